package com.melvotec.yiqishun.entity;

/**
 * 分销申请人
 */
public class DistributionApplyPeople {
    private String applyId;
    private int status;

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
}
