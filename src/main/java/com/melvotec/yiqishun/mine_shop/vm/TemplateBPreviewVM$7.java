package com.melvotec.yiqishun.mine_shop.vm;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.entity.TempBInfoList;

import unnamed.ShopRepository;

class TemplateBPreviewVM$7 extends BaseViewModel<ShopRepository>.ResultCallback<TempBInfoList> {
    final TemplateBPreviewVM viewModel;

    TemplateBPreviewVM$7(TemplateBPreviewVM vm) {
        vm.super();
        this.viewModel = vm;
    }

    /**
     * Only publishes the result. With no failure override here, failures get the base
     * RequestCallback handling.
     */
    public void onSuccess(TempBInfoList tempBInfoList) {
        this.viewModel.templateInfo.setValue(tempBInfoList);
    }
}
