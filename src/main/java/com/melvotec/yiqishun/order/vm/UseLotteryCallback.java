/*
 * Closes the submit-order screen once the store lottery has been applied to the order; the
 * returned string is ignored.
 */
package com.melvotec.yiqishun.order.vm;

import com.melvotec.base.mvvm.BaseViewModel;

import unnamed.OrderRepository;

class UseLotteryCallback extends BaseViewModel<OrderRepository>.ResultCallback<String> {
    final SubmitOrderViewModel viewModel;

    UseLotteryCallback(SubmitOrderViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(String data) {
        viewModel.finish();
    }
}
