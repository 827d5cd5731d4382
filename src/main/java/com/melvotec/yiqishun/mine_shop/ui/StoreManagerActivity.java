/*
 * Store management screen that starts loading the store information through OuShopVM when its data
 * is set up. It opens the "member_manager" page through PageRouter, passing the signed-in user's
 * store id.
 */
package com.melvotec.yiqishun.mine_shop.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.melvotec.base.mvvm.BaseMVVMActivity;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.OuShopVM;
import com.melvotec.yiqishun.utils.UserSession;

import unnamed.PageRouter;
import unnamed.StoreManagerBinding;

public class StoreManagerActivity extends BaseMVVMActivity<StoreManagerBinding, OuShopVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_store_manage;
    }

    @Override
    public int initVariableId() {
        return BR.oushopvm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            StatusBarUtil.setStatusBarDarkTheme(this, true);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Called once per initData, before any click handler can run.
        viewModel.loadStoreInfo();
        binding.memberManagerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when the session has no user info holder or the holder has no value
                // yet.
                if (UserSession.getInstance().getUserInfo() != null) {
                    if (UserSession.getInstance().getUserInfo().getValue() == null) return;
                    String storeId = UserSession.getInstance().getUserInfo().getValue().getStoreId();
                    // The id is sent as an Integer, so Integer.valueOf throws
                    // NumberFormatException unless storeId is a decimal number string. The shared
                    // params map keeps the last value under "storeId".
                    viewModel.params.put("storeId", Integer.valueOf(storeId));
                    PageRouter.openPageByUrl(StoreManagerActivity.this, "member_manager", viewModel.params);
                }
            }
        });

    }

}
