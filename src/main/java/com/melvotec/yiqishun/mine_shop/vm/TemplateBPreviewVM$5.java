package com.melvotec.yiqishun.mine_shop.vm;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.entity.ShopGoodsEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShopRepository;

class TemplateBPreviewVM$5 extends BaseViewModel<ShopRepository>.ResultCallback<List<ShopGoodsEntity>> {
    final TemplateBPreviewVM viewModel;

    TemplateBPreviewVM$5(TemplateBPreviewVM vm) {
        vm.super();
        this.viewModel = vm;
    }

    /**
     * Replaces the whole list, so after loadMore observers receive only the requested page.
     */
    public void onSuccess(List<ShopGoodsEntity> goodsList) {
        this.viewModel.goodsList.setValue(goodsList);
        this.viewModel.dismissDialog();
    }

    public void onError(String message) {
        // Posts an empty list so observers still receive a value on failure instead of keeping the
        // previous list.
        super.onError(message);
        if (this.viewModel.pageNo > 1) {
            this.viewModel.pageNo--;
        }
        this.viewModel.goodsList.setValue(new ArrayList());
    }
}
