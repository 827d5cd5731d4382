/*
 * Screen for applying to open a shop. It observes the view model's openResult and, on any new
 * value, shows a success toast and closes.
 */
package com.melvotec.yiqishun.mine_shop.ui;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melvotec.base.mvvm.BaseMVVMActivity;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.OpenShopVM;

import unnamed.ActivityOpenShopBinding;
import com.google.gson.JsonObject;

/**
 * Description:开通商店
 */
public class OpenShopActivity extends BaseMVVMActivity<ActivityOpenShopBinding, OpenShopVM> {
    boolean fromMine=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the extra key "formMine", spelled exactly that way, and defaults to false.
        fromMine=getIntent().getBooleanExtra("formMine",false);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_open_shop;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer is tied to this activity's lifecycle. Every new openResult value, including
        // null, is passed to showApplySuccess.
        viewModel.openResult.observe(this, new Observer<JsonObject>() {
            @Override
            public void onChanged(@Nullable JsonObject result) {
                showApplySuccess(result);
            }
        });
    }

    /**
     * The result argument is not read, so any emitted value, null included, produces the toast and
     * closes the screen.
     */
    private void showApplySuccess(JsonObject result) {
        ToastUtils.showShort("申请成功");
        finish();
    }
}
