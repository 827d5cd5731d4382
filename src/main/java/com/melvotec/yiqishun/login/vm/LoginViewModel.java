/*
 * Drives the login, password-reset and password-change screens through data-bound fields and
 * command handlers. A login starts at submitCommand, which fetches a server timestamp. doLogin
 * then validates input, signs the phone and the encrypted password or SMS code with that
 * timestamp, and calls the endpoint chosen by passwordLogin. On success onLoginSuccess caches the
 * name and the signature as token, derives the cipher IV and key, and switches to MainActivity; it
 * reads the sign and timestamp fields that doLogin left. Server settings fetched at construction
 * are cached in ConfigManager, where the web-page commands look up their URLs.
 */
package com.melvotec.yiqishun.login.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.melvotec.base.mvvm.AppManager;
import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.RxUtils;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.TimesTamp;
import com.melvotec.yiqishun.login.entity.User;
import com.melvotec.yiqishun.login.ui.fragment.ForgetPwdFragment;
import com.melvotec.yiqishun.login.ui.fragment.RegisterFragment;
import com.melvotec.yiqishun.main.MainActivity;
import com.melvotec.yiqishun.mine.model.MineModel;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.web.WebActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.ActionCallback;
import io.reactivex.Observable;
import unnamed.ConfigManager;
import unnamed.CryptoConfig;
import unnamed.CipherUtils;
import unnamed.GoodsService;
import unnamed.BindingCommand;
import unnamed.LoginService;
import com.google.gson.JsonObject;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import unnamed.SignUtils;
import unnamed.UploadRepository;
import unnamed.UserRegisterService;
import unnamed.ValueCallback;

@SuppressWarnings("unchecked")
public class LoginViewModel extends BaseViewModel<LoginService> {
    public ObservableField<String> phone = new ObservableField<>("");//手机号
    public ObservableField<String> password = new ObservableField<>("");//密码
    public ObservableField<String> newPassword = new ObservableField<>("");//新密码
    public ObservableField<String> confirmPassword = new ObservableField<>("");//确认密码
    /**
     * False means SMS-code mode. doLogin takes both its validation and its endpoint from this
     * flag.
     */
    public ObservableBoolean passwordLogin = new ObservableBoolean(false);//是否是密码登录模式
    public MineModel mineModel;

    public UploadRepository verifyCodeModel;
    /**
     * Starts with no value. togglePasswordCommand treats that as hidden, so the first toggle makes
     * the password visible.
     */
    public MutableLiveData<Boolean> passwordVisible = new MutableLiveData<>();
    /**
     * Starts null rather than empty. Every check on it goes through TextUtils.isEmpty, which
     * accepts null.
     */
    public ObservableField<String> verifyCode = new ObservableField<>();

    /**
     * Set false while the resend countdown runs, and true again when it completes.
     */
    public ObservableBoolean codeButtonEnabled = new ObservableBoolean(true);
    /**
     * Names the mode the button switches to, not the current one: in code mode it reads as
     * password login.
     */
    public ObservableField<String> loginButtonText = new ObservableField<>("密码登录");

    public ObservableField<String> codeButtonText = new ObservableField<>("获取验证码");//获取验证码按钮文本
    public ObservableBoolean agreementChecked = new ObservableBoolean(false);
    /**
     * Built in doLogin and stored as the token by onLoginSuccess. It is overwritten on every
     * attempt.
     */
    String sign;
    /**
     * Set by requestTimestamp just before doLogin. Its ID and value feed the signature, the IV and
     * the key.
     */
    TimesTamp timestamp;

    /**
     * Prefills phone and password from the values cached under "name" and "pwd". The web commands
     * fall back to the bundled website string until loadConfig's settings arrive.
     */
    public LoginViewModel(@NonNull Application application) {
        super(application);
        phone.set((String) ConfigManager.get("name"));
        password.set((String) ConfigManager.get("pwd"));
        model = new LoginService();
        loadConfig();
    }

    public Boolean registerEnabled = false;
    /**
     * When the gate is closed, registerCommand re-posts the current value, which notifies
     * observers again without changing it.
     */
    public MutableLiveData<String> registerResult = new MutableLiveData<>();

    //用于打开注册界面(打开注册界面前的判断）)
    public BindingCommand registerCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Opens the register screen in a container activity only when the gate is open.
            // Otherwise it falls through and re-emits registerResult.
            if (registerEnabled) {
                startContainerActivity(RegisterFragment.class.getCanonicalName());
                return;
            }
            registerResult.setValue(registerResult.getValue());
        }
    });

    public BindingCommand checkedChangeCommand = new BindingCommand<>(new ValueCallback() {
        @Override
        public void call(Object o) {
            // The view passes its checked state as an Object. Anything other than a Boolean would
            // throw ClassCastException here.
            updateAgreementChecked((Boolean) o);
        }

        public void updateAgreementChecked(Boolean value) {
            agreementChecked.set(value);
        }
    });

    //打开网站
    public BindingCommand openWebsiteCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            String address = Utils.getContext().getResources().getString(R.string.official_website);
            // Uses the cached "address" setting when it is non-empty, otherwise the
            // official_website string. The agreement and privacy commands follow the same pattern
            // with their own keys.
            bundle.putString("url", !TextUtils.isEmpty((CharSequence) ConfigManager.get("address")) ? (String) ConfigManager.get("address") : address);
            bundle.putString("title", "示例科技");
            startActivity(WebActivity.class, bundle);
        }
    });
    //打开用户协议
    public BindingCommand openUserAgreementCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            String address = Utils.getContext().getResources().getString(R.string.official_website);
            bundle.putString("url", !TextUtils.isEmpty((CharSequence) ConfigManager.get("registrationAgreementAddress")) ? (String) ConfigManager.get("registrationAgreementAddress") : address);
            bundle.putString("title", "用户协议");
            startActivity(WebActivity.class, bundle);
        }
    });
    //打开隐私协议
    public BindingCommand openPrivacyCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            String address = Utils.getContext().getResources().getString(R.string.official_website);
            bundle.putString("url", !TextUtils.isEmpty((CharSequence) ConfigManager.get("privacyAgreementAddress")) ? (String) ConfigManager.get("privacyAgreementAddress") : address);
            bundle.putString("title", "隐私协议");
            startActivity(WebActivity.class, bundle);
        }
    });

    public BindingCommand submitCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Login is not started here. A fresh timestamp is fetched first, and doLogin runs only
            // if that request succeeds.
            requestTimestamp();
        }
    });

    public BindingCommand clearPhoneCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            phone.set("");
            // Also clears the cached name, so the constructor does not prefill it next time.
            ConfigManager.put("name", "");
        }
    });

    public BindingCommand resetPasswordCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Checks run in order and stop at the first failure with a toast: phone, code, both
            // passwords, then equality.
            if (TextUtils.isEmpty(phone.get())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(verifyCode.get())) {
                ToastUtils.showShort("请输入短信验证吗！");
                return;
            }
            if (TextUtils.isEmpty(newPassword.get()) || TextUtils.isEmpty(confirmPassword.get())) {
                ToastUtils.showShort("请输入密码！");
                return;
            }
            if (!newPassword.get().equals(confirmPassword.get())) {
                ToastUtils.showShort("两次密码输入不一致！");
                return;
            }
            showDialog();
            // Only the new password is encrypted; phone and code are sent as typed. On success the
            // cached password is cleared and the screen closes.
            addSubscribe(model.resetPassword(CipherUtils.encrypt(newPassword.get()), phone.get(), verifyCode.get(), new ResultCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    ToastUtils.showShort("重置密码成功");
                    ConfigManager.put("pwd","");
                    finish();
                }
            }));
        }
    });

    public BindingCommand changePasswordCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(phone.get())) {
                ToastUtils.showShort("请输入账号！");
                return;
            }
            if (TextUtils.isEmpty(verifyCode.get())) {
                ToastUtils.showShort("请输入短信验证吗！");
                return;
            }
            if (TextUtils.isEmpty(newPassword.get()) || TextUtils.isEmpty(confirmPassword.get())) {
                ToastUtils.showShort("请输入密码！");
                return;
            }
            if (!newPassword.get().equals(confirmPassword.get())) {
                ToastUtils.showShort("两次密码输入不一致！");
                return;
            }
            // The request carries only the encrypted new password, under the "password" field.
            HashMap<String, String> fields = new HashMap<>();
            fields.put("password", CipherUtils.encrypt(newPassword.get()));
            showDialog();
            addSubscribe(getMineModel().updateUserInfo(fields, new ResultCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    ConfigManager.put("pwd","");
                    ToastUtils.showShort("修改成功");
                    finish();
                }
            }));
        }
    });


    public BindingCommand toggleModeCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Flipping the flag also decides which field doLogin validates and which endpoint it
            // calls.
            passwordLogin.set(!passwordLogin.get());//切换模式
            if (passwordLogin.get()) {
                loginButtonText.set("验证码登录");
            } else {
                loginButtonText.set("密码登录");
            }
        }
    });

    public BindingCommand togglePasswordCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            if (passwordVisible.getValue() == null) {
                passwordVisible.setValue(true);
            } else {
                passwordVisible.setValue(!passwordVisible.getValue());
            }
        }
    });

    public BindingCommand forgetPwdCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Opens ForgetPwdFragment in a container activity. That fragment binds to this view
            // model class.
            startContainerActivity(ForgetPwdFragment.class.getCanonicalName());
        }
    });

    //用于发送验证码
    public BindingCommand sendCodeCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Uses StringUtils.isPhone here, whereas doLogin only checks that the phone has at
            // least 11 characters.
            if (!StringUtils.isPhone(phone.get())) {
                ToastUtils.showShort("手机号格式错误");
                return;
            }
            showDialog();
            addSubscribe(getVerifyCodeModel().sendSmsCode(phone.get(), new ResultCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    ToastUtils.showShort("验证码发送成功");
                    // The countdown starts only after the send succeeds, so a failed send leaves
                    // the button enabled.
                    startCountdown();
                    dismissDialog();
                }
            }));
        }
    });

    public void requestTimestamp() {
        // The timestamp is stored before doLogin is called, because doLogin reads it from the
        // field.
        addSubscribe(model.getTimestamps(new ResultCallback<TimesTamp>() {
            @Override
            public void onSuccess(TimesTamp timesTamp) {
                timestamp = timesTamp;
                doLogin();
            }
        }));
    }

    public void loadConfig() {
        GoodsService service = new GoodsService();
        addSubscribe(service.getAboutInfo(new ResultCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject params) {
                // Copies every returned key into ConfigManager as a string. A nested object or
                // JSON null value would make getAsString throw.
                for (String key : params.keySet()) {
                    ConfigManager.put(key, params.get(key).getAsString());//缓存配置
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
            }
        }));
    }

    final void doLogin() {
        if (timestamp == null) {
            ToastUtils.showShort("时间戳获取错误");
            return;
        }
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入账号！");
            return;
        }
        // This checks only a minimum length: a 10-character entry is rejected, while 11 or more
        // characters pass.
        if (phone.get().length() < 11) {
            ToastUtils.showShort("请输入正确的手机号！");
            return;
        }
        // The second required field depends on the mode: the password in password mode, the SMS
        // code otherwise.
        if (passwordLogin.get()) {
            if (TextUtils.isEmpty(password.get())) {
                ToastUtils.showShort("请输入密码！");
                return;
            }
        } else if (TextUtils.isEmpty(verifyCode.get())) {
            ToastUtils.showShort("请输入短信验证吗！");
            return;
        }
        showDialog();

        if (passwordLogin.get()) {
            // The password itself is not sent. The server gets the timestamp ID, the phone, and a
            // signature over the phone, encrypted password, timestamp ID and value.
            sign = SignUtils.sign(phone.get(), CipherUtils.encrypt(password.get()), timestamp.getID(), timestamp.getValue());
            addSubscribe(model.loginByTelephone(timestamp.getID(), sign, phone.get(), new ResultCallback<User>() {
                @Override
                public void onSuccess(User user) {
                    // The tab index goes into the session and smallProgram into the config cache
                    // before the shared success handling.
                    UserSession.getInstance().setMainTabIndex(user.getTableIndex());
                    ConfigManager.put("smallProgram", user.getSmallProgram());
                    onLoginSuccess();
                }
            }));
        } else {
            // In code mode the signature covers the encrypted code, and the code is also sent as
            // typed.
            sign = SignUtils.sign(phone.get(), CipherUtils.encrypt(verifyCode.get()), timestamp.getID(), timestamp.getValue());
            addSubscribe(model.loginByCode(timestamp.getID(), sign, phone.get(), verifyCode.get(), new ResultCallback<User>() {
                @Override
                public void onSuccess(User user) {
                    UserSession.getInstance().setMainTabIndex(user.getTableIndex());
                    ConfigManager.put("smallProgram", user.getSmallProgram());
                    onLoginSuccess();
                }
            }));
        }
    }

    final void onLoginSuccess() {
        // Reads sign, timestamp and the mode's secret left by doLogin, so it must run only after a
        // successful login request.
        MobclickAgent.onProfileSignIn(phone.get());
        ConfigManager.put("name", phone.get());
        // Clears the cached password, so the constructor prefills only the phone next time.
        ConfigManager.put("pwd", "");
        ConfigManager.put("token", sign);
        String iv;
        // The IV comes from the same encrypted secret that went into the signature, plus the
        // timestamp ID. The key comes from the phone and the timestamp value.
        if (passwordLogin.get()) {
            iv = CryptoConfig.getInstance().createIv(CipherUtils.encrypt(password.get()), timestamp.getID());
        } else {
            iv = CryptoConfig.getInstance().createIv(CipherUtils.encrypt(verifyCode.get()), timestamp.getID());
        }
        // Both values are set on CryptoConfig statics for immediate use and cached under "keyIV"
        // and "key_K".
        CryptoConfig.iv = iv;
        ConfigManager.put("keyIV", iv);
        CryptoConfig.key = CryptoConfig.getInstance().createKey(phone.get(), timestamp.getValue());
        ConfigManager.put("key_K", CryptoConfig.key);//缓存K
        AppManager.getAppManager().switchToActivity(MainActivity.class);
        dismissDialog();
        reportUserAgent();
    }

    private void reportUserAgent() {
        String ua;
        // Reads the default user agent on API 17 and above. Older versions build a temporary
        // WebView to read it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) ua = WebSettings.getDefaultUserAgent(getApp().getBaseContext());
        else ua = new WebView(getApp().getBaseContext()).getSettings().getUserAgentString();
        addSubscribe(new UserRegisterService().reportDeviceInfo(phone.get(), ua, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {

            }
        }));
    }

    private void startCountdown() {
        codeButtonEnabled.set(false);//倒计时60S
        // intervalRange emits 0 through 60, the first at once and then once per second, so the
        // label counts 60 down to 0. For example, 45 remains when 15 arrives.
        addSubscribe(Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                updateCountdown((Long) o);
            }

            public void updateCountdown(Long aLong) throws Exception {
                codeButtonText.set(60 - aLong + "秒后可重新获取");
            }
        }, LoginViewModel::showError, new Action() {
            @Override
            public void run() throws Exception {
                // Runs on completion, after the 61st emission, re-enabling the button and
                // restoring its label.
                codeButtonEnabled.set(true);
                codeButtonText.set("获取验证码");
            }
        }));
    }

    /**
     * Static so it can serve as the method reference for the countdown's error consumer. It toasts
     * the throwable's message.
     */
    private static void showError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    private MineModel getMineModel() {
        // Created on first use and reused by later password-change requests.
        if (mineModel == null) {
            mineModel = new MineModel();
        }
        return mineModel;
    }

    private UploadRepository getVerifyCodeModel() {
        if (verifyCodeModel == null) {
            verifyCodeModel = new UploadRepository();
        }
        return verifyCodeModel;
    }

    /**
     * 标题栏返回
     */
    public BindingCommand backCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Closes the current screen without caching anything typed.
            finish();
        }
    });
}
