/*
 * Pairs a color string with a selected flag for one theme choice, and turns the string into a
 * color int on demand.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.graphics.Color;

/**
 * 主题色
 */
public class ShopThemeEntity extends BaseObservable {
    private String colorStr;
    private boolean select;

    public ShopThemeEntity(String colorStr, boolean select) {
        this.colorStr = colorStr;
        this.select = select;
    }

    public String getColorStr() {
        return colorStr;
    }

    public void setColorStr(String colorStr) {
        this.colorStr = colorStr;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
    /**
     * Color.parseColor reads forms such as "#RRGGBB" or "#AARRGGBB"; for example "#FF0000" gives
     * 0xFFFF0000. An unknown string throws IllegalArgumentException.
     */
    public int getColor() {
        return Color.parseColor(colorStr);
    }
}
