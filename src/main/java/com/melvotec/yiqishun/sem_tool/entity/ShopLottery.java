/*
 * Holds one store lottery activity: its ids, name, start and end times as long values, a rule
 * type, a count, a status, and its list of LotteryGoodsInfo prizes. It has only plain getters and
 * setters.
 */
package com.melvotec.yiqishun.sem_tool.entity;

import java.util.List;

/**
 * 小店抽奖活动
 */
public class ShopLottery {
    private String storeLotteryId;
    private String storeId;
    private String name;
    private long startTime;
    private long endTime;
    /**
     * A boxed Integer, so it stays null until set, unlike the int fields count and status, which
     * default to 0.
     */
    private Integer ruleType;
    private int count;
    private int status;
    /**
     * The getter returns this same list reference, so changes made through it alter this activity.
     * The list is null until set.
     */
    private List<LotteryGoodsInfo> prizeInfosList;

    public String getStoreLotteryId() {
        return storeLotteryId;
    }

    public void setStoreLotteryId(String storeLotteryId) {
        this.storeLotteryId = storeLotteryId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<LotteryGoodsInfo> getPrizeInfosList() {
        return prizeInfosList;
    }

    public void setPrizeInfosList(List<LotteryGoodsInfo> prizeInfosList) {
        this.prizeInfosList = prizeInfosList;
    }
}
