/*
 * Handles the store lookup that follows a completed online payment. A non-empty store id closes
 * this screen and saves the id on the session user. It also sets the shop tab as MainActivity's
 * pending tab and opens the shop home page.
 */
package com.melvotec.yiqishun.order.vm;

import android.os.Bundle;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.yiqishun.main.MainActivity;
import com.melvotec.yiqishun.mine_shop.ui.fragment.OuShopHomeFragment;
import com.melvotec.yiqishun.utils.UserSession;

import unnamed.OrderRepository;

class OpenStoreCallback extends BaseViewModel<OrderRepository>.ResultCallback<String> {
    final SubmitOrderViewModel viewModel;

    OpenStoreCallback(SubmitOrderViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(String data) {
        viewModel.dismissDialog();
        // An empty result only closes the loading dialog and leaves the screen open.
        if (!StringUtils.isEmpty(data)) {
            viewModel.finish();
            UserSession.getInstance().getUserInfo().getValue().setStoreId(data);
            MainActivity.pendingTabTag = "page_shop";
            Bundle bundle = new Bundle();
            bundle.putBoolean("fromMine", true);
            viewModel.startContainerActivity(OuShopHomeFragment.class.getCanonicalName(), bundle);
        }
    }
}
