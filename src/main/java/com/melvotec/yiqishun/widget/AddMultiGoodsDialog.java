/*
 * Shows a centred dialog for listing goods in bulk with one markup rule (a percentage, a fixed
 * amount or none) and returns the rule through an OnFragmentInteractionListener. open() dismisses
 * any dialog it opened earlier before showing a new one. The static instance is cleared by close()
 * or when that dialog is dismissed. Confirming validates only the field that the chosen mode uses.
 */
package com.melvotec.yiqishun.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;

import unnamed.GoodsAddBaseBinding;

/**
 * 一键上架dialog
 */

public class AddMultiGoodsDialog {
    private static AddMultiGoodsDialog instance;
    /**
     * Fixed markup amount, and on the next line the percentage. Both are handed to the layout
     * through binding and read back only on confirm.
     */
    private ObservableField<String> addPrice = new ObservableField<>("");
    private ObservableField<String> percent = new ObservableField<>("");
    private GoodsAddBaseBinding binding;
    private Dialog dialog;
    private ObservableInt payMode = new ObservableInt(2);//1按比例加价，0固定金额加价，2不加价

    public AddMultiGoodsDialog(Context context, int type, OnFragmentInteractionListener listener) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_add_multi_goods, null);

        binding = DataBindingUtil.bind(layout);
        binding.setSalesType(payMode);
        binding.setGoodsName(addPrice);
        binding.setGoodsPrice(percent);
        binding.setType(type);
        InputFilter[] filters = {new DecimalInputFilter()};
        binding.recomPriceEdit.setFilters(filters);
        binding.buyPriceEdit.setFilters(filters);
        // Click targets are wired by view id: buyPriceLabel closes, addIcon, salesOnIcon and
        // salesOffIcon pick modes 2, 1 and 0, and recomPriceLabel confirms.
        binding.buyPriceLabel.setOnClickListener(v -> onCloseClicked(v));
        binding.addIcon.setOnClickListener(v -> selectNoneMode(v));
        binding.salesOnIcon.setOnClickListener(v -> selectPercentMode(v));
        binding.salesOffIcon.setOnClickListener(v -> selectAddMode(v));
        binding.recomPriceLabel.setOnClickListener(v -> onConfirmClicked(listener, v));
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(d -> {
            // Dismiss callbacks arrive after dismiss() returns, so instance is cleared only if
            // open() has not already stored a newer dialog.
            if (instance == this) {
                instance = null;
            }
        });
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    public static void open(Context context, int type, OnFragmentInteractionListener listener) {
        AddMultiGoodsDialog.close();
        instance = new AddMultiGoodsDialog(context, type, listener);
        instance.showDialog();
    }

    public static void close() {
        if (instance != null) {
            instance.dismissDialog();
        }
        AddMultiGoodsDialog.instance = null;
    }

    private void onCloseClicked(View view) {
        dismissDialog();
    }

    private void selectNoneMode(View view) {
        payMode.set(2);
    }

    private void selectPercentMode(View view) {
        payMode.set(1);
    }

    private void selectAddMode(View view) {
        payMode.set(0);
    }

    /**
     * The mode picks which value becomes addMoney: mode 1 sends percent, mode 0 sends addPrice,
     * and mode 2 sends "0" whatever was typed. An empty required field shows a toast and returns
     * before the listener is called, leaving the dialog open. For example, mode 1 with percent
     * "10" sends rateMode 1 and addMoney "10".
     */
    private void onConfirmClicked(OnFragmentInteractionListener listener, View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("rateMode", payMode.get());
        if (payMode.get() == 1) {
            if (TextUtils.isEmpty(percent.get())) {
                ToastUtils.showShort("请输入百分比");
                return;
            }
            bundle.putString("addMoney", percent.get());
        } else if (payMode.get() == 0) {
            if (TextUtils.isEmpty(addPrice.get())) {
                ToastUtils.showShort("请输入加价");
                return;
            }
            bundle.putString("addMoney", addPrice.get());
        } else {
            bundle.putString("addMoney", "0");
        }
        if (listener != null)
            listener.onFragmentInteraction(bundle);
        dismissDialog();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public void showDialog() {
        dialog.show();
    }
}
