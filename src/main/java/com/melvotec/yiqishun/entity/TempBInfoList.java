/*
 * Holds the data for template B of a store: name, info, logo and image paths, a color, a share
 * link, and two lists, banners and class icons. All fields are plain values set through setters.
 * No list is created here, so both lists stay null until set, and each getter returns the stored
 * list itself.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import java.util.List;

/**
 * 模板 B 信息
 */
public class TempBInfoList extends BaseObservable {
    private String storeName;
    private String storeInfo;
    private String storeLogoImagePath;
    private String imagePath;
    /**
     * A raw color string that is not parsed here, so a malformed value fails only where some
     * caller converts it.
     */
    private String color;
    private String shareUrl;
    private List<BannerSetEntity> banner;
    /**
     * ClassIcon elements, kept apart from the BannerSetEntity list above.
     */
    private List<ClassIcon> classIcon;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(String storeInfo) {
        this.storeInfo = storeInfo;
    }

    public String getStoreLogoImagePath() {
        return storeLogoImagePath;
    }

    public void setStoreLogoImagePath(String storeLogoImagePath) {
        this.storeLogoImagePath = storeLogoImagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public List<BannerSetEntity> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerSetEntity> banner) {
        this.banner = banner;
    }

    /**
     * Returns the stored list, not a copy, so edits through it change this object.
     */
    public List<ClassIcon> getClassIcon() {
        return classIcon;
    }

    public void setClassIcon(List<ClassIcon> classIcon) {
        this.classIcon = classIcon;
    }
}
