/*
 * Shows a centered prompt with a single go button; clicking it calls the listener with null and
 * dismisses the prompt. The static showDialog closes any prompt it opened earlier before building
 * and showing a new one. No dismiss listener is set, so closing the prompt by an outside tap
 * leaves the static reference in place until dismissCurrent or the next showDialog resets it.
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

import unnamed.AbstractDialogOpenSupBinding;

/**
 * 开通提示弹框
 *
 */
public class OpenSupDialog {
    private Dialog dialog;
    private final AbstractDialogOpenSupBinding binding;
    private static OpenSupDialog instance;

    /**
     * 显示开通提示弹框
     */
    public static void showDialog(Context context, OnFragmentInteractionListener onFragmentInteractionListener) {
        dismissCurrent();
        instance = new OpenSupDialog(context, onFragmentInteractionListener);
        instance.show();
    }

    /**
     * 取消开通提示弹框
     */
    public static void dismissCurrent() {
        if (instance != null)
            instance.dismiss();
        instance = null;
    }

    public OpenSupDialog(Context context, OnFragmentInteractionListener onFragmentInteractionListener) {
        LinearLayout popupLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_open_sup, null);
        binding = DataBindingUtil.bind(popupLayout);
        binding.goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFragmentInteractionListener.onFragmentInteraction(null);
                dismiss();
            }
        });
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(popupLayout);
        // An outside tap dismisses the dialog without calling the listener, so the listener hears
        // only about the go button.
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        // The window size follows the inflated layout, and the gravity centers it on screen.
        dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    /**
     * 取消开通提示弹框
     */
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 显示开通提示弹框
     */
    public void show() {
        dialog.show();
    }
}
