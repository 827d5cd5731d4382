/*
 * Plain holder for one advert: a background colour string, two int ids, an image string, a title
 * and three jump fields, of which jumpValue is a string-to-string map. The accessors store and
 * return values as given, including the map reference, so changes made to a returned map are also
 * seen through this object.
 */
package com.melvotec.yiqishun.mine.entity;

import java.util.Map;

public class LotteryAdvert {

    private String bgColor;
    /**
     * ad_acc_id and advertId are separate int fields, and both read as 0 until they are set.
     */
    private int ad_acc_id;
    private int advertId;
    private String adImage;
    private String jumpName;
    private String jumpType;
    private Map<String, String> jumpValue;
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

    public Map<String, String> getJumpValue() {
        return jumpValue;
    }

    public void setJumpValue(Map<String, String> jumpValue) {
        this.jumpValue = jumpValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
