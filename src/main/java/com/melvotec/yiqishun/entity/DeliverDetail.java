/*
 * Mutable holder for one tracking entry with date, dateTime and context strings; with only the
 * implicit constructor, every field starts null until set.
 */
package com.melvotec.yiqishun.entity;

/**
 * 物流轨迹中的一条
 */
public class DeliverDetail {
    private String date;
    private String dateTime;
    private String context;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
