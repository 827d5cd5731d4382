/*
 * Shows a centered lottery-setting prompt with a settings button and a cancel button. The settings
 * button calls the listener with a null Bundle and closes the dialog. Cancel and outside touches
 * only close it. The static showDialog and hideDialog keep one live instance, and the dismiss
 * listener clears it only if it is still this dialog.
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

import unnamed.AbstractLotterySettingBinding;

public class LotterySettingDialog {
    private static LotterySettingDialog instance;

    private Dialog dialog;

    public static void showDialog(Context context, OnFragmentInteractionListener listener) {
        hideDialog();
        instance = new LotterySettingDialog(context, listener);
        instance.show();
    }

    public static void hideDialog() {
        if (instance != null) {
            instance.dismiss();
        }
        instance = null;
    }

    public LotterySettingDialog(Context context, OnFragmentInteractionListener listener) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_lottery_setting, null);
        // The binding is kept only as a local, since the two click listeners are the only code
        // that touches it.
        AbstractLotterySettingBinding binding = DataBindingUtil.bind(layout);
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Keeps a late dismiss callback from nulling a dialog that showDialog created
                // afterwards.
                if (instance == LotterySettingDialog.this) {
                    instance = null;
                }
            }
        });
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        binding.settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notifies before closing. listener is used without a null check, so it must be
                // non-null.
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
     * Leaves the static field to the dismiss listener, which runs for button, outside-touch and
     * hideDialog dismissals alike.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
