package com.melvotec.yiqishun;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import unnamed.AddressBindingImpl;
import unnamed.BusinessSchoolFragmentBinding;
import unnamed.CollectionFragmentBinding;
import unnamed.DeliverGoodsFragmentBinding;
import unnamed.FinanceListFragmentBinding;
import unnamed.GoodsDetailBindingImpl;
import unnamed.LoginBindingImpl;
import unnamed.MainBindingImpl;
import unnamed.MissionBindingImpl;
import unnamed.OpenShopBindingImpl;
import unnamed.FragmentOrderListBindingImpl;
import unnamed.SearchBindingImpl;
import unnamed.SettingBindingImpl;
import unnamed.ShopGoodsBinding3;
import unnamed.ActivityShopManageBinding;
import unnamed.ActivityStartBinding2;
import unnamed.ActivityStoreManageBinding;
import unnamed.UploadGoodsBindingImpl;
import unnamed.WebTitleBarBinding;
import unnamed.WelcomeViewPagerBinding;
import unnamed.AwardListBinding;
import unnamed.BoomGoodsBinding;
import unnamed.CashOutChoseBinding2;
import unnamed.CategoryGoodsBinding3;
import unnamed.ChoseSalesGoodsBindingImpl;
import unnamed.ChoseSalesGoodsListBindingImpl;
import unnamed.CouponBindingImpl;
import unnamed.GoodsAddSingleBinding;
import unnamed.GoodsAddMultiBinding;
import unnamed.DialogAddMultiGoodsBinding;
import unnamed.DialogAlertBinding;
import unnamed.DialogBoomSaveBinding;
import unnamed.DialogCheckOrderCancelBinding;
import unnamed.DialogDeliverBinding;
import unnamed.DialogDepositCashBinding;
import unnamed.PromotePriceBindingImpl;
import unnamed.CouponDialogBindingImpl;
import unnamed.GoSettingBindingImpl;
import unnamed.ShareQrBindingImpl;
import unnamed.RecyclerBindingImpl3;
import unnamed.KefuQrDialogBindingImpl;
import unnamed.ImageDialogBindingImpl;
import unnamed.EditDialogBinding;
import unnamed.InputCodeBinding;
import unnamed.DialogOpenBinding;
import unnamed.DialogOpenTextBinding;
import unnamed.LotterySettingBinding3;
import unnamed.DialogMineShopBinding;
import unnamed.MultiPriceBinding;
import unnamed.BankCardBinding;

/**
 * Maps each internal layout id below to the binding class for that layout. The id picks the class,
 * and the root view's tag must then confirm that the view really came from that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These ids run from 1 to 50 without gaps, in alphabetical order of the layout names. They are
   * used as switch case labels, so each one must stay a static final int constant and must differ
   * from every other id. An id not listed here matches no case, and createBinding returns null for
   * it.
   */
  private static final int LAYOUT_ACTIVITYADRESS = 1;

  private static final int LAYOUT_ACTIVITYBUSINESSSCHOOL = 2;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 3;

  private static final int LAYOUT_ACTIVITYDELIVERGOODS = 4;

  private static final int LAYOUT_ACTIVITYFINANCIALLIST = 5;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMISSION = 9;

  private static final int LAYOUT_ACTIVITYOPENSHOP = 10;

  private static final int LAYOUT_ACTIVITYORDER = 11;

  private static final int LAYOUT_ACTIVITYSEARCH = 12;

  private static final int LAYOUT_ACTIVITYSETTING = 13;

  private static final int LAYOUT_ACTIVITYSHOPGOODSLIST = 14;

  private static final int LAYOUT_ACTIVITYSHOPMANAGE = 15;

  private static final int LAYOUT_ACTIVITYSTART = 16;

  private static final int LAYOUT_ACTIVITYSTOREMANAGE = 17;

  private static final int LAYOUT_ACTIVITYUPLOADGOODS = 18;

  /**
   * This id maps activity_web to WebTitleBarBinding. The binding class name does not always follow
   * the layout name, so the case body is the only reliable record of which class a layout gets.
   */
  private static final int LAYOUT_ACTIVITYWEB = 19;

  private static final int LAYOUT_ACTIVITYWELCOME = 20;

  private static final int LAYOUT_AWARDLISTFRAGMENT = 21;

  private static final int LAYOUT_BOOMGOODSFRAGMENT = 22;

  private static final int LAYOUT_CASHOUTCHOSEFRAGMENT = 23;

  private static final int LAYOUT_CATEGORYGOODSFRAGMENT = 24;

  private static final int LAYOUT_CHOSESALESGOODSFRAGMENT = 25;

  private static final int LAYOUT_CHOSESALESGOODSLISTFRAGMENT = 26;

  private static final int LAYOUT_COUPONFRAGMENT = 27;

  private static final int LAYOUT_DIALOGADDGOODS = 28;

  private static final int LAYOUT_DIALOGADDGOODSSHARE = 29;

  private static final int LAYOUT_DIALOGADDMULTIGOODS = 30;

  private static final int LAYOUT_DIALOGALERT = 31;

  private static final int LAYOUT_DIALOGBOOMSAVE = 32;

  private static final int LAYOUT_DIALOGCHECKORDERCANCEL = 33;

  private static final int LAYOUT_DIALOGDELIVER = 34;

  private static final int LAYOUT_DIALOGDEPOSITCASH = 35;

  private static final int LAYOUT_DIALOGEDITPROMOTEMONEY = 36;

  private static final int LAYOUT_DIALOGGETCOUPON = 37;

  private static final int LAYOUT_DIALOGGOSYSSET = 38;

  private static final int LAYOUT_DIALOGGOODSSHAREQR = 39;

  private static final int LAYOUT_DIALOGGROUPHEAD = 40;

  private static final int LAYOUT_DIALOGHOMEQRCODE = 41;

  private static final int LAYOUT_DIALOGIMG = 42;

  private static final int LAYOUT_DIALOGINPUT = 43;

  private static final int LAYOUT_DIALOGINPUTINVITECODE = 44;

  private static final int LAYOUT_DIALOGJOINMANAGE = 45;

  private static final int LAYOUT_DIALOGJOINSHOP = 46;

  private static final int LAYOUT_DIALOGLOTTERYSETTING = 47;

  /**
   * The spelling "conment" also appears in the tag literal and the error message below. Correcting
   * it only here would leave the case looking for a tag that no longer matches.
   */
  private static final int LAYOUT_DIALOGMINESHOPCONMENT = 48;

  private static final int LAYOUT_DIALOGMULTIPRICESAVE = 49;

  /**
   * This is the highest id in use. A new layout takes the next free value, here 51, and needs a
   * matching case in createBinding, or it falls through to null.
   */
  private static final int LAYOUT_DIALOGOFFLINEPAYINFO = 50;

  // Creates the binding for the given internal layout id after checking the root view's tag.
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Each case checks the tag and then either builds the binding or throws. No case falls through
    // into the next one. Only an id that matches no case reaches the null return at the end.
    switch(layoutId) {
      case  LAYOUT_ACTIVITYADRESS: {
        // The literal is the receiver of equals, so a null tag returns false instead of throwing a
        // NullPointerException. A non-String tag also returns false. The match is exact and
        // case-sensitive, so only "layout/activity_adress_0" is accepted. Any other tag, including
        // a different suffix than _0, goes to the throw.
        if ("layout/activity_adress_0".equals(tag)) {
          return new AddressBindingImpl(bindingComponent, view);
        }
        // A tag that does not match means this view was not inflated from activity_adress.
        // Building AddressBindingImpl on it would bind the wrong views, so the call fails here
        // instead. String concatenation prints a null tag as "Received: null".
        throw new IllegalArgumentException("The tag for activity_adress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSSCHOOL: {
        if ("layout/activity_business_school_0".equals(tag)) {
          return new BusinessSchoolFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_school is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTION: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new CollectionFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERGOODS: {
        if ("layout/activity_deliver_goods_0".equals(tag)) {
          return new DeliverGoodsFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_deliver_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINANCIALLIST: {
        if ("layout/activity_financial_list_0".equals(tag)) {
          return new FinanceListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_financial_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAIL: {
        if ("layout/activity_goods_detail_0".equals(tag)) {
          return new GoodsDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMISSION: {
        if ("layout/activity_mission_0".equals(tag)) {
          return new MissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENSHOP: {
        if ("layout/activity_open_shop_0".equals(tag)) {
          return new OpenShopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_shop is invalid. Received: " + tag);
      }
      // The layout activity_order is bound by FragmentOrderListBindingImpl. Renaming the layout
      // means changing the tag literal and the message text together, because the id constant name
      // is not checked against either.
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPGOODSLIST: {
        if ("layout/activity_shop_goods_list_0".equals(tag)) {
          return new ShopGoodsBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPMANAGE: {
        if ("layout/activity_shop_manage_0".equals(tag)) {
          return new ActivityShopManageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREMANAGE: {
        if ("layout/activity_store_manage_0".equals(tag)) {
          return new ActivityStoreManageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADGOODS: {
        if ("layout/activity_up_load_goods_0".equals(tag)) {
          return new UploadGoodsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_load_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new WebTitleBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new WelcomeViewPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_AWARDLISTFRAGMENT: {
        if ("layout/award_list_fragment_0".equals(tag)) {
          return new AwardListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for award_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOMGOODSFRAGMENT: {
        if ("layout/boom_goods_fragment_0".equals(tag)) {
          return new BoomGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for boom_goods_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHOUTCHOSEFRAGMENT: {
        if ("layout/cash_out_chose_fragment_0".equals(tag)) {
          return new CashOutChoseBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cash_out_chose_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYGOODSFRAGMENT: {
        if ("layout/category_goods_fragment_0".equals(tag)) {
          return new CategoryGoodsBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for category_goods_fragment is invalid. Received: " + tag);
      }
      // The ids for chose_sales_goods_fragment and chose_sales_goods_list_fragment are separate
      // constants with separate exact-match tags. One name being a prefix of the other therefore
      // never routes a view to the wrong binding.
      case  LAYOUT_CHOSESALESGOODSFRAGMENT: {
        if ("layout/chose_sales_goods_fragment_0".equals(tag)) {
          return new ChoseSalesGoodsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chose_sales_goods_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOSESALESGOODSLISTFRAGMENT: {
        if ("layout/chose_sales_goods_list_fragment_0".equals(tag)) {
          return new ChoseSalesGoodsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chose_sales_goods_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONFRAGMENT: {
        if ("layout/coupon_fragment_0".equals(tag)) {
          return new CouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for coupon_fragment is invalid. Received: " + tag);
      }
      // The same holds for dialog_add_goods and dialog_add_goods_share: equals needs the whole
      // tag, so "layout/dialog_add_goods_share_0" never matches this case.
      case  LAYOUT_DIALOGADDGOODS: {
        if ("layout/dialog_add_goods_0".equals(tag)) {
          return new GoodsAddSingleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDGOODSSHARE: {
        if ("layout/dialog_add_goods_share_0".equals(tag)) {
          return new GoodsAddMultiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_goods_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDMULTIGOODS: {
        if ("layout/dialog_add_multi_goods_0".equals(tag)) {
          return new DialogAddMultiGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_multi_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERT: {
        if ("layout/dialog_alert_0".equals(tag)) {
          return new DialogAlertBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOMSAVE: {
        if ("layout/dialog_boom_save_0".equals(tag)) {
          return new DialogBoomSaveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_boom_save is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKORDERCANCEL: {
        if ("layout/dialog_check_order_cancel_0".equals(tag)) {
          return new DialogCheckOrderCancelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_order_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELIVER: {
        if ("layout/dialog_deliver_0".equals(tag)) {
          return new DialogDeliverBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deliver is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEPOSITCASH: {
        if ("layout/dialog_deposit_cash_0".equals(tag)) {
          return new DialogDepositCashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deposit_cash is invalid. Received: " + tag);
      }
      // The layout dialog_edit_promote_money is bound by PromotePriceBindingImpl. The tag literal,
      // not the class name, decides which views this case accepts.
      case  LAYOUT_DIALOGEDITPROMOTEMONEY: {
        if ("layout/dialog_edit_promote_money_0".equals(tag)) {
          return new PromotePriceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_promote_money is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGETCOUPON: {
        if ("layout/dialog_get_coupon_0".equals(tag)) {
          return new CouponDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOSYSSET: {
        if ("layout/dialog_go_sys_set_0".equals(tag)) {
          return new GoSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_go_sys_set is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOODSSHAREQR: {
        if ("layout/dialog_goods_share_qr_0".equals(tag)) {
          return new ShareQrBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_share_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPHEAD: {
        if ("layout/dialog_group_head_0".equals(tag)) {
          return new RecyclerBindingImpl3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_head is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMEQRCODE: {
        if ("layout/dialog_home_qrcode_0".equals(tag)) {
          return new KefuQrDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMG: {
        if ("layout/dialog_img_0".equals(tag)) {
          return new ImageDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_img is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUT: {
        if ("layout/dialog_input_0".equals(tag)) {
          return new EditDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTINVITECODE: {
        if ("layout/dialog_input_invite_code_0".equals(tag)) {
          return new InputCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_invite_code is invalid. Received: " + tag);
      }
      // The layout dialog_join_manage is bound by DialogOpenBinding, and the next case binds
      // dialog_join_shop with DialogOpenTextBinding. Swapping either class would bind a view to
      // the other layout's fields without raising an error.
      case  LAYOUT_DIALOGJOINMANAGE: {
        if ("layout/dialog_join_manage_0".equals(tag)) {
          return new DialogOpenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_join_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJOINSHOP: {
        if ("layout/dialog_join_shop_0".equals(tag)) {
          return new DialogOpenTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_join_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOTTERYSETTING: {
        if ("layout/dialog_lottery_setting_0".equals(tag)) {
          return new LotterySettingBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMINESHOPCONMENT: {
        if ("layout/dialog_mine_shop_conment_0".equals(tag)) {
          return new DialogMineShopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mine_shop_conment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMULTIPRICESAVE: {
        if ("layout/dialog_multi_price_save_0".equals(tag)) {
          return new MultiPriceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multi_price_save is invalid. Received: " + tag);
      }
      // This is the last case, for the highest id 50. Its tag is
      // "layout/dialog_off_line_pay_info_0", and it builds BankCardBinding.
      case  LAYOUT_DIALOGOFFLINEPAYINFO: {
        if ("layout/dialog_off_line_pay_info_0".equals(tag)) {
          return new BankCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_off_line_pay_info is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. A known id with a bad tag throws inside its case and
    // never gets here, so a null result always means an unknown id, never a bad tag. Callers must
    // handle null.
    return null;
  }
}
