package com.melvotec.yiqishun;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import unnamed.DialogOpenSupBinding;
import unnamed.DistributionOrderFragmentBinding;
import unnamed.DistributionPlatGoodsListBinding;
import unnamed.DistributionSettingBinding;
import unnamed.DistributiongGoodsMangeFragmentBinding;
import unnamed.EmptyAdressBinding;
import unnamed.EmptyBinding;
import unnamed.EmptyCartBinding2;
import unnamed.EmptyDataBinding2;
import unnamed.EmptyExtensionBinding2;
import unnamed.EmptyNetBinding;
import unnamed.EmptySearchBinding2;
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
import unnamed.FragmentApplyBillBinding;
import unnamed.ShopGoodsBinding;
import unnamed.BillDetailBinding2;
import unnamed.GoodListBrandBinding;
import unnamed.BrandListContentBinding;
import unnamed.BusinessSchoolContentBinding;
import unnamed.FragmentCashOutBinding;
import unnamed.CashOutDetailBinding;
import unnamed.ChargebackManagerListBinding;
import unnamed.ChargebackManagerTabBinding;
import unnamed.DialogPayResultBinding;
import unnamed.PayFailureBinding;
import unnamed.DialogProExpGoBinding;
import unnamed.DialogProExpKnowBinding;
import unnamed.DialogProExpOrderBinding;
import unnamed.DialogProductExAddressBinding;
import unnamed.DialogPutShelfBinding;
import unnamed.DialogSaveQrBinding;
import unnamed.DialogShareJumpToOuBinding;
import unnamed.DialogShareBinding;
import unnamed.DialogGuideBinding;
import unnamed.DialogStoreLevelBinding;
import unnamed.UploadGoodsTypeBinding2;
import unnamed.DialogUploadMultiBinding;
import unnamed.DialogUserVerifyBinding;
import unnamed.DialogVerifyBinding;
import unnamed.DistributionDetailBinding;
import unnamed.DistributionManageFragmentBinding;

/**
 * Turns a layout id plus its inflated root view into the matching binding object. Each id is
 * paired with exactly one layout name and one binding class, and the pairing is checked at run
 * time against the view's tag rather than assumed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Creates the binding for layout ids 51..100 after checking the view's layout tag.
    private final ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent, View view, int internalId, Object tagObj){

        // The ids 51..100 run consecutively and follow the alphabetical order of the layout names,
        // from dialog_open_sup to fragment_chargeback_manager. Each id must stand for the same
        // layout as in whatever supplies internalId. If the two drift apart, the tag check in the
        // matching case throws, so no binding of the wrong class is built.
        switch (internalId) {
            case 51:
                // equals is called on the literal, so a null tagObj is never dereferenced; it
                // fails the check and the message reads "Received: null". Only the exact string
                // "layout/dialog_open_sup_0" passes. A tag naming another layout, or the same
                // layout with a different prefix or suffix, is rejected. Every case below follows
                // this rule.
                if (!"layout/dialog_open_sup_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_open_sup is invalid. Received: " + tagObj);
                }
                // The binding is constructed only after the tag check passes, so it is never
                // created over a view inflated from a different layout.
                return new DialogOpenSupBinding(bindingComponent, view);
            case 52:
                if (!"layout/dialog_pay_failure_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_pay_failure is invalid. Received: " + tagObj);
                }
                return new PayFailureBinding(bindingComponent, view);
            case 53:
                if (!"layout/dialog_pay_result_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_pay_result is invalid. Received: " + tagObj);
                }
                return new DialogPayResultBinding(bindingComponent, view);
            case 54:
                if (!"layout/dialog_pro_exp_go_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_pro_exp_go is invalid. Received: " + tagObj);
                }
                return new DialogProExpGoBinding(bindingComponent, view);
            case 55:
                if (!"layout/dialog_pro_exp_know_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_pro_exp_know is invalid. Received: " + tagObj);
                }
                return new DialogProExpKnowBinding(bindingComponent, view);
            case 56:
                if (!"layout/dialog_pro_exp_order_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_pro_exp_order is invalid. Received: " + tagObj);
                }
                return new DialogProExpOrderBinding(bindingComponent, view);
            case 57:
                if (!"layout/dialog_product_ex_address_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_product_ex_address is invalid. Received: " + tagObj);
                }
                return new DialogProductExAddressBinding(bindingComponent, view);
            case 58:
                if (!"layout/dialog_put_shelf_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_put_shelf is invalid. Received: " + tagObj);
                }
                return new DialogPutShelfBinding(bindingComponent, view);
            case 59:
                if (!"layout/dialog_save_qr_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_save_qr is invalid. Received: " + tagObj);
                }
                return new DialogSaveQrBinding(bindingComponent, view);
            case 60:
                if (!"layout/dialog_share_jump_to_ou_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_share_jump_to_ou is invalid. Received: " + tagObj);
                }
                return new DialogShareJumpToOuBinding(bindingComponent, view);
            case 61:
                if (!"layout/dialog_share_text_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_share_text is invalid. Received: " + tagObj);
                }
                return new DialogShareBinding(bindingComponent, view);
            case 62:
                if (!"layout/dialog_shop_guide_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_shop_guide is invalid. Received: " + tagObj);
                }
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
                return new UploadGoodsTypeBinding2(bindingComponent, view);
            case 65:
                if (!"layout/dialog_upload_multi_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_upload_multi is invalid. Received: " + tagObj);
                }
                return new DialogUploadMultiBinding(bindingComponent, view);
            case 66:
                if (!"layout/dialog_user_verify_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_user_verify is invalid. Received: " + tagObj);
                }
                return new DialogUserVerifyBinding(bindingComponent, view);
            case 67:
                if (!"layout/dialog_wx_cash_out_hint_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for dialog_wx_cash_out_hint is invalid. Received: " + tagObj);
                }
                // The binding class name need not follow the layout name: dialog_wx_cash_out_hint
                // maps to DialogVerifyBinding. Other cases do the same, such as fooder_pay_order
                // to OrderDetailBinding and fragment_banner_link_goods to ShopGoodsBinding. Read
                // the case rather than deriving the class from the layout.
                return new DialogVerifyBinding(bindingComponent, view);
            case 68:
                if (!"layout/distribution_detail_fragment_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for distribution_detail_fragment is invalid. Received: " + tagObj);
                }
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
                return new DistributionOrderFragmentBinding(bindingComponent, view);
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
                return new DistributiongGoodsMangeFragmentBinding(bindingComponent, view);
            case 74:
                // "layout/empty_0" is a complete tag of its own. Tags such as
                // "layout/empty_cart_0" or "layout/empty_net_0" never satisfy this case, because
                // the check is whole-string equality, not a prefix test.
                if (!"layout/empty_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for empty is invalid. Received: " + tagObj);
                }
                return new EmptyBinding(bindingComponent, view);
            case 75:
                if (!"layout/empty_adress_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for empty_adress is invalid. Received: " + tagObj);
                }
                return new EmptyAdressBinding(bindingComponent, view);
            case 76:
                if (!"layout/empty_cart_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for empty_cart is invalid. Received: " + tagObj);
                }
                return new EmptyCartBinding2(bindingComponent, view);
            case 77:
                if (!"layout/empty_data_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for empty_data is invalid. Received: " + tagObj);
                }
                return new EmptyDataBinding2(bindingComponent, view);
            case 78:
                if (!"layout/empty_extension_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for empty_extension is invalid. Received: " + tagObj);
                }
                return new EmptyExtensionBinding2(bindingComponent, view);
            case 79:
                if (!"layout/empty_net_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for empty_net is invalid. Received: " + tagObj);
                }
                return new EmptyNetBinding(bindingComponent, view);
            case 80:
                if (!"layout/empty_search_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for empty_search is invalid. Received: " + tagObj);
                }
                return new EmptySearchBinding2(bindingComponent, view);
            case 81:
                if (!"layout/experience_my_apply_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for experience_my_apply is invalid. Received: " + tagObj);
                }
                return new MyExperienceItemBinding(bindingComponent, view);
            case 82:
                if (!"layout/fooder_pay_order_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for fooder_pay_order is invalid. Received: " + tagObj);
                }
                return new OrderDetailBinding(bindingComponent, view);
            case 83:
                if (!"layout/foot_material_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for foot_material is invalid. Received: " + tagObj);
                }
                return new FootBinding(bindingComponent, view);
            case 84:
                if (!"layout/footer_submit_order_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for footer_submit_order is invalid. Received: " + tagObj);
                }
                return new SubmitOrderBindingImpl(bindingComponent, view);
            case 85:
                if (!"layout/fragment_about_us_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tagObj);
                }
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
                return new AfterSaleDetailBindingImpl(bindingComponent, view);
            case 91:
                if (!"layout/fragment_apply_bill_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for fragment_apply_bill is invalid. Received: " + tagObj);
                }
                return new FragmentApplyBillBinding(bindingComponent, view);
            case 92:
                if (!"layout/fragment_banner_link_goods_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for fragment_banner_link_goods is invalid. Received: " + tagObj);
                }
                return new ShopGoodsBinding(bindingComponent, view);
            case 93:
                if (!"layout/fragment_bill_detail_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for fragment_bill_detail is invalid. Received: " + tagObj);
                }
                return new BillDetailBinding2(bindingComponent, view);
            case 94:
                if (!"layout/fragment_brand_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for fragment_brand is invalid. Received: " + tagObj);
                }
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
                return new CashOutDetailBinding(bindingComponent, view);
            case 99:
                if (!"layout/fragment_chargeback_list_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for fragment_chargeback_list is invalid. Received: " + tagObj);
                }
                return new ChargebackManagerListBinding(bindingComponent, view);
            // Case 100 is the top of this range; any larger id falls through to the null return
            // below.
            case 100:
                if (!"layout/fragment_chargeback_manager_0".equals(tagObj)) {
                    throw new IllegalArgumentException("The tag for fragment_chargeback_manager is invalid. Received: " + tagObj);
                }
                return new ChargebackManagerTabBinding(bindingComponent, view);
        }

        // Reached for any id with no case, including ids below 51 and above 100. Nothing is thrown
        // here, so callers get null and must check for it. A known id with a wrong tag throws,
        // while an unknown id quietly returns null.
        return null;
    }
}
