/*
 * Plain holder, without data binding, that bundles an int amount, a rule URL string, one
 * LotteryAdvert and a list of IntegralRecordChild rows. Each accessor passes its value through
 * unchanged, so the list returned is the same object that was set and may be null.
 */
package com.melvotec.yiqishun.mine.entity;

import java.util.List;

public class IntegralRecord {

    private int storeIntegralAmount;
    private String lotteryRuleUrl;
    private LotteryAdvert lotteryAdvert;
    private List<IntegralRecordChild> integralList;

    public int getStoreIntegralAmount() {
        return storeIntegralAmount;
    }

    public void setStoreIntegralAmount(int storeIntegralAmount) {
        this.storeIntegralAmount = storeIntegralAmount;
    }

    public String getLotteryRuleUrl() {
        return lotteryRuleUrl;
    }

    public void setLotteryRuleUrl(String lotteryRuleUrl) {
        this.lotteryRuleUrl = lotteryRuleUrl;
    }

    public LotteryAdvert getLotteryAdvert() {
        return lotteryAdvert;
    }

    public void setLotteryAdvert(LotteryAdvert lotteryAdvert) {
        this.lotteryAdvert = lotteryAdvert;
    }

    public List<IntegralRecordChild> getIntegralList() {
        return integralList;
    }

    public void setIntegralList(List<IntegralRecordChild> integralList) {
        this.integralList = integralList;
    }
}
