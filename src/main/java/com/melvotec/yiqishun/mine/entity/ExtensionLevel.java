package com.melvotec.yiqishun.mine.entity;

import android.databinding.BaseObservable;

/**
 * 推广等级
 */
public class ExtensionLevel extends BaseObservable {
    private String levelId;
    private String levelName;
    private String freeCount;
    private boolean select;

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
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
