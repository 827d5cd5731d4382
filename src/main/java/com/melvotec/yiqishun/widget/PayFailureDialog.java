/*
 * Shows a centered pay-failure dialog with two buttons, and each button tells the listener which
 * one was chosen through a Bundle "type" value of "order" or "repay" before closing. Outside
 * touches do not close it. The static show dismisses any earlier instance before showing a new one
 * and records it in current. The dismiss listener clears that field when the same instance goes
 * away.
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;

import unnamed.AbstractPayFailureBinding;

public class PayFailureDialog {

    private Dialog dialog;

    /**
     * The instance last opened through show, or null once it has been dismissed.
     */
    private static PayFailureDialog current;

    public static void show(Context context, OnFragmentInteractionListener listener) {
        // Closes the previous instance so that only one failure dialog is ever shown at a time.
        PayFailureDialog.dismiss();
        PayFailureDialog.current = new PayFailureDialog(context, listener);
        PayFailureDialog.current.showDialog();
    }

    public static void dismiss() {
        if (current != null) {
            current.dismissDialog();
        }
        current = null;
    }

    public PayFailureDialog(Context context, OnFragmentInteractionListener listener) {

        LinearLayout v = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_pay_failure, null);
        AbstractPayFailureBinding binding = DataBindingUtil.bind(v);
        binding.orderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("type", "order");
                // The listener is called with no null check, so show must be given a listener.
                listener.onFragmentInteraction(bundle);
                PayFailureDialog.this.dismissDialog();
            }
        });

        binding.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "repay");
                listener.onFragmentInteraction(bundle);
                // Passes "repay" in the same "type" key that the order button uses, so one
                // listener handles both buttons by reading that key.
                PayFailureDialog.this.dismissDialog();
            }
        });

        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(v);
        // Only the two buttons, the back key or code can close this dialog; taps outside it do
        // not.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // The identity check stops a late callback from a replaced instance from clearing
                // the newer current.
                if (current == PayFailureDialog.this) {
                    current = null;
                }
            }
        });
        Window p = dialog.getWindow();
        p.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        p.setGravity(Gravity.CENTER);
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public void showDialog() {
        dialog.show();
    }
}
