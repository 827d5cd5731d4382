/*
 * Shows a centered confirm/cancel prompt about saving multi-level prices and reports the user's
 * choice to a listener. The static showDialog and dismissCurrent keep at most one prompt opened
 * through them: the previous prompt is closed before a new one is built and shown. Confirm hands
 * the listener an empty Bundle and cancel hands it null, so the caller tells the two apart by
 * null. Either click then dismisses the prompt, and a tap outside closes it without calling the
 * listener.
 */
package com.melvotec.yiqishun.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;

import unnamed.AbstractMultiPriceBinding;

/**
 * 多级价格保存提示弹框
 *
 */
public class MultiPriceSaveDialog {
    private Dialog dialog;
    /**
     * The prompt most recently opened by showDialog. It is cleared by dismissCurrent or by that
     * prompt's own dismiss listener.
     */
    private static MultiPriceSaveDialog instance;

    /**
     * 显示多级价格保存提示弹框
     */
    public static void showDialog(Context context, OnFragmentInteractionListener onFragmentInteractionListener) {
        dismissCurrent();
        instance = new MultiPriceSaveDialog(context, onFragmentInteractionListener);
        instance.show();
    }

    /**
     * 取消多级价格保存提示弹框
     */
    public static void dismissCurrent() {
        if (instance != null)
            instance.dismiss();
        instance = null;
    }

    public MultiPriceSaveDialog(Context context, OnFragmentInteractionListener onFragmentInteractionListener) {
        LinearLayout popupLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_multi_price_save, null);
        AbstractMultiPriceBinding abstractMultiPriceBinding = DataBindingUtil.bind(popupLayout);
        abstractMultiPriceBinding.cancelButton.setOnClickListener(view -> onCancelClick(onFragmentInteractionListener, view));
        abstractMultiPriceBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFragmentInteractionListener.onFragmentInteraction(new Bundle());
                dismiss();
            }
        });
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(popupLayout);
        dialog.setCanceledOnTouchOutside(true);
        // The identity check matters because Dialog delivers dismiss callbacks later through a
        // handler. When showDialog replaces a prompt, the old prompt's callback can arrive after
        // instance already points at the new one, and it must not clear that reference.
        dialog.setOnDismissListener(d -> {
            if (instance == this) {
                instance = null;
            }
        });
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    private void onCancelClick(OnFragmentInteractionListener onFragmentInteractionListener, View view) {
        onFragmentInteractionListener.onFragmentInteraction(null);
        dismiss();

    }

    /**
     * 取消多级价格保存提示弹框
     */
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 显示多级价格保存提示弹框
     */
    public void show() {
        dialog.show();
    }
}
