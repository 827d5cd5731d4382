/*
 * View model for the open-shop success screen; its only behaviour is a back command that closes
 * the page.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.app.Application;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;

import unnamed.ShopRepository;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class OpenShopSuccessVM extends BaseViewModel<ShopRepository> {
    public OpenShopSuccessVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 标题栏返回
     */
    public BindingCommand backCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // finish comes from BaseViewModel and is run whenever the bound back command fires.
            finish();
        }
    });
}
