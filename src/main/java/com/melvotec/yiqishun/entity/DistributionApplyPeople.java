/*
 * Mutable record for one application with id, int status, user name, mobile and add time. Strings
 * start null and status starts at 0, so an unset status reads as 0.
 */
package com.melvotec.yiqishun.entity;

/**
 * 分销申请人
 */
public class DistributionApplyPeople {
    private String applyId;
    private int status;
    private String userName;
    private String mobile;
    /**
     * Held as a string; no date parsing happens here.
     */
    private String addTime;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
