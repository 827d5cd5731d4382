package com.melvotec.yiqishun.mine_shop.vm;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.entity.BannerSetEntity;
import com.melvotec.yiqishun.entity.TempBInfoList;

import unnamed.ShopRepository;

class TemplateDPreviewVM$6 extends BaseViewModel<ShopRepository>.ResultCallback<TempBInfoList> {
    final TemplateDPreviewVM viewModel;

    TemplateDPreviewVM$6(TemplateDPreviewVM vm) {
        vm.super();
        this.viewModel = vm;
    }

    public void onSuccess(TempBInfoList tempBInfoList) {
        this.viewModel.dismissDialog();
        this.viewModel.templateInfo.setValue(tempBInfoList);
        // addAll appends to the existing classIcons. The first icon is then marked selected, so
        // the icon list is expected to be non-empty.
        this.viewModel.classIcons.addAll(tempBInfoList.getClassIcon());
        this.viewModel.classIcons.get(0).setSelected(true);
        // Set after the icons are added so observers see the filled list.
        this.viewModel.iconsReady.setValue(true);
        if(tempBInfoList!=null&&tempBInfoList.getBanner()!=null&&!tempBInfoList.getBanner().isEmpty())
            this.viewModel.bannerImage.set(tempBInfoList.getBanner().get(0).getBannerPath());
        this.viewModel.storeName.set(tempBInfoList.getStoreName());
    }
}
