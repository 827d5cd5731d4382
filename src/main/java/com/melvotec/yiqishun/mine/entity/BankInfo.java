/*
 * Holds five bindable string fields, each with a plain getter and setter. No setter calls
 * notifyPropertyChanged, so a bound layout sees a new value only when its binding is evaluated
 * again.
 */
package com.melvotec.yiqishun.mine.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class BankInfo extends BaseObservable {
    @Bindable
    private String apply_moblie;
    @Bindable
    private String apply_name;
    @Bindable
    private String bank_num;
    @Bindable
    private String open_bank;
    @Bindable
    private String auditID;

    public String getAuditID() {
        return auditID;
    }

    public void setAuditID(String auditID) {
        this.auditID = auditID;
    }

    public String getOpen_bank() {
        return open_bank;
    }

    public void setOpen_bank(String open_bank) {
        this.open_bank = open_bank;
    }

    public String getApply_name() {
        return apply_name;
    }

    public void setApply_name(String apply_name) {
        this.apply_name = apply_name;
    }

    public String getBank_num() {
        return bank_num;
    }

    public void setBank_num(String bank_num) {
        this.bank_num = bank_num;
    }

    public String getApply_moblie() {
        return apply_moblie;
    }

    public void setApply_moblie(String apply_moblie) {
        this.apply_moblie = apply_moblie;
    }
}
