/*
 * Exposes the About screen's display text as observable fields for data binding. The constructor
 * fills all of them once: the app version name from the app context with a fixed hint line added,
 * and the address, service phone, QR image and website logo values read from ConfigManager by key.
 * The only action is the back command, which closes the screen.
 */
package com.melvotec.yiqishun.mine.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.AppUtils;
import com.melvotec.base.utils.Utils;

import unnamed.ConfigManager;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class AboutUsVM extends BaseViewModel {
    public ObservableField<String> versionText = new ObservableField<>();
    public ObservableField<String> addressText = new ObservableField<>();
    public ObservableField<String> qrCodeImage = new ObservableField<>();
    public ObservableField<String> websiteLogo = new ObservableField<>();
    public ObservableField<String> serviceTelephone = new ObservableField<>();

    public AboutUsVM(@NonNull Application application) {
        super(application);
        loadVersionName();
        addressText.set(ConfigManager.getString("address"));
        serviceTelephone.set(ConfigManager.getString("serviceTelphoneList"));
        qrCodeImage.set(ConfigManager.getString("qrLogoImage"));
        websiteLogo.set(ConfigManager.getString("websiteLogoImage"));
    }

    private void loadVersionName() {
        String name = AppUtils.getVersionName(Utils.getContext());
        // The newline puts the fixed hint on its own line under the version, so a version name of
        // 2.1.0 shows as two lines.
        versionText.set(name + "\n点击logo可检查更新");
    }

    /**
     * 标题栏返回
     */
    public BindingCommand backImgCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });
}
