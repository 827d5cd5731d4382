/*
 * One entry of task-earnings detail: mobile number, amount, source, status and add time, all
 * strings passed on as received, with no parsing or formatting here.
 */
package com.melvotec.yiqishun.mission.entity;

/**
 * 任务收益明细
 */
public class TaskMoneyEntity {
    private String mobile;
    private String money;
    private String source;
    /**
     * This status is a string, unlike the int status in MissionEntity, so checks compare text.
     */
    private String status;
    private String addTime;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
