/*
 * Shows one invoice, loaded by the billId taken from the param1 argument. onCreate reads the id,
 * initView requests the bill, and each billData update rebinds the header, the action buttons and
 * the goods list. Action buttons come from OrderButtonFactory using the bill's button string.
 * Applying for an invoice opens a PayWayPopup, and a finished payment reloads the bill, which
 * rebinds everything through the same observer.
 */
package com.melvotec.yiqishun.order.fragment;

import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melvotec.base.mvvm.BaseMVVMFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.BillEntity;
import com.melvotec.yiqishun.entity.PayTaxGoods;
import com.melvotec.yiqishun.order.vm.BillDetailVM;

import unnamed.BillDetailBinding;
import unnamed.BindingAdapter;
import unnamed.ButtonActionCallback;
import unnamed.OrderButtonFactory;
import unnamed.PayWayPopup;

/**
 * 发票详情
 */
public class BillDetailFragment extends BaseMVVMFragment<BillDetailBinding, BillDetailVM> {

    /**
     * Stays null when the fragment has no arguments, in which case loadBill receives null.
     */
    private String billId;
    private PayWayPopup invoiceDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
        // Read in onCreate so the id is set before initView calls loadBill.
        if (getArguments() != null) {
            billId = getArguments().getString("param1");
        }
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.loadBill(billId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.billData.observe(this,bill -> {
            bindBill(bill);
        });
    }

    private void bindBill(BillEntity bill) {
        binding.setVariable(BR.billEneity,bill);
        showActionButton(bill.getButton());
        // A fresh adapter is built on every update with a single item type, so each PayTaxGoods
        // row uses item_tax_goods bound as BR.goods; no extra per-row binding is done.
        BindingAdapter<PayTaxGoods> adapter = new BindingAdapter<PayTaxGoods>() {
            @Override
            public int getItemType(PayTaxGoods item) {
                return 1;
            }


            @Override
            public void onBindItem(ViewDataBinding binding, PayTaxGoods item, int position) {

            }
        };
        adapter.addItemType(R.layout.item_tax_goods, 1,BR.goods);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setData(bill.getGoodsInfo());
        binding.recyclerView.setAdapter(adapter);

    }

    private void showActionButton(String action){
        // Every button is 85 by 34 dp with a 3 dp left margin, converted to pixels from the dimen
        // resources.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getActivity().getResources().getDimensionPixelOffset(R.dimen.dp_85)
                , getActivity().getResources().getDimensionPixelOffset(R.dimen.dp_34));
        params.setMargins(getActivity().getResources().getDimensionPixelOffset(R.dimen.dp_3),0,0,0);
        OrderButtonFactory factory = new OrderButtonFactory();
        // The factory adds buttons to screenLayout based on the action string. Only the invoice
        // and remittance callbacks are handled here, and each one calls super first.
        factory.buildButtons(getActivity(), binding.screenLayout, params,action, new ButtonActionCallback() {
            @Override
            public void onApplyInvoice() {
                super.onApplyInvoice();
                showInvoiceDialog();
            }

            @Override
            public void onRemittanceDetail() {
                super.onRemittanceDetail();
                viewModel.showBillDialog(getActivity());
            }
        });
    }

    public void showInvoiceDialog() {
        // Built once from the amount and invoice id of the bill loaded at that moment, so billData
        // must already hold a value; later opens reuse that popup.
        if (invoiceDialog == null) {
            invoiceDialog = new PayWayPopup(getActivity(),viewModel.billData.getValue().getInvoiceAmount(),
                    viewModel.billData.getValue().getInvoiceId(),false).setPayCallback(new PayWayPopup.PayCallback() {
                @Override
                public void onPayFinished(boolean offline, String orderId) {
                    // The bill is reloaded after any finished payment; the bill dialog only
                    // follows an offline one.
                    viewModel.loadBill(billId);
                    if (offline){
                        viewModel.showBillDialog(getActivity());
                    }

                }

                @Override
                public void onPayCancelled() {

                }
            });
        }
        invoiceDialog.show(R.id.root_view);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed here so the popup does not stay on screen after the view it was shown on is
        // gone.
        if (invoiceDialog!=null) invoiceDialog.dismissPopup();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_bill_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
