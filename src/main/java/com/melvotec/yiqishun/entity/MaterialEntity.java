/*
 * Holds one goods entry of a material listing: prices, photos, name, sale count, share text and
 * several text fields. It extends BaseObservable but marks no field @Bindable and no setter
 * notifies, so it acts as a plain value holder. Instances sit in
 * MaterialTimeEntity.SetGoodsMapBean.goodsList.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;

public class MaterialEntity extends BaseObservable {

    /**
     * Prices are kept as strings, so no arithmetic happens here; differentPrice is stored as
     * given, not computed from the other prices.
     */
    private String goodsCurrentPrice;
    private String goodsMainPhoto;



    /**
     * MaterialName and MaterialIcon start with a capital letter, so their setters can assign them
     * without this, because the parameter names differ in case.
     */
    private String MaterialName;
    private String MaterialIcon;
    private String goodsName;
    private String differentPrice;
    private int goodsId;
    /**
     * wenzi, description and hour repeat the three text fields of
     * MaterialTimeEntity.SetGoodsMapBean, the class that holds lists of this one.
     */
    private String wenzi;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Declared between accessors, like hour, goodsPhoto, goodsShareDescription, goodsSaleNum and
     * storeOwerRecommend; all of them are ordinary private fields.
     */
    private String description;

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    private String hour;
    private String goodsPhoto;
    private String goodsShareDescription;
    private int goodsSaleNum;

    public int getGoodsSaleNum() {
        return goodsSaleNum;
    }

    public void setGoodsSaleNum(int goodsSaleNum) {
        this.goodsSaleNum = goodsSaleNum;
    }

    public String getGoodsPhoto() {
        return goodsPhoto;
    }

    public void setGoodsPhoto(String goodsPhoto) {
        this.goodsPhoto = goodsPhoto;
    }

    public String getGoodsShareDescription() {
        return goodsShareDescription;
    }

    public void setGoodsShareDescription(String goodsShareDescription) {
        this.goodsShareDescription = goodsShareDescription;
    }

    public int getStoreOwerRecommend() {
        return storeOwerRecommend;
    }

    public void setStoreOwerRecommend(int storeOwerRecommend) {
        this.storeOwerRecommend = storeOwerRecommend;
    }

    /**
     * Held as an int code, not a boolean, and this class gives no meaning to its values.
     */
    private int storeOwerRecommend;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsCurrentPrice() {
        return goodsCurrentPrice;
    }

    public void setGoodsCurrentPrice(String goodsCurrentPrice) {
        this.goodsCurrentPrice = goodsCurrentPrice;
    }


    public String getGoodsMainPhoto() {
        return goodsMainPhoto;
    }

    public void setGoodsMainPhoto(String goodsMainPhoto) {
        this.goodsMainPhoto = goodsMainPhoto;
    }

    public String getMaterialName() {
        return MaterialName;
    }

    public void setMaterialName(String materialName) {
        MaterialName = materialName;
    }

    public String getMaterialIcon() {
        return MaterialIcon;
    }

    public void setMaterialIcon(String materialIcon) {
        MaterialIcon = materialIcon;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getDifferentPrice() {
        return differentPrice;
    }

    public void setDifferentPrice(String differentPrice) {
        this.differentPrice = differentPrice;
    }

    public String getWenzi() {
        return wenzi;
    }

    public void setWenzi(String wenzi) {
        this.wenzi = wenzi;
    }
}
