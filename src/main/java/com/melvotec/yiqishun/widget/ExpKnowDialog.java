/*
 * Shows a centered notice dialog with one confirm button that closes it. As in the other dialogs
 * here, the static show dismisses any earlier instance before opening a new one and records it in
 * current. The dismiss listener clears that field when the same instance closes by the button, an
 * outside touch or the back key.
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

import unnamed.ProExpKnowBinding;

public class ExpKnowDialog {

    private Dialog dialog;
    private final ProExpKnowBinding binding;

    /**
     * The dialog last opened through show, or null after it has closed.
     */
    private static ExpKnowDialog current;

    public static void show(Context context, OnFragmentInteractionListener listener) {
        // Dismissing first keeps at most one of these notices on screen at a time.
        ExpKnowDialog.dismiss();
        ExpKnowDialog.current = new ExpKnowDialog(context, listener );
        ExpKnowDialog.current.showDialog();
    }

    public static void dismiss() {
        if (current != null) {
            current.dismissDialog();
        }
        current = null;
    }

    public ExpKnowDialog(Context context, OnFragmentInteractionListener listener) {

        LinearLayout v = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_pro_exp_know, null);
        binding = DataBindingUtil.bind(v);

        // The only button, and it only closes the dialog.
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(true);
        // Compares against this instance so that a replaced dialog closing late does not null out
        // the newer current.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (current == ExpKnowDialog.this) {
                    current = null;
                }
            }
        });
        Window p = dialog.getWindow();
        // Sizes the window to its content and centers it.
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
