/*
 * Holds one shop category setting: a name, an icon id, an icon path and a show flag that can be
 * flipped in place.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;

/**
 * 小店分类设置
 */
public class ShopGoodsTypeSetEntity extends BaseObservable {
    private String className;
    private String classIconId;
    private String classIconPath;
    /**
     * Starts false, so a new category is hidden until it is set or toggled.
     */
    private boolean show;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassIconId() {
        return classIconId;
    }

    public void setClassIconId(String classIconId) {
        this.classIconId = classIconId;
    }

    public String getClassIconPath() {
        return classIconPath;
    }

    public void setClassIconPath(String classIconPath) {
        this.classIconPath = classIconPath;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
    /**
     * 切换显示/隐藏
     */
    public void changeStatus() {
        // Example: show false becomes true, and a second call returns it to false; no change is
        // notified to bound views.
        show = !show;
    }
}
