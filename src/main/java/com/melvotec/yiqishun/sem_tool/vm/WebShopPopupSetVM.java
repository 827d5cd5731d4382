/*
 * Loads, pads and saves the web shop popup slots, loads the link choices, and exposes the results
 * as LiveData for the screen. loadPopups pads the server list with placeholder entries up to the
 * server's count, so the screen gets at least that many slots. savePopups sends a caller-built
 * JSON body. loadLinks publishes the available links. Each call shows the progress dialog, and its
 * success callback dismisses it.
 */
package com.melvotec.yiqishun.sem_tool.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.entity.ShopPopupLinkEntity;
import com.melvotec.yiqishun.entity.WebShopPopupEntity;
import com.melvotec.yiqishun.entity.WebShopPopupSetEntity;
import com.melvotec.yiqishun.sem_tool.model.ShopPopupModel;

import java.util.List;

import com.google.gson.JsonObject;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class WebShopPopupSetVM extends BaseViewModel<ShopPopupModel> {
    public MutableLiveData<List<WebShopPopupSetEntity>> popupList = new MutableLiveData<>();
    public MutableLiveData<List<ShopPopupLinkEntity>> linkList = new MutableLiveData<>();

    public WebShopPopupSetVM(@NonNull Application application) {
        super(application);
        model = new ShopPopupModel();
    }

    public void loadPopups() {
        showDialog();
        addSubscribe(model.getShopPopup(new ResultCallback<WebShopPopupEntity>() {
            @Override
            public void onSuccess(WebShopPopupEntity webShopPopupEntity) {
                List<WebShopPopupSetEntity> popups = webShopPopupEntity.getPopupList();
                // Free slots: a count of 5 with 3 popups adds 2 placeholders, and a count at or
                // below the list size adds none.
                int count = webShopPopupEntity.getCount() - popups.size();
                if (count > 0) {
                    for (int i = 0; i < count; i++) {
                        // Placeholders are appended to the list object the model returned, and
                        // that same list is then published.
                        popups.add(new WebShopPopupSetEntity("添加链接"));
                    }
                }
                popupList.setValue(popups);
                dismissDialog();
            }
        }));
    }

    /**
     * requestParams is handed to the model as it is, so the caller must build the full body.
     */
    public void savePopups(JsonObject requestParams) {
        showDialog();
        addSubscribe(model.updateShopPopup(requestParams, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showShort("保存成功");
                dismissDialog();
            }
        }));
    }

    public void loadLinks() {
        showDialog();
        addSubscribe(model.getShopPopupLinks(new ResultCallback<List<ShopPopupLinkEntity>>() {
            @Override
            public void onSuccess(List<ShopPopupLinkEntity> shopPopupLinkEntities) {
                dismissDialog();
                linkList.setValue(shopPopupLinkEntities);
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
