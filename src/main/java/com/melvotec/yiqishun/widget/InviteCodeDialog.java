/*
 * Asks the user for an invitation code in a centered dialog and binds it through
 * MineModel.bindInvitationCode. Confirm with a non-empty trimmed code sends the request, registers
 * its Disposable and closes the dialog. On success the callback updates ConfigManager and the
 * session's UserInfo, then notifies the listener. Unlike the other dialogs here, dismiss itself
 * clears the static instance, because no dismiss listener is installed.
 */
package com.melvotec.yiqishun.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.UserInfo;
import com.melvotec.yiqishun.mine.model.MineModel;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.utils.UserSession;

import unnamed.AbstractTextEditBinding;
import unnamed.ConfigManager;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import unnamed.ResultCallback;

public class InviteCodeDialog {
    private static InviteCodeDialog instance;

    private Dialog dialog;
    private final AbstractTextEditBinding binding;
    /**
     * Created lazily in addListener. dismiss never clears it, so a request's callbacks can still
     * run after the dialog closes.
     */
    private CompositeDisposable listeners;

    public static void showDialog(Context context, OnFragmentInteractionListener listener) {
        hideDialog();
        instance = new InviteCodeDialog(context, listener);
        instance.show();
    }

    public static void hideDialog() {
        if (instance != null) {
            instance.dismiss();
        }
        instance = null;
    }

    protected void addListener(Disposable task) {
        if (listeners == null) {
            listeners = new CompositeDisposable();
        }
        listeners.add(task);
    }

    public InviteCodeDialog(Context context, OnFragmentInteractionListener listener) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_input_invite_code, null);
        binding = DataBindingUtil.bind(layout);
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is trimmed, so whitespace-only input counts as empty and shows the
                // fill-in prompt instead.
                if (!TextUtils.isEmpty(binding.editText.getText().toString().trim())) {
                    MineModel mineModel = new MineModel();
                    addListener(mineModel.bindInvitationCode(binding.editText.getText().toString().trim(), new ResultCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            String result = (String) o;

                            // Success stores "isHaveInvitation" as "0" and sets parentStatus to 1
                            // on the live user info, which must be non-null. It then calls
                            // listener with null, so listener must be non-null.
                            ConfigManager.put("isHaveInvitation","0");
                            UserInfo userInfo = UserSession.getInstance().getUserInfo().getValue();
                            userInfo.setParentStatus(1);
                            listener.onFragmentInteraction(null);
                            dismiss();
                        }

                        @Override
                        public void onError(String msg) {
                            // A failure shows the server message, but the dialog has already
                            // closed by then.
                            ToastUtils.showLong(msg);
                        }
                    }));
                    // Closes right after sending, without waiting for the result.
                    dismiss();
                } else {
                    ToastUtils.showLong("请填写邀请码");
                }
            }
        });

        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(layout);
        // Outside touches are ignored, so only cancel or a sent request closes the dialog.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    public void dismiss() {
        dialog.dismiss();
        // Clears the static reference only when it is this dialog, so dismissing an older dialog
        // leaves a newer one tracked.
        if (instance == this) {
            instance = null;
        }
    }

    public void show() {
        dialog.show();
    }
}
