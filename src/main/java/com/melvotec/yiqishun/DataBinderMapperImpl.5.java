package com.melvotec.yiqishun;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import unnamed.AdressBindingImpl;
import unnamed.AvatarRecyclerBindingImpl;
import unnamed.BannerItemBinding;
import unnamed.BannerTabBinding;
import unnamed.BoomGoodsItemBinding;
import unnamed.BrandItemBinding;
import unnamed.CategoryGoodsBinding2;
import unnamed.CategoryTabsBindingImpl;
import unnamed.EvaluateBinding2;
import unnamed.ExtensionPeopleBindingImpl;
import unnamed.GoodsCommentFragmentBinding;
import unnamed.GoodsDetailBinding2;
import unnamed.GoodsDetailBottomBinding;
import unnamed.GoodsShareBindingImpl;
import unnamed.HomeFragmentBinding;
import unnamed.HomeTopBannerBindingImpl;
import unnamed.ImageRecyclerBindingImpl;
import unnamed.ImageTextBindingImpl;
import unnamed.ImageUrlBindingImpl;
import unnamed.IntegralFragmentBindingImpl;
import unnamed.IntegralOrderBindingImpl;
import unnamed.IntegralOrderListBindingImpl;
import unnamed.KefuChatItemBinding;
import unnamed.MainFragmentBindingImpl;
import unnamed.MouthDayBindingImpl;
import unnamed.OrderDetailActivityBinding;
import unnamed.OrderDetailAddressBindingImpl;
import unnamed.OrderDetailBindingImpl;
import unnamed.OrderDetailBindingImpl2;
import unnamed.OrderDetailFooterBindingImpl;
import unnamed.OrderDetailHeaderBindingImpl;
import unnamed.OrderDetailInfoBinding;
import unnamed.OrderDetailStatusBindingImpl;
import unnamed.ProductExHomeBinding;
import unnamed.RecyclerBindingImpl;
import unnamed.RecyclerMoreBinding;
import unnamed.ShopInvitationBindingImpl;
import unnamed.ShopSearchBindingImpl;
import unnamed.ShopTemplateBinding;
import unnamed.ShopTemplateListBinding;
import unnamed.ShopThemeBgBinding;
import unnamed.ShopThemeBinding;
import unnamed.ShoppingCartBinding;
import unnamed.SubmitOrderBinding2;
import unnamed.SubmitOrderBindingImpl2;
import unnamed.SubmitShowBinding;
import unnamed.SuggestBinding;
import unnamed.WebBinding;
import unnamed.WebShopPopupImgBinding;
import unnamed.WebShopPopupSetBinding;

/**
 * Maps internal layout ids to binding classes. The pairing is fixed by each case's id and tag
 * string, not by class name. Several classes are named unlike their layout (fragment_shop_choice
 * builds MainFragmentBindingImpl), so a class name cannot be used to find or rename its layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 151..200 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids run consecutively in the alphabetical order of the layout names, from
    // fragment_shop_choice at 151 to item_brand at 200. A layout added or removed in that order
    // changes the ids that follow it, so each case number must stay in step with the id the caller
    // passes for that layout.
    switch(internalId) {
        case  151: {
          // The constant is the receiver of equals, so a null tag is handled without a
          // NullPointerException: it fails the match and reaches the throw, with "Received: null"
          // in the message.
          if ("layout/fragment_shop_choice_0".equals(tag)) {
            return new MainFragmentBindingImpl(component, view);
          }
          // Every case follows this rule: a view whose tag names another layout, or the same
          // layout with a suffix other than _0, fails with IllegalArgumentException and no binding
          // is built. A binding is never constructed over a view from the wrong layout.
          throw new IllegalArgumentException("The tag for fragment_shop_choice is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/fragment_shop_invitation_0".equals(tag)) {
            return new ShopInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_invitation is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/fragment_shop_search_0".equals(tag)) {
            return new ShopSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_search is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/fragment_shop_template_c_0".equals(tag)) {
            return new ShopTemplateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_template_c is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/fragment_shop_template_cpage_0".equals(tag)) {
            return new ShopTemplateListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_template_cpage is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/fragment_shop_theme_0".equals(tag)) {
            return new ShopThemeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_theme is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/fragment_shop_theme_bg_0".equals(tag)) {
            return new ShopThemeBgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_theme_bg is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/fragment_shopping_cart_0".equals(tag)) {
            return new ShoppingCartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/fragment_submit_evaluate_0".equals(tag)) {
            return new EvaluateBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submit_evaluate is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/fragment_submit_order_0".equals(tag)) {
            return new SubmitOrderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submit_order is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/fragment_submit_show_0".equals(tag)) {
            return new SubmitShowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submit_show is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/fragment_suggest_0".equals(tag)) {
            return new SuggestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggest is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new WebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/fragment_web_shop_popup_img_0".equals(tag)) {
            return new WebShopPopupImgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_shop_popup_img is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/fragment_web_shop_popup_set_0".equals(tag)) {
            return new WebShopPopupSetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_shop_popup_set is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/goods_comment_fragment_0".equals(tag)) {
            return new GoodsCommentFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_comment_fragment is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/goods_detail_bottom_0".equals(tag)) {
            return new GoodsDetailBottomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detail_bottom is invalid. Received: " + tag);
        }
        case  168: {
          // goods_detail_top builds GoodsDetailBinding2, and goods_detail_bottom (167) builds
          // GoodsDetailBottomBinding. The two halves of the detail screen have separate binding
          // types.
          if ("layout/goods_detail_top_0".equals(tag)) {
            return new GoodsDetailBinding2(component, view);
          }
          // The header_* order layouts map to OrderDetail*-named classes without a shared pattern.
          // For example, header_cancel_check uses OrderDetailHeaderBindingImpl and
          // header_cancel_order uses OrderDetailAddressBindingImpl, so each case has to be read on
          // its own.
          throw new IllegalArgumentException("The tag for goods_detail_top is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/goods_share_fragment_0".equals(tag)) {
            // header_group_order_detail builds OrderDetailBindingImpl, and header_unpay_order
            // (191) builds OrderDetailBindingImpl2. The suffix is the only thing separating two
            // unrelated layouts.
            return new GoodsShareBindingImpl(component, view);
          }
          // The four numbered home headers each get their own class: page_1
          // HomeTopBannerBindingImpl, page_2 RecyclerBindingImpl, page_3 ImageRecyclerBindingImpl,
          // page_4 AvatarRecyclerBindingImpl. The digit in the tag, such as
          // "header_home_page_1_0", is part of the layout name, and only the trailing _0 is the
          // suffix.
          throw new IllegalArgumentException("The tag for goods_share_fragment is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/head_material_0".equals(tag)) {
            return new MouthDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_material is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/header_cancel_check_0".equals(tag)) {
            return new OrderDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_cancel_check is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/header_cancel_order_0".equals(tag)) {
            return new OrderDetailAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_cancel_order is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/header_category_goods_0".equals(tag)) {
            return new CategoryGoodsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for header_category_goods is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/header_finish_order_0".equals(tag)) {
            return new OrderDetailInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_finish_order is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/header_group_order_detail_0".equals(tag)) {
            return new OrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_group_order_detail is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/header_home_category_0".equals(tag)) {
            return new CategoryTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_home_category is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/header_home_page_1_0".equals(tag)) {
            return new HomeTopBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_home_page_1 is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/header_home_page_2_0".equals(tag)) {
            return new RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_home_page_2 is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/header_home_page_3_0".equals(tag)) {
            return new ImageRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_home_page_3 is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/header_home_page_4_0".equals(tag)) {
            return new AvatarRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_home_page_4 is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/header_home_page_brand_0".equals(tag)) {
            return new RecyclerMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_home_page_brand is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/header_kefur_0".equals(tag)) {
            return new KefuChatItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_kefur is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/header_pay_order_0".equals(tag)) {
            return new OrderDetailStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_pay_order is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/header_plat_cancel_check_0".equals(tag)) {
            return new OrderDetailFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_plat_cancel_check is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/header_product_exp_command_0".equals(tag)) {
            return new ProductExHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_product_exp_command is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/header_recommend_goods_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_recommend_goods is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/header_school_0".equals(tag)) {
            return new BannerTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_school is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/header_send_order_0".equals(tag)) {
            return new OrderDetailActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_send_order is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/header_special_area_0".equals(tag)) {
            return new ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_special_area is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/header_submit_order_0".equals(tag)) {
            return new SubmitOrderBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for header_submit_order is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/header_unpay_order_0".equals(tag)) {
            return new OrderDetailBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for header_unpay_order is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/img_order_list_0".equals(tag)) {
            return new ImageUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for img_order_list is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/integral_fragment_0".equals(tag)) {
            return new IntegralFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for integral_fragment is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/integral_order_fragment_0".equals(tag)) {
            return new IntegralOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for integral_order_fragment is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/integral_order_list_fragment_0".equals(tag)) {
            return new IntegralOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for integral_order_list_fragment is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/item_adress_0".equals(tag)) {
            return new AdressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adress is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/item_award_list_0".equals(tag)) {
            return new ExtensionPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_award_list is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/item_banner_set_0".equals(tag)) {
            return new BannerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_set is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/item_boom_goods_0".equals(tag)) {
            return new BoomGoodsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_boom_goods is invalid. Received: " + tag);
        }
        case  200: {
          if ("layout/item_brand_0".equals(tag)) {
            return new BrandItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
        }
      }
    // Only ids outside 151..200 reach this line, because every case either returns or throws. The
    // result is null rather than an exception, so the caller has to check for null. An id of 150
    // or 201 gives null, never a binding from a neighbouring layout.
    return null;
  }
}
