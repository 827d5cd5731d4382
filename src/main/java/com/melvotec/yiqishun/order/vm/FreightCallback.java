/*
 * Applies a freight-query response to the submit-order view model. It releases the edit lock and
 * dialog, then sets the ID-card requirement and voucher hint. It clears and refills per-line
 * freight for the goods, and recomputes the amount to pay. Last, it enables or disables submission
 * by comparing the server's orderAmount with the locally computed total. On error it only releases
 * the lock and disables submission.
 */
package com.melvotec.yiqishun.order.vm;

import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.BuyEntity;

import unnamed.OrderRepository;
import com.google.gson.JsonObject;

class FreightCallback extends BaseViewModel<OrderRepository>.ResultCallback<JsonObject> {
    final SubmitOrderViewModel viewModel;

    FreightCallback(SubmitOrderViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(JsonObject data) {
        // The flag is cleared before any response field is read, so quantity edits are unblocked
        // even if parsing further down throws.
        viewModel.submitting = false;
        viewModel.dismissDialog();
        // Any value above 0 makes submitOrder require an ID number of 15 or 18 characters.
        viewModel.idCardRequired.set(data.get("isIdCard").getAsInt());
        // Without isHaveVoucher in the response, the previous hasCashCoupon value is kept.
        if (data.get("isHaveVoucher") != null) {
            viewModel.hasCashCoupon.set(data.get("isHaveVoucher").getAsInt() == 1);
        }
        if (viewModel.hasCashCoupon.get()) {
            // The "coupon available" hint is shown only while no voucher is chosen; with a voucher
            // set, the current hint is left in place.
            if (viewModel.voucherId == 0)
                viewModel.couponHint.set(Utils.getContext().getString(R.string.exist_cash_coupon));
        } else {
            viewModel.couponHint.set(Utils.getContext().getString(R.string.no_cash_coupon));
        }
        // Every line's freight is blanked first, so lines missing from goodsFreight end up showing
        // none.
        if (viewModel.goodsAdapter != null && viewModel.goodsAdapter.getData() != null) {
            for (BuyEntity bean : viewModel.goodsAdapter.getData()) {
                bean.setFreight("");
            }
        }
        if (data.get("freight") != null) {
            // An empty or zero total freight sets freight to "0" and skips the per-line map
            // entirely.
            if (TextUtils.isEmpty(data.get("freight").getAsString()) || MathUtil.isZero(data.get("freight").getAsString())) {
                viewModel.freight.set("0");
            } else {
                viewModel.freight.set(data.get("freight").getAsString());
                JsonObject goodsFreights = data.get("goodsFreight").getAsJsonObject();
                if (goodsFreights != null && viewModel.goodsAdapter != null && viewModel.goodsAdapter.getData() != null) {
                    for (int i = 0; i < viewModel.goodsAdapter.getData().size(); i++) {
                        BuyEntity bean = viewModel.goodsAdapter.getData().get(i);
                        // Lines are matched by a goodsId_specId key; for example, goods 12 with
                        // spec 3 looks up "12_3".
                        String goodsSpecKey = bean.getGoodsId() + "_" + bean.getSpecId();
                        if (goodsFreights.get(goodsSpecKey) != null) {
                            String goods_freight = goodsFreights.get(goodsSpecKey).getAsString();
                            if (!TextUtils.isEmpty(goods_freight)) {
                                bean.setFreight(goods_freight);
                            }

                        }
                    }
                }
            }
            // payAmount = freight + (totalPrice − discount); for example, freight 10, total 100
            // and discount 20 give 90. With no freight field, the value left by recalculateTotal
            // stays.
            viewModel.payAmount.set(MathUtil.add(viewModel.freight.get(), MathUtil.subtract(viewModel.totalPrice.get(), viewModel.discount)));
        }
        // Redraws the rows so the new per-line freight values appear.
        viewModel.goodsAdapter.notifyDataSetChanged();
        // Order type 6 is always submittable. Other types need orderAmount − (totalPrice −
        // discount) to be zero; for example, orderAmount 80 against total 100 and discount 20
        // passes. Otherwise the raw response is toasted and submit is turned off.
        if (viewModel.orderType == 6) {
            viewModel.canSubmit.set(true);
        } else if (MathUtil.isZero(MathUtil.subtract(data.get("orderAmount").getAsString(), MathUtil.subtract(viewModel.totalPrice.get(), viewModel.discount)))) {
            viewModel.canSubmit.set(true);
        } else {
            ToastUtils.showShort("订单异常：" + data.toString());
            viewModel.canSubmit.set(false);
        }
    }

    @Override
    public void onError(String error) {
        // Quantity edits are unblocked again, and submission stays off because no server amount
        // has been confirmed.
        super.onError(error);
        viewModel.submitting = false;
        viewModel.canSubmit.set(false);
    }
}
