package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;

import unnamed.ShopRepository;

/**
 * Adds no state or behaviour beyond BaseViewModel.
 */
public class OuShopOrderVM extends BaseViewModel<ShopRepository> {
    public OuShopOrderVM(@NonNull Application application) {
        super(application);
    }
}
