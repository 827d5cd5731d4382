/*
 * Shows a centred prompt whose single action sends null to the listener and closes the dialog,
 * leaving the caller to react. open() dismisses any dialog it opened before. The static instance
 * is released by close() or by the dismiss listener.
 */
package com.melvotec.yiqishun.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;

import unnamed.GoSettingBinding;

public class GoSysSetDialog {
    private static GoSysSetDialog instance;
    private final GoSettingBinding binding;
    private Dialog dialog;

    public static void open(Context context, OnFragmentInteractionListener listener) {
        GoSysSetDialog.close();
        instance = new GoSysSetDialog(context, listener);
        instance.showDialog();
    }

    public static void close() {
        if (instance != null) {
            instance.dismissDialog();
        }
        GoSysSetDialog.instance = null;
    }

    public GoSysSetDialog(Context context, OnFragmentInteractionListener listener) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_go_sys_set, null);
        binding = DataBindingUtil.bind(layout);
        binding.goSettingView.setOnClickListener(v -> onSettingClicked(listener, v));
        // 创建Dialog并设置样式主题
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(layout);
        // An outside tap closes the dialog without calling the listener, so the listener runs only
        // after goSettingView is tapped.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(d -> {
            // Dismiss callbacks arrive after dismiss() returns, so comparing with this keeps any
            // newer dialog that open() has stored since.
            if (instance == this) {
                instance = null;
            }
        });
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    private void onSettingClicked(OnFragmentInteractionListener listener, View v) {
        // Always passes null as the payload. The listener is called unchecked, so it must be
        // non-null.
        listener.onFragmentInteraction(null);
        dismissDialog();
    }

    /**
     * 隐藏dialog
     */
    public void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * 显示dialog
     */
    public void showDialog() {
        dialog.show();
    }
}
