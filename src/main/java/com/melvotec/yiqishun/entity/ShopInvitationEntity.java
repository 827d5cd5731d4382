/*
 * Holds the content of an invitation to open a shop: a code, title, description, two money values,
 * a user count, three image fields and a link. Every field is a String with a plain getter and
 * setter, so numbers such as money and userCount arrive as text and are neither validated nor
 * converted.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;

/**
 * 邀请开店信息
 */
public class ShopInvitationEntity extends BaseObservable {
    private String code;
    private String title;
    private String describe;
    /**
     * money and moneyForOrder are separate values; nothing here derives one from the other.
     */
    private String money;
    private String moneyForOrder;
    /**
     * A String even though it holds a count, so comparing it as text would put "10" before "9".
     */
    private String userCount;
    /**
     * adImage, describeImg and zeroShareImg are separate image fields with no fallback between
     * them; an unset one stays null.
     */
    private String adImage;
    private String describeImg;
    private String zeroShareImg;
    private String url;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoneyForOrder() {
        return moneyForOrder;
    }

    public void setMoneyForOrder(String moneyForOrder) {
        this.moneyForOrder = moneyForOrder;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public String getAdImage() {
        return adImage;
    }

    public void setAdImage(String adImage) {
        this.adImage = adImage;
    }

    public String getDescribeImg() {
        return describeImg;
    }

    public void setDescribeImg(String describeImg) {
        this.describeImg = describeImg;
    }

    public String getZeroShareImg() {
        return zeroShareImg;
    }

    public void setZeroShareImg(String zeroShareImg) {
        this.zeroShareImg = zeroShareImg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
