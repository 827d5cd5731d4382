/*
 * Shows the bank account details a user needs for an offline transfer, read from the JSON object
 * given to the constructor. The views are inflated and filled in onCreate, so nothing is read from
 * payInfo until the dialog is first shown.
 */
package com.melvotec.yiqishun.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.melvotec.yiqishun.R;

import unnamed.OffLinePayInfoBinding;
import com.google.gson.JsonObject;

/**
 * 线下支付需要账户信息弹框
 *
 */
public class OffLinePayInfoDialog extends Dialog {

    private Context context;
    private JsonObject payInfo;

    public OffLinePayInfoDialog(Context context, JsonObject payInfo) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.payInfo = payInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside taps are ignored, so the details stay up until the close button or the back key
        // dismisses the dialog.
        setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_off_line_pay_info, null);
        OffLinePayInfoBinding offLinePayInfoBinding = DataBindingUtil.bind(view);
        offLinePayInfoBinding.closeButton.setOnClickListener(view1 -> onCloseClick(view1));
        // payInfo must hold bank, bankNum, companyName and financePhone. A missing key makes get
        // return null and getAsString throw, which aborts onCreate.
        offLinePayInfoBinding.bankText.setText(payInfo.get("bank").getAsString());
        offLinePayInfoBinding.bankNumText.setText(payInfo.get("bankNum").getAsString());
        offLinePayInfoBinding.companyNameText.setText(payInfo.get("companyName").getAsString());
        offLinePayInfoBinding.remittanceText.setText(String.format(context.getString(R.string.remittance_res), payInfo.get("financePhone").getAsString()));
        setContentView(view);
    }

    /**
     * 关闭按钮
     */
    private void onCloseClick(View view) {
        dismiss();
    }
}
