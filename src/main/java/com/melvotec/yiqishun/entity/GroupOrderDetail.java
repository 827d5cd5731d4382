/*
 * Carries a group-buy order's details: group size and status codes, payment name, remarks, a
 * countdown and the GrouponUser list. It extends BaseObservable, but none of its setters calls
 * notifyPropertyChanged, so a bound view picks up a changed value only when it rebinds.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import java.util.List;

/**
 * 拼团订单详情
 */
public class GroupOrderDetail extends BaseObservable {
    private int groupNum;
    private int groupStatus;
    private String paymentName;
    private String remarks;
    /**
     * An int holds at most 2147483647 milliseconds, about 24.8 days, before it overflows.
     */
    private int timeDiff;//倒计时（毫秒）
    private List<GrouponUser> userInfo;

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(int timeDiff) {
        this.timeDiff = timeDiff;
    }

    public List<GrouponUser> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(List<GrouponUser> userInfo) {
        this.userInfo = userInfo;
    }
}
