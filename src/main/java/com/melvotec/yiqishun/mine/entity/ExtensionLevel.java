/*
 * Bindable promotion level with an int id, a name, a free-count string and a select flag.
 */
package com.melvotec.yiqishun.mine.entity;

import android.databinding.BaseObservable;

/**
 * 推广等级
 */
public class ExtensionLevel extends BaseObservable {
    private int levelId;
    private String levelName;
    private String freeCount;
    /**
     * setSelect stores only this level's flag; marking one level leaves the others as they are, so
     * a single choice must be kept by the caller.
     */
    private boolean select;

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

    public String getFreeCount() {
        return freeCount;
    }

    public void setFreeCount(String freeCount) {
        this.freeCount = freeCount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
