/*
 * Holds a goods-management screen's search keyword and selected tab as observable fields, with the
 * tab starting at 0; its constructor creates no repository.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;

import unnamed.ShopRepository;

public class OuShopGoodsManageVM extends BaseViewModel<ShopRepository> {
    public ObservableField<String> keyword=new ObservableField<>();
    public ObservableInt tabPosition=new ObservableInt(0);

    public OuShopGoodsManageVM(@NonNull Application application) {
        super(application);
    }
}
