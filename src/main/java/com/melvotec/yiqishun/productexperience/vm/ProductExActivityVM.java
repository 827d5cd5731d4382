/*
 * Keeps the state of the experience screen's tabs and its top banner. selectedTab starts at 0, and
 * selectTab changes it. jumpCommand routes to the target held in jumpCapsule, and it does nothing
 * while none is set. rulesCommand opens a web page whose URL is read from configuration.
 */
package com.melvotec.yiqishun.productexperience.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.home_page.entity.CapsuleAdd;
import com.melvotec.yiqishun.web.WebActivity;

import unnamed.ActionCallback;
import unnamed.ConfigManager;
import unnamed.BindingCommand;
import unnamed.ProductExperienceRequest;

/**
 * 体验vm
 */

public class ProductExActivityVM extends BaseViewModel<ProductExperienceRequest> {


    /**
     * Index of the selected tab.
     */
    public MutableLiveData<Integer> selectedTab = new MutableLiveData<>();
    /**
     * Banner whose jump name and value are passed to route when jumpCommand runs.
     */
    public MutableLiveData<CapsuleAdd> jumpCapsule = new MutableLiveData<>();

    public ProductExActivityVM(@NonNull Application application) {
        super(application);

        // postValue delivers the initial 0 on the main thread later; it does not set the value
        // immediately.
        selectedTab.postValue(0);
    }

    public void selectTab(int index) {
        // postValue can be called from any thread; if it is called several times before delivery,
        // only the last index reaches observers.
        selectedTab.postValue(index);
    }

    /**
     * 跳转
     */
    public BindingCommand jumpCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            if (jumpCapsule.getValue() != null)
                route(jumpCapsule.getValue().getJumpName(), jumpCapsule.getValue().getJumpValue());

        }
    });

    /**
     * 查看体验规则命令
     */
    public BindingCommand rulesCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle=new Bundle();
            // The rules URL is read from the configuration entry "experienceGoodsRule" and cast to
            // String.
            bundle.putString("url",(String) ConfigManager.get("experienceGoodsRule"));
            startActivity(WebActivity.class,bundle);
        }
    });

}
