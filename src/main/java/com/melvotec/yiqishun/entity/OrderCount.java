/*
 * Holds four order tallies as ints (wait, receipt, complete, review) with plain accessors; each
 * defaults to 0 until set, and nothing here checks that the values are non-negative.
 */
package com.melvotec.yiqishun.entity;

public class OrderCount {

    private int totalWait;
    private int totalReceipt;
    private int totalComplete;
    private int totalReview;

    public int getTotalWait() {
        return totalWait;
    }

    public void setTotalWait(int totalWait) {
        this.totalWait = totalWait;
    }

    public int getTotalReceipt() {
        return totalReceipt;
    }

    public void setTotalReceipt(int totalReceipt) {
        this.totalReceipt = totalReceipt;
    }

    public int getTotalComplete() {
        return totalComplete;
    }

    public void setTotalComplete(int totalComplete) {
        this.totalComplete = totalComplete;
    }

    public int getTotalReview() {
        return totalReview;
    }

    public void setTotalReview(int totalReview) {
        this.totalReview = totalReview;
    }
}
