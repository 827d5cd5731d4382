/*
 * Bindable record of one withdrawal: its id, amount and add time as strings. Status and type are
 * each kept twice, as an int code and as a display name.
 */
package com.melvotec.yiqishun.mine.entity;

import android.databinding.BaseObservable;

/**
 * 提现记录
 */
public class CashOutEntity extends BaseObservable {
    private String withdrawId;
    private String money;
    private String addTime;
    /**
     * The code and statusName are separate fields, so setting one leaves the other unchanged; both
     * must be set together.
     */
    private int status;
    private String statusName;
    /**
     * The same pairing holds for type and typeName, and an unset code reads 0.
     */
    private int type;
    private String typeName;

    public String getWithdrawId() {
        return withdrawId;
    }

    public void setWithdrawId(String withdrawId) {
        this.withdrawId = withdrawId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
