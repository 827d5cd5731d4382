/*
 * Bindable count for one promotion level: an int levelId, its name and a count kept as a string.
 * Setters only assign, and a count must be parsed before it is summed.
 */
package com.melvotec.yiqishun.mine.entity;

import android.databinding.BaseObservable;

/**
 * 推广类型统计
 */
public class ExtensionType extends BaseObservable {
    private int levelId;
    private String levelName;
    private String count;

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
