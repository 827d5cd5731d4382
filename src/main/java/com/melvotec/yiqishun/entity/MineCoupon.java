/*
 * Holds one coupon from the user's list: its id, name, amounts, validity window, status and
 * usability codes, description, source name and a price difference. Amounts and times are kept as
 * strings while differentPrice is a double, so any arithmetic on the string values must parse them
 * first. localShowDes differs from the rest because it holds screen state rather than coupon data.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;

/**
 * 优惠券
 */
public class MineCoupon extends BaseObservable {
    private int userVoucherId;
    private String name;
    /**
     * money and startMoney are text, so comparing them as strings would order "100" before "20";
     * parse them before comparing.
     */
    private String money;
    private String startMoney;
    private String startTime;
    private String endTime;
    /**
     * status and isUsable are separate int codes that both default to 0 when never set; nothing
     * here relates one to the other.
     */
    private int status;
    private int isUsable;
    private String description;
    private String releaseSourceName;
    /**
     * A double, so values such as 0.1 are not exact and need rounding before display.
     */
    private double differentPrice;
    private boolean localShowDes;//本地：是否展开说明

    public int getUserVoucherId() {
        return userVoucherId;
    }

    public void setUserVoucherId(int userVoucherId) {
        this.userVoucherId = userVoucherId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStartMoney() {
        return startMoney;
    }

    public void setStartMoney(String startMoney) {
        this.startMoney = startMoney;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsUsable() {
        return isUsable;
    }

    public void setIsUsable(int isUsable) {
        this.isUsable = isUsable;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReleaseSourceName() {
        return releaseSourceName;
    }

    public void setReleaseSourceName(String releaseSourceName) {
        this.releaseSourceName = releaseSourceName;
    }

    public double getDifferentPrice() {
        return differentPrice;
    }

    public void setDifferentPrice(double differentPrice) {
        this.differentPrice = differentPrice;
    }

    public boolean isLocalShowDes() {
        return localShowDes;
    }

    /**
     * The flag lives on each coupon object, so each coupon keeps its own expanded state; it starts
     * false, meaning collapsed.
     */
    public void setLocalShowDes(boolean localShowDes) {
        this.localShowDes = localShowDes;
    }
}
