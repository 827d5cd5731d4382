/*
 * Holds three distribution figures: total amount, total money and user count. Each is kept as a
 * String exactly as set, with plain getters and setters and no parsing or checks.
 */
package com.melvotec.yiqishun.sem_tool.entity;

/**
 * 分销数据
 */
public class DistributionData {
    private String totalAmount;
    private String totalMoney;
    private String userCount;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }
}
