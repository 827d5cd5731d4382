/*
 * Shows a centred dialog for editing a commission percentage on a fixed price, previews the
 * resulting earnings as the user types, and returns the typed rate as text. The price and type go
 * straight to the layout, and rateText seeds the input with the current rate or "0". Confirm
 * parses and bounds-checks the text before sending it under "value" and closing; the cancel button
 * only closes. open() replaces any dialog it opened before.
 */
package com.melvotec.yiqishun.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;

import unnamed.PromotePriceBindingBase;

/**
 * 编辑佣金dialog
 */

public class PromoteMoneyDialog {
    /**
     * Set by open() and cleared by close() or when that dialog closes, so at most one dialog
     * opened through open() is showing.
     */
    private static PromoteMoneyDialog instance;
    private PromotePriceBindingBase binding;
    private Dialog dialog;
    /**
     * Starting text for the rate input, bound into the layout. The confirm path reads priceEdit
     * directly, not this field.
     */
    private ObservableField<String> rateText = new ObservableField<>("");

    public PromoteMoneyDialog(Context context, String price, String rate, int type, OnFragmentInteractionListener listener) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_edit_promote_money, null);
        binding = DataBindingUtil.bind(layout);
        binding.setPrice(price);
        binding.setInputText(rateText);
        binding.setPromoteType(type);
        // onConfirmClicked only dismisses, so this cancel button closes the dialog without calling
        // the listener.
        binding.cancelButton.setOnClickListener(v -> onConfirmClicked(v));
        binding.priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    String rate = editable.toString();
                    // Earnings are price multiplied by rate, divided by "100" and set to two
                    // decimal places through MathUtil, then appended to the promoting_earn_ label.
                    // If any step throws, the label keeps its last value.
                    if (!StringUtils.isEmpty(rate)) {
                        try {
                            binding.earnText.setText(Utils.getContext().getString(R.string.promoting_earn_) + MathUtil.setScale(2, MathUtil.divide(MathUtil.multiply(price, rate), "100")));
                        } catch (Exception e) {
                        }
                    } else {
                        // Empty input previews zero earnings instead of leaving the last figure on
                        // screen.
                        binding.earnText.setText(Utils.getContext().getString(R.string.promoting_earn_) + "0");
                    }
                } else {
                    binding.earnText.setText(Utils.getContext().getString(R.string.promoting_earn_) + "0");
                }
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text shows a toast but still falls through to dismissDialog, so the dialog
                // closes with nothing sent.
                if (!TextUtils.isEmpty(binding.priceEdit.getText().toString())) {
                    // Only an upper bound is checked, and 100 itself passes. Above 100 the dialog
                    // stays open. Text that is not a number also keeps the dialog open.
                    double value;
                    try {
                        value = Double.parseDouble(binding.priceEdit.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("请输入佣金比例");
                        return;
                    }
                    if (value > 100) {
                        ToastUtils.showShort("比例不能大于100%");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The raw text is sent, not the parsed double, so typing "12.5" sends the
                    // string "12.5". The listener is called unchecked, so it must be non-null.
                    bundle.putString("value", binding.priceEdit.getText().toString());
                    listener.onFragmentInteraction(bundle);
                } else {
                    ToastUtils.showShort("请输入佣金比例");
                }
                dismissDialog();
            }
        });
        // A null or empty rate seeds "0", so the input never starts blank.
        this.rateText.set(TextUtils.isEmpty(rate) ? "0" : rate);
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(d -> {
            // Android delivers the dismiss callback after dismiss() returns, when open() may
            // already hold a newer dialog; comparing with this keeps that one.
            if (instance == this) {
                instance = null;
            }
        });
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    public static void open(Context context, String price, String rate, int type, OnFragmentInteractionListener listener) {
        // The earlier dialog is dismissed before the new one is built and stored.
        PromoteMoneyDialog.close();
        instance = new PromoteMoneyDialog(context, price, rate, type, listener);
        instance.showDialog();
    }

    public static void close() {
        if (instance != null) {
            instance.dismissDialog();
        }
        PromoteMoneyDialog.instance = null;
    }

    private void onConfirmClicked(View view) {
        dismissDialog();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public void showDialog() {
        dialog.show();
    }
}
