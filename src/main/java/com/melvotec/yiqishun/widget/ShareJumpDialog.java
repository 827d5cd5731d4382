/*
 * Shows a centered dialog with a caller-supplied message and one confirm button. The confirm
 * button notifies the listener with null and then closes the dialog. The static show dismisses any
 * earlier instance before creating a new one and recording it in current. The dismiss listener
 * clears that field when the same instance closes by the button, an outside touch or the back key.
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

import unnamed.ShareJumpBinding;

public class ShareJumpDialog {
    private Dialog dialog;
    private final ShareJumpBinding binding;

    /**
     * The dialog last opened through show, or null once it has closed.
     */
    private static ShareJumpDialog current;

    public static void show(Context context, String text, OnFragmentInteractionListener listener) {
        // Closing the earlier instance first means a new message replaces the old dialog instead
        // of stacking on top of it.
        ShareJumpDialog.dismiss();
        ShareJumpDialog.current = new ShareJumpDialog(context, text, listener);
        ShareJumpDialog.current.showDialog();
    }

    public static void dismiss() {
        if (current != null) {
            current.dismissDialog();
        }
        current = null;
    }

    public ShareJumpDialog(Context context, String text, OnFragmentInteractionListener listener) {

        LinearLayout v = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_share_jump_to_ou, null);
        binding = DataBindingUtil.bind(v);

        // The text is set once here; each new message needs a new dialog through show.
        binding.messageText.setText(text);
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener without a null check, so show must be given a listener.
                listener.onFragmentInteraction(null);
                dismissDialog();
            }
        });

        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Clears current only for this same instance, so a replaced dialog closing late
                // leaves the newer one recorded.
                if (current == ShareJumpDialog.this) {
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
