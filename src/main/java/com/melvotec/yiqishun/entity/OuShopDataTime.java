/*
 * Pairs a display tag with an int type for one statistics time range, both set in the constructor.
 */
package com.melvotec.yiqishun.entity;

/**
 * 小店数据统计时间段
 */
public class OuShopDataTime {
    private String tag;
    private int type;

    public OuShopDataTime(String tag, int type) {
        this.tag = tag;
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Setters make both values mutable, so the pair can change after creation.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
