/*
 * One withdrawal-source choice: a money string and a tag. The constructor sets both together, and
 * the setters change them later without checks.
 */
package com.melvotec.yiqishun.mine.entity;

/**
 * 提现来源选择项
 */
public class CashOutChose {
    private String money;
    private String tag;

    public CashOutChose(String money, String tag) {
        this.money = money;
        this.tag = tag;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
