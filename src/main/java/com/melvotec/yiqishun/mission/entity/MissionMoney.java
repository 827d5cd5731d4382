/*
 * Task earnings for today and in total, both as double, so a value may carry binary rounding and
 * should be formatted before it is shown.
 */
package com.melvotec.yiqishun.mission.entity;

/**
 * 任务收益
 */
public class MissionMoney {
    private double todayMoney;
    private double totalMoney;

    public double getTodayMoney() {
        return todayMoney;
    }

    public void setTodayMoney(double todayMoney) {
        this.todayMoney = todayMoney;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
