/*
 * Dialog for the withdrawal verification code. It shows an avatar URL, nickname, title, hint and
 * the phone value read from ConfigManager under "name", all through binding variables set in
 * onCreate. secondaryView sends an SMS code to that phone and, on success, starts a 60-second
 * countdown that disables the button. tertiaryView passes the trimmed code to VerifyListener,
 * which must dismiss the dialog itself. primaryView dismisses and notifies cancelListener if one
 * is set. show fixes the window width to dp_320. onCreate runs on the first show, so the
 * constructor arguments must be final by then.
 */
package com.melvotec.yiqishun.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.melvotec.base.utils.RxUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

import java.util.concurrent.TimeUnit;

import unnamed.AbstractFormBinding;
import io.reactivex.Observable;
import unnamed.ConfigManager;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import unnamed.ResultCallback;
import unnamed.UploadRepository;

/**
 * 提现验证码弹出框
 */
public class VerifyCodeDialog extends Dialog{
    private Context context;
    private VerifyListener verifyListener;
    private CancelListener cancelListener;
    /**
     * Created lazily by addDisposable. It holds both the SMS request and the countdown
     * subscription.
     */
    private CompositeDisposable disposables;

    private String nickName;
    /**
     * The constructor always overwrites this default with its hint argument.
     */
    private String hint = "如需修改提现账户，请重新登录对应app";
    /**
     * Filled from ConfigManager in onCreate. The same value is shown in the layout and used as the
     * SMS target.
     */
    private String phone = "";
    private String title;
    /**
     * Bound to the layout as leftTime. It shows the remaining seconds during a countdown and the
     * request label otherwise.
     */
    public ObservableField<String> countdownText = new ObservableField<>("获取验证码");
    private String headUrl;

    /**
     * Assigned in onCreate. Click handlers and the countdown use it only after the view exists.
     */
    AbstractFormBinding binding;


    public VerifyCodeDialog(Context context, String title, String hint, String headUrl, String nickName, final VerifyListener verifyListener) {
        super(context, R.style.MyDialog);
        this.verifyListener = verifyListener;
        this.context = context;
        this.title = title;
        this.hint = hint;
        this.headUrl = headUrl;
        this.nickName = nickName;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside do not close the dialog, so the user cannot drop a half-entered code by
        // accident.
        setCanceledOnTouchOutside(false);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_wx_cash_out_hint, null);
        binding = DataBindingUtil.bind(contentView);
        phone = ConfigManager.get("name");
        binding.setVariable(BR.url, headUrl);
        binding.setVariable(BR.name, nickName);
        binding.setVariable(BR.title, title);
        binding.setVariable(BR.hint, hint);
        binding.setVariable(BR.phone, phone);
        binding.setVariable(BR.leftTime, countdownText);
        binding.primaryView.setOnClickListener(this::onCancelClick);
        binding.tertiaryView.setOnClickListener(this::onVerifyClick);
        binding.secondaryView.setOnClickListener(this::onSendCodeClick);
        setContentView(contentView);
    }

    private void onCancelClick(View view) {
        dismiss();
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    private void onVerifyClick(View view) {
        if (verifyListener != null) {
            // The code is trimmed before both the emptiness check and the hand-off, so input made
            // only of spaces gets the toast instead.
            if (!TextUtils.isEmpty(binding.inputView.getText().toString().trim())) {
                verifyListener.onSure(this, binding.inputView.getText().toString().trim());
            } else {
                ToastUtils.showLong("请输入验证码");
            }

        }
    }

    private void onSendCodeClick(View view) {
        // A failed send shows the error in a long toast and leaves the button enabled, so the user
        // can retry at once.
        addDisposable(new UploadRepository().sendSmsCode(phone, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtils.showShort("验证码发送成功");
                        startCountdown();
                    }

                    @Override
                    public void onError(String errMsg) {
                        ToastUtils.showLong(errMsg);
                    }
                })
        );
    }

    /**
     * The button is disabled and greyed before the timer starts, so a second code cannot be
     * requested during the countdown.
     */
    private void startCountdown() {
        binding.secondaryView.setEnabled(false);
        binding.secondaryView.setBackgroundResource(R.drawable.bg_c3_gray_4_corners);
        addDisposable(
                Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(
                                new Consumer<Long>() {
                                    @Override
                                    public void accept(Long time) throws Exception {
                                        countdownText.set(60 - time + "s");
                                    }
                                },
                                VerifyCodeDialog::showError,
                                new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        binding.secondaryView.setBackgroundResource(R.drawable.bg_fuc_red_4_corners);
                                        binding.secondaryView.setEnabled(true);
                                        countdownText.set("获取验证码");
                                    }
                                }
                        )
        );

    }

    /**
     * It declares throws Exception, which matches Consumer.accept, so it can serve as the error
     * handler through a method reference.
     */
    private static void showError(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }

    /**
     * Adding to one composite lets every subscription of this dialog be disposed of together
     * through a single object.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public interface VerifyListener {
        void onSure(VerifyCodeDialog dialog, String txt);
    }

    public interface CancelListener {
        void onCancel();
    }


    /**
     * super.show creates the window and runs onCreate first. The width applied afterwards
     * overrides the layout size.
     */
    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = context.getResources().getDimensionPixelSize(R.dimen.dp_320);
        dialogWindow.setAttributes(params);
    }
}
