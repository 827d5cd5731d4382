/*
 * One line of the withdrawable-amount breakdown: a name, a source string and an amount held as a
 * double, unlike the string amounts of the other cash classes.
 */
package com.melvotec.yiqishun.mine.entity;

/**
 * 可提现金额明细
 */
public class MineCashDetail {
    private String name;
    private double amount;
    private String source;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
