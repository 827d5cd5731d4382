package com.melvotec.yiqishun;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import unnamed.ItemCartBinding;
import unnamed.ItemCartHintBinding;
import unnamed.ItemCartRecommendGoodBinding;
import unnamed.ItemCashListBinding;
import unnamed.ItemCashOutChoseBinding;
import unnamed.ItemCategoryBinding;
import unnamed.ItemCategoryGoodBinding;
import unnamed.ItemChargebackBinding;
import unnamed.ItemChoiceShopTypeCBinding;
import unnamed.ItemChoiceShopoTypeBinding;
import unnamed.ItemChoseSalesGoodsBinding;
import unnamed.ItemCollectionArticleBinding;
import unnamed.ItemCollectionBinding;
import unnamed.ItemCommentImgBinding;
import unnamed.ItemCommentStarsBinding;
import unnamed.ItemCouponUseBinding;
import unnamed.ItemDateBinding;
import unnamed.ItemDeliverBinding;
import unnamed.ItemDeliveryTruck1Binding;
import unnamed.ItemDeliveryTruck2Binding;
import unnamed.ItemDeliveryTruck3Binding;
import unnamed.ItemDeliveryTruck4Binding;
import unnamed.ItemDeliveryTruckBinding;
import unnamed.ItemDepositPayMethodBinding;
import unnamed.ItemDistributionDetailBinding;
import unnamed.ItemDistributionPeopleBinding;
import unnamed.ItemEvaluateBinding;
import unnamed.ItemEvaluateDetailPicBinding;
import unnamed.ItemExpGoodsBinding;
import unnamed.ItemExperienceApplyBinding;
import unnamed.ItemExperienceShowMyBinding;
import unnamed.ItemExperienceShowOtherBinding;
import unnamed.ItemExtensionBinding;
import unnamed.ItemExtensionPeopleBinding;
import unnamed.ItemExtensionPeploBinding;
import unnamed.ItemExtensionProfitBinding;
import unnamed.ItemExtensionProfitTimeBinding;
import unnamed.ItemGoodBinding;
import unnamed.ItemGoodsCommentBinding;
import unnamed.ItemGoodsDetailCommentBinding;
import unnamed.ItemGoodsDetailHintBinding;
import unnamed.ItemGoodsScreenBinding;
import unnamed.ItemGoodsSharePlatBinding;
import unnamed.ItemGoodsTypeTextBinding;
import unnamed.ItemGroupOrderTitleBinding;
import unnamed.ItemGrouponBinding;
import unnamed.ItemGrouponGoodsBinding;
import unnamed.ItemGrouponOrderBinding;
import unnamed.ItemGrouponUserBinding;
import unnamed.ItemHomeBinding;

/**
 * Maps a layout index, together with the tag on the inflated root view, to the matching binding
 * class. The part here covers indexes 201 to 250, and each index pairs with exactly one layout
 * name and one binding type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout indexes 201 to 250 after checking the root view's tag.
  private final ViewDataBinding createBinding201To250(final DataBindingComponent bindingComponent,
      final View root, final int layoutId, final Object tag) {
    // Indexes in this range follow the alphabetical order of the layout names. For example,
    // item_delivery_truck sits at 219 ahead of item_delivery_truck_1 at 220. Likewise
    // item_choice_shop_type_c (209) comes before item_choice_shopo_type (210), because '_' sorts
    // before 'o'.
    switch (layoutId) {
      case  201:
      // The tag must equal the literal exactly, suffix included. A root tagged
      // "layout/item_cart_1" or "layout-land/item_cart_0" fails this test and reaches the throw.
      // Because equals is called on the literal, a null tag also fails here instead of raising a
      // NullPointerException, and the message then reads "Received: null".
      if("layout/item_cart_0".equals(tag)) {
                    // The binding is built on the given root and component only after the tag
                    // check succeeds. So the constructor always receives a root whose tag names
                    // item_cart.
                    return new ItemCartBinding(bindingComponent, root);
                }
      // Every case ends in a return or a throw, so no case falls through. Dropping a throw would
      // run the next case's check against a different layout name, and the error would then name
      // the wrong layout.
      throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
      case  202:
      if("layout/item_cart_hint_0".equals(tag)) {
                    return new ItemCartHintBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_cart_hint is invalid. Received: " + tag);
      case  203:
      if("layout/item_cart_recommend_good_0".equals(tag)) {
                    return new ItemCartRecommendGoodBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_cart_recommend_good is invalid. Received: " + tag);
      case  204:
      if("layout/item_cash_list_0".equals(tag)) {
                    return new ItemCashListBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_cash_list is invalid. Received: " + tag);
      case  205:
      if("layout/item_cash_out_chose_0".equals(tag)) {
                    return new ItemCashOutChoseBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_cash_out_chose is invalid. Received: " + tag);
      case  206:
      if("layout/item_category_0".equals(tag)) {
                    return new ItemCategoryBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      case  207:
      if("layout/item_category_good_0".equals(tag)) {
                    return new ItemCategoryGoodBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_category_good is invalid. Received: " + tag);
      case  208:
      if("layout/item_chargeback_0".equals(tag)) {
                    return new ItemChargebackBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_chargeback is invalid. Received: " + tag);
      case  209:
      if("layout/item_choice_shop_type_c_0".equals(tag)) {
                    return new ItemChoiceShopTypeCBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_choice_shop_type_c is invalid. Received: " + tag);
      case  210:
      // item_choice_shopo_type and item_choice_shop_type_c at 209 are separate layouts with
      // separate binding classes. Their tags differ, so each case accepts only its own.
      if("layout/item_choice_shopo_type_0".equals(tag)) {
                    return new ItemChoiceShopoTypeBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_choice_shopo_type is invalid. Received: " + tag);
      case  211:
      if("layout/item_chose_sales_goods_0".equals(tag)) {
                    return new ItemChoseSalesGoodsBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_chose_sales_goods is invalid. Received: " + tag);
      case  212:
      if("layout/item_collection_0".equals(tag)) {
                    return new ItemCollectionBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_collection is invalid. Received: " + tag);
      case  213:
      // item_collection_article is its own layout, separate from item_collection at 212. The tag
      // comparison is exact, not a prefix match, so "layout/item_collection_0" does not satisfy
      // this case.
      if("layout/item_collection_article_0".equals(tag)) {
                    return new ItemCollectionArticleBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_collection_article is invalid. Received: " + tag);
      case  214:
      if("layout/item_comment_img_0".equals(tag)) {
                    return new ItemCommentImgBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_comment_img is invalid. Received: " + tag);
      case  215:
      if("layout/item_comment_stars_0".equals(tag)) {
                    return new ItemCommentStarsBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_comment_stars is invalid. Received: " + tag);
      case  216:
      if("layout/item_coupon_use_0".equals(tag)) {
                    return new ItemCouponUseBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_coupon_use is invalid. Received: " + tag);
      case  217:
      if("layout/item_date_0".equals(tag)) {
                    return new ItemDateBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_date is invalid. Received: " + tag);
      case  218:
      if("layout/item_deliver_0".equals(tag)) {
                    return new ItemDeliverBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_deliver is invalid. Received: " + tag);
      case  219:
      // The bare item_delivery_truck layout has a tag with no numeric part before "_0". A root
      // tagged "layout/item_delivery_truck_1_0" belongs to 220 and is rejected here.
      if("layout/item_delivery_truck_0".equals(tag)) {
                    return new ItemDeliveryTruckBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_delivery_truck is invalid. Received: " + tag);
      case  220:
      if("layout/item_delivery_truck_1_0".equals(tag)) {
                    return new ItemDeliveryTruck1Binding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_delivery_truck_1 is invalid. Received: " + tag);
      case  221:
      if("layout/item_delivery_truck_2_0".equals(tag)) {
                    return new ItemDeliveryTruck2Binding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_delivery_truck_2 is invalid. Received: " + tag);
      case  222:
      if("layout/item_delivery_truck_3_0".equals(tag)) {
                    return new ItemDeliveryTruck3Binding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_delivery_truck_3 is invalid. Received: " + tag);
      case  223:
      if("layout/item_delivery_truck_4_0".equals(tag)) {
                    return new ItemDeliveryTruck4Binding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_delivery_truck_4 is invalid. Received: " + tag);
      case  224:
      if("layout/item_deposit_pay_method_0".equals(tag)) {
                    return new ItemDepositPayMethodBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_deposit_pay_method is invalid. Received: " + tag);
      case  225:
      if("layout/item_distribution_detail_0".equals(tag)) {
                    return new ItemDistributionDetailBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_distribution_detail is invalid. Received: " + tag);
      case  226:
      if("layout/item_distribution_people_0".equals(tag)) {
                    return new ItemDistributionPeopleBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_distribution_people is invalid. Received: " + tag);
      case  227:
      if("layout/item_evaluate_0".equals(tag)) {
                    return new ItemEvaluateBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_evaluate is invalid. Received: " + tag);
      case  228:
      if("layout/item_evaluate_detail_pic_0".equals(tag)) {
                    return new ItemEvaluateDetailPicBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_evaluate_detail_pic is invalid. Received: " + tag);
      case  229:
      if("layout/item_exp_goods_0".equals(tag)) {
                    return new ItemExpGoodsBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_exp_goods is invalid. Received: " + tag);
      case  230:
      if("layout/item_experience_apply_0".equals(tag)) {
                    return new ItemExperienceApplyBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_experience_apply is invalid. Received: " + tag);
      case  231:
      if("layout/item_experience_show_my_0".equals(tag)) {
                    return new ItemExperienceShowMyBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_experience_show_my is invalid. Received: " + tag);
      case  232:
      if("layout/item_experience_show_other_0".equals(tag)) {
                    return new ItemExperienceShowOtherBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_experience_show_other is invalid. Received: " + tag);
      case  233:
      if("layout/item_extension_0".equals(tag)) {
                    return new ItemExtensionBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_extension is invalid. Received: " + tag);
      case  234:
      if("layout/item_extension_people_0".equals(tag)) {
                    return new ItemExtensionPeopleBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_extension_people is invalid. Received: " + tag);
      case  235:
      // item_extension_peplo and item_extension_people at 234 are distinct layouts. A root tagged
      // for one is rejected by the other's case.
      if("layout/item_extension_peplo_0".equals(tag)) {
                    return new ItemExtensionPeploBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_extension_peplo is invalid. Received: " + tag);
      case  236:
      if("layout/item_extension_profit_0".equals(tag)) {
                    return new ItemExtensionProfitBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_extension_profit is invalid. Received: " + tag);
      case  237:
      if("layout/item_extension_profit_time_0".equals(tag)) {
                    return new ItemExtensionProfitTimeBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_extension_profit_time is invalid. Received: " + tag);
      case  238:
      if("layout/item_good_0".equals(tag)) {
                    return new ItemGoodBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
      case  239:
      if("layout/item_goods_comment_0".equals(tag)) {
                    return new ItemGoodsCommentBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_goods_comment is invalid. Received: " + tag);
      case  240:
      if("layout/item_goods_detail_comment_0".equals(tag)) {
                    return new ItemGoodsDetailCommentBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_goods_detail_comment is invalid. Received: " + tag);
      case  241:
      if("layout/item_goods_detail_hint_0".equals(tag)) {
                    return new ItemGoodsDetailHintBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_goods_detail_hint is invalid. Received: " + tag);
      case  242:
      if("layout/item_goods_screen_0".equals(tag)) {
                    return new ItemGoodsScreenBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_goods_screen is invalid. Received: " + tag);
      case  243:
      if("layout/item_goods_share_plat_0".equals(tag)) {
                    return new ItemGoodsSharePlatBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_goods_share_plat is invalid. Received: " + tag);
      case  244:
      if("layout/item_goods_type_text_0".equals(tag)) {
                    return new ItemGoodsTypeTextBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_goods_type_text is invalid. Received: " + tag);
      case  245:
      if("layout/item_group_order_title_0".equals(tag)) {
                    return new ItemGroupOrderTitleBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_group_order_title is invalid. Received: " + tag);
      case  246:
      if("layout/item_groupon_0".equals(tag)) {
                    return new ItemGrouponBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_groupon is invalid. Received: " + tag);
      case  247:
      if("layout/item_groupon_goods_0".equals(tag)) {
                    return new ItemGrouponGoodsBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_groupon_goods is invalid. Received: " + tag);
      case  248:
      if("layout/item_groupon_order_0".equals(tag)) {
                    return new ItemGrouponOrderBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_groupon_order is invalid. Received: " + tag);
      case  249:
      if("layout/item_groupon_user_0".equals(tag)) {
                    return new ItemGrouponUserBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_groupon_user is invalid. Received: " + tag);
      // 250 is the upper end of this range, so item_home is the last layout handled here. Index
      // 251 and above fall to the default branch.
      case  250:
      if("layout/item_home_0".equals(tag)) {
                    return new ItemHomeBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      // An index outside 201 to 250 yields null rather than an exception. So null means "not
      // handled here", while a known index with a mismatched tag always throws.
      default:
        return null;
    }
  }

}
