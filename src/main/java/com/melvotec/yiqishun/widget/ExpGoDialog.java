/*
 * Shows a centered dialog with two buttons: the first notifies the listener with a null Bundle and
 * closes, and the second only closes. A static current field holds at most one instance, and show
 * dismisses the previous one before creating and showing a new one. The dismiss listener clears
 * current when that same instance goes away, whether by a button, an outside touch or the back
 * key.
 */
package com.melvotec.yiqishun.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;

import unnamed.ProExpGoBinding;

public class ExpGoDialog {

    private Dialog dialog;
    private final ProExpGoBinding binding;

    /**
     * The dialog last opened through show, or null once it has been dismissed.
     */
    private static ExpGoDialog current;

    public static void show(Context context, OnFragmentInteractionListener listener) {
        ExpGoDialog.dismiss();
        ExpGoDialog.current = new ExpGoDialog(context, listener );
        ExpGoDialog.current.showDialog();
    }

    public static void dismiss() {
        if (current != null) {
            current.dismissDialog();
        }
        current = null;
    }

    public ExpGoDialog(Context context, OnFragmentInteractionListener listener) {

        LinearLayout v = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_pro_exp_go, null);
        binding = DataBindingUtil.bind(v);

        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes null rather than a Bundle, and calls the listener directly, so callers of
                // show must supply a non-null listener.
                listener.onFragmentInteraction(null);
                dismissDialog();
            }
        });
        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(true);
        // The identity check stops a late callback from an earlier, replaced dialog from clearing
        // the newer current.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (current == ExpGoDialog.this) {
                    current = null;
                }
            }
        });
        Window p = dialog.getWindow();
        // Sizes the window to its content and centers it on screen.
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
