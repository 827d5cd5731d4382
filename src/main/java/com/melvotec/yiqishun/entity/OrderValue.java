/*
 * Holds what submitting an order returns: the new order's id and its total price as a string.
 */
package com.melvotec.yiqishun.entity;

/**
 * 提交订单结果
 */
public class OrderValue {
    private String orderId;
    /**
     * Text, not a number, so payment code must parse it before use.
     */
    private String totalPrice;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
