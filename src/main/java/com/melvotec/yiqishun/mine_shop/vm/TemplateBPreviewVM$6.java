package com.melvotec.yiqishun.mine_shop.vm;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.entity.ShopBannerSet;

import unnamed.ShopRepository;

class TemplateBPreviewVM$6 extends BaseViewModel<ShopRepository>.ResultCallback<ShopBannerSet> {
    final TemplateBPreviewVM viewModel;

    TemplateBPreviewVM$6(TemplateBPreviewVM vm) {
        vm.super();
        this.viewModel = vm;
    }

    @Override
    public void onSuccess(ShopBannerSet s) {
        // Sets needsRefresh before refresh(), which reloads goods from page 1 with the current
        // filters and sort.
        this.viewModel.needsRefresh = true;
        this.viewModel.refresh();
    }

    public void onError(String message) {
        super.onError(message);
    }
}
