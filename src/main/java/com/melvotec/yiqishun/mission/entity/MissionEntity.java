/*
 * One task: an int taskId, a title, a detail, a reward amount as a string and an int status code
 * whose values aren't defined here.
 */
package com.melvotec.yiqishun.mission.entity;

/**
 * 任务
 */
public class MissionEntity {
    private int taskId;
    private String title;
    private String detail;
    private String money;
    /**
     * An unset status reads 0, the same as a status set to 0.
     */
    private int status;

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
