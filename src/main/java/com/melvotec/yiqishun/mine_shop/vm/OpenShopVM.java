/*
 * Collects owner name, owner phone and shop name through bound fields and creates a store from
 * them. submitCommand and direct calls share the same path through submit. submit checks the
 * fields in that order and stops at the first empty one with a toast. Otherwise it shows a dialog,
 * calls createStore and publishes the server's JSON reply through openResult.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.ToastUtils;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import com.google.gson.JsonObject;
import unnamed.ShopRepository;

public class OpenShopVM extends BaseViewModel<ShopRepository> {
    public ObservableField<String> ownerName = new ObservableField<>();
    public ObservableField<String> ownerPhone = new ObservableField<>();
    public ObservableField<String> shopName = new ObservableField<>();
    /**
     * Observers receive the raw reply of createStore on success.
     */
    public MutableLiveData<JsonObject> openResult = new MutableLiveData<>();


    public BindingCommand submitCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            submit();
        }
    });

    public OpenShopVM(@NonNull Application application) {
        super(application);
        model = new ShopRepository();
    }

    public void submit() {
        // The checks return early, so one attempt shows at most one message, for the first empty
        // field in this order.
        if (StringUtils.isEmpty(ownerName.get())) {
            ToastUtils.showShort("请输入负责人姓名");
            return;
        }
        if (StringUtils.isEmpty(ownerPhone.get())) {
            ToastUtils.showShort("请输入负责人电话");
            return;
        }
        if (StringUtils.isEmpty(shopName.get())) {
            ToastUtils.showShort("请输入店铺名称");
            return;
        }
        showDialog();
        addSubscribe(model.createStore(ownerName.get(), ownerPhone.get(), shopName.get(), new ResultCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
                // The result is published before the dialog closes.
                openResult.setValue(data);
                dismissDialog();
            }
        }));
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
