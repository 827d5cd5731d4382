/*
 * Describes one goods category for binding: its name, icon, integer id and a nested HomeAdvert
 * shown with it. Setters store values without notifying observers.
 */
package com.melvotec.yiqishun.home_page.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class HomeCategory extends BaseObservable{

    @Bindable
    private String className;
    @Bindable
    private HomeAdvert goodsClassAdvert;
    @Bindable
    private String goodsClassIcon;
    private int goodsClassId;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getGoodsClassId() {
        return goodsClassId;
    }

    public void setGoodsClassId(int goodsClassId) {
        this.goodsClassId = goodsClassId;
    }

    public String getGoodsClassIcon() {
        return goodsClassIcon;
    }

    public void setGoodsClassIcon(String goodsClassIcon) {
        this.goodsClassIcon = goodsClassIcon;
    }

    public HomeAdvert getGoodsClassAdvert() {
        return goodsClassAdvert;
    }

    public void setGoodsClassAdvert(HomeAdvert goodsClassAdvert) {
        this.goodsClassAdvert = goodsClassAdvert;
    }
}
