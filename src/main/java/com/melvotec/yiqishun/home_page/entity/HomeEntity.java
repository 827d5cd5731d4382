/*
 * Bindable header of one home-page category: a class name and a HomeAdvert kept under gcAdvertMap.
 * It extends BaseObservable so layouts can bind it, and the setters only store values.
 */
package com.melvotec.yiqishun.home_page.entity;

import android.databinding.BaseObservable;

/**
 * 首页分类头部
 */
public class HomeEntity extends BaseObservable {
    private String className;
    private HomeAdvert gcAdvertMap;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public HomeAdvert getGcAdvertMap() {
        return gcAdvertMap;
    }

    public void setGcAdvertMap(HomeAdvert gcAdvertMap) {
        this.gcAdvertMap = gcAdvertMap;
    }
}
