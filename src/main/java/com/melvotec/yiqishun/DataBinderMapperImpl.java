/*
 * Turns an inflated root view into its data-binding object. A static table maps each of 446
 * R.layout keys to a dense slot from 1 to 446. getDataBinder sends each run of fifty slots to one
 * of nine factory methods, which compare the view's tag with the expected "layout/<name>_0" string
 * before constructing the binding. getLayoutId goes the other way, from such a tag string to the
 * R.layout value, through LayoutIdHolder, and convertBrIdToString reads names from
 * BindingNameLookup. Slots, case labels, LAYOUT_ constants and tag strings are linked only by
 * matching literals, so a change must touch all of them together.
 */
package com.melvotec.yiqishun;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityStartBinding;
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
import unnamed.ActivityShopGoodsListBindingImpl;
import unnamed.ActivityShopManageBinding;
import unnamed.StoreManagerBinding;
import unnamed.UploadGoodsBindingImpl;
import unnamed.WebTitleBarBinding;
import unnamed.WelcomeViewPagerBinding;
import unnamed.AwardListBinding;
import unnamed.BoomGoodsBinding;
import unnamed.CashOutChoseFragmentBindingImpl;
import unnamed.CategoryGoodsFragmentBindingImpl;
import unnamed.ChoseSalesGoodsBindingImpl;
import unnamed.ChoseSalesGoodsListBindingImpl;
import unnamed.CouponBindingImpl;
import unnamed.GoodsAddSingleBinding;
import unnamed.GoodsAddMultiBinding;
import unnamed.DialogAddMultiGoodsBinding;
import unnamed.AlertDialogBinding;
import unnamed.BoomSaveBinding;
import unnamed.CancelOrderBinding;
import unnamed.DeliverDialogBinding;
import unnamed.DepositCashDialogBinding;
import unnamed.PromotePriceBindingImpl;
import unnamed.CouponDialogBindingImpl;
import unnamed.GoSettingBindingImpl;
import unnamed.ShareQrBindingImpl;
import unnamed.DialogGroupHeadBindingImpl;
import unnamed.KefuQrDialogBindingImpl;
import unnamed.ImageDialogBindingImpl;
import unnamed.EditDialogBinding;
import unnamed.InputCodeBinding;
import unnamed.DialogOpenBinding;
import unnamed.DialogOpenTextBinding;
import unnamed.DialogLotterySettingBindingImpl;
import unnamed.DialogMineShopBinding;
import unnamed.MultiPriceBinding;
import unnamed.BankCardBinding;
import unnamed.DialogOpenSupBinding;
import unnamed.PayFailureBinding;
import unnamed.PayResultBinding;
import unnamed.ProExpGoBinding;
import unnamed.ProExpKnowBinding;
import unnamed.ProExpOrderBinding;
import unnamed.AddressDialogBinding;
import unnamed.ShareJumpBinding;
import unnamed.DialogShareBinding;
import unnamed.DialogGuideBinding;
import unnamed.DialogStoreLevelBinding;
import unnamed.DialogUploadGoodsTypeMultiBindingImpl;
import unnamed.DialogUploadMultiBinding;
import unnamed.DialogUserVerifyBinding;
import unnamed.DialogVerifyBinding;
import unnamed.DistributionDetailBinding;
import unnamed.DistributionManageFragmentBinding;
import unnamed.DistributionOrderBinding;
import unnamed.DistributionPlatGoodsListBinding;
import unnamed.DistributionSettingBinding;
import unnamed.DistributiongGoodsMangeFragmentBinding;
import unnamed.EmptyLayoutBinding;
import unnamed.EmptyAddressBinding;
import unnamed.EmptyCartBinding;
import unnamed.EmptyDataBinding;
import unnamed.EmptyExtensionBinding;
import unnamed.EmptySearchBinding;
import unnamed.MyExperienceItemBinding;
import unnamed.OrderDetailBinding;
import unnamed.FootBinding;
import unnamed.SubmitOrderBindingImpl;
import unnamed.AboutUsBindingImpl;
import unnamed.AccountSettingBindingImpl;
import unnamed.AddressFormBinding;
import unnamed.AddressListBinding;
import unnamed.AfterSaleBinding;
import unnamed.AfterSaleDetailBindingImpl;
import unnamed.ApplyBillBinding;
import unnamed.ShopGoodsBinding;
import unnamed.FragmentBillDetailBindingImpl;
import unnamed.GoodListBrandBinding;
import unnamed.BrandListContentBinding;
import unnamed.BusinessSchoolContentBinding;
import unnamed.FragmentCashOutBinding;
import unnamed.CashOutDetailBinding;
import unnamed.ChargebackManagerListBinding;
import unnamed.ChargebackManagerTabBinding;
import unnamed.CollectionBinding;
import unnamed.CollectionArticleBinding;
import unnamed.DeliveryTruckBindingImpl;
import unnamed.DistributionApplyListBindingImpl;
import unnamed.EditSpecPriceBindingImpl;
import unnamed.EvaluateBindingImpl;
import unnamed.OrderEvaluateListBindingImpl;
import unnamed.FragmentExperienceApplyListBindingImpl;
import unnamed.ExperienceShowDetailBinding;
import unnamed.ExperienceShowListBindingImpl;
import unnamed.ExperienceShowBindingImpl;
import unnamed.ExtensionBinding;
import unnamed.ExtensionListBinding;
import unnamed.FragmentFinancialDetailBinding;
import unnamed.FinancialListBinding;
import unnamed.LoginBinding;
import unnamed.GoodsDetailFragmentBinding;
import unnamed.FragmentGoodListBindingImpl;
import unnamed.GoodsDetailBinding;
import unnamed.GoodsTypeItemBinding;
import unnamed.GrouponItemBinding;
import unnamed.GrouponGoodsListFragmentBinding;
import unnamed.GrouponOrderListContainerFragmentBinding;
import unnamed.GrouponOrderListFragmentBinding;
import unnamed.GrouponGoodsSetBinding;
import unnamed.FragmentHomePageBindingImpl;
import unnamed.InvitationCodeTitleBinding;
import unnamed.InvitationCodeContentTitleBinding;
import unnamed.ProfileEmptyBinding;
import unnamed.MineFragmentBindingImpl;
import unnamed.MineGoodsBindingImpl;
import unnamed.MsgTabBindingImpl;
import unnamed.MsgListBindingImpl;
import unnamed.MyExperienceBindingImpl;
import unnamed.MyExperienceTabBindingImpl;
import unnamed.OfflineTransferBindingImpl;
import unnamed.FragmentOpenBusinessBinding;
import unnamed.OrderDetailLayoutBindingImpl;
import unnamed.OrderEvaluateBindingImpl;
import unnamed.OrderListBindingImpl;
import unnamed.PointMarketBindingImpl;
import unnamed.ProfitDetailBindingImpl;
import unnamed.RechargeBindingImpl;
import unnamed.RechargePreBindingImpl;
import unnamed.FragmentRegisterBinding;
import unnamed.SelfGoodsAgreementBinding;
import unnamed.SetBannerBinding;
import unnamed.SetGoodsTypeBindingImpl;
import unnamed.SetUserInfoBindingImpl;
import unnamed.MainFragmentBindingImpl;
import unnamed.ShopInvitationBindingImpl;
import unnamed.ShopSearchBindingImpl;
import unnamed.ShopTemplateBinding;
import unnamed.ShopTemplateListBinding;
import unnamed.ShopThemeBinding;
import unnamed.ShopThemeBgBinding;
import unnamed.ShoppingCartBinding;
import unnamed.FragmentSubmitEvaluateBindingImpl;
import unnamed.FragmentSubmitOrderBindingImpl;
import unnamed.SubmitShowBinding;
import unnamed.SuggestBinding;
import unnamed.WebBinding;
import unnamed.WebShopPopupImgBinding;
import unnamed.WebShopPopupSetBinding;
import unnamed.GoodsCommentBinding;
import unnamed.GoodsDetailTopBindingImpl;
import unnamed.GoodsShareBindingImpl;
import unnamed.MouthDayBindingImpl;
import unnamed.OrderDetailHeaderBindingImpl;
import unnamed.OrderDetailAddressBindingImpl;
import unnamed.HeaderCategoryGoodsBindingImpl;
import unnamed.OrderDetailInfoBinding;
import unnamed.OrderDetailBindingImpl;
import unnamed.CategoryTabsBindingImpl;
import unnamed.HomeTopBannerBindingImpl;
import unnamed.RecyclerBindingImpl;
import unnamed.ImageRecyclerBindingImpl;
import unnamed.AvatarRecyclerBindingImpl;
import unnamed.RecyclerMoreBinding;
import unnamed.KefuChatItemBinding;
import unnamed.OrderDetailStatusBindingImpl;
import unnamed.OrderDetailFooterBindingImpl;
import unnamed.ProductExHomeBinding;
import unnamed.HomeFragmentBinding;
import unnamed.BannerTabBinding;
import unnamed.OrderDetailActivityBinding;
import unnamed.ImageTextBindingImpl;
import unnamed.HeaderSubmitOrderBindingImpl;
import unnamed.HeaderUnpayOrderBindingImpl;
import unnamed.ImageUrlBindingImpl;
import unnamed.IntegralFragmentBindingImpl;
import unnamed.IntegralOrderBindingImpl;
import unnamed.IntegralOrderListBindingImpl;
import unnamed.AdressBindingImpl;
import unnamed.ExtensionPeopleBindingImpl;
import unnamed.BannerItemBinding;
import unnamed.BoomGoodsItemBinding;
import unnamed.BrandItemBinding;
import unnamed.CartItemBinding;
import unnamed.ItemCartHintBindingImpl;
import unnamed.ItemCartRecommendGoodBindingImpl;
import unnamed.CashDetailBinding;
import unnamed.CashOutChoseBinding;
import unnamed.GoodsCategoryBinding;
import unnamed.GoodsCategoryImageBinding;
import unnamed.ChargebackBinding;
import unnamed.ShopGoodsTypeSetSelectBinding;
import unnamed.ShopGoodsTypeSetEditBinding;
import unnamed.GoodItemBinding;
import unnamed.ItemCollectionBindingImpl;
import unnamed.ArticleItemBinding;
import unnamed.ImageStringItemBinding;
import unnamed.CommentStarBinding;
import unnamed.SelectItemBinding;
import unnamed.OrderGoodsItemBinding;
import unnamed.ItemDeliveryTruckBinding;
import unnamed.DeliverCompanyBinding;
import unnamed.DeliverDetailBinding;
import unnamed.DeliverTimelineBinding;
import unnamed.DeliverFooterBinding;
import unnamed.ItemDepositPayMethodBinding;
import unnamed.DistributionDetailItemBinding;
import unnamed.DistributionPeopleItemBinding;
import unnamed.EvaluateItemBinding;
import unnamed.AddImageBinding;
import unnamed.ProductExItemBinding;
import unnamed.ExperienceApplyItemBinding;
import unnamed.ExperienceShowItemBinding;
import unnamed.ItemExperienceShowOtherBindingImpl;
import unnamed.ExtensionTypeLevelBinding;
import unnamed.ExtensionPeopleItemBinding;
import unnamed.ExtensionTypeCountBinding;
import unnamed.PeopleMoneyItemBinding;
import unnamed.PeopleEndTimeItemBinding;
import unnamed.CommentListItemBinding;
import unnamed.CommentItemBinding;
import unnamed.SelectEntityItemBinding;
import unnamed.ItemGoodsTypeTextBindingImpl;
import unnamed.OrderTableTitleBindingImpl;
import unnamed.GroupGoodsBinding;
import unnamed.GroupOrderItemBinding;
import unnamed.GroupOrderDetailBinding;
import unnamed.GrouponUserItemBinding;
import unnamed.HomeBigBrandBinding;
import unnamed.BrandSpotBinding;
import unnamed.ItemHomeGoodsBindingImpl;
import unnamed.HomeGoodItemBinding;
import unnamed.GoodLayoutBinding;
import unnamed.HomeBestSellGoodItemBinding;
import unnamed.ItemIntegralOrderBinding;
import unnamed.ItemLotteryGoodsBinding;
import unnamed.ItemLotteryPrizeBinding;
import unnamed.ItemLotteryRecordBinding;
import unnamed.LotteryRecordCouponBinding;
import unnamed.LotteryRecordPrizeBinding;
import unnamed.LotteryRecordIntegralBinding;
import unnamed.MaterialItemBinding;
import unnamed.SimpleImageBinding;
import unnamed.MineCouponListItemBinding;
import unnamed.ItemMineGoodsBindingImpl;
import unnamed.StoreTypeBinding;
import unnamed.ItemMissionGoodsBindingImpl;
import unnamed.MissionItemBinding;
import unnamed.MsgItemBinding;
import unnamed.MsgTableTitleItemBinding;
import unnamed.ExtensionLevelImageBinding;
import unnamed.ExtensionLevelTextBinding;
import unnamed.BuyGoodsItemBinding;
import unnamed.OrderGoodsBindingImpl;
import unnamed.OrderItemMoreBindingImpl;
import unnamed.OrderItemOneBindingImpl;
import unnamed.OrderTableTitleBinding;
import unnamed.OrderItemTopLayoutMoreBinding;
import unnamed.OrderItemTopLayoutOneBinding;
import unnamed.ItemOuPlatGoodsBinding;
import unnamed.ItemOuSelfBindingImpl;
import unnamed.ItemChoseBindingImpl;
import unnamed.ItemShopGoodBindingImpl;
import unnamed.OuShopDataTimeItemBinding;
import unnamed.OuShopNoticeItemBinding;
import unnamed.GoodEntityItemBinding;
import unnamed.MineStoreGoodsItemBinding;
import unnamed.FinanciaDetailLayoutBinding;
import unnamed.ServiceItemBinding;
import unnamed.ItemProductExActivityBindingImpl;
import unnamed.AddressItemBinding;
import unnamed.ImageItemBinding;
import unnamed.ItemProductExHomeGoodsBindingImpl;
import unnamed.ItemProductExHomeMineBindingImpl;
import unnamed.ItemProductExHomeShowBindingImpl;
import unnamed.TaskMoneyItemBinding;
import unnamed.CashOutItemBinding;
import unnamed.ItemRechargeBindingImpl;
import unnamed.RechargeItemBinding;
import unnamed.ItemRecommendGoodDetailBindingImpl;
import unnamed.CapsuleAddBinding;
import unnamed.ItemSecendCategoryBindingImpl;
import unnamed.ItemSelectBindingImpl;
import unnamed.AdressCityAreaBinding;
import unnamed.CityNameTextBinding;
import unnamed.ImageDeleteBinding;
import unnamed.RelativeTextBinding;
import unnamed.LinearTextBinding;
import unnamed.ItemSemGoodsBindingImpl;
import unnamed.GoodsImageBinding;
import unnamed.ToolLessonBinding;
import unnamed.ItemShareManageBindingImpl;
import unnamed.SelectEntityRowBinding;
import unnamed.ImageEntityItemBinding;
import unnamed.ClassIconItemBinding;
import unnamed.ShopGoodsItemBinding;
import unnamed.ItemShopGoodsDBindingImpl;
import unnamed.ShopGoodsLinkBinding;
import unnamed.ShopGoodsRecommendBinding;
import unnamed.ShopHomeCardItemBinding;
import unnamed.ShopPopupLinkItemBinding;
import unnamed.ShopTemplateItemBinding;
import unnamed.ShopThemeItemBinding;
import unnamed.ItemShopTypeTitleBindingImpl;
import unnamed.SpecChangePriceDetailBinding;
import unnamed.SpecRatePriceBinding;
import unnamed.IntegralRecordBinding;
import unnamed.SelfGoodsImageEvaluateBinding;
import unnamed.SelfGoodsImageBinding;
import unnamed.ItemTabSchoolBindingImpl;
import unnamed.PayTaxGoodsBinding;
import unnamed.ShopBoomGoodsBinding;
import unnamed.StringBinding;
import unnamed.GoodsCategoryIconBinding;
import unnamed.GoodsCategoryNameBinding;
import unnamed.ItemTypeTextBindingImpl;
import unnamed.ItemUploadGoodsImgBindingImpl;
import unnamed.UploadGoodsTypeBinding;
import unnamed.WebShopPopupBinding;
import unnamed.HeaderRecommendBoomBindingImpl;
import unnamed.ActivityExtensionBindingImpl;
import unnamed.LayoutFishBindingImpl;
import unnamed.OrderItemBinding;
import unnamed.HomeRollMsgBinding;
import unnamed.HomeRollNoticeBinding;
import unnamed.LoginFormBinding;
import unnamed.LoginInputBindingImpl;
import unnamed.LoginLimitInputBindingImpl;
import unnamed.LoginEditBindingImpl;
import unnamed.LoginLimitTextBindingImpl;
import unnamed.LayoutLrecyclerviewBindingImpl;
import unnamed.MainTabBindingImpl;
import unnamed.HeaderHomeFishBindingImpl;
import unnamed.NewGoodsListBindingImpl;
import unnamed.ExtensionBindingImpl;
import unnamed.VideoBindingImpl;
import unnamed.RecommendGoodsBinding;
import unnamed.LotteryGoodsFragmentBindingImpl;
import unnamed.LotteryManageItemBinding;
import unnamed.LotteryPrizeSettingBinding;
import unnamed.LotteryRecordBinding;
import unnamed.LotterySettingFragmentBindingImpl;
import unnamed.MineTitleBinding;
import unnamed.MineCashBinding;
import unnamed.MineProfitBinding;
import unnamed.MineCashOutBinding;
import unnamed.MineCouponFragmentBinding;
import unnamed.MineCouponListFragmentBinding;
import unnamed.MineIntegralRecordBindingImpl;
import unnamed.MineLotteryRecordBindingImpl;
import unnamed.MineMainBindingImpl;
import unnamed.MineOrderBindingImpl;
import unnamed.MineShopBindingImpl;
import unnamed.MissionProfitBindingImpl;
import unnamed.MissionRuleBindingImpl;
import unnamed.MissionSaleBindingImpl;
import unnamed.BannerBindingImpl;
import unnamed.OpenShopSuccessBindingImpl;
import unnamed.OrderDetailAdressBinding;
import unnamed.OuOrderListFragmentBinding;
import unnamed.OuShopGoodsManageFragmentBinding;
import unnamed.OuShopHomeBinding;
import unnamed.OuShopOrderBindingImpl;
import unnamed.OuShopPlatChoseBindingImpl;
import unnamed.OuShopPlatBindingImpl;
import unnamed.OuShopSelfFragmentBindingImpl;
import unnamed.VideoLessonBinding;
import unnamed.PopBuyBinding;
import unnamed.PopCancelOrderBinding;
import unnamed.PopCategoryBinding;
import unnamed.PopDatePickerBinding;
import unnamed.AbstractPopGoodsFaltrBinding;
import unnamed.GoodsTypePopupBinding;
import unnamed.PopOuShopDataBinding;
import unnamed.ProfitDetailPopupBinding;
import unnamed.PopSelectBinding;
import unnamed.AddressPopupBinding;
import unnamed.PopSelectLinkBinding;
import unnamed.PopSelectPayWayBinding;
import unnamed.PopServiceDetailBinding;
import unnamed.ShareBinding;
import unnamed.ShareAppBinding;
import unnamed.AbstractPopCommonBinding;
import unnamed.AbstractExperienceBinding;
import unnamed.AbstractShareExBinding;
import unnamed.AbstractPopHoriBinding;
import unnamed.ProductExGoodsBinding;
import unnamed.ProductExAcListFragmentBinding;
import unnamed.ProductExActivityBinding;
import unnamed.ProductExDetailFragmentBindingImpl;
import unnamed.ProductExpHomeBinding;
import unnamed.ProductExperienceHomeFragmentBindingImpl;
import unnamed.HomeRecommendGoodsBinding;
import unnamed.SemToolBinding;
import unnamed.ShopTemplateABinding;
import unnamed.StoreTemplateBinding;
import unnamed.ShopTemplateListFragmentBindingImpl;
import unnamed.TemplateBPreviewBinding;
import unnamed.TemplateDPreviewBinding;
import unnamed.TestImagesBindingImpl;
import unnamed.TitleBarDatabindingBindingImpl;
import unnamed.TitleBarGoodsDetailBindingImpl;
import unnamed.OrderListItemBinding;
import unnamed.GoodListSearchBinding;
import unnamed.TopMineShopListBindingImpl;
import unnamed.TopShopListBindingImpl;
import unnamed.TrendsHomeBinding;
import unnamed.ShopLessonItemBinding;
import unnamed.WcCheckFragmentBindingImpl;
import unnamed.WcGroupAddBinding;

/**
 * Holds the lookup table for this DataBinderMapper subclass, from a generated R.layout id to a
 * small, dense slot number. The keys come from the generated R class. The values are literals that
 * run without gaps from 1 to 446.
 *
 * <p>Maps each internal layout id below to the binding class for that layout. The id picks the class,
 * and the root view's tag must then confirm that the view really came from that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource id to a numeric slot used by the data binder.
  private static final SparseIntArray layoutIdBySlot = new SparseIntArray(446);
  static {
    // Slot 1 is the value that the LAYOUT_ACTIVITYADRESS constant and the first case of
    // createBinding depend on. Traced: getDataBinder receives R.layout.activity_adress, reads 1
    // here, computes (1 - 1) / 50 = 0 and calls createBinding. That case builds AddressBindingImpl
    // only when the view's tag equals "layout/activity_adress_0". Only the stored number drives
    // dispatch. The order of these put calls does not, since each key is stored on its own.
    layoutIdBySlot.put(R.layout.activity_adress, 1);
    // Slots follow the alphabetical order of the layout names, so neighbouring slots tell nothing
    // about related screens. If this entry were renumbered without moving its case, the view would
    // land in a case that expects another tag. Because every case checks the tag before it
    // constructs anything, that case would throw IllegalArgumentException rather than quietly
    // build the wrong binding.
    layoutIdBySlot.put(R.layout.activity_business_school, 2);
    layoutIdBySlot.put(R.layout.activity_collection, 3);
    layoutIdBySlot.put(R.layout.activity_deliver_goods, 4);
    layoutIdBySlot.put(R.layout.activity_financial_list, 5);
    layoutIdBySlot.put(R.layout.activity_goods_detail, 6);
    layoutIdBySlot.put(R.layout.activity_login, 7);
    layoutIdBySlot.put(R.layout.activity_main, 8);
    layoutIdBySlot.put(R.layout.activity_mission, 9);
    layoutIdBySlot.put(R.layout.activity_open_shop, 10);
    layoutIdBySlot.put(R.layout.activity_order, 11);
    layoutIdBySlot.put(R.layout.activity_search, 12);
    layoutIdBySlot.put(R.layout.activity_setting, 13);
    layoutIdBySlot.put(R.layout.activity_shop_goods_list, 14);
    layoutIdBySlot.put(R.layout.activity_shop_manage, 15);
    layoutIdBySlot.put(R.layout.activity_start, 16);
    // activity_store_manage gets slot 17. Its constant spells the name without underscores,
    // LAYOUT_ACTIVITYSTOREMANAGE, while its tag keeps them, "layout/activity_store_manage_0", and
    // its binding class is StoreManagerBinding. A text search for any one of these three spellings
    // will not find the others, so trace the layout by the number 17.
    layoutIdBySlot.put(R.layout.activity_store_manage, 17);
    layoutIdBySlot.put(R.layout.activity_up_load_goods, 18);
    layoutIdBySlot.put(R.layout.activity_web, 19);
    layoutIdBySlot.put(R.layout.activity_welcome, 20);
    layoutIdBySlot.put(R.layout.award_list_fragment, 21);
    layoutIdBySlot.put(R.layout.boom_goods_fragment, 22);
    layoutIdBySlot.put(R.layout.cash_out_chose_fragment, 23);
    layoutIdBySlot.put(R.layout.category_goods_fragment, 24);
    layoutIdBySlot.put(R.layout.chose_sales_goods_fragment, 25);
    layoutIdBySlot.put(R.layout.chose_sales_goods_list_fragment, 26);
    layoutIdBySlot.put(R.layout.coupon_fragment, 27);
    // dialog_add_goods (28) and dialog_add_goods_share (29) share a prefix but get separate slots
    // and separate tags. The factories use String.equals, which compares whole strings. The tag
    // "layout/dialog_add_goods_0" therefore never matches the case for dialog_add_goods_share, and
    // the reverse fails as well, so a view that carries the wrong one of the pair throws.
    layoutIdBySlot.put(R.layout.dialog_add_goods, 28);
    layoutIdBySlot.put(R.layout.dialog_add_goods_share, 29);
    layoutIdBySlot.put(R.layout.dialog_add_multi_goods, 30);
    layoutIdBySlot.put(R.layout.dialog_alert, 31);
    layoutIdBySlot.put(R.layout.dialog_boom_save, 32);
    layoutIdBySlot.put(R.layout.dialog_check_order_cancel, 33);
    layoutIdBySlot.put(R.layout.dialog_deliver, 34);
    layoutIdBySlot.put(R.layout.dialog_deposit_cash, 35);
    layoutIdBySlot.put(R.layout.dialog_edit_promote_money, 36);
    layoutIdBySlot.put(R.layout.dialog_get_coupon, 37);
    layoutIdBySlot.put(R.layout.dialog_go_sys_set, 38);
    layoutIdBySlot.put(R.layout.dialog_goods_share_qr, 39);
    layoutIdBySlot.put(R.layout.dialog_group_head, 40);
    layoutIdBySlot.put(R.layout.dialog_home_qrcode, 41);
    layoutIdBySlot.put(R.layout.dialog_img, 42);
    layoutIdBySlot.put(R.layout.dialog_input, 43);
    layoutIdBySlot.put(R.layout.dialog_input_invite_code, 44);
    layoutIdBySlot.put(R.layout.dialog_join_manage, 45);
    layoutIdBySlot.put(R.layout.dialog_join_shop, 46);
    layoutIdBySlot.put(R.layout.dialog_lottery_setting, 47);
    layoutIdBySlot.put(R.layout.dialog_mine_shop_conment, 48);
    layoutIdBySlot.put(R.layout.dialog_multi_price_save, 49);
    // Slot 50 is the highest that createBinding handles, because (50 - 1) / 50 = 0 in
    // getDataBinder. It is also the last slot with a named LAYOUT_ constant. Every slot from 51
    // onward is matched by a bare literal case label inside one of the later factories.
    layoutIdBySlot.put(R.layout.dialog_off_line_pay_info, 50);
    // Slot 51 starts the second group, since (51 - 1) / 50 = 1. dialog_open_sup is therefore
    // resolved by createBindingForLayout, whose first case is the literal 51 and expects the tag
    // "layout/dialog_open_sup_0".
    layoutIdBySlot.put(R.layout.dialog_open_sup, 51);
    layoutIdBySlot.put(R.layout.dialog_pay_failure, 52);
    layoutIdBySlot.put(R.layout.dialog_pay_result, 53);
    layoutIdBySlot.put(R.layout.dialog_pro_exp_go, 54);
    layoutIdBySlot.put(R.layout.dialog_pro_exp_know, 55);
    layoutIdBySlot.put(R.layout.dialog_pro_exp_order, 56);
    layoutIdBySlot.put(R.layout.dialog_product_ex_address, 57);
    // dialog_put_shelf has a slot even though its case returns null after the tag check. A view
    // from this layout passes the null-tag test in getDataBinder and is checked against
    // "layout/dialog_put_shelf_0". It then yields null to the caller, the same result as an id
    // that is missing from this table.
    layoutIdBySlot.put(R.layout.dialog_put_shelf, 58);
    layoutIdBySlot.put(R.layout.dialog_save_qr, 59);
    layoutIdBySlot.put(R.layout.dialog_share_jump_to_ou, 60);
    layoutIdBySlot.put(R.layout.dialog_share_text, 61);
    layoutIdBySlot.put(R.layout.dialog_shop_guide, 62);
    layoutIdBySlot.put(R.layout.dialog_store_level_up, 63);
    layoutIdBySlot.put(R.layout.dialog_upload_goods_type_multi, 64);
    layoutIdBySlot.put(R.layout.dialog_upload_multi, 65);
    layoutIdBySlot.put(R.layout.dialog_user_verify, 66);
    layoutIdBySlot.put(R.layout.dialog_wx_cash_out_hint, 67);
    layoutIdBySlot.put(R.layout.distribution_detail_fragment, 68);
    layoutIdBySlot.put(R.layout.distribution_manage_fragment, 69);
    layoutIdBySlot.put(R.layout.distribution_order_fragment, 70);
    layoutIdBySlot.put(R.layout.distribution_plat_goods_fragment, 71);
    layoutIdBySlot.put(R.layout.distribution_setting_fragment, 72);
    layoutIdBySlot.put(R.layout.distributiong_goods_mange_fragment, 73);
    // The layout named just "empty" has slot 74, and its case expects the tag "layout/empty_0".
    // The layouts empty_adress, empty_cart and the others after it are separate keys with their
    // own slots, 75 to 80. No prefix matching joins them, in this table or in the factories.
    layoutIdBySlot.put(R.layout.empty, 74);
    layoutIdBySlot.put(R.layout.empty_adress, 75);
    layoutIdBySlot.put(R.layout.empty_cart, 76);
    layoutIdBySlot.put(R.layout.empty_data, 77);
    layoutIdBySlot.put(R.layout.empty_extension, 78);
    // empty_net is slot 79. Its case returns null once the tag "layout/empty_net_0" is confirmed.
    // Keeping the slot still matters: with it, a view that carries this id and a wrong tag throws
    // IllegalArgumentException. Without it, getDataBinder would read slot 0 and return null before
    // any tag was examined.
    layoutIdBySlot.put(R.layout.empty_net, 79);
    layoutIdBySlot.put(R.layout.empty_search, 80);
    layoutIdBySlot.put(R.layout.experience_my_apply, 81);
    layoutIdBySlot.put(R.layout.fooder_pay_order, 82);
    layoutIdBySlot.put(R.layout.foot_material, 83);
    layoutIdBySlot.put(R.layout.footer_submit_order, 84);
    layoutIdBySlot.put(R.layout.fragment_about_us, 85);
    layoutIdBySlot.put(R.layout.fragment_account_setting, 86);
    layoutIdBySlot.put(R.layout.fragment_adress_edit, 87);
    layoutIdBySlot.put(R.layout.fragment_adress_list, 88);
    layoutIdBySlot.put(R.layout.fragment_after_sale, 89);
    layoutIdBySlot.put(R.layout.fragment_after_sale_state, 90);
    layoutIdBySlot.put(R.layout.fragment_apply_bill, 91);
    layoutIdBySlot.put(R.layout.fragment_banner_link_goods, 92);
    layoutIdBySlot.put(R.layout.fragment_bill_detail, 93);
    layoutIdBySlot.put(R.layout.fragment_brand, 94);
    layoutIdBySlot.put(R.layout.fragment_brand_list, 95);
    layoutIdBySlot.put(R.layout.fragment_business_school, 96);
    layoutIdBySlot.put(R.layout.fragment_cash_out, 97);
    layoutIdBySlot.put(R.layout.fragment_cash_out_state, 98);
    layoutIdBySlot.put(R.layout.fragment_chargeback_list, 99);
    // Slot 100 is the last one in group 1, since (100 - 1) / 50 = 1. fragment_chargeback_manager
    // is therefore resolved in createBindingForLayout, which builds ChargebackManagerTabBinding
    // for it, and not in the next factory.
    layoutIdBySlot.put(R.layout.fragment_chargeback_manager, 100);
    // Slot 101 opens group 2, since (101 - 1) / 50 = 2. That sends fragment_collection to
    // createLayoutBinding, whose first case builds CollectionBinding.
    layoutIdBySlot.put(R.layout.fragment_collection, 101);
    layoutIdBySlot.put(R.layout.fragment_collection_article, 102);
    layoutIdBySlot.put(R.layout.fragment_delivery_truck, 103);
    layoutIdBySlot.put(R.layout.fragment_distribution_apply, 104);
    layoutIdBySlot.put(R.layout.fragment_edit_spec_price, 105);
    layoutIdBySlot.put(R.layout.fragment_evaluate_detail, 106);
    layoutIdBySlot.put(R.layout.fragment_evaluate_list, 107);
    layoutIdBySlot.put(R.layout.fragment_experience_apply_list, 108);
    layoutIdBySlot.put(R.layout.fragment_experience_show_detail, 109);
    layoutIdBySlot.put(R.layout.fragment_experience_show_list, 110);
    layoutIdBySlot.put(R.layout.fragment_experience_show_my, 111);
    layoutIdBySlot.put(R.layout.fragment_experience_show_other, 112);
    layoutIdBySlot.put(R.layout.fragment_extension, 113);
    layoutIdBySlot.put(R.layout.fragment_extension_list, 114);
    layoutIdBySlot.put(R.layout.fragment_financial_detail, 115);
    layoutIdBySlot.put(R.layout.fragment_financial_list, 116);
    // fragment_forget_pwd is slot 117. Traced through getDataBinder: (117 - 1) / 50 = 2, so
    // createLayoutBinding runs case 117, which wants "layout/fragment_forget_pwd_0" and builds
    // LoginBinding. The binding's name has nothing in common with the layout name, which is why
    // the slot number is the link to follow.
    layoutIdBySlot.put(R.layout.fragment_forget_pwd, 117);
    layoutIdBySlot.put(R.layout.fragment_good_detail, 118);
    layoutIdBySlot.put(R.layout.fragment_good_list, 119);
    layoutIdBySlot.put(R.layout.fragment_goods_introduction, 120);
    layoutIdBySlot.put(R.layout.fragment_goods_type, 121);
    layoutIdBySlot.put(R.layout.fragment_groupon, 122);
    layoutIdBySlot.put(R.layout.fragment_groupon_goods_list, 123);
    layoutIdBySlot.put(R.layout.fragment_groupon_order_container, 124);
    layoutIdBySlot.put(R.layout.fragment_groupon_order_list, 125);
    layoutIdBySlot.put(R.layout.fragment_groupon_set, 126);
    layoutIdBySlot.put(R.layout.fragment_home_page, 127);
    layoutIdBySlot.put(R.layout.fragment_invitation, 128);
    layoutIdBySlot.put(R.layout.fragment_invitation_code, 129);
    layoutIdBySlot.put(R.layout.fragment_material, 130);
    layoutIdBySlot.put(R.layout.fragment_mine, 131);
    layoutIdBySlot.put(R.layout.fragment_mine_goods, 132);
    layoutIdBySlot.put(R.layout.fragment_msg, 133);
    layoutIdBySlot.put(R.layout.fragment_msg_notify, 134);
    layoutIdBySlot.put(R.layout.fragment_my_experience, 135);
    layoutIdBySlot.put(R.layout.fragment_my_experience_apply, 136);
    layoutIdBySlot.put(R.layout.fragment_offline_transfer, 137);
    layoutIdBySlot.put(R.layout.fragment_open_business, 138);
    layoutIdBySlot.put(R.layout.fragment_order_detail, 139);
    layoutIdBySlot.put(R.layout.fragment_order_evaluate, 140);
    layoutIdBySlot.put(R.layout.fragment_order_list, 141);
    layoutIdBySlot.put(R.layout.fragment_point_market, 142);
    layoutIdBySlot.put(R.layout.fragment_profit_detail, 143);
    layoutIdBySlot.put(R.layout.fragment_recharge, 144);
    layoutIdBySlot.put(R.layout.fragment_recharge_pre, 145);
    layoutIdBySlot.put(R.layout.fragment_register, 146);
    layoutIdBySlot.put(R.layout.fragment_self_goods_agreement, 147);
    layoutIdBySlot.put(R.layout.fragment_set_banner, 148);
    layoutIdBySlot.put(R.layout.fragment_set_goods_type, 149);
    // Slot 150, fragment_set_user_name, is the last of group 2, since (150 - 1) / 50 = 2. It
    // builds SetUserInfoBindingImpl in createLayoutBinding.
    layoutIdBySlot.put(R.layout.fragment_set_user_name, 150);
    // Slot 151 starts group 3, since (151 - 1) / 50 = 3. fragment_shop_choice is handled by
    // internalGetViewDataBinding0, which builds MainFragmentBindingImpl for it.
    layoutIdBySlot.put(R.layout.fragment_shop_choice, 151);
    layoutIdBySlot.put(R.layout.fragment_shop_invitation, 152);
    layoutIdBySlot.put(R.layout.fragment_shop_search, 153);
    layoutIdBySlot.put(R.layout.fragment_shop_template_c, 154);
    layoutIdBySlot.put(R.layout.fragment_shop_template_cpage, 155);
    layoutIdBySlot.put(R.layout.fragment_shop_theme, 156);
    layoutIdBySlot.put(R.layout.fragment_shop_theme_bg, 157);
    layoutIdBySlot.put(R.layout.fragment_shopping_cart, 158);
    layoutIdBySlot.put(R.layout.fragment_submit_evaluate, 159);
    layoutIdBySlot.put(R.layout.fragment_submit_order, 160);
    layoutIdBySlot.put(R.layout.fragment_submit_show, 161);
    layoutIdBySlot.put(R.layout.fragment_suggest, 162);
    layoutIdBySlot.put(R.layout.fragment_web, 163);
    layoutIdBySlot.put(R.layout.fragment_web_shop_popup_img, 164);
    layoutIdBySlot.put(R.layout.fragment_web_shop_popup_set, 165);
    layoutIdBySlot.put(R.layout.goods_comment_fragment, 166);
    // goods_detail_bottom is slot 167. Its case confirms the tag "layout/goods_detail_bottom_0"
    // and then returns null, so a caller receives no binding for a view from this layout.
    // goods_detail_top, slot 168, is the next key and does build a binding.
    layoutIdBySlot.put(R.layout.goods_detail_bottom, 167);
    layoutIdBySlot.put(R.layout.goods_detail_top, 168);
    layoutIdBySlot.put(R.layout.goods_share_fragment, 169);
    layoutIdBySlot.put(R.layout.head_material, 170);
    layoutIdBySlot.put(R.layout.header_cancel_check, 171);
    layoutIdBySlot.put(R.layout.header_cancel_order, 172);
    layoutIdBySlot.put(R.layout.header_category_goods, 173);
    layoutIdBySlot.put(R.layout.header_finish_order, 174);
    layoutIdBySlot.put(R.layout.header_group_order_detail, 175);
    layoutIdBySlot.put(R.layout.header_home_category, 176);
    layoutIdBySlot.put(R.layout.header_home_page_1, 177);
    layoutIdBySlot.put(R.layout.header_home_page_2, 178);
    layoutIdBySlot.put(R.layout.header_home_page_3, 179);
    layoutIdBySlot.put(R.layout.header_home_page_4, 180);
    layoutIdBySlot.put(R.layout.header_home_page_brand, 181);
    layoutIdBySlot.put(R.layout.header_kefur, 182);
    layoutIdBySlot.put(R.layout.header_pay_order, 183);
    layoutIdBySlot.put(R.layout.header_plat_cancel_check, 184);
    layoutIdBySlot.put(R.layout.header_product_exp_command, 185);
    layoutIdBySlot.put(R.layout.header_recommend_goods, 186);
    layoutIdBySlot.put(R.layout.header_school, 187);
    layoutIdBySlot.put(R.layout.header_send_order, 188);
    layoutIdBySlot.put(R.layout.header_special_area, 189);
    layoutIdBySlot.put(R.layout.header_submit_order, 190);
    layoutIdBySlot.put(R.layout.header_unpay_order, 191);
    layoutIdBySlot.put(R.layout.img_order_list, 192);
    layoutIdBySlot.put(R.layout.integral_fragment, 193);
    layoutIdBySlot.put(R.layout.integral_order_fragment, 194);
    layoutIdBySlot.put(R.layout.integral_order_list_fragment, 195);
    layoutIdBySlot.put(R.layout.item_adress, 196);
    layoutIdBySlot.put(R.layout.item_award_list, 197);
    layoutIdBySlot.put(R.layout.item_banner_set, 198);
    layoutIdBySlot.put(R.layout.item_boom_goods, 199);
    // Slot 200, item_brand, closes group 3, since (200 - 1) / 50 = 3. It builds BrandItemBinding
    // in internalGetViewDataBinding0.
    layoutIdBySlot.put(R.layout.item_brand, 200);
    // Slot 201 opens group 4, since (201 - 1) / 50 = 4. item_cart is resolved by
    // createBinding201To250 and builds CartItemBinding.
    layoutIdBySlot.put(R.layout.item_cart, 201);
    layoutIdBySlot.put(R.layout.item_cart_hint, 202);
    layoutIdBySlot.put(R.layout.item_cart_recommend_good, 203);
    layoutIdBySlot.put(R.layout.item_cash_list, 204);
    layoutIdBySlot.put(R.layout.item_cash_out_chose, 205);
    layoutIdBySlot.put(R.layout.item_category, 206);
    layoutIdBySlot.put(R.layout.item_category_good, 207);
    layoutIdBySlot.put(R.layout.item_chargeback, 208);
    layoutIdBySlot.put(R.layout.item_choice_shop_type_c, 209);
    layoutIdBySlot.put(R.layout.item_choice_shopo_type, 210);
    layoutIdBySlot.put(R.layout.item_chose_sales_goods, 211);
    layoutIdBySlot.put(R.layout.item_collection, 212);
    layoutIdBySlot.put(R.layout.item_collection_article, 213);
    layoutIdBySlot.put(R.layout.item_comment_img, 214);
    layoutIdBySlot.put(R.layout.item_comment_stars, 215);
    layoutIdBySlot.put(R.layout.item_coupon_use, 216);
    layoutIdBySlot.put(R.layout.item_date, 217);
    layoutIdBySlot.put(R.layout.item_deliver, 218);
    layoutIdBySlot.put(R.layout.item_delivery_truck, 219);
    layoutIdBySlot.put(R.layout.item_delivery_truck_1, 220);
    layoutIdBySlot.put(R.layout.item_delivery_truck_2, 221);
    layoutIdBySlot.put(R.layout.item_delivery_truck_3, 222);
    layoutIdBySlot.put(R.layout.item_delivery_truck_4, 223);
    layoutIdBySlot.put(R.layout.item_deposit_pay_method, 224);
    layoutIdBySlot.put(R.layout.item_distribution_detail, 225);
    layoutIdBySlot.put(R.layout.item_distribution_people, 226);
    layoutIdBySlot.put(R.layout.item_evaluate, 227);
    layoutIdBySlot.put(R.layout.item_evaluate_detail_pic, 228);
    layoutIdBySlot.put(R.layout.item_exp_goods, 229);
    layoutIdBySlot.put(R.layout.item_experience_apply, 230);
    layoutIdBySlot.put(R.layout.item_experience_show_my, 231);
    layoutIdBySlot.put(R.layout.item_experience_show_other, 232);
    layoutIdBySlot.put(R.layout.item_extension, 233);
    layoutIdBySlot.put(R.layout.item_extension_people, 234);
    layoutIdBySlot.put(R.layout.item_extension_peplo, 235);
    layoutIdBySlot.put(R.layout.item_extension_profit, 236);
    layoutIdBySlot.put(R.layout.item_extension_profit_time, 237);
    layoutIdBySlot.put(R.layout.item_good, 238);
    layoutIdBySlot.put(R.layout.item_goods_comment, 239);
    layoutIdBySlot.put(R.layout.item_goods_detail_comment, 240);
    layoutIdBySlot.put(R.layout.item_goods_detail_hint, 241);
    layoutIdBySlot.put(R.layout.item_goods_screen, 242);
    layoutIdBySlot.put(R.layout.item_goods_share_plat, 243);
    layoutIdBySlot.put(R.layout.item_goods_type_text, 244);
    layoutIdBySlot.put(R.layout.item_group_order_title, 245);
    layoutIdBySlot.put(R.layout.item_groupon, 246);
    layoutIdBySlot.put(R.layout.item_groupon_goods, 247);
    layoutIdBySlot.put(R.layout.item_groupon_order, 248);
    layoutIdBySlot.put(R.layout.item_groupon_user, 249);
    // item_home, slot 250, is the last slot of group 4. It is one of the layouts whose case
    // returns null after a matching tag, so getDataBinder returns null for it.
    layoutIdBySlot.put(R.layout.item_home, 250);
    // Slot 251 begins group 5, since (251 - 1) / 50 = 5. item_home_big_brand is handled by
    // createLayoutBinding3 and builds HomeBigBrandBinding.
    layoutIdBySlot.put(R.layout.item_home_big_brand, 251);
    layoutIdBySlot.put(R.layout.item_home_brand, 252);
    layoutIdBySlot.put(R.layout.item_home_brand_spot, 253);
    layoutIdBySlot.put(R.layout.item_home_category, 254);
    layoutIdBySlot.put(R.layout.item_home_goods, 255);
    layoutIdBySlot.put(R.layout.item_home_goods_grid, 256);
    layoutIdBySlot.put(R.layout.item_home_goods_tag, 257);
    layoutIdBySlot.put(R.layout.item_home_hot_sell, 258);
    layoutIdBySlot.put(R.layout.item_home_new, 259);
    layoutIdBySlot.put(R.layout.item_home_new_good, 260);
    layoutIdBySlot.put(R.layout.item_home_selected, 261);
    layoutIdBySlot.put(R.layout.item_integral_order, 262);
    layoutIdBySlot.put(R.layout.item_lottery_goods, 263);
    layoutIdBySlot.put(R.layout.item_lottery_prize, 264);
    layoutIdBySlot.put(R.layout.item_lottery_record, 265);
    layoutIdBySlot.put(R.layout.item_lottery_record_coupon, 266);
    layoutIdBySlot.put(R.layout.item_lottery_record_gift, 267);
    layoutIdBySlot.put(R.layout.item_lottery_record_integral, 268);
    layoutIdBySlot.put(R.layout.item_material, 269);
    layoutIdBySlot.put(R.layout.item_material_pic, 270);
    layoutIdBySlot.put(R.layout.item_mine_coupon_lose, 271);
    layoutIdBySlot.put(R.layout.item_mine_coupon_new, 272);
    layoutIdBySlot.put(R.layout.item_mine_coupon_unuse, 273);
    layoutIdBySlot.put(R.layout.item_mine_coupon_use, 274);
    layoutIdBySlot.put(R.layout.item_mine_goods, 275);
    layoutIdBySlot.put(R.layout.item_mine_store_ad, 276);
    layoutIdBySlot.put(R.layout.item_mission_goods, 277);
    layoutIdBySlot.put(R.layout.item_mission_list, 278);
    layoutIdBySlot.put(R.layout.item_msg, 279);
    layoutIdBySlot.put(R.layout.item_msg_title, 280);
    layoutIdBySlot.put(R.layout.item_open_business, 281);
    layoutIdBySlot.put(R.layout.item_open_business_t, 282);
    layoutIdBySlot.put(R.layout.item_order, 283);
    layoutIdBySlot.put(R.layout.item_order_detail_goods, 284);
    layoutIdBySlot.put(R.layout.item_order_more_goods, 285);
    layoutIdBySlot.put(R.layout.item_order_one_goods, 286);
    layoutIdBySlot.put(R.layout.item_order_title, 287);
    layoutIdBySlot.put(R.layout.item_order_top_layout_more, 288);
    layoutIdBySlot.put(R.layout.item_order_top_layout_one, 289);
    layoutIdBySlot.put(R.layout.item_ou_plat_goods, 290);
    layoutIdBySlot.put(R.layout.item_ou_self_goods, 291);
    layoutIdBySlot.put(R.layout.item_ou_shop_goods, 292);
    layoutIdBySlot.put(R.layout.item_ou_shop_home_goods, 293);
    layoutIdBySlot.put(R.layout.item_ou_shop_home_time, 294);
    layoutIdBySlot.put(R.layout.item_ou_shop_notice, 295);
    layoutIdBySlot.put(R.layout.item_ou_shop_plat_goods, 296);
    layoutIdBySlot.put(R.layout.item_person_store_goods, 297);
    layoutIdBySlot.put(R.layout.item_point_financia_list, 298);
    layoutIdBySlot.put(R.layout.item_pop_buy_tag, 299);
    // Slot 300, item_pop_service_detail, is the last of group 5, since (300 - 1) / 50 = 5. It
    // builds ServiceItemBinding.
    layoutIdBySlot.put(R.layout.item_pop_service_detail, 300);
    // Slot 301 begins group 6, since (301 - 1) / 50 = 6. item_product_ex_activity is resolved by
    // createBindingForLayoutId and builds ItemProductExActivityBindingImpl.
    layoutIdBySlot.put(R.layout.item_product_ex_activity, 301);
    layoutIdBySlot.put(R.layout.item_product_ex_address, 302);
    layoutIdBySlot.put(R.layout.item_product_ex_cover, 303);
    layoutIdBySlot.put(R.layout.item_product_ex_home_goods, 304);
    layoutIdBySlot.put(R.layout.item_product_ex_home_mine, 305);
    layoutIdBySlot.put(R.layout.item_product_ex_home_show, 306);
    layoutIdBySlot.put(R.layout.item_profit_detail, 307);
    layoutIdBySlot.put(R.layout.item_profit_list, 308);
    layoutIdBySlot.put(R.layout.item_recharge, 309);
    layoutIdBySlot.put(R.layout.item_recharge_pre, 310);
    layoutIdBySlot.put(R.layout.item_recommend_good_detail, 311);
    layoutIdBySlot.put(R.layout.item_recommend_quick_ad, 312);
    layoutIdBySlot.put(R.layout.item_secend_category, 313);
    layoutIdBySlot.put(R.layout.item_select, 314);
    layoutIdBySlot.put(R.layout.item_select_city_citiy, 315);
    layoutIdBySlot.put(R.layout.item_select_city_title, 316);
    layoutIdBySlot.put(R.layout.item_select_img, 317);
    layoutIdBySlot.put(R.layout.item_select_text, 318);
    layoutIdBySlot.put(R.layout.item_self_agreement, 319);
    layoutIdBySlot.put(R.layout.item_sem_goods, 320);
    layoutIdBySlot.put(R.layout.item_sem_mutil_goods, 321);
    layoutIdBySlot.put(R.layout.item_sem_tools, 322);
    layoutIdBySlot.put(R.layout.item_share_manage, 323);
    layoutIdBySlot.put(R.layout.item_share_manage_hori, 324);
    layoutIdBySlot.put(R.layout.item_shop_bg_img, 325);
    layoutIdBySlot.put(R.layout.item_shop_classify, 326);
    layoutIdBySlot.put(R.layout.item_shop_goods, 327);
    layoutIdBySlot.put(R.layout.item_shop_goods_d, 328);
    layoutIdBySlot.put(R.layout.item_shop_goods_link, 329);
    layoutIdBySlot.put(R.layout.item_shop_goods_tc, 330);
    layoutIdBySlot.put(R.layout.item_shop_home_adver, 331);
    layoutIdBySlot.put(R.layout.item_shop_popup_link, 332);
    layoutIdBySlot.put(R.layout.item_shop_template, 333);
    layoutIdBySlot.put(R.layout.item_shop_theme, 334);
    layoutIdBySlot.put(R.layout.item_shop_type_title, 335);
    layoutIdBySlot.put(R.layout.item_spec_price_edit, 336);
    layoutIdBySlot.put(R.layout.item_spec_price_edit_self, 337);
    layoutIdBySlot.put(R.layout.item_store_integral, 338);
    layoutIdBySlot.put(R.layout.item_submit_evaluate_pic, 339);
    layoutIdBySlot.put(R.layout.item_submit_show_pic, 340);
    layoutIdBySlot.put(R.layout.item_tab_school, 341);
    layoutIdBySlot.put(R.layout.item_tax_goods, 342);
    layoutIdBySlot.put(R.layout.item_temp_d_boom, 343);
    layoutIdBySlot.put(R.layout.item_text, 344);
    layoutIdBySlot.put(R.layout.item_type_detail, 345);
    layoutIdBySlot.put(R.layout.item_type_list_text, 346);
    layoutIdBySlot.put(R.layout.item_type_text, 347);
    layoutIdBySlot.put(R.layout.item_upload_goods_img, 348);
    layoutIdBySlot.put(R.layout.item_upload_goods_type, 349);
    // Slot 350, item_web_popup_set, is the last of group 6, since (350 - 1) / 50 = 6. It builds
    // WebShopPopupBinding.
    layoutIdBySlot.put(R.layout.item_web_popup_set, 350);
    // Slot 351 begins group 7, which createBinding3 handles, since (351 - 1) / 50 = 7.
    // layout_daily_recommend builds HeaderRecommendBoomBindingImpl.
    layoutIdBySlot.put(R.layout.layout_daily_recommend, 351);
    layoutIdBySlot.put(R.layout.layout_extension, 352);
    layoutIdBySlot.put(R.layout.layout_fish_group, 353);
    layoutIdBySlot.put(R.layout.layout_goods, 354);
    layoutIdBySlot.put(R.layout.layout_home_roll_msg, 355);
    layoutIdBySlot.put(R.layout.layout_home_roll_notice, 356);
    layoutIdBySlot.put(R.layout.layout_input_code, 357);
    layoutIdBySlot.put(R.layout.layout_input_phone, 358);
    layoutIdBySlot.put(R.layout.layout_input_pwd, 359);
    layoutIdBySlot.put(R.layout.layout_input_pwd_check, 360);
    layoutIdBySlot.put(R.layout.layout_input_pwd_f, 361);
    layoutIdBySlot.put(R.layout.layout_lrecyclerview, 362);
    layoutIdBySlot.put(R.layout.layout_main_tab, 363);
    layoutIdBySlot.put(R.layout.layout_new_fish, 364);
    layoutIdBySlot.put(R.layout.layout_new_recommend, 365);
    layoutIdBySlot.put(R.layout.layout_profit, 366);
    layoutIdBySlot.put(R.layout.layout_video, 367);
    layoutIdBySlot.put(R.layout.layout_week_brand, 368);
    layoutIdBySlot.put(R.layout.lottery_goods_fragment, 369);
    layoutIdBySlot.put(R.layout.lottery_manege_fragment, 370);
    layoutIdBySlot.put(R.layout.lottery_prize_setting_fragment, 371);
    layoutIdBySlot.put(R.layout.lottery_record_fragment, 372);
    layoutIdBySlot.put(R.layout.lottery_setting_fragment, 373);
    layoutIdBySlot.put(R.layout.min_extension, 374);
    layoutIdBySlot.put(R.layout.min_pre_deposit, 375);
    layoutIdBySlot.put(R.layout.min_profit, 376);
    layoutIdBySlot.put(R.layout.mine_cash_out_fragment, 377);
    layoutIdBySlot.put(R.layout.mine_coupon_fragment, 378);
    layoutIdBySlot.put(R.layout.mine_coupon_list_fragment, 379);
    layoutIdBySlot.put(R.layout.mine_integral_record_fragment, 380);
    layoutIdBySlot.put(R.layout.mine_lottery_record_fragment, 381);
    layoutIdBySlot.put(R.layout.mine_my_service, 382);
    layoutIdBySlot.put(R.layout.mine_order, 383);
    layoutIdBySlot.put(R.layout.mine_shop_fragment, 384);
    layoutIdBySlot.put(R.layout.mission_profit_fragment, 385);
    layoutIdBySlot.put(R.layout.mission_rule_fragment, 386);
    layoutIdBySlot.put(R.layout.mission_sale_fragment, 387);
    layoutIdBySlot.put(R.layout.mission_sale_header, 388);
    layoutIdBySlot.put(R.layout.open_shop_success_fragment, 389);
    layoutIdBySlot.put(R.layout.order_detail_adress, 390);
    layoutIdBySlot.put(R.layout.ou_order_list_fragment, 391);
    layoutIdBySlot.put(R.layout.ou_shop_goods_manage_fragment, 392);
    layoutIdBySlot.put(R.layout.ou_shop_home_new_fragment, 393);
    layoutIdBySlot.put(R.layout.ou_shop_notice_fragment, 394);
    layoutIdBySlot.put(R.layout.ou_shop_order_fragment, 395);
    layoutIdBySlot.put(R.layout.ou_shop_plat_chose_fragment, 396);
    layoutIdBySlot.put(R.layout.ou_shop_plat_fragment, 397);
    layoutIdBySlot.put(R.layout.ou_shop_self_fragment, 398);
    layoutIdBySlot.put(R.layout.ou_shop_video_lesson_fragment, 399);
    // Slot 400, pop_buy, closes group 7, since (400 - 1) / 50 = 7. It builds PopBuyBinding in
    // createBinding3.
    layoutIdBySlot.put(R.layout.pop_buy, 400);
    // Slot 401 opens group 8, since (401 - 1) / 50 = 8. pop_cancel_order is resolved by
    // createBinding4 and builds PopCancelOrderBinding.
    layoutIdBySlot.put(R.layout.pop_cancel_order, 401);
    layoutIdBySlot.put(R.layout.pop_category, 402);
    layoutIdBySlot.put(R.layout.pop_change_spec, 403);
    layoutIdBySlot.put(R.layout.pop_date_picker, 404);
    layoutIdBySlot.put(R.layout.pop_goods_faltr, 405);
    layoutIdBySlot.put(R.layout.pop_goods_screen, 406);
    layoutIdBySlot.put(R.layout.pop_goods_share, 407);
    layoutIdBySlot.put(R.layout.pop_goods_type, 408);
    layoutIdBySlot.put(R.layout.pop_ou_shop_data, 409);
    layoutIdBySlot.put(R.layout.pop_profit_detail, 410);
    layoutIdBySlot.put(R.layout.pop_select, 411);
    layoutIdBySlot.put(R.layout.pop_select_adress, 412);
    layoutIdBySlot.put(R.layout.pop_select_link, 413);
    layoutIdBySlot.put(R.layout.pop_select_pay_way, 414);
    layoutIdBySlot.put(R.layout.pop_service_detail, 415);
    layoutIdBySlot.put(R.layout.pop_share, 416);
    layoutIdBySlot.put(R.layout.pop_share_app, 417);
    layoutIdBySlot.put(R.layout.pop_share_common, 418);
    layoutIdBySlot.put(R.layout.pop_share_experience, 419);
    layoutIdBySlot.put(R.layout.pop_share_goods_ex, 420);
    layoutIdBySlot.put(R.layout.pop_share_store, 421);
    layoutIdBySlot.put(R.layout.pop_shop_share, 422);
    layoutIdBySlot.put(R.layout.pop_upload_goods_share, 423);
    layoutIdBySlot.put(R.layout.product_ex_ac_list_fragment, 424);
    layoutIdBySlot.put(R.layout.product_ex_activity_fragment, 425);
    layoutIdBySlot.put(R.layout.product_ex_detail_fragment, 426);
    layoutIdBySlot.put(R.layout.product_exp_command_fragment, 427);
    layoutIdBySlot.put(R.layout.product_experience_home_fragment, 428);
    layoutIdBySlot.put(R.layout.recommend_goods_fragment, 429);
    layoutIdBySlot.put(R.layout.sem_tool_fragment, 430);
    layoutIdBySlot.put(R.layout.shop_template_a_fragment, 431);
    layoutIdBySlot.put(R.layout.shop_template_common_fragment, 432);
    layoutIdBySlot.put(R.layout.shop_template_list_fragment, 433);
    layoutIdBySlot.put(R.layout.template_b_preview_fragment, 434);
    layoutIdBySlot.put(R.layout.template_d_preview_fragment, 435);
    // The layout named "test" is slot 436. Its case expects the tag "layout/test_0" and builds
    // TestImagesBindingImpl. getLayoutId maps that same tag string back to R.layout.test, so both
    // directions use the one string.
    layoutIdBySlot.put(R.layout.test, 436);
    layoutIdBySlot.put(R.layout.title_bar_databinding, 437);
    layoutIdBySlot.put(R.layout.title_bar_goods_detail, 438);
    layoutIdBySlot.put(R.layout.title_bar_order, 439);
    layoutIdBySlot.put(R.layout.title_bar_search, 440);
    layoutIdBySlot.put(R.layout.top_mine_shop_list, 441);
    layoutIdBySlot.put(R.layout.top_shop_list, 442);
    layoutIdBySlot.put(R.layout.trends_fragment, 443);
    layoutIdBySlot.put(R.layout.upm_ou_shop_lesson, 444);
    layoutIdBySlot.put(R.layout.wc_check_fragment, 445);
    // The last entry, slot 446, matches the capacity given to the SparseIntArray, so the table is
    // sized for exactly these puts. (446 - 1) / 50 = 8 keeps it in createBinding4. A slot of 451
    // or more would need a tenth group that getDataBinder does not have, and would fall through to
    // its final return null.
    layoutIdBySlot.put(R.layout.wc_group_add_fragment, 446);
  }

  /**
   * Only the fifty slots that createBinding handles have named constants; the later factories use
   * the literals 51 to 446 directly. Each value must equal the slot stored for the layout in its
   * name, here 1 for R.layout.activity_adress. Otherwise the case receives a view whose tag it
   * rejects, and the layout whose slot does match finds no case.
   */
  private static final int LAYOUT_ACTIVITYADRESS = 1;

  private static final int LAYOUT_ACTIVITYBUSINESSSCHOOL = 2;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 3;

  private static final int LAYOUT_ACTIVITYDELIVERGOODS = 4;

  private static final int LAYOUT_ACTIVITYFINANCIALLIST = 5;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 6;

  /**
   * LAYOUT_ACTIVITYLOGIN, 7, selects the case that builds LoginBindingImpl. It is unrelated to
   * case 117, which builds LoginBinding for fragment_forget_pwd. The two classes differ only by
   * the Impl suffix, and each case constructs exactly one of them.
   */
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

  /**
   * The constant drops the underscores of activity_up_load_goods, so it reads UPLOADGOODS while
   * the layout name and the tag read up_load. Slot 18 is the only thing tying them together, so
   * the case label, this value and the table entry must stay equal.
   */
  private static final int LAYOUT_ACTIVITYUPLOADGOODS = 18;

  private static final int LAYOUT_ACTIVITYWEB = 19;

  private static final int LAYOUT_ACTIVITYWELCOME = 20;

  private static final int LAYOUT_AWARDLISTFRAGMENT = 21;

  private static final int LAYOUT_BOOMGOODSFRAGMENT = 22;

  private static final int LAYOUT_CASHOUTCHOSEFRAGMENT = 23;

  private static final int LAYOUT_CATEGORYGOODSFRAGMENT = 24;

  private static final int LAYOUT_CHOSESALESGOODSFRAGMENT = 25;

  private static final int LAYOUT_CHOSESALESGOODSLISTFRAGMENT = 26;

  private static final int LAYOUT_COUPONFRAGMENT = 27;

  /**
   * Case labels in a switch must be distinct compile-time constants. If two of these constants
   * were ever given the same value, the file would stop compiling rather than send one layout to
   * the other's case. The literal labels in the later factories get the same check within each
   * method, but not across methods.
   */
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

  private static final int LAYOUT_DIALOGMINESHOPCONMENT = 48;

  private static final int LAYOUT_DIALOGMULTIPRICESAVE = 49;

  /**
   * 50 is the top of createBinding's range. A value of 51 here would still compile, but the table
   * would still store 50 for dialog_off_line_pay_info. That slot would then reach createBinding
   * with no matching case and return null, while a case labelled 51 in this method could never be
   * reached.
   */
  private static final int LAYOUT_DIALOGOFFLINEPAYINFO = 50;

  // Creates the binding for the given internal layout id after checking the root view's tag.
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // The switch value is the slot from layoutIdBySlot, not the R.layout value that getDataBinder
    // received, so the cases compare against 1 to 50. A slot outside that range matches no case
    // and drops to the return at the end of the method.
    switch(layoutId) {
      case  LAYOUT_ACTIVITYADRESS: {
        // The expected string sits on the left of equals, so the test works for any tag object. A
        // tag set to a non-String value, such as an Integer, simply compares false and reaches the
        // throw. A null tag would too, though getDataBinder already rejects null before calling
        // here.
        if ("layout/activity_adress_0".equals(tag)) {
          // The constructor runs only after the tag test passes, so the class receives a view
          // whose root tag names activity_adress. The component and view are passed through
          // exactly as getDataBinder received them.
          return new AddressBindingImpl(bindingComponent, view);
        }
        // The message ends with the received tag. A view from another layout that reached slot 1,
        // for example one tagged "layout/activity_login_0", shows both the expected layout and the
        // actual tag in the exception text.
        throw new IllegalArgumentException("The tag for activity_adress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSSCHOOL: {
        if ("layout/activity_business_school_0".equals(tag)) {
          // activity_business_school builds BusinessSchoolFragmentBinding, while
          // fragment_business_school (slot 96) builds BusinessSchoolContentBinding. The activity
          // layout gets the Fragment-named class, so class names are no guide to which layout a
          // binding serves.
          return new BusinessSchoolFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_school is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTION: {
        if ("layout/activity_collection_0".equals(tag)) {
          // activity_collection builds CollectionFragmentBinding, and fragment_collection (slot
          // 101) builds CollectionBinding. A rename of either class must keep each one tied to its
          // own case and tag.
          return new CollectionFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERGOODS: {
        if ("layout/activity_deliver_goods_0".equals(tag)) {
          // activity_deliver_goods builds DeliverGoodsFragmentBinding, while dialog_deliver (slot
          // 34) builds DeliverDialogBinding and item_deliver (218) builds OrderGoodsItemBinding.
          // All three tags begin with a different prefix, so none can be matched by mistake.
          return new DeliverGoodsFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_deliver_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINANCIALLIST: {
        if ("layout/activity_financial_list_0".equals(tag)) {
          // activity_financial_list builds FinanceListFragmentBinding, whereas
          // fragment_financial_list (slot 116) builds FinancialListBinding. The two layouts share
          // most of their name but not their binding type.
          return new FinanceListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_financial_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAIL: {
        if ("layout/activity_goods_detail_0".equals(tag)) {
          // Three similar classes serve three layouts. activity_goods_detail builds
          // GoodsDetailBindingImpl here, fragment_good_detail (118) builds
          // GoodsDetailFragmentBinding, and fragment_goods_introduction (120) builds
          // GoodsDetailBinding. All three constructors take the same two arguments, so swapping
          // two of them would still compile and still pass the tag check; only these case bodies
          // record which class belongs to which layout.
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
          // activity_main builds MainBindingImpl, not MainFragmentBindingImpl, which belongs to
          // fragment_shop_choice at slot 151. It also differs from MainTabBindingImpl, built for
          // layout_main_tab at 363.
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
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          // activity_order builds FragmentOrderListBindingImpl, while fragment_order_list (slot
          // 141) builds OrderListBindingImpl. Here the Fragment-prefixed class goes with the
          // activity layout.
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
          // activity_setting builds SettingBindingImpl, and fragment_account_setting (86) builds
          // AccountSettingBindingImpl. A view of either layout must carry its own tag to get its
          // own class.
          return new SettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPGOODSLIST: {
        if ("layout/activity_shop_goods_list_0".equals(tag)) {
          // activity_shop_goods_list builds ActivityShopGoodsListBindingImpl, while
          // item_shop_goods (327) builds ShopGoodsItemBinding and fragment_banner_link_goods (92)
          // builds ShopGoodsBinding.
          return new ActivityShopGoodsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPMANAGE: {
        if ("layout/activity_shop_manage_0".equals(tag)) {
          // Some cases build classes that end in Impl and some do not, as here with
          // ActivityShopManageBinding. Dispatch treats them alike, since each only has to be a
          // ViewDataBinding to be returned from this method.
          return new ActivityShopManageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          // activity_start builds ActivityStartBinding. This case, like all others, runs its
          // constructor only for the exact tag "layout/activity_start_0".
          return new ActivityStartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREMANAGE: {
        if ("layout/activity_store_manage_0".equals(tag)) {
          return new StoreManagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADGOODS: {
        if ("layout/activity_up_load_goods_0".equals(tag)) {
          // The tag keeps the underscores of the layout name, "activity_up_load_goods", even
          // though the class is UploadGoodsBindingImpl. The tag string must match the layout name
          // exactly, not the class name.
          return new UploadGoodsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_load_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          // activity_web builds WebTitleBarBinding, and fragment_web (slot 163) builds WebBinding,
          // so the class named after plain Web belongs to the fragment layout.
          return new WebTitleBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          // activity_welcome builds WelcomeViewPagerBinding. This is the last of the activity_
          // layouts, which hold slots 1 to 20.
          return new WelcomeViewPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_AWARDLISTFRAGMENT: {
        if ("layout/award_list_fragment_0".equals(tag)) {
          // award_list_fragment builds AwardListBinding, while item_award_list (197) builds
          // ExtensionPeopleBindingImpl.
          return new AwardListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for award_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOMGOODSFRAGMENT: {
        if ("layout/boom_goods_fragment_0".equals(tag)) {
          // Three boom-goods layouts have three classes. boom_goods_fragment builds
          // BoomGoodsBinding here, item_boom_goods (199) builds BoomGoodsItemBinding, and
          // item_temp_d_boom (343) builds ShopBoomGoodsBinding. dialog_boom_save (32) builds
          // BoomSaveBinding.
          return new BoomGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for boom_goods_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHOUTCHOSEFRAGMENT: {
        if ("layout/cash_out_chose_fragment_0".equals(tag)) {
          // cash_out_chose_fragment builds CashOutChoseFragmentBindingImpl, and
          // item_cash_out_chose (205) builds CashOutChoseBinding.
          return new CashOutChoseFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cash_out_chose_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYGOODSFRAGMENT: {
        if ("layout/category_goods_fragment_0".equals(tag)) {
          return new CategoryGoodsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for category_goods_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOSESALESGOODSFRAGMENT: {
        if ("layout/chose_sales_goods_fragment_0".equals(tag)) {
          // chose_sales_goods_fragment builds ChoseSalesGoodsBindingImpl, and
          // chose_sales_goods_list_fragment (26) builds ChoseSalesGoodsListBindingImpl.
          // item_chose_sales_goods (211) builds GoodItemBinding.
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
          // coupon_fragment builds CouponBindingImpl, and dialog_get_coupon (slot 37) builds
          // CouponDialogBindingImpl. mine_coupon_fragment (378) has its own class,
          // MineCouponFragmentBinding.
          return new CouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for coupon_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDGOODS: {
        if ("layout/dialog_add_goods_0".equals(tag)) {
          // dialog_add_goods builds GoodsAddSingleBinding, dialog_add_goods_share (29) builds
          // GoodsAddMultiBinding, and dialog_add_multi_goods (30) builds
          // DialogAddMultiGoodsBinding. The word "multi" in a class name does not follow the
          // layout that carries it.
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
          // dialog_alert builds AlertDialogBinding.
          return new AlertDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOMSAVE: {
        if ("layout/dialog_boom_save_0".equals(tag)) {
          return new BoomSaveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_boom_save is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKORDERCANCEL: {
        if ("layout/dialog_check_order_cancel_0".equals(tag)) {
          // dialog_check_order_cancel builds CancelOrderBinding. That class is distinct from
          // PopCancelOrderBinding, which serves pop_cancel_order at slot 401.
          return new CancelOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_order_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELIVER: {
        if ("layout/dialog_deliver_0".equals(tag)) {
          return new DeliverDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deliver is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEPOSITCASH: {
        if ("layout/dialog_deposit_cash_0".equals(tag)) {
          // dialog_deposit_cash builds DepositCashDialogBinding, and item_deposit_pay_method (224)
          // builds ItemDepositPayMethodBinding.
          return new DepositCashDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deposit_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITPROMOTEMONEY: {
        if ("layout/dialog_edit_promote_money_0".equals(tag)) {
          // dialog_edit_promote_money builds PromotePriceBindingImpl. A rename of the layout would
          // mean changing this expected string, the slot-table key and the LayoutIdHolder key
          // together.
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
          // dialog_go_sys_set builds GoSettingBindingImpl.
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
          // dialog_group_head builds DialogGroupHeadBindingImpl.
          return new DialogGroupHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_head is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMEQRCODE: {
        if ("layout/dialog_home_qrcode_0".equals(tag)) {
          // dialog_home_qrcode builds KefuQrDialogBindingImpl, and dialog_goods_share_qr (39)
          // builds ShareQrBindingImpl. Neither tag matches dialog_save_qr (59), which returns
          // null.
          return new KefuQrDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMG: {
        if ("layout/dialog_img_0".equals(tag)) {
          // dialog_img builds ImageDialogBindingImpl.
          return new ImageDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_img is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUT: {
        if ("layout/dialog_input_0".equals(tag)) {
          // dialog_input builds EditDialogBinding. Its tag "layout/dialog_input_0" is not a prefix
          // match for "layout/dialog_input_invite_code_0", because equals compares whole strings,
          // so the two layouts never share a case.
          return new EditDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTINVITECODE: {
        if ("layout/dialog_input_invite_code_0".equals(tag)) {
          // dialog_input_invite_code builds InputCodeBinding. layout_input_code (slot 357) is a
          // different layout and builds LoginFormBinding.
          return new InputCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJOINMANAGE: {
        if ("layout/dialog_join_manage_0".equals(tag)) {
          // dialog_join_manage builds DialogOpenBinding and dialog_join_shop (46) builds
          // DialogOpenTextBinding. dialog_open_sup (51) builds DialogOpenSupBinding in the next
          // factory.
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
          // dialog_lottery_setting builds DialogLotterySettingBindingImpl.
          // lottery_setting_fragment (373) builds LotterySettingFragmentBindingImpl.
          return new DialogLotterySettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMINESHOPCONMENT: {
        if ("layout/dialog_mine_shop_conment_0".equals(tag)) {
          // The name dialog_mine_shop_conment appears identically in this tag, the slot table and
          // LayoutIdHolder. All three must change together for the view to resolve. The class it
          // builds is DialogMineShopBinding.
          return new DialogMineShopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mine_shop_conment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMULTIPRICESAVE: {
        if ("layout/dialog_multi_price_save_0".equals(tag)) {
          // dialog_multi_price_save builds MultiPriceBinding.
          return new MultiPriceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multi_price_save is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOFFLINEPAYINFO: {
        if ("layout/dialog_off_line_pay_info_0".equals(tag)) {
          // dialog_off_line_pay_info builds BankCardBinding, the last binding built by
          // createBinding. fragment_offline_transfer (137) builds OfflineTransferBindingImpl.
          return new BankCardBinding(bindingComponent, view);
        }
        // After this case the switch ends, and any slot other than 1 to 50 reaches the final
        // return.
        throw new IllegalArgumentException("The tag for dialog_off_line_pay_info is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. A known id with a bad tag throws inside its case and
    // never gets here, so a null result means an unknown id (or a layout no code binds, whose case
    // returns null itself), never a bad tag. Callers must handle null.
    return null;
  }

  /**
   * Turns a layout id plus its inflated root view into the matching binding object. Each id is
   * paired with exactly one layout name and one binding class, and the pairing is checked at run
   * time against the view's tag rather than assumed.
   */
    // Creates the binding for layout ids 51..100 after checking the view's layout tag.
    private final ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent, View view, int internalId, Object tagObj){

        // Same contract as createBinding for slots 51 to 100, with the test inverted: a mismatched
        // tag throws first, and the return after each if runs only on a match. Case labels are
        // bare literals that must equal the slots in layoutIdBySlot, so 51 here pairs with
        // R.layout.dialog_open_sup.
        switch (internalId) {
            // No break is needed between cases. Every path in each case ends in throw or return,
            // so control never falls through into the next label.
            case 51:
                if (!"layout/dialog_open_sup_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_open_sup is invalid. Received: " + tagObj);
                }
                // dialog_open_sup builds DialogOpenSupBinding. This line is reached only after the
                // tag matched "layout/dialog_open_sup_0".
                return new DialogOpenSupBinding(bindingComponent, view);
            case 52:
                if (!"layout/dialog_pay_failure_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_pay_failure is invalid. Received: " + tagObj);
                }
                // dialog_pay_failure builds PayFailureBinding, and dialog_pay_result (53) builds
                // PayResultBinding.
                return new PayFailureBinding(bindingComponent, view);
            case 53:
                if (!"layout/dialog_pay_result_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_pay_result is invalid. Received: " + tagObj);
                }
                return new PayResultBinding(bindingComponent, view);
            case 54:
                if (!"layout/dialog_pro_exp_go_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_pro_exp_go is invalid. Received: " + tagObj);
                }
                // The three dialog_pro_exp layouts at 54 to 56 build ProExpGoBinding,
                // ProExpKnowBinding and ProExpOrderBinding.
                return new ProExpGoBinding(bindingComponent, view);
            case 55:
                if (!"layout/dialog_pro_exp_know_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_pro_exp_know is invalid. Received: " + tagObj);
                }
                return new ProExpKnowBinding(bindingComponent, view);
            case 56:
                if (!"layout/dialog_pro_exp_order_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_pro_exp_order is invalid. Received: " + tagObj);
                }
                return new ProExpOrderBinding(bindingComponent, view);
            case 57:
                if (!"layout/dialog_product_ex_address_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_product_ex_address is invalid. Received: " + tagObj);
                }
                // dialog_product_ex_address builds AddressDialogBinding. The similar names
                // AddressBindingImpl (slot 1), AdressBindingImpl (196) and AddressItemBinding
                // (302) each belong to a different layout.
                return new AddressDialogBinding(bindingComponent, view);
            case 58:
                if (!"layout/dialog_put_shelf_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_put_shelf is invalid. Received: " + tagObj);
                }
                // getDataBinder hands this null straight back, so a correctly tagged
                // dialog_put_shelf view looks the same to the caller as an unknown layout id. A
                // wrongly tagged one still throws from the check just above.
                return null; // no code binds this layout, so it has no binding class
            case 59:
                if (!"layout/dialog_save_qr_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_save_qr is invalid. Received: " + tagObj);
                }
                // dialog_save_qr returns null only after its tag matched; with any other tag the
                // throw above runs instead. In this method a null result therefore never hides a
                // tag mismatch.
                return null; // no code binds this layout, so it has no binding class
            case 60:
                if (!"layout/dialog_share_jump_to_ou_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_share_jump_to_ou is invalid. Received: " + tagObj);
                }
                // dialog_share_jump_to_ou builds ShareJumpBinding, and dialog_share_text (61)
                // builds DialogShareBinding.
                return new ShareJumpBinding(bindingComponent, view);
            case 61:
                if (!"layout/dialog_share_text_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_share_text is invalid. Received: " + tagObj);
                }
                return new DialogShareBinding(bindingComponent, view);
            case 62:
                if (!"layout/dialog_shop_guide_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_shop_guide is invalid. Received: " + tagObj);
                }
                // dialog_shop_guide builds DialogGuideBinding, and dialog_store_level_up (63)
                // builds DialogStoreLevelBinding.
                return new DialogGuideBinding(bindingComponent, view);
            case 63:
                if (!"layout/dialog_store_level_up_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_store_level_up is invalid. Received: " + tagObj);
                }
                return new DialogStoreLevelBinding(bindingComponent, view);
            case 64:
                if (!"layout/dialog_upload_goods_type_multi_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_upload_goods_type_multi is invalid. Received: " + tagObj);
                }
                // dialog_upload_goods_type_multi builds DialogUploadGoodsTypeMultiBindingImpl,
                // while item_upload_goods_type (349) builds UploadGoodsTypeBinding.
                return new DialogUploadGoodsTypeMultiBindingImpl(bindingComponent, view);
            case 65:
                if (!"layout/dialog_upload_multi_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_upload_multi is invalid. Received: " + tagObj);
                }
                return new DialogUploadMultiBinding(bindingComponent, view);
            case 66:
                if (!"layout/dialog_user_verify_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_user_verify is invalid. Received: " + tagObj);
                }
                // dialog_user_verify builds DialogUserVerifyBinding, while dialog_wx_cash_out_hint
                // (67) builds DialogVerifyBinding. The shorter class name goes with the layout
                // whose name does not mention verify.
                return new DialogUserVerifyBinding(bindingComponent, view);
            case 67:
                if (!"layout/dialog_wx_cash_out_hint_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_wx_cash_out_hint is invalid. Received: " + tagObj);
                }
                return new DialogVerifyBinding(bindingComponent, view);
            case 68:
                if (!"layout/distribution_detail_fragment_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for distribution_detail_fragment is invalid. Received: " + tagObj);
                }
                // The distribution fragments at 68 to 72 build DistributionDetailBinding,
                // DistributionManageFragmentBinding, DistributionOrderBinding,
                // DistributionPlatGoodsListBinding and DistributionSettingBinding.
                // item_distribution_detail (225) builds DistributionDetailItemBinding.
                return new DistributionDetailBinding(bindingComponent, view);
            case 69:
                if (!"layout/distribution_manage_fragment_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for distribution_manage_fragment is invalid. Received: " + tagObj);
                }
                return new DistributionManageFragmentBinding(bindingComponent, view);
            case 70:
                if (!"layout/distribution_order_fragment_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for distribution_order_fragment is invalid. Received: " + tagObj);
                }
                return new DistributionOrderBinding(bindingComponent, view);
            case 71:
                if (!"layout/distribution_plat_goods_fragment_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for distribution_plat_goods_fragment is invalid. Received: " + tagObj);
                }
                return new DistributionPlatGoodsListBinding(bindingComponent, view);
            case 72:
                if (!"layout/distribution_setting_fragment_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for distribution_setting_fragment is invalid. Received: " + tagObj);
                }
                return new DistributionSettingBinding(bindingComponent, view);
            case 73:
                if (!"layout/distributiong_goods_mange_fragment_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for distributiong_goods_mange_fragment is invalid. Received: " + tagObj);
                }
                // The class DistributiongGoodsMangeFragmentBinding carries the same letters as its
                // layout, distributiong_goods_mange_fragment. The tag string must stay identical
                // to the layout name whatever the class is called.
                return new DistributiongGoodsMangeFragmentBinding(bindingComponent, view);
            case 74:
                if (!"layout/empty_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for empty is invalid. Received: " + tagObj);
                }
                // The layout "empty" builds EmptyLayoutBinding. Its tag "layout/empty_0" is
                // compared whole, so views from empty_adress, empty_cart and the rest cannot match
                // it.
                return new EmptyLayoutBinding(bindingComponent, view);
            case 75:
                if (!"layout/empty_adress_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for empty_adress is invalid. Received: " + tagObj);
                }
                // empty_adress builds EmptyAddressBinding and empty_cart (76) builds
                // EmptyCartBinding. Each tag keeps its layout's spelling exactly.
                return new EmptyAddressBinding(bindingComponent, view);
            case 76:
                if (!"layout/empty_cart_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for empty_cart is invalid. Received: " + tagObj);
                }
                return new EmptyCartBinding(bindingComponent, view);
            case 77:
                if (!"layout/empty_data_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for empty_data is invalid. Received: " + tagObj);
                }
                return new EmptyDataBinding(bindingComponent, view);
            case 78:
                if (!"layout/empty_extension_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for empty_extension is invalid. Received: " + tagObj);
                }
                return new EmptyExtensionBinding(bindingComponent, view);
            case 79:
                if (!"layout/empty_net_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for empty_net is invalid. Received: " + tagObj);
                }
                // empty_net returns null after its tag check, even though its neighbours
                // empty_extension (78) and empty_search (80) build bindings.
                return null; // no code binds this layout, so it has no binding class
            case 80:
                if (!"layout/empty_search_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for empty_search is invalid. Received: " + tagObj);
                }
                return new EmptySearchBinding(bindingComponent, view);
            case 81:
                if (!"layout/experience_my_apply_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for experience_my_apply is invalid. Received: " + tagObj);
                }
                // experience_my_apply builds MyExperienceItemBinding, while
                // fragment_my_experience_apply (136) builds MyExperienceTabBindingImpl.
                return new MyExperienceItemBinding(bindingComponent, view);
            case 82:
                if (!"layout/fooder_pay_order_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for fooder_pay_order is invalid. Received: " + tagObj);
                }
                // fooder_pay_order builds OrderDetailBinding. That is a different class from
                // OrderDetailBindingImpl, which is built for header_group_order_detail at slot
                // 175.
                return new OrderDetailBinding(bindingComponent, view);
            case 83:
                if (!"layout/foot_material_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for foot_material is invalid. Received: " + tagObj);
                }
                // foot_material builds FootBinding, and head_material (170) builds
                // MouthDayBindingImpl.
                return new FootBinding(bindingComponent, view);
            case 84:
                if (!"layout/footer_submit_order_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for footer_submit_order is invalid. Received: " + tagObj);
                }
                // footer_submit_order builds SubmitOrderBindingImpl, fragment_submit_order (160)
                // builds FragmentSubmitOrderBindingImpl, and header_submit_order (190) builds
                // HeaderSubmitOrderBindingImpl. These are three layouts with three classes.
                return new SubmitOrderBindingImpl(bindingComponent, view);
            case 85:
                if (!"layout/fragment_about_us_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tagObj);
                }
                // fragment_about_us builds AboutUsBindingImpl, and fragment_account_setting (86)
                // builds AccountSettingBindingImpl.
                return new AboutUsBindingImpl(bindingComponent, view);
            case 86:
                if (!"layout/fragment_account_setting_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for fragment_account_setting is invalid. Received: " + tagObj);
                }
                return new AccountSettingBindingImpl(bindingComponent, view);
            case 87:
                if (!"layout/fragment_adress_edit_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for fragment_adress_edit is invalid. Received: " + tagObj);
                }
                // fragment_adress_edit builds AddressFormBinding, and fragment_adress_list (88)
                // builds AddressListBinding. Both tags keep the layout's spelling "adress".
                return new AddressFormBinding(bindingComponent, view);
            case 88:
                if (!"layout/fragment_adress_list_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for fragment_adress_list is invalid. Received: " + tagObj);
                }
                return new AddressListBinding(bindingComponent, view);
            case 89:
                if (!"layout/fragment_after_sale_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for fragment_after_sale is invalid. Received: " + tagObj);
                }
                return new AfterSaleBinding(bindingComponent, view);
            case 90:
                if (!"layout/fragment_after_sale_state_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for fragment_after_sale_state is invalid. Received: " + tagObj);
                }
                // fragment_after_sale_state builds AfterSaleDetailBindingImpl, while
                // fragment_after_sale (89) builds AfterSaleBinding.
                return new AfterSaleDetailBindingImpl(bindingComponent, view);
            case 91:
                if (!"layout/fragment_apply_bill_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for fragment_apply_bill is invalid. Received: " + tagObj);
                }
                // fragment_apply_bill builds ApplyBillBinding, and fragment_bill_detail (93)
                // builds FragmentBillDetailBindingImpl.
                return new ApplyBillBinding(bindingComponent, view);
            case 92:
                if (!"layout/fragment_banner_link_goods_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for fragment_banner_link_goods is invalid. Received: " + tagObj);
                }
                // fragment_banner_link_goods builds ShopGoodsBinding, while item_shop_goods (327)
                // builds ShopGoodsItemBinding.
                return new ShopGoodsBinding(bindingComponent, view);
            case 93:
                if (!"layout/fragment_bill_detail_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for fragment_bill_detail is invalid. Received: " + tagObj);
                }
                return new FragmentBillDetailBindingImpl(bindingComponent, view);
            case 94:
                if (!"layout/fragment_brand_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for fragment_brand is invalid. Received: " + tagObj);
                }
                // fragment_brand builds GoodListBrandBinding and fragment_brand_list (95) builds
                // BrandListContentBinding. item_brand (200) builds BrandItemBinding.
                return new GoodListBrandBinding(bindingComponent, view);
            case 95:
                if (!"layout/fragment_brand_list_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for fragment_brand_list is invalid. Received: " + tagObj);
                }
                return new BrandListContentBinding(bindingComponent, view);
            case 96:
                if (!"layout/fragment_business_school_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for fragment_business_school is invalid. Received: " + tagObj);
                }
                return new BusinessSchoolContentBinding(bindingComponent, view);
            case 97:
                if (!"layout/fragment_cash_out_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for fragment_cash_out is invalid. Received: " + tagObj);
                }
                return new FragmentCashOutBinding(bindingComponent, view);
            case 98:
                if (!"layout/fragment_cash_out_state_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for fragment_cash_out_state is invalid. Received: " + tagObj);
                }
                // fragment_cash_out_state builds CashOutDetailBinding, and fragment_cash_out (97)
                // builds FragmentCashOutBinding.
                return new CashOutDetailBinding(bindingComponent, view);
            case 99:
                if (!"layout/fragment_chargeback_list_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for fragment_chargeback_list is invalid. Received: " + tagObj);
                }
                // fragment_chargeback_list builds ChargebackManagerListBinding, and
                // item_chargeback (208) builds ChargebackBinding.
                return new ChargebackManagerListBinding(bindingComponent, view);
            case 100:
                if (!"layout/fragment_chargeback_manager_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for fragment_chargeback_manager is invalid. Received: " + tagObj);
                }
                // fragment_chargeback_manager, slot 100, is the last case here; slot 101 belongs
                // to createLayoutBinding.
                return new ChargebackManagerTabBinding(bindingComponent, view);
        }

        // Reached for a slot outside 51 to 100. Every slot from 51 to 100 has a case above, so
        // calls that come from getDataBinder do not end here.
        return null;
    }

  /**
   * Each layout id is paired with exactly one tag string and one binding class, and all three must
   * change together. The id picks the case and the tag confirms the view came from that layout. For
   * example, id 117 with tag "layout/fragment_forget_pwd_0" yields a LoginBinding. The same id with
   * "layout/fragment_register_0" throws, even though case 146 accepts that exact tag.
   */
  // Creates the binding for internal layout ids 101..150 after checking the root view's tag.
  private ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Handles slots 101 to 150 in the same check-then-construct form as createBinding, but with
    // literal case labels instead of named constants.
    switch(layoutId) {
      case  101: {
        if ("layout/fragment_collection_0".equals(tag)) {
          // fragment_collection builds CollectionBinding, while activity_collection (slot 3)
          // builds CollectionFragmentBinding. fragment_collection_article (102) builds
          // CollectionArticleBinding.
          return new CollectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_collection_article_0".equals(tag)) {
          return new CollectionArticleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_article is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_delivery_truck_0".equals(tag)) {
          // fragment_delivery_truck builds DeliveryTruckBindingImpl, and item_delivery_truck (219)
          // builds ItemDeliveryTruckBinding.
          return new DeliveryTruckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_truck is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_distribution_apply_0".equals(tag)) {
          // fragment_distribution_apply builds DistributionApplyListBindingImpl.
          return new DistributionApplyListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_distribution_apply is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_edit_spec_price_0".equals(tag)) {
          // fragment_edit_spec_price builds EditSpecPriceBindingImpl. The item_spec_price_edit
          // layouts at 336 and 337 have their own classes.
          return new EditSpecPriceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_spec_price is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_evaluate_detail_0".equals(tag)) {
          // fragment_evaluate_detail builds EvaluateBindingImpl, and fragment_evaluate_list (107)
          // builds OrderEvaluateListBindingImpl. fragment_order_evaluate (140) builds
          // OrderEvaluateBindingImpl.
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
          // fragment_experience_apply_list builds FragmentExperienceApplyListBindingImpl, and
          // item_experience_apply (230) builds ExperienceApplyItemBinding.
          return new FragmentExperienceApplyListBindingImpl(bindingComponent, view);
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
          // fragment_experience_show_list builds ExperienceShowListBindingImpl, and
          // fragment_experience_show_my (111) builds ExperienceShowBindingImpl.
          // fragment_experience_show_detail (109) builds ExperienceShowDetailBinding.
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
          // fragment_experience_show_other returns null after its tag check, while
          // item_experience_show_other (232) builds ItemExperienceShowOtherBindingImpl. A similar
          // name in another layout does not give this one a binding.
          return null; // no code binds this layout, so it has no binding class
        }
        throw new IllegalArgumentException("The tag for fragment_experience_show_other is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_extension_0".equals(tag)) {
          // fragment_extension builds ExtensionBinding. That class differs from
          // ExtensionBindingImpl, which is built for layout_profit at slot 366; the Impl suffix
          // separates two unrelated layouts.
          return new ExtensionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_extension is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_extension_list_0".equals(tag)) {
          return new ExtensionListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_extension_list is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_financial_detail_0".equals(tag)) {
          // fragment_financial_detail builds FragmentFinancialDetailBinding, and
          // fragment_financial_list (116) builds FinancialListBinding.
          return new FragmentFinancialDetailBinding(bindingComponent, view);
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
          return new LoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_pwd is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_good_detail_0".equals(tag)) {
          // fragment_good_detail builds GoodsDetailFragmentBinding, one of the three goods-detail
          // classes named at slot 6.
          return new GoodsDetailFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_good_detail is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_good_list_0".equals(tag)) {
          // fragment_good_list builds FragmentGoodListBindingImpl. title_bar_search (440) builds
          // GoodListSearchBinding.
          return new FragmentGoodListBindingImpl(bindingComponent, view);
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
          // fragment_goods_type builds GoodsTypeItemBinding, and pop_goods_type (408) builds
          // GoodsTypePopupBinding.
          return new GoodsTypeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_type is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_groupon_0".equals(tag)) {
          // fragment_groupon builds GrouponItemBinding, while item_groupon (246) builds
          // GroupGoodsBinding.
          return new GrouponItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_groupon is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_groupon_goods_list_0".equals(tag)) {
          // The groupon fragments at 123 to 126 build GrouponGoodsListFragmentBinding,
          // GrouponOrderListContainerFragmentBinding, GrouponOrderListFragmentBinding and
          // GrouponGoodsSetBinding.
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
          // fragment_home_page builds FragmentHomePageBindingImpl. The four header_home_page
          // layouts at 177 to 180 each have their own class.
          return new FragmentHomePageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_invitation_0".equals(tag)) {
          // fragment_invitation builds InvitationCodeTitleBinding, and fragment_invitation_code
          // (129) builds InvitationCodeContentTitleBinding.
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
          // fragment_material builds ProfileEmptyBinding. The class name and the layout name share
          // nothing, so only this case records the pairing.
          return new ProfileEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_material is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_mine_0".equals(tag)) {
          // fragment_mine builds MineFragmentBindingImpl, and fragment_mine_goods (132) builds
          // MineGoodsBindingImpl.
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
          // fragment_msg builds MsgTabBindingImpl, and fragment_msg_notify (134) builds
          // MsgListBindingImpl.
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
          return new FragmentOpenBusinessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_business is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          // fragment_order_detail builds OrderDetailLayoutBindingImpl. It is one of several
          // OrderDetail-named classes, at slots 82, 139, 171, 172, 174, 175, 183, 184, 188 and
          // 390.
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
          // fragment_order_list builds OrderListBindingImpl, while activity_order (slot 11) builds
          // FragmentOrderListBindingImpl.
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
          // fragment_profit_detail builds ProfitDetailBindingImpl, and pop_profit_detail (410)
          // builds ProfitDetailPopupBinding.
          return new ProfitDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profit_detail is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/fragment_recharge_0".equals(tag)) {
          // fragment_recharge builds RechargeBindingImpl, and fragment_recharge_pre (145) builds
          // RechargePreBindingImpl.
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
          // fragment_register builds FragmentRegisterBinding, while fragment_forget_pwd at 117
          // builds LoginBinding. These two layouts do not share a class.
          return new FragmentRegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/fragment_self_goods_agreement_0".equals(tag)) {
          return new SelfGoodsAgreementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_goods_agreement is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/fragment_set_banner_0".equals(tag)) {
          // fragment_set_banner builds SetBannerBinding, and fragment_set_goods_type (149) builds
          // SetGoodsTypeBindingImpl.
          return new SetBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_banner is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/fragment_set_goods_type_0".equals(tag)) {
          return new SetGoodsTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_goods_type is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/fragment_set_user_name_0".equals(tag)) {
          // fragment_set_user_name builds SetUserInfoBindingImpl, the last binding of this
          // factory.
          return new SetUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_user_name is invalid. Received: " + tag);
      }
    }
    // Reached only for a slot outside 101 to 150. Every slot in that range has a case, so
    // getDataBinder does not end up here.
    return null;
  }

  /**
   * Maps internal layout ids to binding classes. The pairing is fixed by each case's id and tag
   * string, not by class name. Several classes are named unlike their layout (fragment_shop_choice
   * builds MainFragmentBindingImpl), so a class name cannot be used to find or rename its layout.
   */
  // Creates the binding for internal layout ids 151..200 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Handles slots 151 to 200. The component parameter is the same DataBindingComponent that
    // getDataBinder received, passed unchanged into each constructor.
    switch(internalId) {
        case  151: {
          if ("layout/fragment_shop_choice_0".equals(tag)) {
            return new MainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_choice is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/fragment_shop_invitation_0".equals(tag)) {
            // fragment_shop_invitation builds ShopInvitationBindingImpl, and fragment_shop_search
            // (153) builds ShopSearchBindingImpl.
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
            // fragment_shop_template_c builds ShopTemplateBinding, and
            // fragment_shop_template_cpage (155) builds ShopTemplateListBinding. That class
            // differs from ShopTemplateListFragmentBindingImpl at 433, built for
            // shop_template_list_fragment.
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
            // fragment_shop_theme builds ShopThemeBinding, and fragment_shop_theme_bg (157) builds
            // ShopThemeBgBinding. item_shop_theme (334) builds ShopThemeItemBinding.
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
            // fragment_shopping_cart builds ShoppingCartBinding. empty_cart (76) and item_cart
            // (201) have their own classes.
            return new ShoppingCartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/fragment_submit_evaluate_0".equals(tag)) {
            // fragment_submit_evaluate builds FragmentSubmitEvaluateBindingImpl, and
            // fragment_submit_show (161) builds SubmitShowBinding.
            return new FragmentSubmitEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submit_evaluate is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/fragment_submit_order_0".equals(tag)) {
            return new FragmentSubmitOrderBindingImpl(component, view);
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
            // fragment_suggest builds SuggestBinding.
            return new SuggestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggest is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/fragment_web_0".equals(tag)) {
            // fragment_web builds WebBinding, while activity_web at slot 19 builds
            // WebTitleBarBinding.
            return new WebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/fragment_web_shop_popup_img_0".equals(tag)) {
            // fragment_web_shop_popup_img builds WebShopPopupImgBinding.
            // fragment_web_shop_popup_set (165) builds WebShopPopupSetBinding, and
            // item_web_popup_set (350) builds WebShopPopupBinding.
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
            // goods_comment_fragment builds GoodsCommentBinding, and item_goods_comment (239)
            // builds CommentListItemBinding.
            return new GoodsCommentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_comment_fragment is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/goods_detail_bottom_0".equals(tag)) {
            return null; // no code binds this layout, so it has no binding class
          }
          throw new IllegalArgumentException("The tag for goods_detail_bottom is invalid. Received: " + tag);
        }
        case  168: {
          // goods_detail_top builds GoodsDetailTopBindingImpl, and goods_detail_bottom (167) builds
          // GoodsDetailBottomBinding. The two halves of the detail screen have separate binding
          // types.
          if ("layout/goods_detail_top_0".equals(tag)) {
            return new GoodsDetailTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detail_top is invalid. Received: " + tag);
        }
        case  169: {
          // Slot 169 is goods_share_fragment, which builds GoodsShareBindingImpl.
          // dialog_goods_share_qr (39) builds ShareQrBindingImpl, and pop_goods_share (407)
          // returns null once its tag matches.
          if ("layout/goods_share_fragment_0".equals(tag)) {
            // header_group_order_detail builds OrderDetailBindingImpl, and header_unpay_order
            // (191) builds HeaderUnpayOrderBindingImpl. The suffix is the only thing separating two
            // unrelated layouts.
            return new GoodsShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_share_fragment is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/head_material_0".equals(tag)) {
            // head_material builds MouthDayBindingImpl, while foot_material at slot 83 builds
            // FootBinding.
            return new MouthDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_material is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/header_cancel_check_0".equals(tag)) {
            // Several header_ layouts build OrderDetail-named classes. header_cancel_check gives
            // OrderDetailHeaderBindingImpl here, header_cancel_order gives
            // OrderDetailAddressBindingImpl, header_finish_order gives OrderDetailInfoBinding, and
            // header_group_order_detail gives OrderDetailBindingImpl. The slot, not the class
            // name, decides which one a view gets.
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
            // header_category_goods builds HeaderCategoryGoodsBindingImpl, one of the few cases
            // where the class name repeats the layout name.
            return new HeaderCategoryGoodsBindingImpl(component, view);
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
            // The four header_home_page_N layouts get slots 177 to 180 and four different classes:
            // HomeTopBannerBindingImpl, RecyclerBindingImpl, ImageRecyclerBindingImpl and
            // AvatarRecyclerBindingImpl. Their tags carry the layout's own digit before the _0
            // suffix, as in "layout/header_home_page_1_0".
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
            // header_home_page_brand builds RecyclerMoreBinding. item_home_brand (252) returns
            // null.
            return new RecyclerMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_home_page_brand is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/header_kefur_0".equals(tag)) {
            // header_kefur builds KefuChatItemBinding, and dialog_home_qrcode (41) builds
            // KefuQrDialogBindingImpl.
            return new KefuChatItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_kefur is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/header_pay_order_0".equals(tag)) {
            // header_pay_order builds OrderDetailStatusBindingImpl, and header_plat_cancel_check
            // (184) builds OrderDetailFooterBindingImpl.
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
            // header_product_exp_command builds ProductExHomeBinding, and
            // product_exp_command_fragment (427) builds ProductExpHomeBinding. The two class names
            // differ by one letter and are constructed in different cases.
            return new ProductExHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_product_exp_command is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/header_recommend_goods_0".equals(tag)) {
            // header_recommend_goods builds HomeFragmentBinding, while recommend_goods_fragment
            // (429) builds HomeRecommendGoodsBinding.
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_recommend_goods is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/header_school_0".equals(tag)) {
            // header_school builds BannerTabBinding, and mission_sale_header (388) builds
            // BannerBindingImpl.
            return new BannerTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_school is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/header_send_order_0".equals(tag)) {
            // header_send_order builds OrderDetailActivityBinding.
            return new OrderDetailActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_send_order is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/header_special_area_0".equals(tag)) {
            // header_special_area builds ImageTextBindingImpl.
            return new ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_special_area is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/header_submit_order_0".equals(tag)) {
            return new HeaderSubmitOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_submit_order is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/header_unpay_order_0".equals(tag)) {
            // header_unpay_order builds HeaderUnpayOrderBindingImpl, one of the classes named
            // after its own layout.
            return new HeaderUnpayOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_unpay_order is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/img_order_list_0".equals(tag)) {
            // img_order_list builds ImageUrlBindingImpl.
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
            // integral_order_fragment builds IntegralOrderBindingImpl, and
            // integral_order_list_fragment (195) builds IntegralOrderListBindingImpl.
            // item_integral_order (262) builds ItemIntegralOrderBinding.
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
            // item_adress builds AdressBindingImpl, which is a different class from
            // AddressBindingImpl, built for activity_adress at slot 1; the names differ by a
            // single letter.
            return new AdressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adress is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/item_award_list_0".equals(tag)) {
            // item_award_list builds ExtensionPeopleBindingImpl, and item_extension_people (234)
            // builds ExtensionPeopleItemBinding.
            return new ExtensionPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_award_list is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/item_banner_set_0".equals(tag)) {
            // item_banner_set builds BannerItemBinding.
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
            // item_brand, slot 200, is the last case here.
            return new BrandItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
        }
      }
    // Reached only for a slot outside 151 to 200, since each slot in that range has a case.
    return null;
  }

  /**
   * Maps a layout index, together with the tag on the inflated root view, to the matching binding
   * class. The part here covers indexes 201 to 250, and each index pairs with exactly one layout
   * name and one binding type.
   */
  // Creates the binding for layout indexes 201 to 250 after checking the root view's tag.
  private final ViewDataBinding createBinding201To250(final DataBindingComponent bindingComponent,
      final View root, final int layoutId, final Object tag) {
    // Handles slots 201 to 250 with unbraced cases. Each case still ends in return or throw, so
    // none falls into the next, and a slot without a case reaches the default branch.
    switch (layoutId) {
      case  201:
      if("layout/item_cart_0".equals(tag)) {
                    // This constructor receives the parameter named root, which is the same view
                    // that getDataBinder was given.
                    return new CartItemBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
      case  202:
      if("layout/item_cart_hint_0".equals(tag)) {
                    // item_cart_hint builds ItemCartHintBindingImpl, and item_cart_recommend_good
                    // (203) builds ItemCartRecommendGoodBindingImpl.
                    return new ItemCartHintBindingImpl(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_cart_hint is invalid. Received: " + tag);
      case  203:
      if("layout/item_cart_recommend_good_0".equals(tag)) {
                    return new ItemCartRecommendGoodBindingImpl(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_cart_recommend_good is invalid. Received: " + tag);
      case  204:
      if("layout/item_cash_list_0".equals(tag)) {
                    // item_cash_list builds CashDetailBinding, and item_cash_out_chose (205)
                    // builds CashOutChoseBinding.
                    return new CashDetailBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_cash_list is invalid. Received: " + tag);
      case  205:
      if("layout/item_cash_out_chose_0".equals(tag)) {
                    return new CashOutChoseBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_cash_out_chose is invalid. Received: " + tag);
      case  206:
      if("layout/item_category_0".equals(tag)) {
                    // item_category builds GoodsCategoryBinding, and item_category_good (207)
                    // builds GoodsCategoryImageBinding. item_type_detail (345) and
                    // item_type_list_text (346) build GoodsCategoryIconBinding and
                    // GoodsCategoryNameBinding.
                    return new GoodsCategoryBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      case  207:
      if("layout/item_category_good_0".equals(tag)) {
                    return new GoodsCategoryImageBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_category_good is invalid. Received: " + tag);
      case  208:
      if("layout/item_chargeback_0".equals(tag)) {
                    return new ChargebackBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_chargeback is invalid. Received: " + tag);
      case  209:
      if("layout/item_choice_shop_type_c_0".equals(tag)) {
                    // item_choice_shop_type_c builds ShopGoodsTypeSetSelectBinding, and
                    // item_choice_shopo_type (210) builds ShopGoodsTypeSetEditBinding. The tags
                    // differ only in "shop_type_c" against "shopo_type", so each must be copied
                    // exactly.
                    return new ShopGoodsTypeSetSelectBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_choice_shop_type_c is invalid. Received: " + tag);
      case  210:
      if("layout/item_choice_shopo_type_0".equals(tag)) {
                    return new ShopGoodsTypeSetEditBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_choice_shopo_type is invalid. Received: " + tag);
      case  211:
      if("layout/item_chose_sales_goods_0".equals(tag)) {
                    // item_chose_sales_goods builds GoodItemBinding.
                    return new GoodItemBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_chose_sales_goods is invalid. Received: " + tag);
      case  212:
      if("layout/item_collection_0".equals(tag)) {
                    // item_collection builds ItemCollectionBindingImpl, and
                    // item_collection_article (213) builds ArticleItemBinding.
                    return new ItemCollectionBindingImpl(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_collection is invalid. Received: " + tag);
      case  213:
      if("layout/item_collection_article_0".equals(tag)) {
                    return new ArticleItemBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_collection_article is invalid. Received: " + tag);
      case  214:
      if("layout/item_comment_img_0".equals(tag)) {
                    // item_comment_img builds ImageStringItemBinding, and item_comment_stars (215)
                    // builds CommentStarBinding.
                    return new ImageStringItemBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_comment_img is invalid. Received: " + tag);
      case  215:
      if("layout/item_comment_stars_0".equals(tag)) {
                    return new CommentStarBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_comment_stars is invalid. Received: " + tag);
      case  216:
      if("layout/item_coupon_use_0".equals(tag)) {
                    return null; // no code binds this layout, so it has no binding class
                }
      throw new IllegalArgumentException("The tag for item_coupon_use is invalid. Received: " + tag);
      case  217:
      if("layout/item_date_0".equals(tag)) {
                    // item_date builds SelectItemBinding.
                    return new SelectItemBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_date is invalid. Received: " + tag);
      case  218:
      if("layout/item_deliver_0".equals(tag)) {
                    // item_deliver builds OrderGoodsItemBinding.
                    return new OrderGoodsItemBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_deliver is invalid. Received: " + tag);
      case  219:
      if("layout/item_delivery_truck_0".equals(tag)) {
                    return new ItemDeliveryTruckBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_delivery_truck is invalid. Received: " + tag);
      case  220:
      if("layout/item_delivery_truck_1_0".equals(tag)) {
                    // item_delivery_truck_1 to _4 (slots 220 to 223) build DeliverCompanyBinding,
                    // DeliverDetailBinding, DeliverTimelineBinding and DeliverFooterBinding. Their
                    // tags place the layout's digit before the _0 suffix, so
                    // "layout/item_delivery_truck_1_0" is not the tag of item_delivery_truck
                    // (219), which is "layout/item_delivery_truck_0".
                    return new DeliverCompanyBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_delivery_truck_1 is invalid. Received: " + tag);
      case  221:
      if("layout/item_delivery_truck_2_0".equals(tag)) {
                    return new DeliverDetailBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_delivery_truck_2 is invalid. Received: " + tag);
      case  222:
      if("layout/item_delivery_truck_3_0".equals(tag)) {
                    return new DeliverTimelineBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_delivery_truck_3 is invalid. Received: " + tag);
      case  223:
      if("layout/item_delivery_truck_4_0".equals(tag)) {
                    return new DeliverFooterBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_delivery_truck_4 is invalid. Received: " + tag);
      case  224:
      if("layout/item_deposit_pay_method_0".equals(tag)) {
                    return new ItemDepositPayMethodBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_deposit_pay_method is invalid. Received: " + tag);
      case  225:
      if("layout/item_distribution_detail_0".equals(tag)) {
                    // item_distribution_detail builds DistributionDetailItemBinding, and
                    // item_distribution_people (226) builds DistributionPeopleItemBinding.
                    return new DistributionDetailItemBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_distribution_detail is invalid. Received: " + tag);
      case  226:
      if("layout/item_distribution_people_0".equals(tag)) {
                    return new DistributionPeopleItemBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_distribution_people is invalid. Received: " + tag);
      case  227:
      if("layout/item_evaluate_0".equals(tag)) {
                    return new EvaluateItemBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_evaluate is invalid. Received: " + tag);
      case  228:
      if("layout/item_evaluate_detail_pic_0".equals(tag)) {
                    // item_evaluate_detail_pic builds AddImageBinding, and item_evaluate (227)
                    // builds EvaluateItemBinding.
                    return new AddImageBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_evaluate_detail_pic is invalid. Received: " + tag);
      case  229:
      if("layout/item_exp_goods_0".equals(tag)) {
                    // item_exp_goods builds ProductExItemBinding.
                    return new ProductExItemBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_exp_goods is invalid. Received: " + tag);
      case  230:
      if("layout/item_experience_apply_0".equals(tag)) {
                    return new ExperienceApplyItemBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_experience_apply is invalid. Received: " + tag);
      case  231:
      if("layout/item_experience_show_my_0".equals(tag)) {
                    // item_experience_show_my builds ExperienceShowItemBinding, and
                    // item_experience_show_other (232) builds ItemExperienceShowOtherBindingImpl.
                    return new ExperienceShowItemBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_experience_show_my is invalid. Received: " + tag);
      case  232:
      if("layout/item_experience_show_other_0".equals(tag)) {
                    return new ItemExperienceShowOtherBindingImpl(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_experience_show_other is invalid. Received: " + tag);
      case  233:
      if("layout/item_extension_0".equals(tag)) {
                    // The item_extension layouts at 233 to 237 build ExtensionTypeLevelBinding,
                    // ExtensionPeopleItemBinding, ExtensionTypeCountBinding,
                    // PeopleMoneyItemBinding and PeopleEndTimeItemBinding. item_extension_peplo at
                    // 235 is a separate key from item_extension_people at 234.
                    return new ExtensionTypeLevelBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_extension is invalid. Received: " + tag);
      case  234:
      if("layout/item_extension_people_0".equals(tag)) {
                    return new ExtensionPeopleItemBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_extension_people is invalid. Received: " + tag);
      case  235:
      if("layout/item_extension_peplo_0".equals(tag)) {
                    return new ExtensionTypeCountBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_extension_peplo is invalid. Received: " + tag);
      case  236:
      if("layout/item_extension_profit_0".equals(tag)) {
                    return new PeopleMoneyItemBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_extension_profit is invalid. Received: " + tag);
      case  237:
      if("layout/item_extension_profit_time_0".equals(tag)) {
                    return new PeopleEndTimeItemBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_extension_profit_time is invalid. Received: " + tag);
      case  238:
      if("layout/item_good_0".equals(tag)) {
                    // item_good, item_goods_detail_hint (241) and item_goods_screen (242) all
                    // return null after their tags match, so a caller that inflates any of them
                    // gets no binding back.
                    return null; // no code binds this layout, so it has no binding class
                }
      throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
      case  239:
      if("layout/item_goods_comment_0".equals(tag)) {
                    // item_goods_comment builds CommentListItemBinding, and
                    // item_goods_detail_comment (240) builds CommentItemBinding.
                    return new CommentListItemBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_goods_comment is invalid. Received: " + tag);
      case  240:
      if("layout/item_goods_detail_comment_0".equals(tag)) {
                    return new CommentItemBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_goods_detail_comment is invalid. Received: " + tag);
      case  241:
      if("layout/item_goods_detail_hint_0".equals(tag)) {
                    return null; // no code binds this layout, so it has no binding class
                }
      throw new IllegalArgumentException("The tag for item_goods_detail_hint is invalid. Received: " + tag);
      case  242:
      if("layout/item_goods_screen_0".equals(tag)) {
                    return null; // no code binds this layout, so it has no binding class
                }
      throw new IllegalArgumentException("The tag for item_goods_screen is invalid. Received: " + tag);
      case  243:
      if("layout/item_goods_share_plat_0".equals(tag)) {
                    // item_goods_share_plat builds SelectEntityItemBinding, while
                    // item_share_manage_hori (324) builds SelectEntityRowBinding.
                    return new SelectEntityItemBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_goods_share_plat is invalid. Received: " + tag);
      case  244:
      if("layout/item_goods_type_text_0".equals(tag)) {
                    return new ItemGoodsTypeTextBindingImpl(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_goods_type_text is invalid. Received: " + tag);
      case  245:
      if("layout/item_group_order_title_0".equals(tag)) {
                    // item_group_order_title builds OrderTableTitleBindingImpl, and
                    // item_order_title (287) builds OrderTableTitleBinding. With and without Impl,
                    // these are two classes for two layouts.
                    return new OrderTableTitleBindingImpl(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_group_order_title is invalid. Received: " + tag);
      case  246:
      if("layout/item_groupon_0".equals(tag)) {
                    // item_groupon builds GroupGoodsBinding, item_groupon_goods (247) builds
                    // GroupOrderItemBinding, and item_groupon_order (248) builds
                    // GroupOrderDetailBinding.
                    return new GroupGoodsBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_groupon is invalid. Received: " + tag);
      case  247:
      if("layout/item_groupon_goods_0".equals(tag)) {
                    return new GroupOrderItemBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_groupon_goods is invalid. Received: " + tag);
      case  248:
      if("layout/item_groupon_order_0".equals(tag)) {
                    return new GroupOrderDetailBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_groupon_order is invalid. Received: " + tag);
      case  249:
      if("layout/item_groupon_user_0".equals(tag)) {
                    // item_groupon_user builds GrouponUserItemBinding.
                    return new GrouponUserItemBinding(bindingComponent, root);
                }
      throw new IllegalArgumentException("The tag for item_groupon_user is invalid. Received: " + tag);
      case  250:
      if("layout/item_home_0".equals(tag)) {
                    return null; // no code binds this layout, so it has no binding class
                }
      throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      // Reached for any slot outside 201 to 250. Every slot in that range has a case above, so
      // this branch does not run for calls from getDataBinder.
      default:
        return null;
    }
  }

  /**
   * Handles slots 251 to 300 in the braced style of createBinding, with literal case labels. A
   * matching tag either constructs the case's binding or, for layouts without one, returns null; a
   * mismatched tag throws IllegalArgumentException.
   */
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
      // The switch value is the slot, passed in as internalId; it is never an R.layout value here.
      switch(internalId) {
        case  251: {
          if ("layout/item_home_big_brand_0".equals(tag)) {
            return new HomeBigBrandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_big_brand is invalid. Received: " + tag);
        }
        case  252: {
          if ("layout/item_home_brand_0".equals(tag)) {
            // item_home_brand returns null after its tag check, while item_home_big_brand (251)
            // and item_home_brand_spot (253) build bindings, so similar names are no guide.
            return null; // no code binds this layout, so it has no binding class
          }
          throw new IllegalArgumentException("The tag for item_home_brand is invalid. Received: " + tag);
        }
        case  253: {
          if ("layout/item_home_brand_spot_0".equals(tag)) {
            return new BrandSpotBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_brand_spot is invalid. Received: " + tag);
        }
        case  254: {
          if ("layout/item_home_category_0".equals(tag)) {
            return null; // no code binds this layout, so it has no binding class
          }
          throw new IllegalArgumentException("The tag for item_home_category is invalid. Received: " + tag);
        }
        case  255: {
          if ("layout/item_home_goods_0".equals(tag)) {
            // item_home_goods builds ItemHomeGoodsBindingImpl, item_home_goods_grid (256) builds
            // HomeGoodItemBinding, and item_home_goods_tag (257) builds GoodLayoutBinding.
            return new ItemHomeGoodsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_goods is invalid. Received: " + tag);
        }
        case  256: {
          if ("layout/item_home_goods_grid_0".equals(tag)) {
            return new HomeGoodItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_goods_grid is invalid. Received: " + tag);
        }
        case  257: {
          if ("layout/item_home_goods_tag_0".equals(tag)) {
            return new GoodLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_goods_tag is invalid. Received: " + tag);
        }
        case  258: {
          if ("layout/item_home_hot_sell_0".equals(tag)) {
            // item_home_hot_sell, item_home_new (259) and item_home_selected (261) return null
            // once their tags match, as does item_home_category at 254.
            return null; // no code binds this layout, so it has no binding class
          }
          throw new IllegalArgumentException("The tag for item_home_hot_sell is invalid. Received: " + tag);
        }
        case  259: {
          if ("layout/item_home_new_0".equals(tag)) {
            return null; // no code binds this layout, so it has no binding class
          }
          throw new IllegalArgumentException("The tag for item_home_new is invalid. Received: " + tag);
        }
        case  260: {
          if ("layout/item_home_new_good_0".equals(tag)) {
            // item_home_new_good builds HomeBestSellGoodItemBinding.
            return new HomeBestSellGoodItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_new_good is invalid. Received: " + tag);
        }
        case  261: {
          if ("layout/item_home_selected_0".equals(tag)) {
            return null; // no code binds this layout, so it has no binding class
          }
          throw new IllegalArgumentException("The tag for item_home_selected is invalid. Received: " + tag);
        }
        case  262: {
          if ("layout/item_integral_order_0".equals(tag)) {
            return new ItemIntegralOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_integral_order is invalid. Received: " + tag);
        }
        case  263: {
          if ("layout/item_lottery_goods_0".equals(tag)) {
            // The lottery item layouts at 263 to 268 each build their own class.
            // item_lottery_record_gift at 267 builds LotteryRecordPrizeBinding, so "gift" in the
            // tag pairs with "Prize" in the class.
            return new ItemLotteryGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_goods is invalid. Received: " + tag);
        }
        case  264: {
          if ("layout/item_lottery_prize_0".equals(tag)) {
            return new ItemLotteryPrizeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_prize is invalid. Received: " + tag);
        }
        case  265: {
          if ("layout/item_lottery_record_0".equals(tag)) {
            return new ItemLotteryRecordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_record is invalid. Received: " + tag);
        }
        case  266: {
          if ("layout/item_lottery_record_coupon_0".equals(tag)) {
            return new LotteryRecordCouponBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_record_coupon is invalid. Received: " + tag);
        }
        case  267: {
          if ("layout/item_lottery_record_gift_0".equals(tag)) {
            return new LotteryRecordPrizeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_record_gift is invalid. Received: " + tag);
        }
        case  268: {
          if ("layout/item_lottery_record_integral_0".equals(tag)) {
            return new LotteryRecordIntegralBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_record_integral is invalid. Received: " + tag);
        }
        case  269: {
          if ("layout/item_material_0".equals(tag)) {
            return new MaterialItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_material is invalid. Received: " + tag);
        }
        case  270: {
          if ("layout/item_material_pic_0".equals(tag)) {
            // item_material_pic builds SimpleImageBinding, and item_material (269) builds
            // MaterialItemBinding.
            return new SimpleImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_material_pic is invalid. Received: " + tag);
        }
        case  271: {
          if ("layout/item_mine_coupon_lose_0".equals(tag)) {
            // Of the four item_mine_coupon layouts at 271 to 274, only item_mine_coupon_new (272)
            // builds a binding, MineCouponListItemBinding. The lose, unuse and use variants return
            // null after their tags match.
            return null; // no code binds this layout, so it has no binding class
          }
          throw new IllegalArgumentException("The tag for item_mine_coupon_lose is invalid. Received: " + tag);
        }
        case  272: {
          if ("layout/item_mine_coupon_new_0".equals(tag)) {
            return new MineCouponListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_coupon_new is invalid. Received: " + tag);
        }
        case  273: {
          if ("layout/item_mine_coupon_unuse_0".equals(tag)) {
            return null; // no code binds this layout, so it has no binding class
          }
          throw new IllegalArgumentException("The tag for item_mine_coupon_unuse is invalid. Received: " + tag);
        }
        case  274: {
          if ("layout/item_mine_coupon_use_0".equals(tag)) {
            return null; // no code binds this layout, so it has no binding class
          }
          throw new IllegalArgumentException("The tag for item_mine_coupon_use is invalid. Received: " + tag);
        }
        case  275: {
          if ("layout/item_mine_goods_0".equals(tag)) {
            // item_mine_goods builds ItemMineGoodsBindingImpl, while fragment_mine_goods (132)
            // builds MineGoodsBindingImpl.
            return new ItemMineGoodsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_goods is invalid. Received: " + tag);
        }
        case  276: {
          if ("layout/item_mine_store_ad_0".equals(tag)) {
            // item_mine_store_ad builds StoreTypeBinding.
            return new StoreTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_store_ad is invalid. Received: " + tag);
        }
        case  277: {
          if ("layout/item_mission_goods_0".equals(tag)) {
            // item_mission_goods builds ItemMissionGoodsBindingImpl, and item_mission_list (278)
            // builds MissionItemBinding.
            return new ItemMissionGoodsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mission_goods is invalid. Received: " + tag);
        }
        case  278: {
          if ("layout/item_mission_list_0".equals(tag)) {
            return new MissionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mission_list is invalid. Received: " + tag);
        }
        case  279: {
          if ("layout/item_msg_0".equals(tag)) {
            // item_msg builds MsgItemBinding, and item_msg_title (280) builds
            // MsgTableTitleItemBinding.
            return new MsgItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
        }
        case  280: {
          if ("layout/item_msg_title_0".equals(tag)) {
            return new MsgTableTitleItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_title is invalid. Received: " + tag);
        }
        case  281: {
          if ("layout/item_open_business_0".equals(tag)) {
            // item_open_business builds ExtensionLevelImageBinding, and item_open_business_t (282)
            // builds ExtensionLevelTextBinding. fragment_open_business (138) builds
            // FragmentOpenBusinessBinding.
            return new ExtensionLevelImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_open_business is invalid. Received: " + tag);
        }
        case  282: {
          if ("layout/item_open_business_t_0".equals(tag)) {
            return new ExtensionLevelTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_open_business_t is invalid. Received: " + tag);
        }
        case  283: {
          if ("layout/item_order_0".equals(tag)) {
            // item_order builds BuyGoodsItemBinding, and item_order_detail_goods (284) builds
            // OrderGoodsBindingImpl.
            return new BuyGoodsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  284: {
          if ("layout/item_order_detail_goods_0".equals(tag)) {
            return new OrderGoodsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_goods is invalid. Received: " + tag);
        }
        case  285: {
          if ("layout/item_order_more_goods_0".equals(tag)) {
            // item_order_more_goods and item_order_one_goods (286) build OrderItemMoreBindingImpl
            // and OrderItemOneBindingImpl. The top-layout pair at 288 and 289 builds
            // OrderItemTopLayoutMoreBinding and OrderItemTopLayoutOneBinding.
            return new OrderItemMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_more_goods is invalid. Received: " + tag);
        }
        case  286: {
          if ("layout/item_order_one_goods_0".equals(tag)) {
            return new OrderItemOneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_one_goods is invalid. Received: " + tag);
        }
        case  287: {
          if ("layout/item_order_title_0".equals(tag)) {
            return new OrderTableTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_title is invalid. Received: " + tag);
        }
        case  288: {
          if ("layout/item_order_top_layout_more_0".equals(tag)) {
            return new OrderItemTopLayoutMoreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_top_layout_more is invalid. Received: " + tag);
        }
        case  289: {
          if ("layout/item_order_top_layout_one_0".equals(tag)) {
            return new OrderItemTopLayoutOneBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_top_layout_one is invalid. Received: " + tag);
        }
        case  290: {
          if ("layout/item_ou_plat_goods_0".equals(tag)) {
            // item_ou_plat_goods builds ItemOuPlatGoodsBinding, and item_ou_self_goods (291)
            // builds ItemOuSelfBindingImpl.
            return new ItemOuPlatGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ou_plat_goods is invalid. Received: " + tag);
        }
        case  291: {
          if ("layout/item_ou_self_goods_0".equals(tag)) {
            return new ItemOuSelfBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ou_self_goods is invalid. Received: " + tag);
        }
        case  292: {
          if ("layout/item_ou_shop_goods_0".equals(tag)) {
            // item_ou_shop_goods builds ItemChoseBindingImpl, and item_ou_shop_home_goods (293)
            // builds ItemShopGoodBindingImpl.
            return new ItemChoseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ou_shop_goods is invalid. Received: " + tag);
        }
        case  293: {
          if ("layout/item_ou_shop_home_goods_0".equals(tag)) {
            return new ItemShopGoodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ou_shop_home_goods is invalid. Received: " + tag);
        }
        case  294: {
          if ("layout/item_ou_shop_home_time_0".equals(tag)) {
            // item_ou_shop_home_time builds OuShopDataTimeItemBinding, and item_ou_shop_notice
            // (295) builds OuShopNoticeItemBinding.
            return new OuShopDataTimeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ou_shop_home_time is invalid. Received: " + tag);
        }
        case  295: {
          if ("layout/item_ou_shop_notice_0".equals(tag)) {
            return new OuShopNoticeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ou_shop_notice is invalid. Received: " + tag);
        }
        case  296: {
          if ("layout/item_ou_shop_plat_goods_0".equals(tag)) {
            // item_ou_shop_plat_goods builds GoodEntityItemBinding, while item_ou_plat_goods (290)
            // builds ItemOuPlatGoodsBinding.
            return new GoodEntityItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ou_shop_plat_goods is invalid. Received: " + tag);
        }
        case  297: {
          if ("layout/item_person_store_goods_0".equals(tag)) {
            // item_person_store_goods builds MineStoreGoodsItemBinding.
            return new MineStoreGoodsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_person_store_goods is invalid. Received: " + tag);
        }
        case  298: {
          if ("layout/item_point_financia_list_0".equals(tag)) {
            // item_point_financia_list builds FinanciaDetailLayoutBinding.
            return new FinanciaDetailLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_point_financia_list is invalid. Received: " + tag);
        }
        case  299: {
          if ("layout/item_pop_buy_tag_0".equals(tag)) {
            return null; // no code binds this layout, so it has no binding class
          }
          throw new IllegalArgumentException("The tag for item_pop_buy_tag is invalid. Received: " + tag);
        }
        case  300: {
          if ("layout/item_pop_service_detail_0".equals(tag)) {
            // item_pop_service_detail builds ServiceItemBinding, and pop_service_detail (415)
            // builds PopServiceDetailBinding.
            return new ServiceItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_service_detail is invalid. Received: " + tag);
        }
      }
    // Reached only for a slot outside 251 to 300, since each slot in that range has a case.
    return null;
  }

  /**
   * Maps each handled internal layout id to one binding class. Every id checks the view's tag before
   * anything is constructed, so a mismatched view never reaches a binding constructor.
   */
  // Internal layout ids 301..350; the tag must match the expected layout tag.
  private final ViewDataBinding createBindingForLayoutId(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Handles slots 301 to 350 in the inverted style of createBindingForLayout: the if throws on a
    // mismatch and the return below it builds the binding. Every slot in this range constructs a
    // class; none of these cases returns null.
    switch(internalId) {
      case 301:
          if (!"layout/item_product_ex_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_product_ex_activity is invalid. Received: " + tag);
          }
          return new ItemProductExActivityBindingImpl(component, view);
      case 302:
          if (!"layout/item_product_ex_address_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_product_ex_address is invalid. Received: " + tag);
          }
          // item_product_ex_address builds AddressItemBinding, and item_product_ex_cover (303)
          // builds ImageItemBinding.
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
          // The three item_product_ex_home layouts at 304 to 306 build
          // ItemProductExHomeGoodsBindingImpl, ItemProductExHomeMineBindingImpl and
          // ItemProductExHomeShowBindingImpl. Their throw statements only wrap the message across
          // lines; the text has the same form as in every other case.
          return new ItemProductExHomeGoodsBindingImpl(component, view);
      case 305:
          if (!"layout/item_product_ex_home_mine_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_product_ex_home_mine is invalid. Received: "
                      + tag);
          }
          return new ItemProductExHomeMineBindingImpl(component, view);
      case 306:
          if (!"layout/item_product_ex_home_show_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_product_ex_home_show is invalid. Received: "
                      + tag);
          }
          return new ItemProductExHomeShowBindingImpl(component, view);
      case 307:
          if (!"layout/item_profit_detail_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_profit_detail is invalid. Received: " + tag);
          }
          // item_profit_detail builds TaskMoneyItemBinding, and item_profit_list (308) builds
          // CashOutItemBinding. fragment_profit_detail (143) builds ProfitDetailBindingImpl.
          return new TaskMoneyItemBinding(component, view);
      case 308:
          if (!"layout/item_profit_list_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_profit_list is invalid. Received: " + tag);
          }
          return new CashOutItemBinding(component, view);
      case 309:
          if (!"layout/item_recharge_0".equals(tag)) {
              // Each id is paired with its binding by case, not by name. Here item_recharge builds
              // ItemRechargeBindingImpl, while item_recharge_pre builds RechargeItemBinding. Moving a
              // case or renaming a class must keep every id with its own binding type.
              throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
          }
          return new ItemRechargeBindingImpl(component, view);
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
          // item_recommend_good_detail builds ItemRecommendGoodDetailBindingImpl.
          return new ItemRecommendGoodDetailBindingImpl(component, view);
      case 312:
          if (!"layout/item_recommend_quick_ad_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_recommend_quick_ad is invalid. Received: " + tag);
          }
          // item_recommend_quick_ad builds CapsuleAddBinding.
          return new CapsuleAddBinding(component, view);
      case 313:
          if (!"layout/item_secend_category_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_secend_category is invalid. Received: " + tag);
          }
          // item_secend_category builds ItemSecendCategoryBindingImpl, and item_select (314)
          // builds ItemSelectBindingImpl.
          return new ItemSecendCategoryBindingImpl(component, view);
      case 314:
          if (!"layout/item_select_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_select is invalid. Received: " + tag);
          }
          return new ItemSelectBindingImpl(component, view);
      case 315:
          if (!"layout/item_select_city_citiy_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_select_city_citiy is invalid. Received: " + tag);
          }
          // item_select_city_citiy builds AdressCityAreaBinding, and item_select_city_title (316)
          // builds CityNameTextBinding. The tag keeps the layout name exactly as
          // "item_select_city_citiy".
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
          // item_select_img builds ImageDeleteBinding.
          return new ImageDeleteBinding(component, view);
      case 318:
          if (!"layout/item_select_text_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_select_text is invalid. Received: " + tag);
          }
          // item_select_text builds RelativeTextBinding, and item_self_agreement (319) builds
          // LinearTextBinding.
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
          return new ItemSemGoodsBindingImpl(component, view);
      case 321:
          if (!"layout/item_sem_mutil_goods_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_sem_mutil_goods is invalid. Received: " + tag);
          }
          // item_sem_mutil_goods builds GoodsImageBinding, and item_sem_goods (320) builds
          // ItemSemGoodsBindingImpl.
          return new GoodsImageBinding(component, view);
      case 322:
          if (!"layout/item_sem_tools_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_sem_tools is invalid. Received: " + tag);
          }
          // item_sem_tools builds ToolLessonBinding, while sem_tool_fragment (430) builds
          // SemToolBinding.
          return new ToolLessonBinding(component, view);
      case 323:
          if (!"layout/item_share_manage_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_share_manage is invalid. Received: " + tag);
          }
          // item_share_manage builds ItemShareManageBindingImpl.
          return new ItemShareManageBindingImpl(component, view);
      case 324:
          if (!"layout/item_share_manage_hori_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_share_manage_hori is invalid. Received: " + tag);
          }
          return new SelectEntityRowBinding(component, view);
      case 325:
          if (!"layout/item_shop_bg_img_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_shop_bg_img is invalid. Received: " + tag);
          }
          // item_shop_bg_img builds ImageEntityItemBinding, and item_shop_classify (326) builds
          // ClassIconItemBinding.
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
          // item_shop_goods_d builds ItemShopGoodsDBindingImpl, item_shop_goods_link (329) builds
          // ShopGoodsLinkBinding, and item_shop_goods_tc (330) builds ShopGoodsRecommendBinding.
          return new ItemShopGoodsDBindingImpl(component, view);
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
          // item_shop_home_adver builds ShopHomeCardItemBinding, and item_shop_popup_link (332)
          // builds ShopPopupLinkItemBinding.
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
          // item_shop_template builds ShopTemplateItemBinding.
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
          // item_shop_type_title builds ItemShopTypeTitleBindingImpl.
          return new ItemShopTypeTitleBindingImpl(component, view);
      case 336:
          if (!"layout/item_spec_price_edit_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_spec_price_edit is invalid. Received: " + tag);
          }
          // item_spec_price_edit builds SpecChangePriceDetailBinding, and
          // item_spec_price_edit_self (337) builds SpecRatePriceBinding.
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
          // item_store_integral builds IntegralRecordBinding, while mine_integral_record_fragment
          // (380) builds MineIntegralRecordBindingImpl.
          return new IntegralRecordBinding(component, view);
      case 339:
          if (!"layout/item_submit_evaluate_pic_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_submit_evaluate_pic is invalid. Received: " + tag);
          }
          // item_submit_evaluate_pic builds SelfGoodsImageEvaluateBinding, and
          // item_submit_show_pic (340) builds SelfGoodsImageBinding.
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
          // item_tab_school builds ItemTabSchoolBindingImpl.
          return new ItemTabSchoolBindingImpl(component, view);
      case 342:
          if (!"layout/item_tax_goods_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_tax_goods is invalid. Received: " + tag);
          }
          // item_tax_goods builds PayTaxGoodsBinding.
          return new PayTaxGoodsBinding(component, view);
      case 343:
          if (!"layout/item_temp_d_boom_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_temp_d_boom is invalid. Received: " + tag);
          }
          // item_temp_d_boom builds ShopBoomGoodsBinding.
          return new ShopBoomGoodsBinding(component, view);
      case 344:
          if (!"layout/item_text_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
          }
          // item_text builds StringBinding. Its tag "layout/item_text_0" does not match
          // item_type_text or item_select_text, since equals compares whole strings.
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
          // item_type_text builds ItemTypeTextBindingImpl, and item_goods_type_text (244) builds
          // ItemGoodsTypeTextBindingImpl.
          return new ItemTypeTextBindingImpl(component, view);
      case 348:
          if (!"layout/item_upload_goods_img_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_upload_goods_img is invalid. Received: " + tag);
          }
          // item_upload_goods_img builds ItemUploadGoodsImgBindingImpl.
          return new ItemUploadGoodsImgBindingImpl(component, view);
      case 349:
          if (!"layout/item_upload_goods_type_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_upload_goods_type is invalid. Received: " + tag);
          }
          // item_upload_goods_type builds UploadGoodsTypeBinding, while
          // dialog_upload_goods_type_multi (64) builds DialogUploadGoodsTypeMultiBindingImpl.
          return new UploadGoodsTypeBinding(component, view);
      case 350:
          if (!"layout/item_web_popup_set_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_web_popup_set is invalid. Received: " + tag);
          }
          // item_web_popup_set builds WebShopPopupBinding, which is distinct from
          // WebShopPopupSetBinding at slot 165.
          return new WebShopPopupBinding(component, view);
      // Any slot outside 301 to 350 ends here; all fifty slots in the range have cases.
      default:
          return null;
    }
  }

  /**
   * Maps data-binding layout indexes to the binding class built for that layout. Each index pairs
   * with exactly one tag string and one constructor, and all three must change together.
   */
  // The cases are the mapper's internal layout indexes, not R.layout ids.
  private final ViewDataBinding createBinding3(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Handles slots 351 to 400 in the braced form, with a throw after each if. A matching tag
    // builds the case's binding, except for ou_shop_notice_fragment at 394, which returns null.
    switch (layoutId) {
      case 351: {
        if ("layout/layout_daily_recommend_0".equals(tag)) {
          // layout_daily_recommend builds HeaderRecommendBoomBindingImpl.
          return new HeaderRecommendBoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_daily_recommend is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/layout_extension_0".equals(tag)) {
          // layout_extension builds ActivityExtensionBindingImpl, while layout_profit (366) builds
          // ExtensionBindingImpl and fragment_extension (113) builds ExtensionBinding.
          return new ActivityExtensionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_extension is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/layout_fish_group_0".equals(tag)) {
          // layout_fish_group builds LayoutFishBindingImpl, and layout_new_fish (364) builds
          // HeaderHomeFishBindingImpl.
          return new LayoutFishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fish_group is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/layout_goods_0".equals(tag)) {
          // layout_goods builds OrderItemBinding.
          return new OrderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_goods is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/layout_home_roll_msg_0".equals(tag)) {
          // layout_home_roll_msg builds HomeRollMsgBinding, and layout_home_roll_notice (356)
          // builds HomeRollNoticeBinding.
          return new HomeRollMsgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_roll_msg is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/layout_home_roll_notice_0".equals(tag)) {
          return new HomeRollNoticeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_roll_notice is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/layout_input_code_0".equals(tag)) {
          // The input layouts at 357 to 361 build LoginFormBinding, LoginInputBindingImpl,
          // LoginLimitInputBindingImpl, LoginEditBindingImpl and LoginLimitTextBindingImpl.
          // layout_input_pwd, layout_input_pwd_check and layout_input_pwd_f are three separate
          // keys.
          return new LoginFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_code is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/layout_input_phone_0".equals(tag)) {
          return new LoginInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_phone is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/layout_input_pwd_0".equals(tag)) {
          return new LoginLimitInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_pwd is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/layout_input_pwd_check_0".equals(tag)) {
          return new LoginEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_pwd_check is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/layout_input_pwd_f_0".equals(tag)) {
          return new LoginLimitTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_pwd_f is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/layout_lrecyclerview_0".equals(tag)) {
          // layout_lrecyclerview builds LayoutLrecyclerviewBindingImpl, a class named after its
          // layout.
          return new LayoutLrecyclerviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_lrecyclerview is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/layout_main_tab_0".equals(tag)) {
          // layout_main_tab builds MainTabBindingImpl.
          return new MainTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_tab is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/layout_new_fish_0".equals(tag)) {
          return new HeaderHomeFishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_fish is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/layout_new_recommend_0".equals(tag)) {
          // layout_new_recommend builds NewGoodsListBindingImpl.
          return new NewGoodsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_recommend is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/layout_profit_0".equals(tag)) {
          return new ExtensionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_profit is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/layout_video_0".equals(tag)) {
          // layout_video builds VideoBindingImpl, and ou_shop_video_lesson_fragment (399) builds
          // VideoLessonBinding.
          return new VideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_video is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/layout_week_brand_0".equals(tag)) {
          // layout_week_brand builds RecommendGoodsBinding.
          return new RecommendGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_week_brand is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/lottery_goods_fragment_0".equals(tag)) {
          // lottery_goods_fragment builds LotteryGoodsFragmentBindingImpl.
          return new LotteryGoodsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lottery_goods_fragment is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/lottery_manege_fragment_0".equals(tag)) {
          // lottery_manege_fragment builds LotteryManageItemBinding; the tag keeps the layout's
          // own spelling.
          return new LotteryManageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lottery_manege_fragment is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/lottery_prize_setting_fragment_0".equals(tag)) {
          // lottery_prize_setting_fragment builds LotteryPrizeSettingBinding, and
          // lottery_setting_fragment (373) builds LotterySettingFragmentBindingImpl.
          // dialog_lottery_setting (47) builds DialogLotterySettingBindingImpl.
          return new LotteryPrizeSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lottery_prize_setting_fragment is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/lottery_record_fragment_0".equals(tag)) {
          // lottery_record_fragment builds LotteryRecordBinding, and mine_lottery_record_fragment
          // (381) builds MineLotteryRecordBindingImpl.
          return new LotteryRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lottery_record_fragment is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/lottery_setting_fragment_0".equals(tag)) {
          return new LotterySettingFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lottery_setting_fragment is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/min_extension_0".equals(tag)) {
          // min_extension, min_pre_deposit and min_profit (374 to 376) build MineTitleBinding,
          // MineCashBinding and MineProfitBinding. These keys start with min_ and sort before the
          // mine_ keys.
          return new MineTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for min_extension is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/min_pre_deposit_0".equals(tag)) {
          return new MineCashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for min_pre_deposit is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/min_profit_0".equals(tag)) {
          return new MineProfitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for min_profit is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/mine_cash_out_fragment_0".equals(tag)) {
          // mine_cash_out_fragment builds MineCashOutBinding.
          return new MineCashOutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mine_cash_out_fragment is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/mine_coupon_fragment_0".equals(tag)) {
          // mine_coupon_fragment builds MineCouponFragmentBinding, and mine_coupon_list_fragment
          // (379) builds MineCouponListFragmentBinding.
          return new MineCouponFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mine_coupon_fragment is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/mine_coupon_list_fragment_0".equals(tag)) {
          return new MineCouponListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mine_coupon_list_fragment is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/mine_integral_record_fragment_0".equals(tag)) {
          return new MineIntegralRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mine_integral_record_fragment is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/mine_lottery_record_fragment_0".equals(tag)) {
          return new MineLotteryRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mine_lottery_record_fragment is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/mine_my_service_0".equals(tag)) {
          // mine_my_service builds MineMainBindingImpl, and mine_order (383) builds
          // MineOrderBindingImpl.
          return new MineMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mine_my_service is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/mine_order_0".equals(tag)) {
          return new MineOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mine_order is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/mine_shop_fragment_0".equals(tag)) {
          // mine_shop_fragment builds MineShopBindingImpl, while dialog_mine_shop_conment (48)
          // builds DialogMineShopBinding.
          return new MineShopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mine_shop_fragment is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/mission_profit_fragment_0".equals(tag)) {
          // The three mission fragments at 385 to 387 build MissionProfitBindingImpl,
          // MissionRuleBindingImpl and MissionSaleBindingImpl.
          return new MissionProfitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_profit_fragment is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/mission_rule_fragment_0".equals(tag)) {
          return new MissionRuleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_rule_fragment is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/mission_sale_fragment_0".equals(tag)) {
          return new MissionSaleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_sale_fragment is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/mission_sale_header_0".equals(tag)) {
          // mission_sale_header builds BannerBindingImpl.
          return new BannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_sale_header is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/open_shop_success_fragment_0".equals(tag)) {
          // open_shop_success_fragment builds OpenShopSuccessBindingImpl, and activity_open_shop
          // (10) builds OpenShopBindingImpl.
          return new OpenShopSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for open_shop_success_fragment is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/order_detail_adress_0".equals(tag)) {
          // order_detail_adress builds OrderDetailAdressBinding, which is separate from
          // OrderDetailAddressBindingImpl at slot 172.
          return new OrderDetailAdressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_adress is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/ou_order_list_fragment_0".equals(tag)) {
          // ou_order_list_fragment builds OuOrderListFragmentBinding.
          return new OuOrderListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ou_order_list_fragment is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/ou_shop_goods_manage_fragment_0".equals(tag)) {
          // ou_shop_goods_manage_fragment builds OuShopGoodsManageFragmentBinding.
          return new OuShopGoodsManageFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ou_shop_goods_manage_fragment is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/ou_shop_home_new_fragment_0".equals(tag)) {
          // ou_shop_home_new_fragment builds OuShopHomeBinding.
          return new OuShopHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ou_shop_home_new_fragment is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/ou_shop_notice_fragment_0".equals(tag)) {
          // ou_shop_notice_fragment is the one slot from 351 to 400 that returns null after a
          // matching tag, while item_ou_shop_notice (295) builds OuShopNoticeItemBinding.
          return null; // no code binds this layout, so it has no binding class
        }
        throw new IllegalArgumentException("The tag for ou_shop_notice_fragment is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/ou_shop_order_fragment_0".equals(tag)) {
          // ou_shop_order_fragment builds OuShopOrderBindingImpl.
          return new OuShopOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ou_shop_order_fragment is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/ou_shop_plat_chose_fragment_0".equals(tag)) {
          // ou_shop_plat_chose_fragment builds OuShopPlatChoseBindingImpl, and
          // ou_shop_plat_fragment (397) builds OuShopPlatBindingImpl.
          return new OuShopPlatChoseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ou_shop_plat_chose_fragment is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/ou_shop_plat_fragment_0".equals(tag)) {
          return new OuShopPlatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ou_shop_plat_fragment is invalid. Received: " + tag);
      }
      case 398: {
        // The binding class here carries a 2 suffix, as do those at 173, 168 and 127. The suffix
        // is part of the class name and must stay as is for these cases to compile against the
        // right class.
        if ("layout/ou_shop_self_fragment_0".equals(tag)) {
          return new OuShopSelfFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ou_shop_self_fragment is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/ou_shop_video_lesson_fragment_0".equals(tag)) {
          // ou_shop_video_lesson_fragment builds VideoLessonBinding.
          return new VideoLessonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ou_shop_video_lesson_fragment is invalid. Received: " + tag);
      }
      case 400: {
        if ("layout/pop_buy_0".equals(tag)) {
          // pop_buy, slot 400, is the last case of this factory. item_pop_buy_tag at 299 is a
          // separate key that returns null.
          return new PopBuyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_buy is invalid. Received: " + tag);
      }
    }
    // Reached for a slot outside 351 to 400, since every slot in that range has a case.
    return null;
  }

  /**
   * Handles slots 401 to 446, the only factory whose range is shorter than fifty. Slots 447 to 450
   * would fall into its group but have no case, so they would return null.
   */
  private final ViewDataBinding createBinding4(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // localizedLayoutId holds the slot, the same value the other factories name layoutId or
    // internalId.
    switch(localizedLayoutId) {
      case 401: {
        if ("layout/pop_cancel_order_0".equals(tag)) {
          return new PopCancelOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_cancel_order is invalid. Received: " + tag);
      }
      case 402: {
        if ("layout/pop_category_0".equals(tag)) {
          return new PopCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_category is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/pop_change_spec_0".equals(tag)) {
          // pop_change_spec returns null after its tag matches. pop_goods_screen (406),
          // pop_goods_share (407) and pop_shop_share (422) do the same.
          return null; // no code binds this layout, so it has no binding class
        }
        throw new IllegalArgumentException("The tag for pop_change_spec is invalid. Received: " + tag);
      }
      case 404: {
        if ("layout/pop_date_picker_0".equals(tag)) {
          // pop_date_picker builds PopDatePickerBinding, and pop_category (402) builds
          // PopCategoryBinding.
          return new PopDatePickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_date_picker is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/pop_goods_faltr_0".equals(tag)) {
          // pop_goods_faltr builds AbstractPopGoodsFaltrBinding. Because the class appears in a
          // new expression, Java requires it to be concrete despite its prefix.
          return new AbstractPopGoodsFaltrBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_goods_faltr is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/pop_goods_screen_0".equals(tag)) {
          return null; // no code binds this layout, so it has no binding class
        }
        throw new IllegalArgumentException("The tag for pop_goods_screen is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/pop_goods_share_0".equals(tag)) {
          return null; // no code binds this layout, so it has no binding class
        }
        throw new IllegalArgumentException("The tag for pop_goods_share is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/pop_goods_type_0".equals(tag)) {
          // pop_goods_type builds GoodsTypePopupBinding.
          return new GoodsTypePopupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_goods_type is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/pop_ou_shop_data_0".equals(tag)) {
          // pop_ou_shop_data builds PopOuShopDataBinding, while item_ou_shop_home_time (294)
          // builds OuShopDataTimeItemBinding.
          return new PopOuShopDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_ou_shop_data is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/pop_profit_detail_0".equals(tag)) {
          // pop_profit_detail builds ProfitDetailPopupBinding, a different class from
          // ProfitDetailBindingImpl at 143.
          return new ProfitDetailPopupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_profit_detail is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/pop_select_0".equals(tag)) {
          return new PopSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_select is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/pop_select_adress_0".equals(tag)) {
          // pop_select_adress builds AddressPopupBinding, and pop_select (411) builds
          // PopSelectBinding.
          return new AddressPopupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_adress is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/pop_select_link_0".equals(tag)) {
          // pop_select_link builds PopSelectLinkBinding, and pop_select_pay_way (414) builds
          // PopSelectPayWayBinding.
          return new PopSelectLinkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_link is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/pop_select_pay_way_0".equals(tag)) {
          return new PopSelectPayWayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_pay_way is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/pop_service_detail_0".equals(tag)) {
          return new PopServiceDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_service_detail is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/pop_share_0".equals(tag)) {
          // pop_share builds ShareBinding, and pop_share_app (417) builds ShareAppBinding.
          return new ShareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_share is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/pop_share_app_0".equals(tag)) {
          return new ShareAppBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_app is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/pop_share_common_0".equals(tag)) {
          // The share layouts at 418 to 421 build AbstractPopCommonBinding,
          // AbstractExperienceBinding, AbstractShareExBinding and AbstractPopHoriBinding. As at
          // slot 405, these classes are instantiated with new, so they are concrete.
          return new AbstractPopCommonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_common is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/pop_share_experience_0".equals(tag)) {
          return new AbstractExperienceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_experience is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/pop_share_goods_ex_0".equals(tag)) {
          return new AbstractShareExBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_goods_ex is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/pop_share_store_0".equals(tag)) {
          return new AbstractPopHoriBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_store is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/pop_shop_share_0".equals(tag)) {
          return null; // no code binds this layout, so it has no binding class
        }
        throw new IllegalArgumentException("The tag for pop_shop_share is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/pop_upload_goods_share_0".equals(tag)) {
          // pop_upload_goods_share builds ProductExGoodsBinding.
          return new ProductExGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_upload_goods_share is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/product_ex_ac_list_fragment_0".equals(tag)) {
          // The product ex fragments at 424 to 428 build ProductExAcListFragmentBinding,
          // ProductExActivityBinding, ProductExDetailFragmentBindingImpl, ProductExpHomeBinding
          // and ProductExperienceHomeFragmentBindingImpl. product_exp_command_fragment (427) is
          // the one built as ProductExpHomeBinding.
          return new ProductExAcListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_ex_ac_list_fragment is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/product_ex_activity_fragment_0".equals(tag)) {
          return new ProductExActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_ex_activity_fragment is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/product_ex_detail_fragment_0".equals(tag)) {
          return new ProductExDetailFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_ex_detail_fragment is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/product_exp_command_fragment_0".equals(tag)) {
          return new ProductExpHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_exp_command_fragment is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/product_experience_home_fragment_0".equals(tag)) {
          return new ProductExperienceHomeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_experience_home_fragment is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/recommend_goods_fragment_0".equals(tag)) {
          // recommend_goods_fragment builds HomeRecommendGoodsBinding.
          return new HomeRecommendGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recommend_goods_fragment is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/sem_tool_fragment_0".equals(tag)) {
          // sem_tool_fragment builds SemToolBinding.
          return new SemToolBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sem_tool_fragment is invalid. Received: " + tag);
      }
      case 431: {
        if ("layout/shop_template_a_fragment_0".equals(tag)) {
          // shop_template_a_fragment builds ShopTemplateABinding, and
          // shop_template_common_fragment (432) builds StoreTemplateBinding.
          return new ShopTemplateABinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_template_a_fragment is invalid. Received: " + tag);
      }
      case 432: {
        if ("layout/shop_template_common_fragment_0".equals(tag)) {
          return new StoreTemplateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_template_common_fragment is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/shop_template_list_fragment_0".equals(tag)) {
          // shop_template_list_fragment builds ShopTemplateListFragmentBindingImpl, which differs
          // from ShopTemplateListBinding at 155.
          return new ShopTemplateListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_template_list_fragment is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/template_b_preview_fragment_0".equals(tag)) {
          // template_b_preview_fragment and template_d_preview_fragment (435) build
          // TemplateBPreviewBinding and TemplateDPreviewBinding.
          return new TemplateBPreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_b_preview_fragment is invalid. Received: " + tag);
      }
      case 435: {
        if ("layout/template_d_preview_fragment_0".equals(tag)) {
          return new TemplateDPreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_d_preview_fragment is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/test_0".equals(tag)) {
          // test builds TestImagesBindingImpl; its tag is the shortest form, "layout/test_0".
          return new TestImagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
      }
      case 437: {
        if ("layout/title_bar_databinding_0".equals(tag)) {
          // title_bar_databinding builds TitleBarDatabindingBindingImpl, and
          // title_bar_goods_detail (438) builds TitleBarGoodsDetailBindingImpl.
          return new TitleBarDatabindingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_databinding is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/title_bar_goods_detail_0".equals(tag)) {
          return new TitleBarGoodsDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_goods_detail is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/title_bar_order_0".equals(tag)) {
          // title_bar_order builds OrderListItemBinding, and title_bar_search (440) builds
          // GoodListSearchBinding.
          return new OrderListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_order is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/title_bar_search_0".equals(tag)) {
          return new GoodListSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_search is invalid. Received: " + tag);
      }
      case 441: {
        if ("layout/top_mine_shop_list_0".equals(tag)) {
          // top_mine_shop_list builds TopMineShopListBindingImpl, and top_shop_list (442) builds
          // TopShopListBindingImpl.
          return new TopMineShopListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_mine_shop_list is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/top_shop_list_0".equals(tag)) {
          return new TopShopListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_shop_list is invalid. Received: " + tag);
      }
      case 443: {
        if ("layout/trends_fragment_0".equals(tag)) {
          // trends_fragment builds TrendsHomeBinding.
          return new TrendsHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for trends_fragment is invalid. Received: " + tag);
      }
      case 444: {
        if ("layout/upm_ou_shop_lesson_0".equals(tag)) {
          // upm_ou_shop_lesson builds ShopLessonItemBinding.
          return new ShopLessonItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for upm_ou_shop_lesson is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/wc_check_fragment_0".equals(tag)) {
          // wc_check_fragment builds WcCheckFragmentBindingImpl.
          return new WcCheckFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wc_check_fragment is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/wc_group_add_fragment_0".equals(tag)) {
          // wc_group_add_fragment, slot 446, holds the highest slot in the table and is the last
          // case in the file; it builds WcGroupAddBinding.
          return new WcGroupAddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wc_group_add_fragment is invalid. Received: " + tag);
      }
    }
    // Reached for slots 447 to 450 or for any slot outside this factory's range; the table never
    // yields those.
    return null;
  }

  /**
   * The incoming id becomes a slot, the root view's tag is read, and the slot range picks one of
   * nine factories. The method returns the binding, returns null for an unknown id or for a layout
   * whose case has no binding, and throws when the tag is missing or names another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // layoutIdBySlot.get returns 0 for a key it does not hold, and no entry stores 0. A result of
    // 0 therefore means the id is not one of this table's 446 layouts.
    int localizedLayoutId = layoutIdBySlot.get(layoutId);
    // An unknown id skips the tag read and the dispatch, so it never throws here and ends at the
    // final return null.
    if(localizedLayoutId > 0) {
      // getTag reads the view's own tag. The factories compare it with strings of the form
      // "layout/<name>_0".
      final Object tag = view.getTag();
      // The factories would treat a null tag as a mismatch and report it against a specific
      // layout. Checking here gives a separate message for a view that has no tag at all.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local layout ids are handled in chunks of 50 per factory method.
      switch((localizedLayoutId - 1) / 50) {
        // Integer division gives 0 for slots 1 to 50. Subtracting 1 first keeps slot 50 in this
        // group, since (50 - 1) / 50 = 0. Plain 50 / 50 would be 1 and send slot 50 to
        // createBindingForLayout, which has no case 50 and would return null.
        case 0: {
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          // Slots 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
          return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          // Slots 101 to 150. For example, slot 117 gives (117 - 1) / 50 = 2, so
          // fragment_forget_pwd is built in createLayoutBinding.
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          // Slots 151 to 200; slot 168 gives (168 - 1) / 50 = 3.
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          // Slots 201 to 250; slot 250 gives (250 - 1) / 50 = 4, which keeps it in this group.
          return createBinding201To250(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          // Slots 251 to 300; slot 251 gives (251 - 1) / 50 = 5.
          return createLayoutBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          // Slots 301 to 350; slot 350 gives (350 - 1) / 50 = 6.
          return createBindingForLayoutId(bindingComponent, view, localizedLayoutId, tag);
        }
        case 7: {
          // Slots 351 to 400; slot 400 gives (400 - 1) / 50 = 7.
          return createBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 8: {
          // Slots 401 to 446. The top slot 446 gives (446 - 1) / 50 = 8, so no tenth group is
          // needed while the table stops at 446.
          return createBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown id, or for a group number above 8, which the current table cannot
    // produce. A null from a factory is returned inside its case, not from this line.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot be read out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so 0 means the id is not in this table.
    int localizedLayoutId = layoutIdBySlot.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only its presence is checked. A missing tag throws
      // the same RuntimeException as the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This is the reverse of the tag check in the factories: given a tag string, it returns the
   * R.layout value that the string names.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching LayoutIdHolder, so the holder's map is not built for a
    // null lookup.
    if (tag == null) {
      return 0;
    }
    // LayoutIdHolder is a nested class, so its static map is built on the first call here rather
    // than when DataBinderMapperImpl loads. Java runs that initializer once, even when several
    // threads make the first call at the same time.
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    // The conditional turns a missing key into 0 before unboxing, which would otherwise throw
    // NullPointerException. Example: "layout/test_0" returns R.layout.test, while "layout/test"
    // without the _0 suffix is not a key and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // BindingNameLookup is likewise filled on first use. SparseArray.get returns null for an id it
    // does not hold, so any id outside 0 to 488 gives null. Example: 0 gives "_all", 56 gives
    // "url1" and 322 gives "viewModel".
    String tmpVal = BindingNameLookup.bindingNames.get(id);
    // The value is returned unchanged, so a caller may receive null and must handle it.
    return tmpVal;
  }

  /**
   * Lists the mapper of the library module so that layouts and binding ids defined there can be
   * resolved too. This mapper covers only its own layouts; the base module has no layouts of its
   * own (its resources are built into this package's table), so it brings no mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the one mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new library mapper and a new list are created on each call; nothing is kept in a field
    // between calls.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /*
   * Holds the table that turns a layout key string into an R.layout id from this package. Each key
   * is "layout/" + the layout's resource name + "_0", and its value is the R.layout constant of that
   * same name.
   */
    // Maps layout resource keys to their layout ids.
    private static class LayoutIdHolder {
        /**
         * The capacity of 446 equals the number of keys. The map is only read after this static
         * block, and the same key strings appear in the factory cases. A layout renamed in one
         * place but not the other would then resolve in getLayoutId yet throw in getDataBinder, or
         * the reverse.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<>(446);
        static {
            // Every key here is the string that one factory case expects as a view tag; this entry
            // pairs with case 1 in createBinding. The values are the same R.layout values that
            // layoutIdBySlot uses as keys, written with the full package name.
            layoutIds.put("layout/activity_adress_0", com.melvotec.yiqishun.R.layout.activity_adress);
            layoutIds.put("layout/activity_business_school_0", com.melvotec.yiqishun.R.layout.activity_business_school);
            layoutIds.put("layout/activity_collection_0", com.melvotec.yiqishun.R.layout.activity_collection);
            layoutIds.put("layout/activity_deliver_goods_0", com.melvotec.yiqishun.R.layout.activity_deliver_goods);
            layoutIds.put("layout/activity_financial_list_0", com.melvotec.yiqishun.R.layout.activity_financial_list);
            layoutIds.put("layout/activity_goods_detail_0", com.melvotec.yiqishun.R.layout.activity_goods_detail);
            layoutIds.put("layout/activity_login_0", com.melvotec.yiqishun.R.layout.activity_login);
            layoutIds.put("layout/activity_main_0", com.melvotec.yiqishun.R.layout.activity_main);
            layoutIds.put("layout/activity_mission_0", com.melvotec.yiqishun.R.layout.activity_mission);
            layoutIds.put("layout/activity_open_shop_0", com.melvotec.yiqishun.R.layout.activity_open_shop);
            layoutIds.put("layout/activity_order_0", com.melvotec.yiqishun.R.layout.activity_order);
            layoutIds.put("layout/activity_search_0", com.melvotec.yiqishun.R.layout.activity_search);
            layoutIds.put("layout/activity_setting_0", com.melvotec.yiqishun.R.layout.activity_setting);
            layoutIds.put("layout/activity_shop_goods_list_0", com.melvotec.yiqishun.R.layout.activity_shop_goods_list);
            layoutIds.put("layout/activity_shop_manage_0", com.melvotec.yiqishun.R.layout.activity_shop_manage);
            layoutIds.put("layout/activity_start_0", com.melvotec.yiqishun.R.layout.activity_start);
            layoutIds.put("layout/activity_store_manage_0", com.melvotec.yiqishun.R.layout.activity_store_manage);
            layoutIds.put("layout/activity_up_load_goods_0", com.melvotec.yiqishun.R.layout.activity_up_load_goods);
            layoutIds.put("layout/activity_web_0", com.melvotec.yiqishun.R.layout.activity_web);
            layoutIds.put("layout/activity_welcome_0", com.melvotec.yiqishun.R.layout.activity_welcome);
            layoutIds.put("layout/award_list_fragment_0", com.melvotec.yiqishun.R.layout.award_list_fragment);
            layoutIds.put("layout/boom_goods_fragment_0", com.melvotec.yiqishun.R.layout.boom_goods_fragment);
            layoutIds.put("layout/cash_out_chose_fragment_0", com.melvotec.yiqishun.R.layout.cash_out_chose_fragment);
            layoutIds.put("layout/category_goods_fragment_0", com.melvotec.yiqishun.R.layout.category_goods_fragment);
            layoutIds.put("layout/chose_sales_goods_fragment_0", com.melvotec.yiqishun.R.layout.chose_sales_goods_fragment);
            layoutIds.put("layout/chose_sales_goods_list_fragment_0", com.melvotec.yiqishun.R.layout.chose_sales_goods_list_fragment);
            layoutIds.put("layout/coupon_fragment_0", com.melvotec.yiqishun.R.layout.coupon_fragment);
            layoutIds.put("layout/dialog_add_goods_0", com.melvotec.yiqishun.R.layout.dialog_add_goods);
            layoutIds.put("layout/dialog_add_goods_share_0", com.melvotec.yiqishun.R.layout.dialog_add_goods_share);
            layoutIds.put("layout/dialog_add_multi_goods_0", com.melvotec.yiqishun.R.layout.dialog_add_multi_goods);
            layoutIds.put("layout/dialog_alert_0", com.melvotec.yiqishun.R.layout.dialog_alert);
            layoutIds.put("layout/dialog_boom_save_0", com.melvotec.yiqishun.R.layout.dialog_boom_save);
            layoutIds.put("layout/dialog_check_order_cancel_0", com.melvotec.yiqishun.R.layout.dialog_check_order_cancel);
            layoutIds.put("layout/dialog_deliver_0", com.melvotec.yiqishun.R.layout.dialog_deliver);
            layoutIds.put("layout/dialog_deposit_cash_0", com.melvotec.yiqishun.R.layout.dialog_deposit_cash);
            layoutIds.put("layout/dialog_edit_promote_money_0", com.melvotec.yiqishun.R.layout.dialog_edit_promote_money);
            layoutIds.put("layout/dialog_get_coupon_0", com.melvotec.yiqishun.R.layout.dialog_get_coupon);
            layoutIds.put("layout/dialog_go_sys_set_0", com.melvotec.yiqishun.R.layout.dialog_go_sys_set);
            layoutIds.put("layout/dialog_goods_share_qr_0", com.melvotec.yiqishun.R.layout.dialog_goods_share_qr);
            layoutIds.put("layout/dialog_group_head_0", com.melvotec.yiqishun.R.layout.dialog_group_head);
            layoutIds.put("layout/dialog_home_qrcode_0", com.melvotec.yiqishun.R.layout.dialog_home_qrcode);
            layoutIds.put("layout/dialog_img_0", com.melvotec.yiqishun.R.layout.dialog_img);
            layoutIds.put("layout/dialog_input_0", com.melvotec.yiqishun.R.layout.dialog_input);
            layoutIds.put("layout/dialog_input_invite_code_0", com.melvotec.yiqishun.R.layout.dialog_input_invite_code);
            layoutIds.put("layout/dialog_join_manage_0", com.melvotec.yiqishun.R.layout.dialog_join_manage);
            layoutIds.put("layout/dialog_join_shop_0", com.melvotec.yiqishun.R.layout.dialog_join_shop);
            layoutIds.put("layout/dialog_lottery_setting_0", com.melvotec.yiqishun.R.layout.dialog_lottery_setting);
            layoutIds.put("layout/dialog_mine_shop_conment_0", com.melvotec.yiqishun.R.layout.dialog_mine_shop_conment);
            layoutIds.put("layout/dialog_multi_price_save_0", com.melvotec.yiqishun.R.layout.dialog_multi_price_save);
            // Key 50, like key 51 below it, is one entry in a single map. LayoutIdHolder has no
            // groups of fifty; that split exists only in getDataBinder.
            layoutIds.put("layout/dialog_off_line_pay_info_0", com.melvotec.yiqishun.R.layout.dialog_off_line_pay_info);
            layoutIds.put("layout/dialog_open_sup_0", com.melvotec.yiqishun.R.layout.dialog_open_sup);
            layoutIds.put("layout/dialog_pay_failure_0", com.melvotec.yiqishun.R.layout.dialog_pay_failure);
            layoutIds.put("layout/dialog_pay_result_0", com.melvotec.yiqishun.R.layout.dialog_pay_result);
            layoutIds.put("layout/dialog_pro_exp_go_0", com.melvotec.yiqishun.R.layout.dialog_pro_exp_go);
            layoutIds.put("layout/dialog_pro_exp_know_0", com.melvotec.yiqishun.R.layout.dialog_pro_exp_know);
            layoutIds.put("layout/dialog_pro_exp_order_0", com.melvotec.yiqishun.R.layout.dialog_pro_exp_order);
            layoutIds.put("layout/dialog_product_ex_address_0", com.melvotec.yiqishun.R.layout.dialog_product_ex_address);
            layoutIds.put("layout/dialog_put_shelf_0", com.melvotec.yiqishun.R.layout.dialog_put_shelf);
            layoutIds.put("layout/dialog_save_qr_0", com.melvotec.yiqishun.R.layout.dialog_save_qr);
            layoutIds.put("layout/dialog_share_jump_to_ou_0", com.melvotec.yiqishun.R.layout.dialog_share_jump_to_ou);
            layoutIds.put("layout/dialog_share_text_0", com.melvotec.yiqishun.R.layout.dialog_share_text);
            layoutIds.put("layout/dialog_shop_guide_0", com.melvotec.yiqishun.R.layout.dialog_shop_guide);
            layoutIds.put("layout/dialog_store_level_up_0", com.melvotec.yiqishun.R.layout.dialog_store_level_up);
            layoutIds.put("layout/dialog_upload_goods_type_multi_0", com.melvotec.yiqishun.R.layout.dialog_upload_goods_type_multi);
            layoutIds.put("layout/dialog_upload_multi_0", com.melvotec.yiqishun.R.layout.dialog_upload_multi);
            layoutIds.put("layout/dialog_user_verify_0", com.melvotec.yiqishun.R.layout.dialog_user_verify);
            layoutIds.put("layout/dialog_wx_cash_out_hint_0", com.melvotec.yiqishun.R.layout.dialog_wx_cash_out_hint);
            layoutIds.put("layout/distribution_detail_fragment_0", com.melvotec.yiqishun.R.layout.distribution_detail_fragment);
            layoutIds.put("layout/distribution_manage_fragment_0", com.melvotec.yiqishun.R.layout.distribution_manage_fragment);
            layoutIds.put("layout/distribution_order_fragment_0", com.melvotec.yiqishun.R.layout.distribution_order_fragment);
            layoutIds.put("layout/distribution_plat_goods_fragment_0", com.melvotec.yiqishun.R.layout.distribution_plat_goods_fragment);
            layoutIds.put("layout/distribution_setting_fragment_0", com.melvotec.yiqishun.R.layout.distribution_setting_fragment);
            layoutIds.put("layout/distributiong_goods_mange_fragment_0", com.melvotec.yiqishun.R.layout.distributiong_goods_mange_fragment);
            // "layout/empty_0" maps to R.layout.empty. getLayoutId needs the full key, so the bare
            // name "empty" returns 0.
            layoutIds.put("layout/empty_0", com.melvotec.yiqishun.R.layout.empty);
            layoutIds.put("layout/empty_adress_0", com.melvotec.yiqishun.R.layout.empty_adress);
            layoutIds.put("layout/empty_cart_0", com.melvotec.yiqishun.R.layout.empty_cart);
            layoutIds.put("layout/empty_data_0", com.melvotec.yiqishun.R.layout.empty_data);
            layoutIds.put("layout/empty_extension_0", com.melvotec.yiqishun.R.layout.empty_extension);
            layoutIds.put("layout/empty_net_0", com.melvotec.yiqishun.R.layout.empty_net);
            layoutIds.put("layout/empty_search_0", com.melvotec.yiqishun.R.layout.empty_search);
            layoutIds.put("layout/experience_my_apply_0", com.melvotec.yiqishun.R.layout.experience_my_apply);
            layoutIds.put("layout/fooder_pay_order_0", com.melvotec.yiqishun.R.layout.fooder_pay_order);
            layoutIds.put("layout/foot_material_0", com.melvotec.yiqishun.R.layout.foot_material);
            layoutIds.put("layout/footer_submit_order_0", com.melvotec.yiqishun.R.layout.footer_submit_order);
            layoutIds.put("layout/fragment_about_us_0", com.melvotec.yiqishun.R.layout.fragment_about_us);
            layoutIds.put("layout/fragment_account_setting_0", com.melvotec.yiqishun.R.layout.fragment_account_setting);
            layoutIds.put("layout/fragment_adress_edit_0", com.melvotec.yiqishun.R.layout.fragment_adress_edit);
            layoutIds.put("layout/fragment_adress_list_0", com.melvotec.yiqishun.R.layout.fragment_adress_list);
            layoutIds.put("layout/fragment_after_sale_0", com.melvotec.yiqishun.R.layout.fragment_after_sale);
            layoutIds.put("layout/fragment_after_sale_state_0", com.melvotec.yiqishun.R.layout.fragment_after_sale_state);
            layoutIds.put("layout/fragment_apply_bill_0", com.melvotec.yiqishun.R.layout.fragment_apply_bill);
            layoutIds.put("layout/fragment_banner_link_goods_0", com.melvotec.yiqishun.R.layout.fragment_banner_link_goods);
            layoutIds.put("layout/fragment_bill_detail_0", com.melvotec.yiqishun.R.layout.fragment_bill_detail);
            layoutIds.put("layout/fragment_brand_0", com.melvotec.yiqishun.R.layout.fragment_brand);
            layoutIds.put("layout/fragment_brand_list_0", com.melvotec.yiqishun.R.layout.fragment_brand_list);
            layoutIds.put("layout/fragment_business_school_0", com.melvotec.yiqishun.R.layout.fragment_business_school);
            layoutIds.put("layout/fragment_cash_out_0", com.melvotec.yiqishun.R.layout.fragment_cash_out);
            layoutIds.put("layout/fragment_cash_out_state_0", com.melvotec.yiqishun.R.layout.fragment_cash_out_state);
            layoutIds.put("layout/fragment_chargeback_list_0", com.melvotec.yiqishun.R.layout.fragment_chargeback_list);
            layoutIds.put("layout/fragment_chargeback_manager_0", com.melvotec.yiqishun.R.layout.fragment_chargeback_manager);
            layoutIds.put("layout/fragment_collection_0", com.melvotec.yiqishun.R.layout.fragment_collection);
            layoutIds.put("layout/fragment_collection_article_0", com.melvotec.yiqishun.R.layout.fragment_collection_article);
            layoutIds.put("layout/fragment_delivery_truck_0", com.melvotec.yiqishun.R.layout.fragment_delivery_truck);
            layoutIds.put("layout/fragment_distribution_apply_0", com.melvotec.yiqishun.R.layout.fragment_distribution_apply);
            layoutIds.put("layout/fragment_edit_spec_price_0", com.melvotec.yiqishun.R.layout.fragment_edit_spec_price);
            layoutIds.put("layout/fragment_evaluate_detail_0", com.melvotec.yiqishun.R.layout.fragment_evaluate_detail);
            layoutIds.put("layout/fragment_evaluate_list_0", com.melvotec.yiqishun.R.layout.fragment_evaluate_list);
            layoutIds.put("layout/fragment_experience_apply_list_0", com.melvotec.yiqishun.R.layout.fragment_experience_apply_list);
            layoutIds.put("layout/fragment_experience_show_detail_0", com.melvotec.yiqishun.R.layout.fragment_experience_show_detail);
            layoutIds.put("layout/fragment_experience_show_list_0", com.melvotec.yiqishun.R.layout.fragment_experience_show_list);
            layoutIds.put("layout/fragment_experience_show_my_0", com.melvotec.yiqishun.R.layout.fragment_experience_show_my);
            layoutIds.put("layout/fragment_experience_show_other_0", com.melvotec.yiqishun.R.layout.fragment_experience_show_other);
            layoutIds.put("layout/fragment_extension_0", com.melvotec.yiqishun.R.layout.fragment_extension);
            layoutIds.put("layout/fragment_extension_list_0", com.melvotec.yiqishun.R.layout.fragment_extension_list);
            layoutIds.put("layout/fragment_financial_detail_0", com.melvotec.yiqishun.R.layout.fragment_financial_detail);
            layoutIds.put("layout/fragment_financial_list_0", com.melvotec.yiqishun.R.layout.fragment_financial_list);
            // getLayoutId("layout/fragment_forget_pwd_0") returns R.layout.fragment_forget_pwd.
            // Passing that value to getDataBinder yields slot 117 and LoginBinding, so the two
            // methods agree on the same string.
            layoutIds.put("layout/fragment_forget_pwd_0", com.melvotec.yiqishun.R.layout.fragment_forget_pwd);
            layoutIds.put("layout/fragment_good_detail_0", com.melvotec.yiqishun.R.layout.fragment_good_detail);
            layoutIds.put("layout/fragment_good_list_0", com.melvotec.yiqishun.R.layout.fragment_good_list);
            layoutIds.put("layout/fragment_goods_introduction_0", com.melvotec.yiqishun.R.layout.fragment_goods_introduction);
            layoutIds.put("layout/fragment_goods_type_0", com.melvotec.yiqishun.R.layout.fragment_goods_type);
            layoutIds.put("layout/fragment_groupon_0", com.melvotec.yiqishun.R.layout.fragment_groupon);
            layoutIds.put("layout/fragment_groupon_goods_list_0", com.melvotec.yiqishun.R.layout.fragment_groupon_goods_list);
            layoutIds.put("layout/fragment_groupon_order_container_0", com.melvotec.yiqishun.R.layout.fragment_groupon_order_container);
            layoutIds.put("layout/fragment_groupon_order_list_0", com.melvotec.yiqishun.R.layout.fragment_groupon_order_list);
            layoutIds.put("layout/fragment_groupon_set_0", com.melvotec.yiqishun.R.layout.fragment_groupon_set);
            layoutIds.put("layout/fragment_home_page_0", com.melvotec.yiqishun.R.layout.fragment_home_page);
            layoutIds.put("layout/fragment_invitation_0", com.melvotec.yiqishun.R.layout.fragment_invitation);
            layoutIds.put("layout/fragment_invitation_code_0", com.melvotec.yiqishun.R.layout.fragment_invitation_code);
            layoutIds.put("layout/fragment_material_0", com.melvotec.yiqishun.R.layout.fragment_material);
            layoutIds.put("layout/fragment_mine_0", com.melvotec.yiqishun.R.layout.fragment_mine);
            layoutIds.put("layout/fragment_mine_goods_0", com.melvotec.yiqishun.R.layout.fragment_mine_goods);
            layoutIds.put("layout/fragment_msg_0", com.melvotec.yiqishun.R.layout.fragment_msg);
            layoutIds.put("layout/fragment_msg_notify_0", com.melvotec.yiqishun.R.layout.fragment_msg_notify);
            layoutIds.put("layout/fragment_my_experience_0", com.melvotec.yiqishun.R.layout.fragment_my_experience);
            layoutIds.put("layout/fragment_my_experience_apply_0", com.melvotec.yiqishun.R.layout.fragment_my_experience_apply);
            layoutIds.put("layout/fragment_offline_transfer_0", com.melvotec.yiqishun.R.layout.fragment_offline_transfer);
            layoutIds.put("layout/fragment_open_business_0", com.melvotec.yiqishun.R.layout.fragment_open_business);
            layoutIds.put("layout/fragment_order_detail_0", com.melvotec.yiqishun.R.layout.fragment_order_detail);
            layoutIds.put("layout/fragment_order_evaluate_0", com.melvotec.yiqishun.R.layout.fragment_order_evaluate);
            layoutIds.put("layout/fragment_order_list_0", com.melvotec.yiqishun.R.layout.fragment_order_list);
            layoutIds.put("layout/fragment_point_market_0", com.melvotec.yiqishun.R.layout.fragment_point_market);
            layoutIds.put("layout/fragment_profit_detail_0", com.melvotec.yiqishun.R.layout.fragment_profit_detail);
            layoutIds.put("layout/fragment_recharge_0", com.melvotec.yiqishun.R.layout.fragment_recharge);
            layoutIds.put("layout/fragment_recharge_pre_0", com.melvotec.yiqishun.R.layout.fragment_recharge_pre);
            layoutIds.put("layout/fragment_register_0", com.melvotec.yiqishun.R.layout.fragment_register);
            layoutIds.put("layout/fragment_self_goods_agreement_0", com.melvotec.yiqishun.R.layout.fragment_self_goods_agreement);
            layoutIds.put("layout/fragment_set_banner_0", com.melvotec.yiqishun.R.layout.fragment_set_banner);
            layoutIds.put("layout/fragment_set_goods_type_0", com.melvotec.yiqishun.R.layout.fragment_set_goods_type);
            layoutIds.put("layout/fragment_set_user_name_0", com.melvotec.yiqishun.R.layout.fragment_set_user_name);
            layoutIds.put("layout/fragment_shop_choice_0", com.melvotec.yiqishun.R.layout.fragment_shop_choice);
            layoutIds.put("layout/fragment_shop_invitation_0", com.melvotec.yiqishun.R.layout.fragment_shop_invitation);
            layoutIds.put("layout/fragment_shop_search_0", com.melvotec.yiqishun.R.layout.fragment_shop_search);
            layoutIds.put("layout/fragment_shop_template_c_0", com.melvotec.yiqishun.R.layout.fragment_shop_template_c);
            layoutIds.put("layout/fragment_shop_template_cpage_0", com.melvotec.yiqishun.R.layout.fragment_shop_template_cpage);
            layoutIds.put("layout/fragment_shop_theme_0", com.melvotec.yiqishun.R.layout.fragment_shop_theme);
            layoutIds.put("layout/fragment_shop_theme_bg_0", com.melvotec.yiqishun.R.layout.fragment_shop_theme_bg);
            layoutIds.put("layout/fragment_shopping_cart_0", com.melvotec.yiqishun.R.layout.fragment_shopping_cart);
            layoutIds.put("layout/fragment_submit_evaluate_0", com.melvotec.yiqishun.R.layout.fragment_submit_evaluate);
            layoutIds.put("layout/fragment_submit_order_0", com.melvotec.yiqishun.R.layout.fragment_submit_order);
            layoutIds.put("layout/fragment_submit_show_0", com.melvotec.yiqishun.R.layout.fragment_submit_show);
            layoutIds.put("layout/fragment_suggest_0", com.melvotec.yiqishun.R.layout.fragment_suggest);
            layoutIds.put("layout/fragment_web_0", com.melvotec.yiqishun.R.layout.fragment_web);
            layoutIds.put("layout/fragment_web_shop_popup_img_0", com.melvotec.yiqishun.R.layout.fragment_web_shop_popup_img);
            layoutIds.put("layout/fragment_web_shop_popup_set_0", com.melvotec.yiqishun.R.layout.fragment_web_shop_popup_set);
            layoutIds.put("layout/goods_comment_fragment_0", com.melvotec.yiqishun.R.layout.goods_comment_fragment);
            // goods_detail_bottom has a key here even though its factory case returns null.
            // getLayoutId resolves its tag to an id while getDataBinder yields no binding for it.
            layoutIds.put("layout/goods_detail_bottom_0", com.melvotec.yiqishun.R.layout.goods_detail_bottom);
            layoutIds.put("layout/goods_detail_top_0", com.melvotec.yiqishun.R.layout.goods_detail_top);
            layoutIds.put("layout/goods_share_fragment_0", com.melvotec.yiqishun.R.layout.goods_share_fragment);
            layoutIds.put("layout/head_material_0", com.melvotec.yiqishun.R.layout.head_material);
            layoutIds.put("layout/header_cancel_check_0", com.melvotec.yiqishun.R.layout.header_cancel_check);
            layoutIds.put("layout/header_cancel_order_0", com.melvotec.yiqishun.R.layout.header_cancel_order);
            layoutIds.put("layout/header_category_goods_0", com.melvotec.yiqishun.R.layout.header_category_goods);
            layoutIds.put("layout/header_finish_order_0", com.melvotec.yiqishun.R.layout.header_finish_order);
            layoutIds.put("layout/header_group_order_detail_0", com.melvotec.yiqishun.R.layout.header_group_order_detail);
            layoutIds.put("layout/header_home_category_0", com.melvotec.yiqishun.R.layout.header_home_category);
            layoutIds.put("layout/header_home_page_1_0", com.melvotec.yiqishun.R.layout.header_home_page_1);
            layoutIds.put("layout/header_home_page_2_0", com.melvotec.yiqishun.R.layout.header_home_page_2);
            layoutIds.put("layout/header_home_page_3_0", com.melvotec.yiqishun.R.layout.header_home_page_3);
            layoutIds.put("layout/header_home_page_4_0", com.melvotec.yiqishun.R.layout.header_home_page_4);
            layoutIds.put("layout/header_home_page_brand_0", com.melvotec.yiqishun.R.layout.header_home_page_brand);
            layoutIds.put("layout/header_kefur_0", com.melvotec.yiqishun.R.layout.header_kefur);
            layoutIds.put("layout/header_pay_order_0", com.melvotec.yiqishun.R.layout.header_pay_order);
            layoutIds.put("layout/header_plat_cancel_check_0", com.melvotec.yiqishun.R.layout.header_plat_cancel_check);
            layoutIds.put("layout/header_product_exp_command_0", com.melvotec.yiqishun.R.layout.header_product_exp_command);
            layoutIds.put("layout/header_recommend_goods_0", com.melvotec.yiqishun.R.layout.header_recommend_goods);
            layoutIds.put("layout/header_school_0", com.melvotec.yiqishun.R.layout.header_school);
            layoutIds.put("layout/header_send_order_0", com.melvotec.yiqishun.R.layout.header_send_order);
            layoutIds.put("layout/header_special_area_0", com.melvotec.yiqishun.R.layout.header_special_area);
            layoutIds.put("layout/header_submit_order_0", com.melvotec.yiqishun.R.layout.header_submit_order);
            layoutIds.put("layout/header_unpay_order_0", com.melvotec.yiqishun.R.layout.header_unpay_order);
            layoutIds.put("layout/img_order_list_0", com.melvotec.yiqishun.R.layout.img_order_list);
            layoutIds.put("layout/integral_fragment_0", com.melvotec.yiqishun.R.layout.integral_fragment);
            layoutIds.put("layout/integral_order_fragment_0", com.melvotec.yiqishun.R.layout.integral_order_fragment);
            layoutIds.put("layout/integral_order_list_fragment_0", com.melvotec.yiqishun.R.layout.integral_order_list_fragment);
            layoutIds.put("layout/item_adress_0", com.melvotec.yiqishun.R.layout.item_adress);
            layoutIds.put("layout/item_award_list_0", com.melvotec.yiqishun.R.layout.item_award_list);
            layoutIds.put("layout/item_banner_set_0", com.melvotec.yiqishun.R.layout.item_banner_set);
            layoutIds.put("layout/item_boom_goods_0", com.melvotec.yiqishun.R.layout.item_boom_goods);
            layoutIds.put("layout/item_brand_0", com.melvotec.yiqishun.R.layout.item_brand);
            layoutIds.put("layout/item_cart_0", com.melvotec.yiqishun.R.layout.item_cart);
            layoutIds.put("layout/item_cart_hint_0", com.melvotec.yiqishun.R.layout.item_cart_hint);
            layoutIds.put("layout/item_cart_recommend_good_0", com.melvotec.yiqishun.R.layout.item_cart_recommend_good);
            layoutIds.put("layout/item_cash_list_0", com.melvotec.yiqishun.R.layout.item_cash_list);
            layoutIds.put("layout/item_cash_out_chose_0", com.melvotec.yiqishun.R.layout.item_cash_out_chose);
            layoutIds.put("layout/item_category_0", com.melvotec.yiqishun.R.layout.item_category);
            layoutIds.put("layout/item_category_good_0", com.melvotec.yiqishun.R.layout.item_category_good);
            layoutIds.put("layout/item_chargeback_0", com.melvotec.yiqishun.R.layout.item_chargeback);
            layoutIds.put("layout/item_choice_shop_type_c_0", com.melvotec.yiqishun.R.layout.item_choice_shop_type_c);
            layoutIds.put("layout/item_choice_shopo_type_0", com.melvotec.yiqishun.R.layout.item_choice_shopo_type);
            layoutIds.put("layout/item_chose_sales_goods_0", com.melvotec.yiqishun.R.layout.item_chose_sales_goods);
            layoutIds.put("layout/item_collection_0", com.melvotec.yiqishun.R.layout.item_collection);
            layoutIds.put("layout/item_collection_article_0", com.melvotec.yiqishun.R.layout.item_collection_article);
            layoutIds.put("layout/item_comment_img_0", com.melvotec.yiqishun.R.layout.item_comment_img);
            layoutIds.put("layout/item_comment_stars_0", com.melvotec.yiqishun.R.layout.item_comment_stars);
            layoutIds.put("layout/item_coupon_use_0", com.melvotec.yiqishun.R.layout.item_coupon_use);
            layoutIds.put("layout/item_date_0", com.melvotec.yiqishun.R.layout.item_date);
            layoutIds.put("layout/item_deliver_0", com.melvotec.yiqishun.R.layout.item_deliver);
            layoutIds.put("layout/item_delivery_truck_0", com.melvotec.yiqishun.R.layout.item_delivery_truck);
            // The key for item_delivery_truck_1 is "layout/item_delivery_truck_1_0". Dropping the
            // layout's own digit would instead give the key of item_delivery_truck, one line
            // above, which maps to a different R.layout value.
            layoutIds.put("layout/item_delivery_truck_1_0", com.melvotec.yiqishun.R.layout.item_delivery_truck_1);
            layoutIds.put("layout/item_delivery_truck_2_0", com.melvotec.yiqishun.R.layout.item_delivery_truck_2);
            layoutIds.put("layout/item_delivery_truck_3_0", com.melvotec.yiqishun.R.layout.item_delivery_truck_3);
            layoutIds.put("layout/item_delivery_truck_4_0", com.melvotec.yiqishun.R.layout.item_delivery_truck_4);
            layoutIds.put("layout/item_deposit_pay_method_0", com.melvotec.yiqishun.R.layout.item_deposit_pay_method);
            layoutIds.put("layout/item_distribution_detail_0", com.melvotec.yiqishun.R.layout.item_distribution_detail);
            layoutIds.put("layout/item_distribution_people_0", com.melvotec.yiqishun.R.layout.item_distribution_people);
            layoutIds.put("layout/item_evaluate_0", com.melvotec.yiqishun.R.layout.item_evaluate);
            layoutIds.put("layout/item_evaluate_detail_pic_0", com.melvotec.yiqishun.R.layout.item_evaluate_detail_pic);
            layoutIds.put("layout/item_exp_goods_0", com.melvotec.yiqishun.R.layout.item_exp_goods);
            layoutIds.put("layout/item_experience_apply_0", com.melvotec.yiqishun.R.layout.item_experience_apply);
            layoutIds.put("layout/item_experience_show_my_0", com.melvotec.yiqishun.R.layout.item_experience_show_my);
            layoutIds.put("layout/item_experience_show_other_0", com.melvotec.yiqishun.R.layout.item_experience_show_other);
            layoutIds.put("layout/item_extension_0", com.melvotec.yiqishun.R.layout.item_extension);
            layoutIds.put("layout/item_extension_people_0", com.melvotec.yiqishun.R.layout.item_extension_people);
            layoutIds.put("layout/item_extension_peplo_0", com.melvotec.yiqishun.R.layout.item_extension_peplo);
            layoutIds.put("layout/item_extension_profit_0", com.melvotec.yiqishun.R.layout.item_extension_profit);
            layoutIds.put("layout/item_extension_profit_time_0", com.melvotec.yiqishun.R.layout.item_extension_profit_time);
            layoutIds.put("layout/item_good_0", com.melvotec.yiqishun.R.layout.item_good);
            layoutIds.put("layout/item_goods_comment_0", com.melvotec.yiqishun.R.layout.item_goods_comment);
            layoutIds.put("layout/item_goods_detail_comment_0", com.melvotec.yiqishun.R.layout.item_goods_detail_comment);
            layoutIds.put("layout/item_goods_detail_hint_0", com.melvotec.yiqishun.R.layout.item_goods_detail_hint);
            layoutIds.put("layout/item_goods_screen_0", com.melvotec.yiqishun.R.layout.item_goods_screen);
            layoutIds.put("layout/item_goods_share_plat_0", com.melvotec.yiqishun.R.layout.item_goods_share_plat);
            layoutIds.put("layout/item_goods_type_text_0", com.melvotec.yiqishun.R.layout.item_goods_type_text);
            layoutIds.put("layout/item_group_order_title_0", com.melvotec.yiqishun.R.layout.item_group_order_title);
            layoutIds.put("layout/item_groupon_0", com.melvotec.yiqishun.R.layout.item_groupon);
            layoutIds.put("layout/item_groupon_goods_0", com.melvotec.yiqishun.R.layout.item_groupon_goods);
            layoutIds.put("layout/item_groupon_order_0", com.melvotec.yiqishun.R.layout.item_groupon_order);
            layoutIds.put("layout/item_groupon_user_0", com.melvotec.yiqishun.R.layout.item_groupon_user);
            // item_home is another layout that resolves here while its factory case returns null,
            // as do item_good and the other null cases.
            layoutIds.put("layout/item_home_0", com.melvotec.yiqishun.R.layout.item_home);
            layoutIds.put("layout/item_home_big_brand_0", com.melvotec.yiqishun.R.layout.item_home_big_brand);
            layoutIds.put("layout/item_home_brand_0", com.melvotec.yiqishun.R.layout.item_home_brand);
            layoutIds.put("layout/item_home_brand_spot_0", com.melvotec.yiqishun.R.layout.item_home_brand_spot);
            layoutIds.put("layout/item_home_category_0", com.melvotec.yiqishun.R.layout.item_home_category);
            layoutIds.put("layout/item_home_goods_0", com.melvotec.yiqishun.R.layout.item_home_goods);
            layoutIds.put("layout/item_home_goods_grid_0", com.melvotec.yiqishun.R.layout.item_home_goods_grid);
            layoutIds.put("layout/item_home_goods_tag_0", com.melvotec.yiqishun.R.layout.item_home_goods_tag);
            layoutIds.put("layout/item_home_hot_sell_0", com.melvotec.yiqishun.R.layout.item_home_hot_sell);
            layoutIds.put("layout/item_home_new_0", com.melvotec.yiqishun.R.layout.item_home_new);
            layoutIds.put("layout/item_home_new_good_0", com.melvotec.yiqishun.R.layout.item_home_new_good);
            layoutIds.put("layout/item_home_selected_0", com.melvotec.yiqishun.R.layout.item_home_selected);
            layoutIds.put("layout/item_integral_order_0", com.melvotec.yiqishun.R.layout.item_integral_order);
            layoutIds.put("layout/item_lottery_goods_0", com.melvotec.yiqishun.R.layout.item_lottery_goods);
            layoutIds.put("layout/item_lottery_prize_0", com.melvotec.yiqishun.R.layout.item_lottery_prize);
            layoutIds.put("layout/item_lottery_record_0", com.melvotec.yiqishun.R.layout.item_lottery_record);
            layoutIds.put("layout/item_lottery_record_coupon_0", com.melvotec.yiqishun.R.layout.item_lottery_record_coupon);
            layoutIds.put("layout/item_lottery_record_gift_0", com.melvotec.yiqishun.R.layout.item_lottery_record_gift);
            layoutIds.put("layout/item_lottery_record_integral_0", com.melvotec.yiqishun.R.layout.item_lottery_record_integral);
            layoutIds.put("layout/item_material_0", com.melvotec.yiqishun.R.layout.item_material);
            layoutIds.put("layout/item_material_pic_0", com.melvotec.yiqishun.R.layout.item_material_pic);
            layoutIds.put("layout/item_mine_coupon_lose_0", com.melvotec.yiqishun.R.layout.item_mine_coupon_lose);
            layoutIds.put("layout/item_mine_coupon_new_0", com.melvotec.yiqishun.R.layout.item_mine_coupon_new);
            layoutIds.put("layout/item_mine_coupon_unuse_0", com.melvotec.yiqishun.R.layout.item_mine_coupon_unuse);
            layoutIds.put("layout/item_mine_coupon_use_0", com.melvotec.yiqishun.R.layout.item_mine_coupon_use);
            layoutIds.put("layout/item_mine_goods_0", com.melvotec.yiqishun.R.layout.item_mine_goods);
            layoutIds.put("layout/item_mine_store_ad_0", com.melvotec.yiqishun.R.layout.item_mine_store_ad);
            layoutIds.put("layout/item_mission_goods_0", com.melvotec.yiqishun.R.layout.item_mission_goods);
            layoutIds.put("layout/item_mission_list_0", com.melvotec.yiqishun.R.layout.item_mission_list);
            layoutIds.put("layout/item_msg_0", com.melvotec.yiqishun.R.layout.item_msg);
            layoutIds.put("layout/item_msg_title_0", com.melvotec.yiqishun.R.layout.item_msg_title);
            layoutIds.put("layout/item_open_business_0", com.melvotec.yiqishun.R.layout.item_open_business);
            layoutIds.put("layout/item_open_business_t_0", com.melvotec.yiqishun.R.layout.item_open_business_t);
            layoutIds.put("layout/item_order_0", com.melvotec.yiqishun.R.layout.item_order);
            layoutIds.put("layout/item_order_detail_goods_0", com.melvotec.yiqishun.R.layout.item_order_detail_goods);
            layoutIds.put("layout/item_order_more_goods_0", com.melvotec.yiqishun.R.layout.item_order_more_goods);
            layoutIds.put("layout/item_order_one_goods_0", com.melvotec.yiqishun.R.layout.item_order_one_goods);
            layoutIds.put("layout/item_order_title_0", com.melvotec.yiqishun.R.layout.item_order_title);
            layoutIds.put("layout/item_order_top_layout_more_0", com.melvotec.yiqishun.R.layout.item_order_top_layout_more);
            layoutIds.put("layout/item_order_top_layout_one_0", com.melvotec.yiqishun.R.layout.item_order_top_layout_one);
            layoutIds.put("layout/item_ou_plat_goods_0", com.melvotec.yiqishun.R.layout.item_ou_plat_goods);
            layoutIds.put("layout/item_ou_self_goods_0", com.melvotec.yiqishun.R.layout.item_ou_self_goods);
            layoutIds.put("layout/item_ou_shop_goods_0", com.melvotec.yiqishun.R.layout.item_ou_shop_goods);
            layoutIds.put("layout/item_ou_shop_home_goods_0", com.melvotec.yiqishun.R.layout.item_ou_shop_home_goods);
            layoutIds.put("layout/item_ou_shop_home_time_0", com.melvotec.yiqishun.R.layout.item_ou_shop_home_time);
            layoutIds.put("layout/item_ou_shop_notice_0", com.melvotec.yiqishun.R.layout.item_ou_shop_notice);
            layoutIds.put("layout/item_ou_shop_plat_goods_0", com.melvotec.yiqishun.R.layout.item_ou_shop_plat_goods);
            layoutIds.put("layout/item_person_store_goods_0", com.melvotec.yiqishun.R.layout.item_person_store_goods);
            layoutIds.put("layout/item_point_financia_list_0", com.melvotec.yiqishun.R.layout.item_point_financia_list);
            layoutIds.put("layout/item_pop_buy_tag_0", com.melvotec.yiqishun.R.layout.item_pop_buy_tag);
            layoutIds.put("layout/item_pop_service_detail_0", com.melvotec.yiqishun.R.layout.item_pop_service_detail);
            // The keys are kept in the same alphabetical order as layoutIdBySlot. A HashMap keeps
            // no order, though, so this order only helps a reader compare the two tables entry by
            // entry.
            layoutIds.put("layout/item_product_ex_activity_0", com.melvotec.yiqishun.R.layout.item_product_ex_activity);
            layoutIds.put("layout/item_product_ex_address_0", com.melvotec.yiqishun.R.layout.item_product_ex_address);
            layoutIds.put("layout/item_product_ex_cover_0", com.melvotec.yiqishun.R.layout.item_product_ex_cover);
            layoutIds.put("layout/item_product_ex_home_goods_0", com.melvotec.yiqishun.R.layout.item_product_ex_home_goods);
            layoutIds.put("layout/item_product_ex_home_mine_0", com.melvotec.yiqishun.R.layout.item_product_ex_home_mine);
            layoutIds.put("layout/item_product_ex_home_show_0", com.melvotec.yiqishun.R.layout.item_product_ex_home_show);
            layoutIds.put("layout/item_profit_detail_0", com.melvotec.yiqishun.R.layout.item_profit_detail);
            layoutIds.put("layout/item_profit_list_0", com.melvotec.yiqishun.R.layout.item_profit_list);
            layoutIds.put("layout/item_recharge_0", com.melvotec.yiqishun.R.layout.item_recharge);
            layoutIds.put("layout/item_recharge_pre_0", com.melvotec.yiqishun.R.layout.item_recharge_pre);
            layoutIds.put("layout/item_recommend_good_detail_0", com.melvotec.yiqishun.R.layout.item_recommend_good_detail);
            layoutIds.put("layout/item_recommend_quick_ad_0", com.melvotec.yiqishun.R.layout.item_recommend_quick_ad);
            layoutIds.put("layout/item_secend_category_0", com.melvotec.yiqishun.R.layout.item_secend_category);
            layoutIds.put("layout/item_select_0", com.melvotec.yiqishun.R.layout.item_select);
            layoutIds.put("layout/item_select_city_citiy_0", com.melvotec.yiqishun.R.layout.item_select_city_citiy);
            layoutIds.put("layout/item_select_city_title_0", com.melvotec.yiqishun.R.layout.item_select_city_title);
            layoutIds.put("layout/item_select_img_0", com.melvotec.yiqishun.R.layout.item_select_img);
            layoutIds.put("layout/item_select_text_0", com.melvotec.yiqishun.R.layout.item_select_text);
            layoutIds.put("layout/item_self_agreement_0", com.melvotec.yiqishun.R.layout.item_self_agreement);
            layoutIds.put("layout/item_sem_goods_0", com.melvotec.yiqishun.R.layout.item_sem_goods);
            layoutIds.put("layout/item_sem_mutil_goods_0", com.melvotec.yiqishun.R.layout.item_sem_mutil_goods);
            layoutIds.put("layout/item_sem_tools_0", com.melvotec.yiqishun.R.layout.item_sem_tools);
            layoutIds.put("layout/item_share_manage_0", com.melvotec.yiqishun.R.layout.item_share_manage);
            layoutIds.put("layout/item_share_manage_hori_0", com.melvotec.yiqishun.R.layout.item_share_manage_hori);
            layoutIds.put("layout/item_shop_bg_img_0", com.melvotec.yiqishun.R.layout.item_shop_bg_img);
            layoutIds.put("layout/item_shop_classify_0", com.melvotec.yiqishun.R.layout.item_shop_classify);
            layoutIds.put("layout/item_shop_goods_0", com.melvotec.yiqishun.R.layout.item_shop_goods);
            layoutIds.put("layout/item_shop_goods_d_0", com.melvotec.yiqishun.R.layout.item_shop_goods_d);
            layoutIds.put("layout/item_shop_goods_link_0", com.melvotec.yiqishun.R.layout.item_shop_goods_link);
            layoutIds.put("layout/item_shop_goods_tc_0", com.melvotec.yiqishun.R.layout.item_shop_goods_tc);
            layoutIds.put("layout/item_shop_home_adver_0", com.melvotec.yiqishun.R.layout.item_shop_home_adver);
            layoutIds.put("layout/item_shop_popup_link_0", com.melvotec.yiqishun.R.layout.item_shop_popup_link);
            layoutIds.put("layout/item_shop_template_0", com.melvotec.yiqishun.R.layout.item_shop_template);
            layoutIds.put("layout/item_shop_theme_0", com.melvotec.yiqishun.R.layout.item_shop_theme);
            layoutIds.put("layout/item_shop_type_title_0", com.melvotec.yiqishun.R.layout.item_shop_type_title);
            layoutIds.put("layout/item_spec_price_edit_0", com.melvotec.yiqishun.R.layout.item_spec_price_edit);
            layoutIds.put("layout/item_spec_price_edit_self_0", com.melvotec.yiqishun.R.layout.item_spec_price_edit_self);
            layoutIds.put("layout/item_store_integral_0", com.melvotec.yiqishun.R.layout.item_store_integral);
            layoutIds.put("layout/item_submit_evaluate_pic_0", com.melvotec.yiqishun.R.layout.item_submit_evaluate_pic);
            layoutIds.put("layout/item_submit_show_pic_0", com.melvotec.yiqishun.R.layout.item_submit_show_pic);
            layoutIds.put("layout/item_tab_school_0", com.melvotec.yiqishun.R.layout.item_tab_school);
            layoutIds.put("layout/item_tax_goods_0", com.melvotec.yiqishun.R.layout.item_tax_goods);
            layoutIds.put("layout/item_temp_d_boom_0", com.melvotec.yiqishun.R.layout.item_temp_d_boom);
            layoutIds.put("layout/item_text_0", com.melvotec.yiqishun.R.layout.item_text);
            layoutIds.put("layout/item_type_detail_0", com.melvotec.yiqishun.R.layout.item_type_detail);
            layoutIds.put("layout/item_type_list_text_0", com.melvotec.yiqishun.R.layout.item_type_list_text);
            layoutIds.put("layout/item_type_text_0", com.melvotec.yiqishun.R.layout.item_type_text);
            layoutIds.put("layout/item_upload_goods_img_0", com.melvotec.yiqishun.R.layout.item_upload_goods_img);
            layoutIds.put("layout/item_upload_goods_type_0", com.melvotec.yiqishun.R.layout.item_upload_goods_type);
            layoutIds.put("layout/item_web_popup_set_0", com.melvotec.yiqishun.R.layout.item_web_popup_set);
            layoutIds.put("layout/layout_daily_recommend_0", com.melvotec.yiqishun.R.layout.layout_daily_recommend);
            layoutIds.put("layout/layout_extension_0", com.melvotec.yiqishun.R.layout.layout_extension);
            layoutIds.put("layout/layout_fish_group_0", com.melvotec.yiqishun.R.layout.layout_fish_group);
            layoutIds.put("layout/layout_goods_0", com.melvotec.yiqishun.R.layout.layout_goods);
            layoutIds.put("layout/layout_home_roll_msg_0", com.melvotec.yiqishun.R.layout.layout_home_roll_msg);
            layoutIds.put("layout/layout_home_roll_notice_0", com.melvotec.yiqishun.R.layout.layout_home_roll_notice);
            layoutIds.put("layout/layout_input_code_0", com.melvotec.yiqishun.R.layout.layout_input_code);
            layoutIds.put("layout/layout_input_phone_0", com.melvotec.yiqishun.R.layout.layout_input_phone);
            layoutIds.put("layout/layout_input_pwd_0", com.melvotec.yiqishun.R.layout.layout_input_pwd);
            layoutIds.put("layout/layout_input_pwd_check_0", com.melvotec.yiqishun.R.layout.layout_input_pwd_check);
            layoutIds.put("layout/layout_input_pwd_f_0", com.melvotec.yiqishun.R.layout.layout_input_pwd_f);
            layoutIds.put("layout/layout_lrecyclerview_0", com.melvotec.yiqishun.R.layout.layout_lrecyclerview);
            layoutIds.put("layout/layout_main_tab_0", com.melvotec.yiqishun.R.layout.layout_main_tab);
            layoutIds.put("layout/layout_new_fish_0", com.melvotec.yiqishun.R.layout.layout_new_fish);
            layoutIds.put("layout/layout_new_recommend_0", com.melvotec.yiqishun.R.layout.layout_new_recommend);
            layoutIds.put("layout/layout_profit_0", com.melvotec.yiqishun.R.layout.layout_profit);
            layoutIds.put("layout/layout_video_0", com.melvotec.yiqishun.R.layout.layout_video);
            layoutIds.put("layout/layout_week_brand_0", com.melvotec.yiqishun.R.layout.layout_week_brand);
            layoutIds.put("layout/lottery_goods_fragment_0", com.melvotec.yiqishun.R.layout.lottery_goods_fragment);
            layoutIds.put("layout/lottery_manege_fragment_0", com.melvotec.yiqishun.R.layout.lottery_manege_fragment);
            layoutIds.put("layout/lottery_prize_setting_fragment_0", com.melvotec.yiqishun.R.layout.lottery_prize_setting_fragment);
            layoutIds.put("layout/lottery_record_fragment_0", com.melvotec.yiqishun.R.layout.lottery_record_fragment);
            layoutIds.put("layout/lottery_setting_fragment_0", com.melvotec.yiqishun.R.layout.lottery_setting_fragment);
            layoutIds.put("layout/min_extension_0", com.melvotec.yiqishun.R.layout.min_extension);
            layoutIds.put("layout/min_pre_deposit_0", com.melvotec.yiqishun.R.layout.min_pre_deposit);
            layoutIds.put("layout/min_profit_0", com.melvotec.yiqishun.R.layout.min_profit);
            layoutIds.put("layout/mine_cash_out_fragment_0", com.melvotec.yiqishun.R.layout.mine_cash_out_fragment);
            layoutIds.put("layout/mine_coupon_fragment_0", com.melvotec.yiqishun.R.layout.mine_coupon_fragment);
            layoutIds.put("layout/mine_coupon_list_fragment_0", com.melvotec.yiqishun.R.layout.mine_coupon_list_fragment);
            layoutIds.put("layout/mine_integral_record_fragment_0", com.melvotec.yiqishun.R.layout.mine_integral_record_fragment);
            layoutIds.put("layout/mine_lottery_record_fragment_0", com.melvotec.yiqishun.R.layout.mine_lottery_record_fragment);
            layoutIds.put("layout/mine_my_service_0", com.melvotec.yiqishun.R.layout.mine_my_service);
            layoutIds.put("layout/mine_order_0", com.melvotec.yiqishun.R.layout.mine_order);
            layoutIds.put("layout/mine_shop_fragment_0", com.melvotec.yiqishun.R.layout.mine_shop_fragment);
            layoutIds.put("layout/mission_profit_fragment_0", com.melvotec.yiqishun.R.layout.mission_profit_fragment);
            layoutIds.put("layout/mission_rule_fragment_0", com.melvotec.yiqishun.R.layout.mission_rule_fragment);
            layoutIds.put("layout/mission_sale_fragment_0", com.melvotec.yiqishun.R.layout.mission_sale_fragment);
            layoutIds.put("layout/mission_sale_header_0", com.melvotec.yiqishun.R.layout.mission_sale_header);
            layoutIds.put("layout/open_shop_success_fragment_0", com.melvotec.yiqishun.R.layout.open_shop_success_fragment);
            layoutIds.put("layout/order_detail_adress_0", com.melvotec.yiqishun.R.layout.order_detail_adress);
            layoutIds.put("layout/ou_order_list_fragment_0", com.melvotec.yiqishun.R.layout.ou_order_list_fragment);
            layoutIds.put("layout/ou_shop_goods_manage_fragment_0", com.melvotec.yiqishun.R.layout.ou_shop_goods_manage_fragment);
            layoutIds.put("layout/ou_shop_home_new_fragment_0", com.melvotec.yiqishun.R.layout.ou_shop_home_new_fragment);
            layoutIds.put("layout/ou_shop_notice_fragment_0", com.melvotec.yiqishun.R.layout.ou_shop_notice_fragment);
            layoutIds.put("layout/ou_shop_order_fragment_0", com.melvotec.yiqishun.R.layout.ou_shop_order_fragment);
            layoutIds.put("layout/ou_shop_plat_chose_fragment_0", com.melvotec.yiqishun.R.layout.ou_shop_plat_chose_fragment);
            layoutIds.put("layout/ou_shop_plat_fragment_0", com.melvotec.yiqishun.R.layout.ou_shop_plat_fragment);
            layoutIds.put("layout/ou_shop_self_fragment_0", com.melvotec.yiqishun.R.layout.ou_shop_self_fragment);
            layoutIds.put("layout/ou_shop_video_lesson_fragment_0", com.melvotec.yiqishun.R.layout.ou_shop_video_lesson_fragment);
            layoutIds.put("layout/pop_buy_0", com.melvotec.yiqishun.R.layout.pop_buy);
            layoutIds.put("layout/pop_cancel_order_0", com.melvotec.yiqishun.R.layout.pop_cancel_order);
            layoutIds.put("layout/pop_category_0", com.melvotec.yiqishun.R.layout.pop_category);
            layoutIds.put("layout/pop_change_spec_0", com.melvotec.yiqishun.R.layout.pop_change_spec);
            layoutIds.put("layout/pop_date_picker_0", com.melvotec.yiqishun.R.layout.pop_date_picker);
            layoutIds.put("layout/pop_goods_faltr_0", com.melvotec.yiqishun.R.layout.pop_goods_faltr);
            layoutIds.put("layout/pop_goods_screen_0", com.melvotec.yiqishun.R.layout.pop_goods_screen);
            layoutIds.put("layout/pop_goods_share_0", com.melvotec.yiqishun.R.layout.pop_goods_share);
            layoutIds.put("layout/pop_goods_type_0", com.melvotec.yiqishun.R.layout.pop_goods_type);
            layoutIds.put("layout/pop_ou_shop_data_0", com.melvotec.yiqishun.R.layout.pop_ou_shop_data);
            layoutIds.put("layout/pop_profit_detail_0", com.melvotec.yiqishun.R.layout.pop_profit_detail);
            layoutIds.put("layout/pop_select_0", com.melvotec.yiqishun.R.layout.pop_select);
            layoutIds.put("layout/pop_select_adress_0", com.melvotec.yiqishun.R.layout.pop_select_adress);
            layoutIds.put("layout/pop_select_link_0", com.melvotec.yiqishun.R.layout.pop_select_link);
            layoutIds.put("layout/pop_select_pay_way_0", com.melvotec.yiqishun.R.layout.pop_select_pay_way);
            layoutIds.put("layout/pop_service_detail_0", com.melvotec.yiqishun.R.layout.pop_service_detail);
            layoutIds.put("layout/pop_share_0", com.melvotec.yiqishun.R.layout.pop_share);
            layoutIds.put("layout/pop_share_app_0", com.melvotec.yiqishun.R.layout.pop_share_app);
            layoutIds.put("layout/pop_share_common_0", com.melvotec.yiqishun.R.layout.pop_share_common);
            layoutIds.put("layout/pop_share_experience_0", com.melvotec.yiqishun.R.layout.pop_share_experience);
            layoutIds.put("layout/pop_share_goods_ex_0", com.melvotec.yiqishun.R.layout.pop_share_goods_ex);
            layoutIds.put("layout/pop_share_store_0", com.melvotec.yiqishun.R.layout.pop_share_store);
            layoutIds.put("layout/pop_shop_share_0", com.melvotec.yiqishun.R.layout.pop_shop_share);
            layoutIds.put("layout/pop_upload_goods_share_0", com.melvotec.yiqishun.R.layout.pop_upload_goods_share);
            layoutIds.put("layout/product_ex_ac_list_fragment_0", com.melvotec.yiqishun.R.layout.product_ex_ac_list_fragment);
            layoutIds.put("layout/product_ex_activity_fragment_0", com.melvotec.yiqishun.R.layout.product_ex_activity_fragment);
            layoutIds.put("layout/product_ex_detail_fragment_0", com.melvotec.yiqishun.R.layout.product_ex_detail_fragment);
            layoutIds.put("layout/product_exp_command_fragment_0", com.melvotec.yiqishun.R.layout.product_exp_command_fragment);
            layoutIds.put("layout/product_experience_home_fragment_0", com.melvotec.yiqishun.R.layout.product_experience_home_fragment);
            layoutIds.put("layout/recommend_goods_fragment_0", com.melvotec.yiqishun.R.layout.recommend_goods_fragment);
            layoutIds.put("layout/sem_tool_fragment_0", com.melvotec.yiqishun.R.layout.sem_tool_fragment);
            layoutIds.put("layout/shop_template_a_fragment_0", com.melvotec.yiqishun.R.layout.shop_template_a_fragment);
            layoutIds.put("layout/shop_template_common_fragment_0", com.melvotec.yiqishun.R.layout.shop_template_common_fragment);
            layoutIds.put("layout/shop_template_list_fragment_0", com.melvotec.yiqishun.R.layout.shop_template_list_fragment);
            layoutIds.put("layout/template_b_preview_fragment_0", com.melvotec.yiqishun.R.layout.template_b_preview_fragment);
            layoutIds.put("layout/template_d_preview_fragment_0", com.melvotec.yiqishun.R.layout.template_d_preview_fragment);
            // "layout/test_0" is the shortest key, and the same string that case 436 expects as
            // the tag.
            layoutIds.put("layout/test_0", com.melvotec.yiqishun.R.layout.test);
            layoutIds.put("layout/title_bar_databinding_0", com.melvotec.yiqishun.R.layout.title_bar_databinding);
            layoutIds.put("layout/title_bar_goods_detail_0", com.melvotec.yiqishun.R.layout.title_bar_goods_detail);
            layoutIds.put("layout/title_bar_order_0", com.melvotec.yiqishun.R.layout.title_bar_order);
            layoutIds.put("layout/title_bar_search_0", com.melvotec.yiqishun.R.layout.title_bar_search);
            layoutIds.put("layout/top_mine_shop_list_0", com.melvotec.yiqishun.R.layout.top_mine_shop_list);
            layoutIds.put("layout/top_shop_list_0", com.melvotec.yiqishun.R.layout.top_shop_list);
            layoutIds.put("layout/trends_fragment_0", com.melvotec.yiqishun.R.layout.trends_fragment);
            layoutIds.put("layout/upm_ou_shop_lesson_0", com.melvotec.yiqishun.R.layout.upm_ou_shop_lesson);
            layoutIds.put("layout/wc_check_fragment_0", com.melvotec.yiqishun.R.layout.wc_check_fragment);
            // This is the last of the 446 keys, one for each slot in layoutIdBySlot. A layout
            // added to one table and not the other would resolve in one direction and not the
            // other.
            layoutIds.put("layout/wc_group_add_fragment_0", com.melvotec.yiqishun.R.layout.wc_group_add_fragment);
        }
    }

  /** Maps binding property ids to their property names. */
  private static class BindingNameLookup {
    /**
     * Capacity 490 covers the 489 entries, ids 0 through 488, which are put in ascending order.
     */
    static final SparseArray<String> bindingNames = new SparseArray<>(490);
    static {
      // Id 0 is the name "_all"; every other id maps to one property name, and convertBrIdToString
      // returns that name unchanged.
      bindingNames.put(0, "_all");
      bindingNames.put(1, "headUrl");
      bindingNames.put(2, "productimg");
      bindingNames.put(3, "classIconPath");
      bindingNames.put(4, "extracted");
      bindingNames.put(5, "evaluateBean");
      bindingNames.put(6, "areaName");
      bindingNames.put(7, "goodsName");
      bindingNames.put(8, "invitationCode");
      // "distributiovm" (9) and "distributionvm" (98) are separate ids with separate names; a
      // lookup by one never returns the other.
      bindingNames.put(9, "distributiovm");
      bindingNames.put(10, "orderBeepButton");
      // "orderEntity" here and "orderentity" at 379 differ only in case. The keys are the ints, so
      // both names are kept as distinct entries.
      bindingNames.put(11, "orderEntity");
      bindingNames.put(12, "shareValue");
      bindingNames.put(13, "finishApply");
      bindingNames.put(14, "localShowDes");
      bindingNames.put(15, "lastMsg");
      bindingNames.put(16, "detail");
      bindingNames.put(17, "productExperienceVM");
      bindingNames.put(18, "jumpType");
      bindingNames.put(19, "bankNum");
      bindingNames.put(20, "statusStr");
      bindingNames.put(21, "icon");
      bindingNames.put(22, "lotteryrecord");
      bindingNames.put(23, "lotteryvm");
      bindingNames.put(24, "isSalesNoGoods");
      bindingNames.put(25, "minecashvm");
      bindingNames.put(26, "nickname");
      bindingNames.put(27, "tagNam");
      bindingNames.put(28, "commission");
      bindingNames.put(29, "invoiceCName");
      bindingNames.put(30, "ratePrice");
      bindingNames.put(31, "sellsecond");
      bindingNames.put(32, "brandGoodsList");
      bindingNames.put(33, "goods_status");
      bindingNames.put(34, "evaluatePic");
      // "address" (35) and "adress" (150) are distinct entries with their own ids.
      bindingNames.put(35, "address");
      bindingNames.put(36, "goodsSpecsInfo");
      bindingNames.put(37, "union");
      bindingNames.put(38, "userId");
      bindingNames.put(39, "productExHome");
      bindingNames.put(40, "partner");
      bindingNames.put(41, "moreThanFour");
      bindingNames.put(42, "fishGoods");
      bindingNames.put(43, "videoThumbnail");
      bindingNames.put(44, "addTime");
      bindingNames.put(45, "templateImagePath");
      bindingNames.put(46, "extensionAmount");
      bindingNames.put(47, "goodentity");
      bindingNames.put(48, "trendsvm");
      bindingNames.put(49, "good");
      bindingNames.put(50, "cashOutChose");
      // The url names do not follow their digits: id 51 is "url5", 56 is "url1" and 61 is "url9".
      // An id therefore cannot be derived from the number in the name.
      bindingNames.put(51, "url5");
      bindingNames.put(52, "unReadNum");
      bindingNames.put(53, "url6");
      bindingNames.put(54, "url3");
      bindingNames.put(55, "url4");
      bindingNames.put(56, "url1");
      bindingNames.put(57, "url2");
      bindingNames.put(58, "goodsFreight");
      bindingNames.put(59, "invoiceType");
      bindingNames.put(60, "endPayTime");
      bindingNames.put(61, "url9");
      bindingNames.put(62, "lotterygoodsvm");
      bindingNames.put(63, "url7");
      bindingNames.put(64, "url8");
      bindingNames.put(65, "kefuitem");
      bindingNames.put(66, "specId");
      bindingNames.put(67, "area");
      // "goods_name" (68) and "goodsName" (7) are separate entries; the underscore form and the
      // camel-case form never collapse into one.
      bindingNames.put(68, "goods_name");
      bindingNames.put(69, "image");
      bindingNames.put(70, "boomGoodsVM");
      bindingNames.put(71, "distributionGoodsMangeVM");
      bindingNames.put(72, "cardInfo");
      bindingNames.put(73, "experienceShowBean");
      // "viewmodel" (74) and "viewModel" (322) are distinct ids; convertBrIdToString(74) gives the
      // lower-case form.
      bindingNames.put(74, "viewmodel");
      bindingNames.put(75, "test");
      bindingNames.put(76, "goodsShareVM");
      bindingNames.put(77, "count");
      bindingNames.put(78, "taxCode");
      bindingNames.put(79, "article");
      bindingNames.put(80, "goods_all_price");
      bindingNames.put(81, "couponVM");
      bindingNames.put(82, "isUsePage");
      bindingNames.put(83, "goodsCount");
      bindingNames.put(84, "bannerInfoList");
      bindingNames.put(85, "mTempBInfo");
      bindingNames.put(86, "minestoregoods");
      bindingNames.put(87, "productExAcListVM");
      bindingNames.put(88, "msgNum");
      bindingNames.put(89, "userImg");
      bindingNames.put(90, "qrcode");
      bindingNames.put(91, "startTimeStr");
      bindingNames.put(92, "mineLotteryRecordVM");
      bindingNames.put(93, "title");
      bindingNames.put(94, "content");
      bindingNames.put(95, "trueName");
      bindingNames.put(96, "serveciEntity");
      bindingNames.put(97, "hintStr");
      bindingNames.put(98, "distributionvm");
      bindingNames.put(99, "rate");
      // "chekced" (100) and "checked" (438) are two separate names, each with its own id.
      bindingNames.put(100, "chekced");
      bindingNames.put(101, "headimgurl");
      bindingNames.put(102, "goodsPic");
      bindingNames.put(103, "exArticle");
      bindingNames.put(104, "brandLogo");
      bindingNames.put(105, "adImage");
      bindingNames.put(106, "homeRollMsg");
      bindingNames.put(107, "evaluate_pic");
      bindingNames.put(108, "chargebackManagerListVM");
      bindingNames.put(109, "failApply");
      bindingNames.put(110, "mobile");
      bindingNames.put(111, "goods_mainphoto_path");
      bindingNames.put(112, "userName");
      bindingNames.put(113, "goodsDetailViewModel");
      bindingNames.put(114, "oushopplatvm");
      bindingNames.put(115, "spreadAudit");
      bindingNames.put(116, "material");
      bindingNames.put(117, "brandAdvertImage");
      bindingNames.put(118, "loginViewModel");
      bindingNames.put(119, "explain");
      bindingNames.put(120, "moneyForOrder");
      bindingNames.put(121, "select");
      bindingNames.put(122, "orderId");
      bindingNames.put(123, "companyName");
      bindingNames.put(124, "adressEntity");
      bindingNames.put(125, "audit_status");
      bindingNames.put(126, "platChoseVM");
      bindingNames.put(127, "payType");
      bindingNames.put(128, "context");
      bindingNames.put(129, "leftTime");
      // Names keep their case exactly. "WaitShipCount" begins with a capital letter, as do
      // "WaitReceiptCount" (169) and "WaitPaymentCount" (287).
      bindingNames.put(130, "WaitShipCount");
      bindingNames.put(131, "text");
      bindingNames.put(132, "experience_pic");
      bindingNames.put(133, "addPercent");
      bindingNames.put(134, "selfGoodsImageBean");
      bindingNames.put(135, "weekTopa");
      bindingNames.put(136, "sendCost");
      bindingNames.put(137, "weekTopb");
      bindingNames.put(138, "integralordervm");
      bindingNames.put(139, "firstLevelClassList");
      bindingNames.put(140, "goodsBanner");
      bindingNames.put(141, "subType");
      bindingNames.put(142, "prizesettingvm");
      bindingNames.put(143, "status");
      bindingNames.put(144, "specsName");
      bindingNames.put(145, "totalPrice");
      bindingNames.put(146, "goodsAmount");
      // url20 to url25 take ids 147 to 157 in a mixed order; for example, 147 is "url21" and 151
      // is "url20".
      bindingNames.put(147, "url21");
      bindingNames.put(148, "invoiceStatusStr");
      bindingNames.put(149, "url22");
      bindingNames.put(150, "adress");
      bindingNames.put(151, "url20");
      bindingNames.put(152, "userLevel");
      bindingNames.put(153, "defaultVal");
      bindingNames.put(154, "url25");
      bindingNames.put(155, "functionUnSelectIconPath");
      bindingNames.put(156, "url23");
      bindingNames.put(157, "url24");
      bindingNames.put(158, "goodsStoreRecommend");
      bindingNames.put(159, "photoStatus");
      bindingNames.put(160, "isExist");
      bindingNames.put(161, "recommendGoodsAdvert");
      bindingNames.put(162, "templateavm");
      bindingNames.put(163, "goodsClassIcon");
      bindingNames.put(164, "minestoretype");
      bindingNames.put(165, "url10");
      bindingNames.put(166, "url11");
      bindingNames.put(167, "levelName");
      bindingNames.put(168, "synopsis");
      bindingNames.put(169, "WaitReceiptCount");
      // Plain "url" is id 170, between "url11" (166) and "url18" (171), so the bare name has no
      // special position.
      bindingNames.put(170, "url");
      bindingNames.put(171, "url18");
      bindingNames.put(172, "url19");
      bindingNames.put(173, "url16");
      bindingNames.put(174, "billEneity");
      bindingNames.put(175, "url17");
      bindingNames.put(176, "url14");
      bindingNames.put(177, "url15");
      bindingNames.put(178, "productExActivity");
      bindingNames.put(179, "url12");
      bindingNames.put(180, "url13");
      bindingNames.put(181, "goodsCurrentPrice");
      bindingNames.put(182, "financePhone");
      bindingNames.put(183, "purchasingArea");
      bindingNames.put(184, "submitShowVM");
      bindingNames.put(185, "entity");
      bindingNames.put(186, "cancelEndTime");
      bindingNames.put(187, "com");
      bindingNames.put(188, "operatingCenter");
      bindingNames.put(189, "productExpHomeVM");
      bindingNames.put(190, "fatherMobile");
      bindingNames.put(191, "semtool");
      bindingNames.put(192, "integralorderlistvm");
      bindingNames.put(193, "groupPrice");
      bindingNames.put(194, "paymentName");
      bindingNames.put(195, "selected");
      bindingNames.put(196, "orderNo");
      bindingNames.put(197, "materialPic");
      bindingNames.put(198, "productExDetailVM");
      bindingNames.put(199, "jumpValue");
      bindingNames.put(200, "allMoney");
      bindingNames.put(201, "typeStr");
      bindingNames.put(202, "totalAmount");
      bindingNames.put(203, "defaultImg");
      bindingNames.put(204, "gradeLevelTime");
      bindingNames.put(205, "background");
      bindingNames.put(206, "code");
      bindingNames.put(207, "nu");
      bindingNames.put(208, "shoptemplate");
      bindingNames.put(209, "orderStatus");
      bindingNames.put(210, "addMoney");
      bindingNames.put(211, "brandList");
      bindingNames.put(212, "modelInfoMap");
      bindingNames.put(213, "quickAd");
      bindingNames.put(214, "bgColor");
      bindingNames.put(215, "exGoods");
      bindingNames.put(216, "gcAdvertMap");
      bindingNames.put(217, "firstLevelClassIds");
      bindingNames.put(218, "allStatusApply");
      bindingNames.put(219, "refusalReasons");
      bindingNames.put(220, "ftime");
      bindingNames.put(221, "orderSource");
      bindingNames.put(222, "mineViewModel");
      bindingNames.put(223, "functionName");
      bindingNames.put(224, "integralRecordChild");
      bindingNames.put(225, "orderCount");
      bindingNames.put(226, "entTimeStr");
      bindingNames.put(227, "templateDPreviewVM");
      bindingNames.put(228, "receiverArea");
      bindingNames.put(229, "isNew");
      bindingNames.put(230, "apply_name");
      bindingNames.put(231, "boomGoods");
      bindingNames.put(232, "receiverTelephone");
      bindingNames.put(233, "salesgoodsvm");
      bindingNames.put(234, "return_goods_specInfo");
      bindingNames.put(235, "storeInfo");
      bindingNames.put(236, "payStatus");
      bindingNames.put(237, "goodsDetail");
      bindingNames.put(238, "remarks");
      bindingNames.put(239, "goodsImg");
      bindingNames.put(240, "icName");
      bindingNames.put(241, "goods_pic");
      // "idCard" (242) and "idcard" (288) are separate entries.
      bindingNames.put(242, "idCard");
      bindingNames.put(243, "shareValues");
      bindingNames.put(244, "wcCheckVM");
      bindingNames.put(245, "goods_gsp_ids");
      bindingNames.put(246, "openStoreStatus");
      bindingNames.put(247, "experienceApplyListVM");
      bindingNames.put(248, "bank");
      bindingNames.put(249, "goodsComment");
      bindingNames.put(250, "distributionPlatGoodsVM");
      bindingNames.put(251, "sharePlat");
      bindingNames.put(252, "orderDetailGoods");
      bindingNames.put(253, "imageId");
      bindingNames.put(254, "classIconId");
      bindingNames.put(255, "lotteryrecordvm");
      bindingNames.put(256, "lessona");
      bindingNames.put(257, "lessonb");
      bindingNames.put(258, "awardviewmodel");
      bindingNames.put(259, "return_goods_price");
      bindingNames.put(260, "unExtracted");
      bindingNames.put(261, "bestSellingGoodsList");
      // "bank_num" (262) and "bankNum" (19) are separate ids, in the same way as the other
      // underscore and camel-case pairs.
      bindingNames.put(262, "bank_num");
      bindingNames.put(263, "adopt");
      bindingNames.put(264, "evaluateVM");
      bindingNames.put(265, "goodsInfo");
      bindingNames.put(266, "userPhoto");
      bindingNames.put(267, "goods_price");
      bindingNames.put(268, "goodsMainPhoto");
      bindingNames.put(269, "registerViewModel");
      bindingNames.put(270, "goods_count");
      bindingNames.put(271, "return_goods_count");
      bindingNames.put(272, "successApply");
      bindingNames.put(273, "classId");
      bindingNames.put(274, "moneyOfTodayOrderMoney");
      bindingNames.put(275, "functionImagePath");
      bindingNames.put(276, "shopBoomGoods");
      bindingNames.put(277, "wcGroupAddVM");
      bindingNames.put(278, "oushopnoticevm");
      bindingNames.put(279, "goods_gsp_val");
      bindingNames.put(280, "deliveryEneity");
      bindingNames.put(281, "parentStatus");
      bindingNames.put(282, "storeId");
      bindingNames.put(283, "semgood");
      bindingNames.put(284, "isAddStore");
      bindingNames.put(285, "areaInfo");
      bindingNames.put(286, "sellFirst");
      bindingNames.put(287, "WaitPaymentCount");
      bindingNames.put(288, "idcard");
      bindingNames.put(289, "endTime");
      bindingNames.put(290, "describe");
      bindingNames.put(291, "contacts");
      bindingNames.put(292, "isReturn");
      bindingNames.put(293, "contactInfo");
      bindingNames.put(294, "payTime");
      bindingNames.put(295, "shoppingCartViewModel");
      bindingNames.put(296, "weekBranda");
      bindingNames.put(297, "weekBrandb");
      bindingNames.put(298, "goods");
      bindingNames.put(299, "invoiceAmount");
      bindingNames.put(300, "templateId");
      bindingNames.put(301, "distributionordervm");
      bindingNames.put(302, "advertImage");
      bindingNames.put(303, "missionProfitVM");
      bindingNames.put(304, "picUrl");
      bindingNames.put(305, "selectEntity");
      bindingNames.put(306, "mainTab");
      bindingNames.put(307, "coverImage");
      bindingNames.put(308, "ouShopOrderVM");
      bindingNames.put(309, "freeCount");
      bindingNames.put(310, "auditID");
      bindingNames.put(311, "salesGoodsListVM");
      bindingNames.put(312, "templatebvm");
      bindingNames.put(313, "groupNum");
      bindingNames.put(314, "telephone");
      bindingNames.put(315, "myExperienceVM");
      bindingNames.put(316, "waitApply");
      bindingNames.put(317, "semtoolvm");
      bindingNames.put(318, "userCount");
      bindingNames.put(319, "hint");
      bindingNames.put(320, "name");
      bindingNames.put(321, "taskMoneyEntity");
      bindingNames.put(322, "viewModel");
      bindingNames.put(323, "textStr");
      bindingNames.put(324, "shareUrl");
      bindingNames.put(325, "cashOutChoseVM");
      bindingNames.put(326, "return_goods_name");
      bindingNames.put(327, "titleEntity");
      bindingNames.put(328, "storeLevel");
      bindingNames.put(329, "buyNum");
      bindingNames.put(330, "reasons");
      bindingNames.put(331, "color");
      bindingNames.put(332, "show");
      bindingNames.put(333, "orderEvaluateListVM");
      bindingNames.put(334, "video");
      bindingNames.put(335, "spotpos");
      bindingNames.put(336, "inventory");
      bindingNames.put(337, "missionRuleVM");
      bindingNames.put(338, "button");
      bindingNames.put(339, "curId");
      bindingNames.put(340, "userTemplateInfoId");
      bindingNames.put(341, "imageUrl");
      bindingNames.put(342, "goodsManageVM");
      bindingNames.put(343, "productExRecord");
      bindingNames.put(344, "isPlat");
      bindingNames.put(345, "goodsStoreId");
      bindingNames.put(346, "recommendGoodsList");
      bindingNames.put(347, "stars");
      bindingNames.put(348, "showBotton");
      bindingNames.put(349, "unShipOrderCount");
      bindingNames.put(350, "voucherMoney");
      bindingNames.put(351, "goodsSpecVal");
      bindingNames.put(352, "isShow");
      bindingNames.put(353, "functionIconPath");
      bindingNames.put(354, "myExperienceApplyListVM");
      bindingNames.put(355, "sgooddetail");
      bindingNames.put(356, "money");
      bindingNames.put(357, "invoiceCAddress");
      bindingNames.put(358, "return_goods_image");
      bindingNames.put(359, "time");
      bindingNames.put(360, "chargebackBean");
      bindingNames.put(361, "userInfo");
      bindingNames.put(362, "numOfTodayOrder");
      bindingNames.put(363, "type");
      bindingNames.put(364, "bannerPath");
      bindingNames.put(365, "oushopnotice");
      bindingNames.put(366, "goodsInventoryDetail");
      bindingNames.put(367, "categoryLis");
      bindingNames.put(368, "payAmount");
      bindingNames.put(369, "experienceShowListVM");
      bindingNames.put(370, "hasOther");
      bindingNames.put(371, "price");
      bindingNames.put(372, "functionDescription");
      bindingNames.put(373, "withdrawId");
      bindingNames.put(374, "jumpName");
      bindingNames.put(375, "goodsCommentVM");
      bindingNames.put(376, "goodsSaleNum");
      bindingNames.put(377, "addressInfo");
      bindingNames.put(378, "distributiondetail");
      bindingNames.put(379, "orderentity");
      bindingNames.put(380, "storeLRecord");
      bindingNames.put(381, "companyTel");
      bindingNames.put(382, "uploadGoodsType");
      bindingNames.put(383, "totalMoney");
      bindingNames.put(384, "cashdetail");
      bindingNames.put(385, "addTimeStr");
      bindingNames.put(386, "open_bank");
      bindingNames.put(387, "rechargeAmount");
      bindingNames.put(388, "orderFormStr");
      bindingNames.put(389, "phone");
      bindingNames.put(390, "goodsPrice");
      bindingNames.put(391, "videoLessonVM");
      bindingNames.put(392, "productExActivityVM");
      bindingNames.put(393, "goodValue");
      bindingNames.put(394, "companyIcon");
      bindingNames.put(395, "minestoretypedialog");
      bindingNames.put(396, "freight");
      bindingNames.put(397, "userStoreLogo");
      bindingNames.put(398, "minegoodtype");
      bindingNames.put(399, "showDetailBean");
      bindingNames.put(400, "typeName");
      bindingNames.put(401, "className");
      bindingNames.put(402, "couponlistvm");
      bindingNames.put(403, "parityUrl");
      bindingNames.put(404, "orderAmount");
      bindingNames.put(405, "statusName");
      bindingNames.put(406, "startTime");
      bindingNames.put(407, "userLevelId");
      bindingNames.put(408, "showGoods");
      bindingNames.put(409, "distributionsettingvm");
      bindingNames.put(410, "bankCode");
      bindingNames.put(411, "coupon");
      bindingNames.put(412, "openShopSuccessVM");
      bindingNames.put(413, "evaluateDetailBean");
      bindingNames.put(414, "oushopselfvm");
      bindingNames.put(415, "return_goods_commission_rate");
      bindingNames.put(416, "shipCode");
      bindingNames.put(417, "isCheck");
      bindingNames.put(418, "orderAddTime");
      bindingNames.put(419, "gooddetail");
      bindingNames.put(420, "purchaseNum");
      bindingNames.put(421, "date");
      bindingNames.put(422, "salesCount");
      bindingNames.put(423, "storeLogoImagePath");
      bindingNames.put(424, "missionViewModel");
      bindingNames.put(425, "data");
      bindingNames.put(426, "imagePath");
      bindingNames.put(427, "num");
      bindingNames.put(428, "newGood");
      bindingNames.put(429, "merchantServiceInfo");
      bindingNames.put(430, "missionEntity");
      bindingNames.put(431, "originPrice");
      bindingNames.put(432, "rateMode");
      bindingNames.put(433, "preDepositBalance");
      // "imgurl" (434) and "imgUrl" (478) are separate entries, and "img" (458) and "image" (69)
      // are further distinct names.
      bindingNames.put(434, "imgurl");
      bindingNames.put(435, "unProcessedPrice");
      bindingNames.put(436, "oushopvm");
      bindingNames.put(437, "showDetailVM");
      bindingNames.put(438, "checked");
      bindingNames.put(439, "material_pic");
      bindingNames.put(440, "experienceShowVM");
      bindingNames.put(441, "goodsImage");
      bindingNames.put(442, "differentPrice");
      bindingNames.put(443, "bean");
      bindingNames.put(444, "brandName");
      bindingNames.put(445, "goodsMarketPrice");
      bindingNames.put(446, "unsettled");
      bindingNames.put(447, "storeBannerImagePath");
      bindingNames.put(448, "awarddetail");
      bindingNames.put(449, "categoryGood");
      bindingNames.put(450, "goodsDetailsMobile");
      bindingNames.put(451, "tempinfo");
      bindingNames.put(452, "timetype");
      bindingNames.put(453, "experienceApplyBean");
      bindingNames.put(454, "isFavorite");
      bindingNames.put(455, "experiencePic");
      bindingNames.put(456, "sponsor");
      bindingNames.put(457, "sellthird");
      bindingNames.put(458, "img");
      bindingNames.put(459, "goodsClassAdvert");
      bindingNames.put(460, "singleClassGoods");
      bindingNames.put(461, "originalPrice");
      bindingNames.put(462, "missionSaleVM");
      bindingNames.put(463, "isGif");
      bindingNames.put(464, "remark");
      bindingNames.put(465, "shipName");
      bindingNames.put(466, "percent");
      bindingNames.put(467, "mineIntegralRecordVM");
      bindingNames.put(468, "return_goods_count_all");
      bindingNames.put(469, "homeBigBrand");
      bindingNames.put(470, "receiverAreaInfo");
      bindingNames.put(471, "specInfo");
      bindingNames.put(472, "storeName");
      bindingNames.put(473, "citiy");
      bindingNames.put(474, "lotterysettingvm");
      bindingNames.put(475, "amount");
      bindingNames.put(476, "receiverName");
      bindingNames.put(477, "banner");
      bindingNames.put(478, "imgUrl");
      bindingNames.put(479, "goodsStatus");
      bindingNames.put(480, "lotteryprize");
      bindingNames.put(481, "earn");
      bindingNames.put(482, "orderDetail");
      bindingNames.put(483, "invoice");
      bindingNames.put(484, "invoiceStatus");
      bindingNames.put(485, "category");
      bindingNames.put(486, "resureId");
      bindingNames.put(487, "integralvm");
      // Id 488 is the highest, so convertBrIdToString(489) returns null.
      bindingNames.put(488, "apply_moblie");
    }
  }
}
