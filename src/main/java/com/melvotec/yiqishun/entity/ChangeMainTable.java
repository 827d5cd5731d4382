/*
 * Event carrying one mutable tag string, set in the constructor.
 */
package com.melvotec.yiqishun.entity;

/**
 * 切换首页 tab 的事件
 */
public class ChangeMainTable {
    private String tag;

    public ChangeMainTable(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
