/*
 * Keeps one home-page advert item as an observable data-binding model with image, id, colour, jump
 * name, type, parameter map and title. Setters assign fields only and never call
 * notifyPropertyChanged, so a view bound to an instance shows a changed value only when the
 * binding is re-evaluated.
 */
package com.melvotec.yiqishun.home_page.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.Map;

/**
 * @describe:首页广告条目
 */

public class HomeAdvert extends BaseObservable{

    @Bindable
    private String adImage="";
    private int advertId;
    @Bindable
    private String bgColor;
    @Bindable
    private String jumpName;
    @Bindable
    private String jumpType;

    @Bindable
    private String title;
    @Bindable
    private Map<String,String> jumpValue;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJumpName() {
        return jumpName;
    }

    public void setJumpName(String jumpName) {
        this.jumpName = jumpName;
    }


    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getAdImage() {
        return adImage;
    }

    public void setAdImage(String adImage) {
        this.adImage = adImage;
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

    /**
     * Takes a raw Map, so the compiler does not check entries; callers must pass String keys and
     * values or a later String read will throw ClassCastException.
     */
    public void setJumpValue(Map jumpValue) {
        this.jumpValue = jumpValue;
    }

    public int getAdvertId() {
        return advertId;
    }

    public void setAdvertId(int advertId) {
        this.advertId = advertId;
    }


}
