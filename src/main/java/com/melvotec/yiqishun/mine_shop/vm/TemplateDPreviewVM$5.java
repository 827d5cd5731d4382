package com.melvotec.yiqishun.mine_shop.vm;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.entity.ShopBoomGoods;

import java.util.List;

import unnamed.ShopRepository;

class TemplateDPreviewVM$5 extends BaseViewModel<ShopRepository>.ResultCallback<List<ShopBoomGoods>> {
    final TemplateDPreviewVM viewModel;

    TemplateDPreviewVM$5(TemplateDPreviewVM vm) {
        vm.super();
        this.viewModel = vm;
    }

    public void onSuccess(List<ShopBoomGoods> shopBoomGoods) {
        // An empty result shows a long toast asking to set boom goods first. It still replaces the
        // adapter data, which clears any old rows.
        if(shopBoomGoods.size()==0){
            ToastUtils.showLong("请先设置爆品");
        }
        // boomAdapter must already exist via getBoomAdapter.
        this.viewModel.boomAdapter.setData(shopBoomGoods);
    }
}
