/*
 * Backs the settings screen. loadUserInfo fetches the user profile, stores it in UserSession and
 * copies its order-beep flag into orderBeepButton. updateOrderBeep sends a new flag value. The
 * bound commands open fragment containers or a WebActivity page, or log out. Logout clears stored
 * credentials and the session, then replaces the main screen with the login screen.
 */
package com.melvotec.yiqishun.mine.vm;

import android.app.Application;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.AppManager;
import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.login.ui.LoginActivity;
import com.melvotec.yiqishun.main.MainActivity;
import com.melvotec.yiqishun.mine.entity.UserInfo;
import com.melvotec.yiqishun.mine.fragment.AboutUsFragment;
import com.melvotec.yiqishun.mine.fragment.AccountSettingFragment;
import com.melvotec.yiqishun.mine.fragment.AdressListFragment;
import com.melvotec.yiqishun.mine.fragment.SuggestFragment;
import com.melvotec.yiqishun.mine.model.MineModel;
import com.melvotec.yiqishun.utils.AppStorage;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.web.WebActivity;
import com.qiyukf.unicorn.api.Unicorn;
import com.umeng.analytics.MobclickAgent;

import unnamed.ActionCallback;
import unnamed.ConfigManager;
import unnamed.BindingCommand;
import unnamed.LoginService;
import unnamed.ResultCallback;

public class SettingVM extends BaseViewModel<LoginService> {

    /**
     * Stays at 0 until loadUserInfo succeeds. After that it mirrors the server's orderBeepButton
     * value.
     */
    public ObservableInt orderBeepButton=new ObservableInt(0);

    public SettingVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Errors are swallowed by the empty onError, so both the session and the switch keep their
     * previous values on failure.
     */
    public void loadUserInfo(){
        // Builds a new MineModel for each call instead of using the view model's model field.
        addSubscribe(new MineModel().getUserInfo(new ResultCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                UserSession.getInstance().getUserInfo().setValue(userInfo);
                orderBeepButton.set(userInfo.getOrderBeepButton());
            }

            @Override
            public void onError(String msg) {
            }
        }));
    }

    /**
     * isOpenBeep is forwarded unchanged. The response is ignored and orderBeepButton is not
     * updated here.
     */
    public void updateOrderBeep(int isOpenBeep){
        addSubscribe(new MineModel().updateOrderBeep(isOpenBeep, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {

            }
        }));
    }

    public BindingCommand accountSettingCommand=new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(AccountSettingFragment.class.getCanonicalName());
        }
    });
    public BindingCommand addressListCommand=new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(AdressListFragment.class.getCanonicalName());
        }
    });
    /**
     * WebActivity receives its page through the "title" and "url" Bundle keys. The url is
     * AppStorage.BASE_URL followed by a path segment, here "commonProblem".
     */
    public BindingCommand commonProblemCommand=new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle=new Bundle();
            bundle.putString("title","常见问题");
            bundle.putString("url", AppStorage.BASE_URL+"commonProblem");
            startActivity(WebActivity.class,bundle);
        }
    });
    public BindingCommand userAgreementCommand=new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle=new Bundle();
            bundle.putString("title","用户协议");
            bundle.putString("url", AppStorage.BASE_URL+"userAgreement");
            startActivity(WebActivity.class,bundle);
        }
    });
    public BindingCommand suggestCommand=new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(SuggestFragment.class.getCanonicalName());
        }
    });
    public BindingCommand aboutUsCommand=new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(AboutUsFragment.class.getCanonicalName());
        }
    });
    /**
     * Runs in this order: analytics sign-off, blanking the stored credential keys, replacing the
     * session user with an empty UserInfo instead of null, customer-service logout, closing
     * MainActivity, opening LoginActivity, and finally closing this screen.
     */
    public BindingCommand logoutCommand=new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            MobclickAgent.onProfileSignOff();
            ConfigManager.put("pwd","");
            ConfigManager.put("token","");
            ConfigManager.put("token","");
            ConfigManager.put("keyIV","");
            ConfigManager.put("key_K","");
            UserSession.getInstance().getUserInfo().setValue(new UserInfo());
            Unicorn.logout();
            AppManager.getAppManager().finishActivity(MainActivity.class);
            AppManager.getAppManager().startActivity(LoginActivity.class);
            finish();
        }
    });

    /**
     * 标题栏返回
     */
    public BindingCommand backCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });
}
