/*
 * Describes one card on the shop home screen: name, explanation text, an int icon, a Drawable
 * background and a gif flag.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;

/**
 * 小店首页卡片
 */
public class ShopHomeCardEntity extends BaseObservable {
    private String name;
    private String explain;
    /**
     * An int, not a path; it is passed on as set and not resolved here.
     */
    private int icon;
    /**
     * Holds a Drawable object itself, so this entity keeps a reference to it for as long as the
     * entity lives.
     */
    private Drawable background;
    /**
     * Defaults to false.
     */
    private boolean gif;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public boolean isGif() {
        return gif;
    }

    public void setGif(boolean gif) {
        this.gif = gif;
    }
}
