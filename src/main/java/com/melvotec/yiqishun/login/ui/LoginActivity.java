/*
 * Shows the login screen bound to LoginViewModel and logs the session out on creation: it writes
 * empty strings over the stored password, token and key entries and clears UserSession.loggedIn.
 * It requests phone-state and storage permissions when data is initialised and again whenever the
 * view model posts a register result. Granting them enables registration and starts an update
 * check, and refusing shows a toast. It also switches password masking from passwordVisible,
 * copies the stored password into the view model on each resume, and exits the whole app on back.
 */
package com.melvotec.yiqishun.login.ui;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.KeyEvent;

import com.melvotec.base.mvvm.AppManager;
import com.melvotec.base.mvvm.BaseMVVMActivity;
import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.login.vm.LoginViewModel;
import com.melvotec.yiqishun.utils.UserSession;
import com.tbruyelle.rxpermissions2.RxPermissions;

import unnamed.AppUpdater;
import unnamed.ConfigManager;
import unnamed.ActivityLoginBinding;

/**
 * Des:登录
 */

public class LoginActivity extends BaseMVVMActivity {
    @Override
    public int initVariableId() {
        return BR.loginViewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public BaseViewModel initViewModel() {
        // ViewModelProviders scopes the instance to this activity, so the same LoginViewModel is
        // returned across configuration changes.
        return obtainViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        // Dark status-bar styling is applied only from Lollipop onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarDarkTheme(this, true);
        }

        // Runs on every creation of the login screen. onResume later reads back whatever "pwd"
        // holds after this reset.
        ConfigManager.put("pwd", "");
        ConfigManager.put("token", "");
        ConfigManager.put("keyIV", "");
        ConfigManager.put("key_K", "");
        ConfigManager.put("page_key", "");
        UserSession.loggedIn = false;

    }

    public LoginViewModel obtainViewModel() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        ((LoginViewModel) viewModel).passwordVisible.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // passwordVisible drives the password field: true shows plain text, false masks
                // it. A null value would fail when unboxed.
                Boolean aBoolean = (Boolean) o;
                if (aBoolean) {
                    ((ActivityLoginBinding) binding).includePwd.imageView.setImageResource(R.mipmap.login_can_see);
                    ((ActivityLoginBinding) binding).includePwd.inputField.setInputType(InputType.TYPE_CLASS_TEXT );
                } else {
                    ((ActivityLoginBinding) binding).includePwd.imageView.setImageResource(R.mipmap.login_not_see);
                    ((ActivityLoginBinding) binding).includePwd.inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });

        ((LoginViewModel) viewModel).registerResult.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Any posted register result triggers the permission request again, whatever its
                // text.
                String registerResult = (String) o;
                requestPermissions();
            }
        });
    }


    @Override
    protected void onResume() {
        // Each resume copies the stored "pwd" value into the view model's password field, so the
        // field follows the config after returning to this screen.
        super.onResume();
        ((LoginViewModel) viewModel).password.set(ConfigManager.getString("pwd"));
    }

    @Override
    public void initData() {
        super.initData();
        requestPermissions();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the press-down event is handled. It consumes the key and exits the app instead of
        // just closing this activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            AppManager.getAppManager().exitApp(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void requestPermissions() {
        // RxPermissions emits a single true only when both permissions are granted, and false if
        // either is refused.
        new RxPermissions(this)
                .request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onPermissionResult, LoginActivity::onPermissionError);
    }

    private void onPermissionResult(Boolean aBoolean) throws Exception {
        // Registration stays disabled until both permissions are granted.
        if (aBoolean) {
            ((LoginViewModel) viewModel).registerEnabled = true;
            // The update endpoint is built by appending the version-info path to the base_url
            // string resource.
            new AppUpdater().checkUpdate(this, getResources().getString(R.string.base_url) + "api/sysConfig/appVersionInfo");
        } else {
            ToastUtils.showLong(getString(R.string.allow_permission));
        }

    }

    /**
     * Errors from the permission stream are shown as a short toast of the throwable's message.
     */
    private static void onPermissionError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
}
