/*
 * Shows a centred identity-check dialog. It collects a real name and an ID number and shows the
 * store name read from ConfigManager under "name". The go button disables itself and calls submit.
 * submit checks the two inputs locally, then starts ShopRepository.verifyIdentity. On success the
 * result is passed to the callback as "storeId" and the dialog closes. On error the message
 * appears in tipView. The request's disposable is held in disposables, which the dismiss listener
 * disposes of. That listener also clears currentDialog.
 */
package com.melvotec.yiqishun.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;

import unnamed.AbstractUserVerifyBinding;
import unnamed.ConfigManager;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import unnamed.ResultCallback;
import unnamed.ShopRepository;

public class UserVerifyDialog {

    private Dialog dialog;
    private AbstractUserVerifyBinding binding;
    /**
     * Created lazily by addDisposable and disposed of when the dialog closes, which drops any
     * verifyIdentity subscription still pending.
     */
    private CompositeDisposable disposables;
    private OnFragmentInteractionListener callback;
    /**
     * realName and idCard are handed to the layout as binding variables. submit reads the name and
     * ID number from them.
     */
    private ObservableField<String> realName = new ObservableField<>();
    private ObservableField<String> idCard = new ObservableField<>();
    private ObservableField<String> storeName = new ObservableField<>();

    public static void show(Context context, final OnFragmentInteractionListener callback) {
        dismissCurrent();
        currentDialog = new UserVerifyDialog(context, callback);
        currentDialog.showDialog();
    }

    public static void dismissCurrent() {
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        currentDialog = null;
    }

    private static UserVerifyDialog currentDialog;

    public UserVerifyDialog(Context context, final OnFragmentInteractionListener callback) {
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_user_verify, null);
        binding = DataBindingUtil.bind(contentView);
        this.callback = callback;
        // The store name is fixed when the dialog is built and is sent with the request unchanged.
        storeName.set(ConfigManager.get("name"));
        binding.setInputValue(realName);
        binding.setSecondInputValue(idCard);
        binding.setLabelValue(storeName);

        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        // Disposing here ties any pending request to the dialog's lifetime. The identity check
        // keeps a late callback from an older instance from clearing a newer one.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (disposables != null) {
                    disposables.dispose();
                }
                if (currentDialog == UserVerifyDialog.this) {
                    currentDialog = null;
                }

            }
        });
        binding.goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled before submit runs, to block repeated taps. Every path in
                // submit enables it again: the empty-name check, the empty-ID check, success and
                // error.
                binding.goButton.setClickable(false);
                submit();

            }
        });
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);


    }

    private void submit() {
        // The name is checked before the ID number. Only the first missing value is shown in
        // tipView, and no request is sent.
        if (TextUtils.isEmpty(realName.get())) {
            if (binding != null) {
                binding.tipView.setText("*请输入姓名!");
                binding.tipView.setVisibility(View.VISIBLE);
            }
            binding.goButton.setClickable(true);
            return;
        }
        if (TextUtils.isEmpty(idCard.get())) {
            if (binding != null) {
                binding.tipView.setText("*请输入身份证号!");
                binding.tipView.setVisibility(View.VISIBLE);
            }
            binding.goButton.setClickable(true);
            return;
        }

        // The subscription goes through addDisposable, so closing the dialog before the response
        // arrives cancels its handling.
        addDisposable(new ShopRepository().verifyIdentity(realName.get(), idCard.get(), storeName.get(), new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (binding != null) {
                    binding.goButton.setClickable(true);
                    // INVISIBLE rather than GONE keeps the tip's space in the layout, so the
                    // dialog does not change size.
                    binding.tipView.setVisibility(View.INVISIBLE);
                }
                Bundle bundle = new Bundle();
                bundle.putString("storeId", result);
                // With a null callback, a successful check leaves the dialog open with the button
                // enabled.
                if (callback != null) {
                    callback.onFragmentInteraction(bundle);
                    UserVerifyDialog.this.dismiss();
                }

            }

            @Override
            public void onError(String errMsg) {
                if (binding != null) {
                    binding.goButton.setClickable(true);
                    binding.tipView.setText(errMsg);
                    binding.tipView.setVisibility(View.VISIBLE);
                }

            }
        }));
    }

    /**
     * Lazy creation means a dialog that never submits never allocates the CompositeDisposable, and
     * the dismiss listener then skips it because it is null.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void showDialog() {
        dialog.show();
    }
}
