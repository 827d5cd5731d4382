/*
 * Backs a screen that edits either the user's name or password, with the mode chosen by
 * setPasswordMode. Bound commands clear single inputs or call submitChange. submitChange checks
 * the fields for the current mode and builds a parameter map, passing passwords through
 * CipherUtils.encrypt. It then sends the map through model.updateUserInfo behind a loading dialog.
 * On success, name mode writes the new name into the shared UserSession user info and closes the
 * screen; password mode blanks the stored credential entries in ConfigManager and opens
 * LoginActivity.
 */
package com.melvotec.yiqishun.mine.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.AppManager;
import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.login.ui.LoginActivity;
import com.melvotec.yiqishun.mine.entity.UserInfo;
import com.melvotec.yiqishun.mine.model.MineModel;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.HashMap;

import unnamed.ActionCallback;
import unnamed.ConfigManager;
import unnamed.BindingCommand;
import unnamed.CipherUtils;

/**
 * Description:修改用户名与密码
 */
public class SetUserInfoVM extends BaseViewModel<MineModel> {

    /**
     * Read at submit time and again when the response arrives, so it decides both which fields are
     * checked and which success branch runs.
     */
    public ObservableBoolean passwordMode=new ObservableBoolean(false);
    public ObservableField<String> titleHint=new ObservableField<>("用户名");
    public ObservableField<String> userName=new ObservableField<>();
    public ObservableField<String> oldPassword=new ObservableField<>();
    public ObservableField<String> newPassword=new ObservableField<>();
    public ObservableField<String> confirmPassword=new ObservableField<>();

    public SetUserInfoVM(@NonNull Application application) {
        super(application);
        model =new MineModel();
    }

    /**
     * Call this before the user submits. In password mode only the title changes. In name mode the
     * title keeps its "用户名" default and the input is pre-filled from the session, which needs a
     * non-null user info value, because getValue() is dereferenced directly.
     */
    public void setPasswordMode(Boolean passwordMode) {
        this.passwordMode.set(passwordMode);
        if (this.passwordMode.get()) {
            titleHint.set("修改密码");
        } else {
            userName.set(UserSession.getInstance().getUserInfo().getValue().getUserName());
        }
    }

    /**
     * Each clear command sets its field to an empty string rather than null, so later equals calls
     * on these fields do not throw.
     */
    public BindingCommand clearUserNameCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            userName.set("");
        }
    });
    public BindingCommand clearOldPasswordCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            oldPassword.set("");
        }
    });
    public BindingCommand clearNewPasswordCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            newPassword.set("");
        }
    });
    public BindingCommand clearConfirmPasswordCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            confirmPassword.set("");
        }
    });

    public BindingCommand submitCommand=new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            submitChange();
        }
    });

    private void submitChange() {
        // Ends up holding two entries in password mode (oldPassword, newPassword) and one in name
        // mode (newUserName).
        HashMap<String,String> params=new HashMap<>();
        if(passwordMode.get()){
            if(TextUtils.isEmpty(oldPassword.get())){
                ToastUtils.showShort("请输入旧密码");
                return;
            }
            if(TextUtils.isEmpty(newPassword.get())){
                ToastUtils.showShort("请输入新密码");
                return;
            }
            // newPassword is known to be non-empty here, so calling equals on it is safe from a
            // null. A null confirmPassword compares unequal and shows the mismatch message.
            if(!newPassword.get().equals(confirmPassword.get())){
                ToastUtils.showShort("两次密码输入不一致");
                return;
            }
            // Both passwords go through CipherUtils.encrypt before they are sent. The user name is
            // sent as typed.
            params.put("oldPassword", CipherUtils.encrypt(oldPassword.get()));
            params.put("newPassword", CipherUtils.encrypt(newPassword.get()));
        }else{
            if(TextUtils.isEmpty(userName.get())){
                ToastUtils.showShort("请输入用户名");
                return;
            }
            params.put("newUserName",userName.get());
        }
        // The dialog is shown only after every check has passed, so the early returns never leave
        // it open. onSuccess dismisses it.
        showDialog();
        addSubscribe(model.updateUserInfo(params, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                dismissDialog();
                // Reads the mode again at response time, not the mode that was used to build the
                // request.
                if(!passwordMode.get()){
                    // Changes the session's current user object in place, then passes it to
                    // setValue again so holders of the session user info see the new name.
                    UserInfo userInfo=UserSession.getInstance().getUserInfo().getValue();
                    userInfo.setUserName(userName.get());
                    UserSession.getInstance().getUserInfo().setValue(userInfo);
                    finish();
                }else{
                    // Password changed: clear stored credentials and log in again
                    ConfigManager.put("pwd","");
                    ConfigManager.put("token","");
                    ConfigManager.put("keyIV","");
                    ConfigManager.put("key_K","");
                    // Unlike the name branch, this branch does not call finish on the view model.
                    AppManager.getAppManager().startActivity(LoginActivity.class);
                    ToastUtils.showShort("修改成功");
                }
            }
        }));
    }

    public ObservableBoolean enabled = new ObservableBoolean(true);
}
