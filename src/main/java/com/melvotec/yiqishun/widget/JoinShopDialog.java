/*
 * Displays a caller-given hint and lets the user confirm or cancel. Confirm calls the listener
 * with a null Bundle and then dismisses. Cancel and outside touches only dismiss. The dismiss
 * listener nulls the static instance only when it is still this dialog, so replacing the dialog
 * through show does not lose the newer reference.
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

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;

import unnamed.AbstractDialogOpenTextBinding;

/**
 * Centered dialog showing a hint text with open and cancel buttons. Only one instance is shown at
 * a time.
 */
public class JoinShopDialog {
    private static JoinShopDialog instance;

    private Dialog dialog;

    /**
     * Named show, unlike the other dialogs' showDialog. It closes any current instance before
     * creating and showing the next.
     */
    public static void show(Context context, String hint, OnFragmentInteractionListener listener) {
        hideDialog();
        instance = new JoinShopDialog(context, hint, listener);
        instance.show();
    }

    public static void hideDialog() {
        if (instance != null) {
            instance.dismiss();
        }
        instance = null;
    }

    public JoinShopDialog(Context context, String hint, OnFragmentInteractionListener listener) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_join_shop, null);
        AbstractDialogOpenTextBinding binding = DataBindingUtil.bind(layout);
        // Sets the hint through the generated BR.hint variable id rather than a typed setter, so
        // the layout must declare a variable named hint.
        binding.setVariable(BR.hint, hint);
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // A late dismiss callback from an older dialog leaves the newer static instance in
                // place.
                if (instance == JoinShopDialog.this) {
                    instance = null;
                }
            }
        });
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        // The listener is called before dismiss and without a null check, so callers must pass
        // one.
        binding.openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFragmentInteraction(null);
                dismiss();
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Closes only the window. The static instance is cleared later by the dismiss listener.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
