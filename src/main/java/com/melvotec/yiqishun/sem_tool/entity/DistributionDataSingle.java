/*
 * Bindable holder for one distribution summary: a sponsor name, a user name, a user count kept as
 * text, and two totals held as doubles. Each getter and setter reads or assigns exactly one field.
 */
package com.melvotec.yiqishun.sem_tool.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class DistributionDataSingle extends BaseObservable {

    @Bindable
    private String sponsor;
    /**
     * Doubles carry binary rounding: adding 0.1 and 0.2 gives 0.30000000000000004, so amounts need
     * formatting before display.
     */
    @Bindable
    private double totalAmount;
    @Bindable
    private String userName;
    @Bindable
    private String userCount;
    @Bindable
    private double totalMoney;

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
