/*
 * Shows the order-rejection dialog, which takes a typed reason. The confirm button hands that
 * reason to the listener in a Bundle and closes the dialog. If the input is empty, the dialog
 * stays open and a short toast asks for the reason. Like the other dialogs here, the static show
 * method keeps one tracked instance in currentDialog. It dismisses the previous instance before
 * opening a new one, and the dismiss listener clears the field.
 */
package com.melvotec.yiqishun.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;

import unnamed.CancelOrderBinding;

/**
 * 拒单
 */
public class CancelOrderDialog {
    private Dialog dialog;
    private final CancelOrderBinding binding;

    public static void show(Context context, final OnFragmentInteractionListener listener) {
        dismissCurrent();
        currentDialog = new CancelOrderDialog(context, listener);
        currentDialog.showDialog();
    }

    public static void dismissCurrent() {
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        currentDialog = null;
    }

    /**
     * Set by show. It is cleared by dismissCurrent, and by the dismiss listener only while it
     * still points at the dialog that closed.
     */
    private static CancelOrderDialog currentDialog;

    public CancelOrderDialog(Context context, final OnFragmentInteractionListener listener) {
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_check_order_cancel, null);
        binding = DataBindingUtil.bind(contentView);
        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.confirmButton.setOnClickListener(view -> onConfirmClick(listener ,view));
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        // The identity check keeps a late dismiss callback from an earlier instance from wiping
        // out the instance that show has just stored.
        dialog.setOnDismissListener(d -> {
            if (currentDialog == this) {
                currentDialog = null;
            }
        });
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);


    }
    private void onCloseClick(View v) {
        dismiss();
    }

    private void onConfirmClick(OnFragmentInteractionListener listener,View v) {
        // Emptiness is tested on the raw text, so a reason made only of spaces passes and is sent
        // as typed.
        if(!TextUtils.isEmpty(binding.reasonInput.getText().toString())){
            Bundle bundle  = new Bundle();
            // Callers read the reason under the key "value".
            bundle.putString("value",binding.reasonInput.getText().toString());
            listener.onFragmentInteraction(bundle);
            dismiss();
        }else {
            ToastUtils.showShort("请输入拒绝理由");
        }

    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void showDialog() {
        dialog.show();
    }
}
