/*
 * Carries a userStoreLotteryId and an optional orderId as a small value object with plain
 * accessors.
 */
package com.melvotec.yiqishun.entity;

public class RxBusLotteryId {

    private int userStoreLotteryId;
    private int orderId;

    /**
     * orderId keeps its default of 0 when this constructor is used.
     */
    public RxBusLotteryId(int userStoreLotteryId) {
        this.userStoreLotteryId = userStoreLotteryId;
    }

    public RxBusLotteryId(int userStoreLotteryId, int orderId) {
        this.userStoreLotteryId = userStoreLotteryId;
        this.orderId = orderId;
    }

    public int getUserStoreLotteryId() {
        return userStoreLotteryId;
    }

    public void setUserStoreLotteryId(int userStoreLotteryId) {
        this.userStoreLotteryId = userStoreLotteryId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
