/*
 * Stores the id returned by order creation in orderId, where LiveData observers can react. It then
 * broadcasts order-count and cart refresh events.
 */
package com.melvotec.yiqishun.order.vm;

import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.entity.CartEntity;
import com.melvotec.yiqishun.entity.RxBusOrderNum;

import unnamed.OrderRepository;
import unnamed.EventBus;

class SubmitOrderCallback extends BaseViewModel<OrderRepository>.ResultCallback<String> {
    final SubmitOrderViewModel viewModel;

    SubmitOrderCallback(SubmitOrderViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(String data) {
        viewModel.orderId.setValue(data);
        // Events are posted only for a non-empty id; the cart event is sent only when the order
        // came from the cart.
        if (!TextUtils.isEmpty(viewModel.orderId.getValue())) {
            EventBus.getDefault().post(new RxBusOrderNum());
            if (viewModel.fromCart) {
                EventBus.getDefault().post(new CartEntity());
            }
        }
        viewModel.dismissDialog();
    }
}
