/*
 * Event object carrying one flag, whether payment succeeded; the constructor sets it, so each
 * event is created with its outcome.
 */
package com.melvotec.yiqishun.entity;

/**
 * 支付结果事件
 */
public class OrderBus {
    private boolean paySuccess;

    public OrderBus(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }

    public boolean isPaySuccess() {
        return paySuccess;
    }

    public void setPaySuccess(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }
}
