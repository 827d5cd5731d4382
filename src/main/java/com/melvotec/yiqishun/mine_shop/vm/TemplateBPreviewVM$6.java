package com.melvotec.yiqishun.mine_shop.vm;

import com.melvotec.base.mvvm.BaseViewModel;

import unnamed.ShopRepository;

class TemplateBPreviewVM$6 extends BaseViewModel<ShopRepository>.ResultCallback<String> {
    final TemplateBPreviewVM viewModel;

    TemplateBPreviewVM$6(TemplateBPreviewVM vm) {
        vm.super();
        this.viewModel = vm;
    }

    @Override
    public void onSuccess(String s) {
        // Sets needsRefresh before refresh(), which reloads goods from page 1 with the current
        // filters and sort.
        this.viewModel.needsRefresh = true;
        this.viewModel.refresh();
    }

    public void onError(String message) {
        super.onError(message);
    }
}
