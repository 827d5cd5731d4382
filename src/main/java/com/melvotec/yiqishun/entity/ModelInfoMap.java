/*
 * Describes a template's content: a color string, an image id and path, and a list of
 * BannerSetEntity items.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import java.util.List;

/**
 * 模板内容
 */
public class ModelInfoMap extends BaseObservable {
    /**
     * Kept as a raw string and not parsed here, so an invalid value fails only where a caller
     * converts it.
     */
    private String color;
    private int imageId;
    private String imagePath;
    private List<BannerSetEntity> banner;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public List<BannerSetEntity> getBanner() {
        // Returns the stored list itself, not a copy, so changes made through it alter this
        // object.
        return banner;
    }

    public void setBanner(List<BannerSetEntity> banner) {
        this.banner = banner;
    }
}
