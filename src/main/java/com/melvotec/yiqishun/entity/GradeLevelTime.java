/*
 * Carries a grade level's remaining time, the order count for its period, an instructions address
 * and a description, each with a plain getter and setter.
 */
package com.melvotec.yiqishun.entity;

public class GradeLevelTime {
    /**
     * A long with no unit given here; it is 0 when never set.
     */
    private long remainingTime;
    private int periodOrderNum;
    private String instructionsUrl;
    private String description;

    public long getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public int getPeriodOrderNum() {
        return periodOrderNum;
    }

    public void setPeriodOrderNum(int periodOrderNum) {
        this.periodOrderNum = periodOrderNum;
    }

    public String getInstructionsUrl() {
        return instructionsUrl;
    }

    public void setInstructionsUrl(String instructionsUrl) {
        this.instructionsUrl = instructionsUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
