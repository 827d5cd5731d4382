/*
 * Bindable record for a promotion list that, going by its note, covers both people and orders. It
 * has nine string fields, with no checks or parsing. A record may carry only some of them, and any
 * field never set stays null.
 */
package com.melvotec.yiqishun.mine.entity;

import android.databinding.BaseObservable;

/**
 * 推广人员/订单
 */
public class ExtensionPeople extends BaseObservable {
    private String logId;
    private String userPhoto;
    private String companyName;
    private String levelName;
    /**
     * spreadAudit is a string, so audit states are compared as text.
     */
    private String spreadAudit;
    private String endTime;
    private String money;
    private String orderId;
    /**
     * Like endTime, a plain string that views show as given; nothing here parses it as a date.
     */
    private String orderAddTime;

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getSpreadAudit() {
        return spreadAudit;
    }

    public void setSpreadAudit(String spreadAudit) {
        this.spreadAudit = spreadAudit;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderAddTime() {
        return orderAddTime;
    }

    public void setOrderAddTime(String orderAddTime) {
        this.orderAddTime = orderAddTime;
    }
}
