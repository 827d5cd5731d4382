/*
 * Withdrawal info. The total, maximum and tax amounts and a count are strings, next to a url, the
 * allowed payment methods as integer codes and the breakdown as MineCashDetail items.
 */
package com.melvotec.yiqishun.mine.entity;

import java.util.List;

/**
 * 提现信息
 */
public class MineCashOut {
    private String totalAmount;
    private String maxAmount;
    private String taxAmount;
    private String count;
    private String url;
    /**
     * Integer codes whose meaning isn't fixed here. Like withdrawalsList, this stays null until it
     * is set, so readers check before they iterate.
     */
    private List<Integer> payMethod;
    /**
     * Each MineCashDetail carries its amount as a double, while the totals above are strings, so
     * comparing them takes parsing.
     */
    private List<MineCashDetail> withdrawalsList;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<Integer> getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(List<Integer> payMethod) {
        this.payMethod = payMethod;
    }

    public List<MineCashDetail> getWithdrawalsList() {
        return withdrawalsList;
    }

    public void setWithdrawalsList(List<MineCashDetail> withdrawalsList) {
        this.withdrawalsList = withdrawalsList;
    }
}
