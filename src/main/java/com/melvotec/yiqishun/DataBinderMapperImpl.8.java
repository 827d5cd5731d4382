package com.melvotec.yiqishun;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import unnamed.ProductExItemBinding2;
import unnamed.AddressItemBinding;
import unnamed.ImageItemBinding;
import unnamed.ProductExItemBinding3;
import unnamed.ExperienceApplyItemBinding2;
import unnamed.ExperienceShowItemBinding3;
import unnamed.TaskMoneyItemBinding;
import unnamed.CashOutItemBinding;
import unnamed.SelectItemBinding2;
import unnamed.RechargeItemBinding;
import unnamed.CartItemBinding4;
import unnamed.CapsuleAddBinding;
import unnamed.GoodsCategoryBinding3;
import unnamed.SelectEntityItemBinding2;
import unnamed.AdressCityAreaBinding;
import unnamed.CityNameTextBinding;
import unnamed.ImageDeleteBinding;
import unnamed.RelativeTextBinding;
import unnamed.LinearTextBinding;
import unnamed.GoodsDetailBinding3;
import unnamed.GoodsImageBinding;
import unnamed.ToolLessonBinding;
import unnamed.SelectEntityItemBinding3;
import unnamed.SelectEntityRowBinding;
import unnamed.ImageEntityItemBinding;
import unnamed.ClassIconItemBinding;
import unnamed.ShopGoodsItemBinding;
import unnamed.ShopGoodsDetailBinding2;
import unnamed.ShopGoodsLinkBinding;
import unnamed.ShopGoodsRecommendBinding;
import unnamed.ShopHomeCardItemBinding;
import unnamed.ShopPopupLinkItemBinding;
import unnamed.ShopTemplateItemBinding;
import unnamed.ShopThemeItemBinding;
import unnamed.ClassIconItemBinding2;
import unnamed.SpecChangePriceDetailBinding;
import unnamed.SpecRatePriceBinding;
import unnamed.IntegralRecordBinding;
import unnamed.SelfGoodsImageEvaluateBinding;
import unnamed.SelfGoodsImageBinding;
import unnamed.SelectEntityBinding3;
import unnamed.PayTaxGoodsBinding;
import unnamed.ShopBoomGoodsBinding;
import unnamed.StringBinding;
import unnamed.GoodsCategoryIconBinding;
import unnamed.GoodsCategoryNameBinding;
import unnamed.GoodsCategoryBinding4;
import unnamed.SelfGoodsImageBinding2;
import unnamed.UploadGoodsTypeBinding;
import unnamed.WebShopPopupBinding;

/**
 * Maps each handled internal layout id to one binding class. Every id checks the view's tag before
 * anything is constructed, so a mismatched view never reaches a binding constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Internal layout ids 301..350; the tag must match the expected layout tag.
  private final ViewDataBinding createBindingForLayoutId(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case follows the same check-then-construct pattern. Adding a layout needs a new id,
    // its exact tag string and its binding class together; a tag without a case, or a case without
    // a matching tag, cannot produce a binding.
    switch(internalId) {
      case 301:
          // equals is called on the literal, so a null tag fails the check and throws
          // IllegalArgumentException instead of a NullPointerException. The match is exact:
          // "layout/item_product_ex_activity_0" passes, but the same name with another suffix or
          // without the "layout/" prefix throws.
          if (!"layout/item_product_ex_activity_0".equals(tag)) {
              // The message includes the received tag, which prints as "null" when the view had
              // none. This lets a rejected view be traced by what it actually carried.
              throw new IllegalArgumentException("The tag for item_product_ex_activity is invalid. Received: " + tag);
          }
          // A new binding object is built on every call and nothing is cached here. Two calls for
          // the same view and id return two distinct bindings.
          return new ProductExItemBinding2(component, view);
      case 302:
          if (!"layout/item_product_ex_address_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_product_ex_address is invalid. Received: " + tag);
          }
          return new AddressItemBinding(component, view);
      case 303:
          if (!"layout/item_product_ex_cover_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_product_ex_cover is invalid. Received: " + tag);
          }
          return new ImageItemBinding(component, view);
      case 304:
          if (!"layout/item_product_ex_home_goods_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_product_ex_home_goods is invalid. Received: "
                      + tag);
          }
          return new ProductExItemBinding3(component, view);
      case 305:
          if (!"layout/item_product_ex_home_mine_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_product_ex_home_mine is invalid. Received: "
                      + tag);
          }
          return new ExperienceApplyItemBinding2(component, view);
      case 306:
          if (!"layout/item_product_ex_home_show_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_product_ex_home_show is invalid. Received: "
                      + tag);
          }
          return new ExperienceShowItemBinding3(component, view);
      case 307:
          if (!"layout/item_profit_detail_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_profit_detail is invalid. Received: " + tag);
          }
          return new TaskMoneyItemBinding(component, view);
      case 308:
          if (!"layout/item_profit_list_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_profit_list is invalid. Received: " + tag);
          }
          return new CashOutItemBinding(component, view);
      case 309:
          if (!"layout/item_recharge_0".equals(tag)) {
              // Each id is paired with its binding by case, not by name. Here item_recharge builds
              // SelectItemBinding2, while item_recharge_pre builds RechargeItemBinding. Moving a
              // case or renaming a class must keep every id with its own binding type.
              throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
          }
          return new SelectItemBinding2(component, view);
      case 310:
          if (!"layout/item_recharge_pre_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_recharge_pre is invalid. Received: " + tag);
          }
          return new RechargeItemBinding(component, view);
      case 311:
          if (!"layout/item_recommend_good_detail_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_recommend_good_detail is invalid. Received: "
                      + tag);
          }
          return new CartItemBinding4(component, view);
      case 312:
          if (!"layout/item_recommend_quick_ad_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_recommend_quick_ad is invalid. Received: " + tag);
          }
          return new CapsuleAddBinding(component, view);
      case 313:
          // Tag strings such as item_secend_category, item_select_city_citiy and
          // item_sem_mutil_goods are compared character for character. They must keep exactly this
          // spelling, or every view carrying these tags is rejected.
          if (!"layout/item_secend_category_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_secend_category is invalid. Received: " + tag);
          }
          return new GoodsCategoryBinding3(component, view);
      case 314:
          if (!"layout/item_select_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_select is invalid. Received: " + tag);
          }
          return new SelectEntityItemBinding2(component, view);
      case 315:
          if (!"layout/item_select_city_citiy_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_select_city_citiy is invalid. Received: " + tag);
          }
          return new AdressCityAreaBinding(component, view);
      case 316:
          if (!"layout/item_select_city_title_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_select_city_title is invalid. Received: " + tag);
          }
          return new CityNameTextBinding(component, view);
      case 317:
          if (!"layout/item_select_img_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_select_img is invalid. Received: " + tag);
          }
          return new ImageDeleteBinding(component, view);
      case 318:
          if (!"layout/item_select_text_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_select_text is invalid. Received: " + tag);
          }
          return new RelativeTextBinding(component, view);
      case 319:
          if (!"layout/item_self_agreement_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_self_agreement is invalid. Received: " + tag);
          }
          return new LinearTextBinding(component, view);
      case 320:
          if (!"layout/item_sem_goods_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_sem_goods is invalid. Received: " + tag);
          }
          return new GoodsDetailBinding3(component, view);
      case 321:
          if (!"layout/item_sem_mutil_goods_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_sem_mutil_goods is invalid. Received: " + tag);
          }
          return new GoodsImageBinding(component, view);
      case 322:
          if (!"layout/item_sem_tools_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_sem_tools is invalid. Received: " + tag);
          }
          return new ToolLessonBinding(component, view);
      case 323:
          if (!"layout/item_share_manage_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_share_manage is invalid. Received: " + tag);
          }
          return new SelectEntityItemBinding3(component, view);
      case 324:
          if (!"layout/item_share_manage_hori_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_share_manage_hori is invalid. Received: " + tag);
          }
          return new SelectEntityRowBinding(component, view);
      case 325:
          if (!"layout/item_shop_bg_img_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_shop_bg_img is invalid. Received: " + tag);
          }
          return new ImageEntityItemBinding(component, view);
      case 326:
          if (!"layout/item_shop_classify_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_shop_classify is invalid. Received: " + tag);
          }
          return new ClassIconItemBinding(component, view);
      case 327:
          if (!"layout/item_shop_goods_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_shop_goods is invalid. Received: " + tag);
          }
          return new ShopGoodsItemBinding(component, view);
      case 328:
          if (!"layout/item_shop_goods_d_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_shop_goods_d is invalid. Received: " + tag);
          }
          return new ShopGoodsDetailBinding2(component, view);
      case 329:
          if (!"layout/item_shop_goods_link_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_shop_goods_link is invalid. Received: " + tag);
          }
          return new ShopGoodsLinkBinding(component, view);
      case 330:
          if (!"layout/item_shop_goods_tc_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_shop_goods_tc is invalid. Received: " + tag);
          }
          return new ShopGoodsRecommendBinding(component, view);
      case 331:
          if (!"layout/item_shop_home_adver_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_shop_home_adver is invalid. Received: " + tag);
          }
          return new ShopHomeCardItemBinding(component, view);
      case 332:
          if (!"layout/item_shop_popup_link_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_shop_popup_link is invalid. Received: " + tag);
          }
          return new ShopPopupLinkItemBinding(component, view);
      case 333:
          if (!"layout/item_shop_template_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_shop_template is invalid. Received: " + tag);
          }
          return new ShopTemplateItemBinding(component, view);
      case 334:
          if (!"layout/item_shop_theme_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_shop_theme is invalid. Received: " + tag);
          }
          return new ShopThemeItemBinding(component, view);
      case 335:
          if (!"layout/item_shop_type_title_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_shop_type_title is invalid. Received: " + tag);
          }
          return new ClassIconItemBinding2(component, view);
      case 336:
          // Ids 336 and 337 have tags that differ only by "_self". Because the comparison is
          // exact, a view tagged "layout/item_spec_price_edit_self_0" that arrives under id 336
          // throws instead of being bound with SpecChangePriceDetailBinding.
          if (!"layout/item_spec_price_edit_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_spec_price_edit is invalid. Received: " + tag);
          }
          return new SpecChangePriceDetailBinding(component, view);
      case 337:
          if (!"layout/item_spec_price_edit_self_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_spec_price_edit_self is invalid. Received: "
                      + tag);
          }
          return new SpecRatePriceBinding(component, view);
      case 338:
          if (!"layout/item_store_integral_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_store_integral is invalid. Received: " + tag);
          }
          return new IntegralRecordBinding(component, view);
      case 339:
          if (!"layout/item_submit_evaluate_pic_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_submit_evaluate_pic is invalid. Received: " + tag);
          }
          return new SelfGoodsImageEvaluateBinding(component, view);
      case 340:
          if (!"layout/item_submit_show_pic_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_submit_show_pic is invalid. Received: " + tag);
          }
          return new SelfGoodsImageBinding(component, view);
      case 341:
          if (!"layout/item_tab_school_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_tab_school is invalid. Received: " + tag);
          }
          return new SelectEntityBinding3(component, view);
      case 342:
          if (!"layout/item_tax_goods_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_tax_goods is invalid. Received: " + tag);
          }
          return new PayTaxGoodsBinding(component, view);
      case 343:
          if (!"layout/item_temp_d_boom_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_temp_d_boom is invalid. Received: " + tag);
          }
          return new ShopBoomGoodsBinding(component, view);
      case 344:
          // Worked example: id 344 with tag "layout/item_text_0" returns a new StringBinding. The
          // same id with "layout/item_type_text_0" throws, because that tag is only accepted under
          // id 347.
          if (!"layout/item_text_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
          }
          return new StringBinding(component, view);
      case 345:
          if (!"layout/item_type_detail_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_type_detail is invalid. Received: " + tag);
          }
          return new GoodsCategoryIconBinding(component, view);
      case 346:
          if (!"layout/item_type_list_text_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_type_list_text is invalid. Received: " + tag);
          }
          return new GoodsCategoryNameBinding(component, view);
      case 347:
          if (!"layout/item_type_text_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_type_text is invalid. Received: " + tag);
          }
          return new GoodsCategoryBinding4(component, view);
      case 348:
          if (!"layout/item_upload_goods_img_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_upload_goods_img is invalid. Received: " + tag);
          }
          return new SelfGoodsImageBinding2(component, view);
      case 349:
          if (!"layout/item_upload_goods_type_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_upload_goods_type is invalid. Received: " + tag);
          }
          return new UploadGoodsTypeBinding(component, view);
      case 350:
          if (!"layout/item_web_popup_set_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_web_popup_set is invalid. Received: " + tag);
          }
          return new WebShopPopupBinding(component, view);
      // Ids outside 301..350 return null rather than throwing. A null result means the id is not
      // handled in this range, while a handled id with a wrong tag always throws.
      default:
          return null;
    }
  }
}
