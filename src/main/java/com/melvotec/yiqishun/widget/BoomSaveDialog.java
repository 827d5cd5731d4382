/*
 * Shows a centred dialog built from the dialog_boom_save layout, with a close button that only
 * dismisses it and a save button that notifies the listener and then dismisses. The static show
 * method first dismisses any instance it opened earlier and then stores and shows the new one in
 * currentDialog. The dismiss listener clears that field however the dialog closes: by a button,
 * the back key or a touch outside.
 */
package com.melvotec.yiqishun.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;

import unnamed.BoomSaveBinding;

public class BoomSaveDialog {

    private Dialog dialog;

    public static void show(Context context, final OnFragmentInteractionListener listener) {
        dismissCurrent();
        currentDialog = new BoomSaveDialog(context, listener);
        currentDialog.showDialog();
    }

    public static void dismissCurrent() {
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        currentDialog = null;
    }

    /**
     * The instance last opened through show. Both dismissCurrent and the dismiss listener of that
     * instance reset it to null.
     */
    private static BoomSaveDialog currentDialog;
    private final BoomSaveBinding binding;

    public BoomSaveDialog(Context context, final OnFragmentInteractionListener listener) {
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_boom_save, null);
        binding = DataBindingUtil.bind(contentView);
        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.saveButton.setOnClickListener(view -> onSaveClick(listener, view));
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        // Dialog delivers its dismiss callback through a posted message, so an old dialog's
        // callback can arrive after show has stored a new instance. The identity check stops that
        // late callback from clearing the new one.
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

    private void onSaveClick(OnFragmentInteractionListener listener, View v) {
        // The listener gets a null Bundle, so only the fact that save was pressed reaches it.
        listener.onFragmentInteraction(null);
        dismiss();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void showDialog() {
        dialog.show();
    }
}
