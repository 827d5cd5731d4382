package com.melvotec.yiqishun;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import unnamed.CollectionArticleBinding;
import unnamed.CollectionBinding;
import unnamed.DeliveryTruckBindingImpl;
import unnamed.DistributionApplyListBindingImpl;
import unnamed.EditSpecPriceBindingImpl;
import unnamed.EvaluateBindingImpl;
import unnamed.OrderEvaluateListBindingImpl;
import unnamed.ExperienceApplyListBinding2;
import unnamed.ExperienceShowDetailBinding;
import unnamed.ExperienceShowListBindingImpl;
import unnamed.ExperienceShowBindingImpl;
import unnamed.FragmentExperienceShowOtherBinding;
import unnamed.FragmentExtensionBinding;
import unnamed.FragmentExtensionListBinding;
import unnamed.FragmentFinancialDetailBinding2;
import unnamed.FinancialListBinding;
import unnamed.LoginBinding;
import unnamed.GoodsDetailFragmentBinding;
import unnamed.GoodListBinding2;
import unnamed.GoodsDetailBinding;
import unnamed.GoodsTypeItemBinding;
import unnamed.GrouponItemBinding;
import unnamed.GrouponGoodsListFragmentBinding;
import unnamed.GrouponOrderListContainerFragmentBinding;
import unnamed.GrouponOrderListFragmentBinding;
import unnamed.GrouponGoodsSetBinding;
import unnamed.HomePageBinding2;
import unnamed.InvitationCodeTitleBinding;
import unnamed.InvitationCodeContentTitleBinding;
import unnamed.ProfileEmptyBinding;
import unnamed.MineFragmentBindingImpl;
import unnamed.MineGoodsBindingImpl;
import unnamed.MsgTabBindingImpl;
import unnamed.MsgListBindingImpl;
import unnamed.MyExperienceTabBindingImpl;
import unnamed.MyExperienceBindingImpl;
import unnamed.OfflineTransferBindingImpl;
import unnamed.FragmentOpenBusinessBinding2;
import unnamed.OrderDetailLayoutBindingImpl;
import unnamed.OrderEvaluateBindingImpl;
import unnamed.OrderListBindingImpl;
import unnamed.PointMarketBindingImpl;
import unnamed.ProfitDetailBindingImpl;
import unnamed.RechargeBindingImpl;
import unnamed.RechargePreBindingImpl;
import unnamed.FragmentRegisterBinding;
import unnamed.FragmentSelfGoodsAgreementBinding;
import unnamed.FragmentSetBannerBinding;
import unnamed.SetGoodsTypeBinding;
import unnamed.SetUserInfoBindingImpl;

/**
 * Each layout id is paired with exactly one tag string and one binding class, and all three must
 * change together. The id picks the case and the tag confirms the view came from that layout. For
 * example, id 117 with tag "layout/fragment_forget_pwd_0" yields a LoginBinding. The same id with
 * "layout/fragment_register_0" throws, even though case 146 accepts that exact tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 101..150 after checking the root view's tag.
  private ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Every case ends in return or throw, so no break is needed and nothing falls through. A new
    // case that lacks both would drop into the next case's tag check and then throw or build
    // another layout's binding.
    switch(layoutId) {
      case  101: {
        // The literal is the receiver of equals, so a null tag does not raise
        // NullPointerException. It just fails the match and reaches the throw below, and string
        // concatenation reports it as "Received: null". Keep this operand order in any new case.
        if ("layout/fragment_collection_0".equals(tag)) {
          return new CollectionBinding(bindingComponent, view);
        }
        // The message names the expected layout and echoes the tag actually received. A mismatch
        // between the id and the inflated view is therefore reported here, before any binding
        // object is constructed over a view tree it was not generated for.
        throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
      }
      case  102: {
        // Only the exact tag ending in "_0" is accepted for each id. A tag with the same layout
        // name but any other prefix or suffix counts as invalid and throws, just like a tag from
        // an unrelated layout.
        if ("layout/fragment_collection_article_0".equals(tag)) {
          return new CollectionArticleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_article is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_delivery_truck_0".equals(tag)) {
          return new DeliveryTruckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_truck is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_distribution_apply_0".equals(tag)) {
          return new DistributionApplyListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_distribution_apply is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_edit_spec_price_0".equals(tag)) {
          return new EditSpecPriceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_spec_price is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_evaluate_detail_0".equals(tag)) {
          return new EvaluateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluate_detail is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_evaluate_list_0".equals(tag)) {
          return new OrderEvaluateListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluate_list is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_experience_apply_list_0".equals(tag)) {
          return new ExperienceApplyListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_experience_apply_list is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_experience_show_detail_0".equals(tag)) {
          return new ExperienceShowDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_experience_show_detail is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_experience_show_list_0".equals(tag)) {
          return new ExperienceShowListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_experience_show_list is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_experience_show_my_0".equals(tag)) {
          return new ExperienceShowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_experience_show_my is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_experience_show_other_0".equals(tag)) {
          return new FragmentExperienceShowOtherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_experience_show_other is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_extension_0".equals(tag)) {
          return new FragmentExtensionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_extension is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_extension_list_0".equals(tag)) {
          return new FragmentExtensionListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_extension_list is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_financial_detail_0".equals(tag)) {
          return new FragmentFinancialDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_financial_detail is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_financial_list_0".equals(tag)) {
          return new FinancialListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_financial_list is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_forget_pwd_0".equals(tag)) {
          // The class name does not follow the layout name here. This id builds a LoginBinding for
          // fragment_forget_pwd, and it is the pairing in this switch, not the class name, that
          // decides which binding the view receives.
          return new LoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_pwd is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_good_detail_0".equals(tag)) {
          return new GoodsDetailFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_good_detail is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_good_list_0".equals(tag)) {
          return new GoodListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_good_list is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_goods_introduction_0".equals(tag)) {
          return new GoodsDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_introduction is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_goods_type_0".equals(tag)) {
          return new GoodsTypeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_type is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_groupon_0".equals(tag)) {
          return new GrouponItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_groupon is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_groupon_goods_list_0".equals(tag)) {
          return new GrouponGoodsListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_groupon_goods_list is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_groupon_order_container_0".equals(tag)) {
          return new GrouponOrderListContainerFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_groupon_order_container is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_groupon_order_list_0".equals(tag)) {
          return new GrouponOrderListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_groupon_order_list is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_groupon_set_0".equals(tag)) {
          return new GrouponGoodsSetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_groupon_set is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_home_page_0".equals(tag)) {
          return new HomePageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_invitation_0".equals(tag)) {
          return new InvitationCodeTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_invitation_code_0".equals(tag)) {
          return new InvitationCodeContentTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation_code is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_material_0".equals(tag)) {
          // As with case 117, the class name and layout name differ: fragment_material builds a
          // ProfileEmptyBinding. Renaming either side without updating this case changes which
          // binding the layout gets.
          return new ProfileEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_material is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new MineFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_mine_goods_0".equals(tag)) {
          return new MineGoodsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_goods is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_msg_0".equals(tag)) {
          return new MsgTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_msg_notify_0".equals(tag)) {
          return new MsgListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_notify is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/fragment_my_experience_0".equals(tag)) {
          // Ids 135 and 136 are easy to mix up. 135 (fragment_my_experience) builds
          // MyExperienceBindingImpl, and 136 (fragment_my_experience_apply) builds
          // MyExperienceTabBindingImpl. Swapping them still compiles but gives each view the other
          // layout's binding class.
          return new MyExperienceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_experience is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/fragment_my_experience_apply_0".equals(tag)) {
          return new MyExperienceTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_experience_apply is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/fragment_offline_transfer_0".equals(tag)) {
          return new OfflineTransferBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_transfer is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/fragment_open_business_0".equals(tag)) {
          return new FragmentOpenBusinessBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_business is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new OrderDetailLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/fragment_order_evaluate_0".equals(tag)) {
          return new OrderEvaluateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_evaluate is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new OrderListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/fragment_point_market_0".equals(tag)) {
          return new PointMarketBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_market is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/fragment_profit_detail_0".equals(tag)) {
          return new ProfitDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profit_detail is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/fragment_recharge_0".equals(tag)) {
          return new RechargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/fragment_recharge_pre_0".equals(tag)) {
          return new RechargePreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_pre is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/fragment_self_goods_agreement_0".equals(tag)) {
          return new FragmentSelfGoodsAgreementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_goods_agreement is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/fragment_set_banner_0".equals(tag)) {
          return new FragmentSetBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_banner is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/fragment_set_goods_type_0".equals(tag)) {
          return new SetGoodsTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_goods_type is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/fragment_set_user_name_0".equals(tag)) {
          return new SetUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_user_name is invalid. Received: " + tag);
      }
    }
    // This is reached only when layoutId is outside 101..150, because every case inside that range
    // either returns or throws. Callers must read null as "this id is not handled here". A known
    // id with a wrong tag never produces null; it always ends in an exception.
    return null;
  }

}
