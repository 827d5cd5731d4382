/*
 * Backs a phone registration screen: data-bound fields hold the phone, country code, password,
 * verification code and invite code, and BindingCommands react to taps. Sending a code checks the
 * phone, requests an SMS through a lazily created UploadRepository and, on success, starts a
 * 60-second countdown that disables the code button. Registering checks the phone, code, agreement
 * box and password in that order, then submits through the UserRegisterService model. A usable
 * user id closes the screen and reports the phone with the device user agent. Two commands open
 * the user and privacy agreements in WebActivity.
 */
package com.melvotec.yiqishun.login.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.utils.RxUtils;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.utils.AppStorage;
import com.melvotec.yiqishun.web.WebActivity;

import java.util.concurrent.TimeUnit;

import unnamed.ActionCallback;
import io.reactivex.Observable;
import unnamed.ConfigManager;
import unnamed.CipherUtils;
import unnamed.BindingCommand;
import unnamed.ValueCallback;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import unnamed.UploadRepository;
import unnamed.UserRegisterService;

/**
 * 注册界面VM
 */
public class RegisterViewModel extends BaseViewModel<UserRegisterService> {

    /** 手机号 */
    public ObservableField<String> phone = new ObservableField<>();
    /** 手机国家区号 */
    public ObservableField<String> countryCode = new ObservableField<>(AppStorage.defaultCountryCode);
    /** 密码 */
    public ObservableField<String> password = new ObservableField<>("");
    /** 确认密码 */
    public ObservableField<String> confirmPassword = new ObservableField<>("");
    /** 邀请码 */
    public ObservableField<String> inviteCode = new ObservableField<>();
    /** 验证码 */
    public ObservableField<String> verifyCode = new ObservableField<>();
    /** 验证码按钮是否可点击 */
    public ObservableBoolean codeButtonEnabled = new ObservableBoolean(true);
    /** 验证码按钮上显示的文字 */
    public ObservableField<String> codeButtonText = new ObservableField<>("获取验证码");
    /** 是否同意注册协议 */
    public ObservableBoolean agreementChecked = new ObservableBoolean(false);

    /**
     * Built on first use by getCodeRequest, which is how the send-code command reaches it.
     */
    public UploadRepository codeRequest;

    /**
     * Lazy getter: the first call creates the UploadRepository and later calls return that same
     * instance.
     */
    private UploadRepository getCodeRequest() {
        if (codeRequest == null)
            codeRequest = new UploadRepository();
        return codeRequest;
    }

    public RegisterViewModel(@NonNull Application application) {
        super(application);
        // model is the BaseViewModel repository slot; register and reportDeviceInfo below both go
        // through this UserRegisterService.
        model = new UserRegisterService();
    }

    /** 发送验证码 */
    public BindingCommand sendCodeCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // The phone is checked before the loading dialog is shown, so a bad number only
            // produces a toast and no request.
            if (!StringUtils.isPhone(phone.get())){
                ToastUtils.showShort("手机号格式错误");
                return;
            }
            showDialog();
            addSubscribe(getCodeRequest().sendRegistrationSmsCode(phone.get(), new ResultCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    // The countdown starts only after the server confirms the send, so a failed
                    // request leaves the button enabled.
                    ToastUtils.showShort("验证码发送成功");
                    //开始验证码倒计时
                    startCodeCountdown();
                    dismissDialog();
                }
            }));
        }
    });

    /**
     * 开始验证码倒计时
     */
    private void startCodeCountdown(){
        // The button is disabled before the timer starts and re-enabled only by the completion
        // action below, so taps during the countdown cannot start a second one.
        codeButtonEnabled.set(false);
        // intervalRange(0, 61, 0, 1, SECONDS) emits 0 through 60, the first at once and then one
        // per second, then completes, about 60 seconds in all.
        addSubscribe(Observable
                .intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long s) throws Exception {
                        // Counts down from the emitted index: s = 0 shows 60, s = 45 shows 15, and
                        // the last value, s = 60, shows 0.
                        codeButtonText.set((60 - s) + "秒后可重新获取");
                    }
                }, RegisterViewModel::showError, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs on completion after the last emission and restores the button's
                        // initial enabled state and label.
                        codeButtonEnabled.set(true);
                        codeButtonText.set("获取验证码");
                    }
                }));
    }

    /** 勾选注册协议 */
    public BindingCommand agreementCheckCommand = new BindingCommand(new ValueCallback<Boolean>() {
        @Override
        public void call(Boolean t) {
            // Mirrors the checkbox into agreementChecked, which registerCommand reads as its third
            // check.
            agreementChecked.set(t);
        }
    });

    /** 注册 */
    public BindingCommand registerCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Checks run in a fixed order (phone, code, agreement, password), and the first
            // failure toasts and returns, so one tap shows at most one message.
            if (TextUtils.isEmpty(phone.get()) || !StringUtils.isPhone(phone.get())){
                ToastUtils.showShort("手机格式不正确");
                return;
            }

            if (TextUtils.isEmpty(verifyCode.get())){
                ToastUtils.showShort("请输入验证码");
                return;
            }

            if (!agreementChecked.get()){
                ToastUtils.showShort("请勾选同意用户相关协议！");
                return;
            }

            if (TextUtils.isEmpty(password.get())){
                ToastUtils.showShort("请输入密码");
                return;
            }

            // The dialog is dismissed in onRegisterSuccess, which this request's success callback
            // calls.
            showDialog();
            // The password is sent only in its CipherUtils form. The invite code is passed as it
            // stands and may be null.
            addSubscribe(model.register(phone.get(), CipherUtils.encrypt(password.get()),
                    verifyCode.get(), inviteCode.get(), new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            onRegisterSuccess(s);
                        }
                    }));
        }
    });

    /** 注册成功的业务逻辑处理 */
    private void onRegisterSuccess(String userId){
        // Only a non-empty user id that MathUtil does not treat as zero counts as a registration;
        // otherwise nothing after dismissing the dialog runs.
        dismissDialog();
        if (TextUtils.isEmpty(userId) || MathUtil.isZero(userId))
            return ;
        // The screen is finished before the toast and the device report.
        finish();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone.get());
        bundle.putString("userId", userId);
        bundle.putString("pwd", password.get());

        ToastUtils.showLong("注册成功，请登陆");

        loadUserAgentAndRegister();
    }

    /** 用户协议 */
    public BindingCommand userAgreementCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();

            String officialWebsite = Utils.getContext().getResources().getString(R.string.official_website);

            // The configured address is used when it is a non-empty string; a missing or empty
            // value falls back to the official_website string resource.
            bundle.putString("url", !TextUtils.isEmpty((CharSequence) ConfigManager.get("registrationAgreementAddress"))
                    ? (String) ConfigManager.get("registrationAgreementAddress") :  officialWebsite);
            bundle.putString("title", "用户协议");
            startActivity(WebActivity.class, bundle);
        }
    });

    /** 隐私协议 */
    public BindingCommand privacyAgreementCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();

            String officialWebsite = Utils.getContext().getResources().getString(R.string.official_website);


            // Same fallback as the user agreement, keyed on privacyAgreementAddress.
            bundle.putString("url", !TextUtils.isEmpty((CharSequence) ConfigManager.get("privacyAgreementAddress"))
                    ? (String) ConfigManager.get("privacyAgreementAddress") :  officialWebsite);
            bundle.putString("title", "隐私协议");
            startActivity(WebActivity.class, bundle);
        }
    });

    /**
     * Error handler for the countdown subscription: shows the throwable's message as a short
     * toast.
     */
    private static void showError(Throwable e) throws Exception{
        ToastUtils.showShort(e.getMessage());
    }

    /** 上报用户信息 */
    private void loadUserAgentAndRegister(){
        String userAgent;
        // WebSettings.getDefaultUserAgent exists from API 17 (JELLY_BEAN_MR1); older devices read
        // the string from a newly built WebView instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            userAgent = WebSettings.getDefaultUserAgent(getApp().getBaseContext());
        }else {
            userAgent = new WebView(getApp().getBaseContext()).getSettings().getUserAgentString();
        }

        // The reply is ignored: the empty onSuccess means nothing on screen depends on this
        // report.
        addSubscribe(model.reportDeviceInfo(phone.get(), userAgent,
                new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {

            }
        }));

    }
}
