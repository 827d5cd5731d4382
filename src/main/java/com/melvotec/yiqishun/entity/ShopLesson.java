/*
 * Holds a single course title string with a getter and setter.
 */
package com.melvotec.yiqishun.entity;

/**
 * 小店课程
 */
public class ShopLesson {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
