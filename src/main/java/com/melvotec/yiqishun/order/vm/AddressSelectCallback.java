/*
 * Applies the result of the address lookup. A usable address fills the view model's address,
 * ID-card and city fields, then starts a freight query for that address.
 */
package com.melvotec.yiqishun.order.vm;

import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.mine.entity.AdressEntity;

import unnamed.OrderRepository;

class AddressSelectCallback extends BaseViewModel<OrderRepository>.ResultCallback<AdressEntity> {
    final SubmitOrderViewModel viewModel;

    AddressSelectCallback(SubmitOrderViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(AdressEntity data) {
        // A null entity, or one without an addressId, is ignored, so any earlier address and
        // freight stay as they were.
        if (data == null || TextUtils.isEmpty(data.getAddressId())) {
            return;
        }
        viewModel.address.set(data);
        viewModel.idCard.set(viewModel.address.get().getIdCard());
        viewModel.city.set(data.getCicity());
        viewModel.loadFreight();
    }
}
