/*
 * Holds one focus-section advert with the same fields as the other advert entries: image, two ids,
 * background colour, jump name, type, string map and title. It extends BaseObservable but marks
 * nothing bindable, and its setters notify nothing, so a binding only reads values at bind time.
 */
package com.melvotec.yiqishun.home_page.entity;

import android.databinding.BaseObservable;

import java.util.Map;

/**
 * @description 今日焦点
 */

public class HomeBigBrand extends BaseObservable{

    private String adImage;
    /**
     * The name is kept with its underscore; getAd_acc_id and setAd_acc_id mirror it exactly, and
     * the int reads 0 until set.
     */
    private int ad_acc_id;
    private int advertId;
    private String bgColor;
    private String jumpName;
    private String jumpType;
    private Map<String,String> jumpValue;
    private String title;

    public String getAdImage() {
        return adImage;
    }

    public void setAdImage(String adImage) {
        this.adImage = adImage;
    }

    public int getAd_acc_id() {
        return ad_acc_id;
    }

    public void setAd_acc_id(int ad_acc_id) {
        this.ad_acc_id = ad_acc_id;
    }

    public int getAdvertId() {
        return advertId;
    }

    public void setAdvertId(int advertId) {
        this.advertId = advertId;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getJumpName() {
        return jumpName;
    }

    public void setJumpName(String jumpName) {
        this.jumpName = jumpName;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public Map<String,String>  getJumpValue() {
        return jumpValue;
    }

    public void setJumpValue(Map<String,String>  jumpValue) {
        this.jumpValue = jumpValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
