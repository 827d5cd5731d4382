/*
 * Shows a centred coupon popup with two exits that both report to the listener and close the
 * dialog. Tapping the coupon image sends an empty Bundle, and tapping the close view sends null,
 * so the listener tells the two apart by whether its argument is null. open() keeps a single
 * tracked dialog, and the dismiss listener releases it.
 */
package com.melvotec.yiqishun.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;

import unnamed.CouponDialogBinding;

public class GetCouponDialog {
    private static GetCouponDialog instance;
    private Dialog dialog;

    public static void open(Context context, OnFragmentInteractionListener listener) {
        close();
        instance = new GetCouponDialog(context, listener);
        instance.showDialog();
    }

    public static void close() {
        if (instance != null) {
            instance.dismissDialog();
        }
        instance = null;
    }

    public GetCouponDialog(Context context, OnFragmentInteractionListener listener) {
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_get_coupon, null);
        // The binding is needed only to wire the two click handlers, so it stays local.
        CouponDialogBinding binding = DataBindingUtil.bind(layout);

        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(layout);
        // Outside taps are ignored, so the user has to pick one of the two views. The back key can
        // still cancel the dialog, and that path reports nothing to the listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Android posts this callback after dismiss(), by which time open() may have
                // stored a newer dialog; the identity check keeps that one.
                if (instance == GetCouponDialog.this) {
                    instance = null;
                }
            }
        });
        binding.couponImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check here and in the close handler, so
                // both need a non-null one.
                listener.onFragmentInteraction(new Bundle());
                dismissDialog();
            }
        });
        binding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFragmentInteraction(null);
                dismissDialog();
            }
        });
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public void showDialog() {
        dialog.show();
    }
}
