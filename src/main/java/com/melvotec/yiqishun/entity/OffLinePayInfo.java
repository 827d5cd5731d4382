/*
 * Holds the details shown for an offline bank transfer: company name, bank, account number, total
 * price and a description, each a plain string field.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;

/**
 * 线下转账信息
 */
public class OffLinePayInfo extends BaseObservable {
    private String companyName;
    private String bank;
    /**
     * Kept as a String, which keeps leading zeros and long digit runs that a numeric type would
     * lose.
     */
    private String bankNum;
    /**
     * Stored as text, not a number; any arithmetic must parse it first.
     */
    private String totalPrice;
    private String describe;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
