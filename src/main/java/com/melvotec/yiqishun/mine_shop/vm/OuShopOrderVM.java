/*
 * View model for an order screen whose only behaviour is a back command that calls the base
 * class's finish.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;

import unnamed.ShopRepository;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class OuShopOrderVM extends BaseViewModel<ShopRepository> {
    public OuShopOrderVM(@NonNull Application application) {
        super(application);
    }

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
