/*
 * Describes one advertising entry for binding: title, image, background colour, an advert id, and
 * a jump target given by a name plus a map of string values. Only adImage is bindable, and no
 * setter sends a change notification.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.Map;

public class BrandEntity extends BaseObservable {
    private String title;
    @Bindable
    private String adImage;
    /**
     * Stored and returned as the same map reference. A change made to the map by whoever passed it
     * in, or by whoever got it from the getter, shows through this entity.
     */
    private Map<String,String> jumpValue;
    private String jumpName;
    private String bgColor;
    /**
     * Plain int, so it reads 0 until setAdvertId is called.
     */
    private int advertId;

    public String getAdImage() {
        return adImage;
    }

    public void setAdImage(String adImage) {
        this.adImage = adImage;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Map<String, String> getJumpValue() {
        return jumpValue;
    }

    public void setJumpValue(Map<String, String> jumpValue) {
        this.jumpValue = jumpValue;
    }
}
