/*
 * Plain holder for one row: a time string, an amount both as int and as string, two status name
 * strings and an int source, each with a getter and setter that pass the value through.
 */
package com.melvotec.yiqishun.mine.entity;

public class IntegralRecordChild {
    private String addTime;
    /**
     * amountStr and amount are set on their own; nothing here keeps them in step, so a caller that
     * sets one must set the other to keep them matching.
     */
    private String amountStr;
    private int amount;
    private String statusNName;
    private String orderStatusName;
    private int source;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getAmountStr() {
        return amountStr;
    }

    public void setAmountStr(String amountStr) {
        this.amountStr = amountStr;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getStatusNName() {
        return statusNName;
    }

    public void setStatusNName(String statusNName) {
        this.statusNName = statusNName;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }
}
