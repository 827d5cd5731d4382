/*
 * Holds one banner slide's image, background colour and advert id as an observable binding model;
 * setters only assign and raise no change notification, and advertId reads 0 until set.
 */
package com.melvotec.yiqishun.home_page.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * @describe:Banner
 */

public class HomeBanner extends BaseObservable{

    @Bindable
    private String adImage;
    @Bindable
    private String bgColor;
    private int advertId;

    public String getAdImage() {
        return adImage;
    }

    public void setAdImage(String adImage) {
        this.adImage = adImage;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public int getAdvertId() {
        return advertId;
    }

    public void setAdvertId(int advertId) {
        this.advertId = advertId;
    }
}
