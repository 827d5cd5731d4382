/*
 * Holds shop statistics: total amount and profit as strings, and visit, open and transaction
 * counts as ints.
 */
package com.melvotec.yiqishun.entity;

/**
 * 小店数据
 */
public class ShopData {
    /**
     * Money totals are strings, so they keep whatever formatting they were set with and must be
     * parsed before arithmetic.
     */
    private String totalAmount;
    private String totalProfit;
    /**
     * Counts are int and read 0 when unset, which cannot be told apart from a real zero.
     */
    private int totalVisit;
    private int totalOpen;
    private int transactionNum;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(String totalProfit) {
        this.totalProfit = totalProfit;
    }

    public int getTotalVisit() {
        return totalVisit;
    }

    public void setTotalVisit(int totalVisit) {
        this.totalVisit = totalVisit;
    }

    public int getTotalOpen() {
        return totalOpen;
    }

    public void setTotalOpen(int totalOpen) {
        this.totalOpen = totalOpen;
    }

    public int getTransactionNum() {
        return transactionNum;
    }

    public void setTransactionNum(int transactionNum) {
        this.transactionNum = transactionNum;
    }
}
