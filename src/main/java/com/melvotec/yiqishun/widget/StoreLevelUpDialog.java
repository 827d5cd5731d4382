/*
 * Shows a centred dialog for a store level-up. The image and link text are chosen from the level.
 * A tap on the text notifies the listener. The static show method keeps one tracked instance in
 * currentDialog, closing the previous instance before opening another. The dismiss listener clears
 * the field, whether the dialog closes by dismiss, back key or a touch outside.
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

import unnamed.AbstractImageTextBinding;

public class StoreLevelUpDialog {

    private Dialog dialog;

    public static void show(Context context, int level, final OnFragmentInteractionListener listener) {
        dismissCurrent();
        currentDialog = new StoreLevelUpDialog(context, level, listener);
        currentDialog.showDialog();
    }

    public static void dismissCurrent() {
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        currentDialog = null;
    }

    private static StoreLevelUpDialog currentDialog;

    public StoreLevelUpDialog(Context context, int level, final OnFragmentInteractionListener listener) {
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_store_level_up, null);
        AbstractImageTextBinding binding = DataBindingUtil.bind(contentView);
        // Any level of 2 or below, including 0 and negative values, gets the level-2 text and
        // image. Levels 3 and 4 get their own text and image. A level above 4 matches no branch
        // and keeps whatever the layout sets by default.
        if (level <= 2) {
            binding.text.setText("查看新晋店长权限");
            binding.image.setImageResource(R.mipmap.ic_store_level_2);
        } else if (level == 3) {
            binding.text.setText("查看精英店长权限");
            binding.image.setImageResource(R.mipmap.ic_store_level_3);
        } else if (level == 4) {
            binding.text.setText("查看达人店长权限");
            binding.image.setImageResource(R.mipmap.ic_store_level_4);
        }
        // Tapping the text only notifies the listener with a null Bundle and leaves the dialog
        // open. Closing it is up to the caller, for example through dismissCurrent.
        binding.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFragmentInteraction(null);
            }
        });

        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        // A late dismiss callback from an earlier instance cannot clear a newer one, because it
        // checks identity first.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (currentDialog == StoreLevelUpDialog.this) {
                    currentDialog = null;
                }
            }
        });
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);


    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void showDialog() {
        dialog.show();
    }
}
