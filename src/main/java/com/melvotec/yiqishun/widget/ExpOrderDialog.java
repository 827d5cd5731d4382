/*
 * Shows a centered dialog with two buttons that the back key and outside touches cannot dismiss.
 * The first button notifies the listener with null and closes the dialog. The second notifies it
 * with an empty Bundle and leaves the dialog open, so the listener tells the two apart by null
 * versus non-null. Because no dismiss listener is set, dismissDialog clears the static current
 * itself.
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

import unnamed.ProExpOrderBinding;

public class ExpOrderDialog {

    private Dialog dialog;
    private final ProExpOrderBinding binding;

    private static ExpOrderDialog current;

    public static void show(Context context, OnFragmentInteractionListener listener) {
        // Closes the earlier instance and clears current before a new one replaces it.
        ExpOrderDialog.dismiss();
        ExpOrderDialog.current = new ExpOrderDialog(context, listener);
        ExpOrderDialog.current.showDialog();
    }

    public static void dismiss() {
        if (current != null) {
            current.dismissDialog();
        }
        current = null;
    }

    public ExpOrderDialog(Context context, OnFragmentInteractionListener listener) {

        LinearLayout v = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_pro_exp_order, null);
        binding = DataBindingUtil.bind(v);

        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFragmentInteraction(null);
                dismissDialog();
            }
        });
        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not dismiss: the dialog stays on screen until the first button or
                // dismissDialog closes it.
                listener.onFragmentInteraction(new Bundle());
            }
        });

        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(v);
        // With both cancel paths turned off, only code that calls dismissDialog or the static
        // dismiss can close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window p = dialog.getWindow();
        p.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        p.setGravity(Gravity.CENTER);
    }

    public void dismissDialog() {
        dialog.dismiss();
        // Does the bookkeeping that the other dialogs leave to a dismiss listener, and the
        // identity check keeps an older instance from clearing a newer current.
        if (current == this) {
            current = null;
        }
    }

    public void showDialog() {
        dialog.show();
    }
}
