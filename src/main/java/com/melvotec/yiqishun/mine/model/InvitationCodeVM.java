/*
 * View model for the invitation code screen. At construction it reads the current user's code and
 * an invite image address and exposes both as observable fields. It also offers a back command
 * that finishes the screen.
 */
package com.melvotec.yiqishun.mine.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.mine.entity.UserInfo;
import com.melvotec.yiqishun.utils.UserSession;

import unnamed.ConfigManager;
import android.databinding.ObservableBoolean;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class InvitationCodeVM extends BaseViewModel {

    public ObservableField<String> invitationCode;
    public ObservableField<String> inviteImage;

    public InvitationCodeVM(@NonNull Application application) {
        super(application);
        invitationCode = new ObservableField<>("");
        inviteImage=new ObservableField<>("");
        // The LiveData value must already hold a UserInfo here. The fields are filled once and do
        // not follow later changes to the user.
        UserInfo userInfo = UserSession.getInstance().getUserInfo().getValue();
        String code = userInfo.getInvitationCode();
        // A null or empty code falls back to the "name" config entry.
        invitationCode.set(TextUtils.isEmpty(code)? (String) ConfigManager.get("name"):code);
        inviteImage.set((String)ConfigManager.get("inviteImageAddress"));
    }

    /**
     * 标题栏返回
     */
    public BindingCommand clickCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Starts false, and nothing in this class changes it.
     */
    public ObservableBoolean darkTitleBar = new ObservableBoolean(false);
}
