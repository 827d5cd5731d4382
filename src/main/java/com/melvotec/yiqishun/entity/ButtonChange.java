/*
 * Event object carrying status and button strings, keyed either by order id or by goods id plus
 * spec ids. The three-argument constructor fills orderId and the four-argument one fills goodsId
 * and specIds; the other id fields stay null, so a receiver can tell the two kinds apart by which
 * id is set.
 */
package com.melvotec.yiqishun.entity;

/**
 * 订单状态变化事件，订阅者据此刷新列表/详情
 */
public class ButtonChange {
    private String orderId;
    private String goodsId;
    private String specIds;
    private String status;
    private String button;

    public ButtonChange(String orderId, String status, String button) {
        this.orderId = orderId;
        this.status = status;
        this.button = button;
    }

    public ButtonChange(String goodsId, String specIds, String status, String button) {
        this.goodsId = goodsId;
        this.specIds = specIds;
        this.status = status;
        this.button = button;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getSpecIds() {
        return specIds;
    }

    public void setSpecIds(String specIds) {
        this.specIds = specIds;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }
}
