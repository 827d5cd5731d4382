/*
 * Carries one product shown in a goods list: names, image paths, several prices kept as strings, a
 * sale count, integer flags and a recommendation field. Only isAddStore is marked bindable, on
 * both the field and the getter, yet setIsAddStore assigns without notifying, so a bound view sees
 * a new value only after it rebinds. All other members are plain field accessors.
 */
package com.melvotec.yiqishun.home_page.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class HomeBestSellGood extends BaseObservable{

    private String advertImage;
    /**
     * Prices are held as String, so any arithmetic or comparison needs parsing first, and a value
     * that is not numeric fails there, not here.
     */
    private String goodsCurrentPrice;
    private int goodsId;
    private String goodsName;
    private String goodsPrice;
    /**
     * Int counters and flags default to 0 when the setter is never called, so 0 cannot be told
     * apart from unset.
     */
    private int goodsSaleNum;
    private String imagePath;
    @Bindable
    private int isAddStore;
    private int isNew;
    private int isSalesNoGoods;
    /**
     * differentPrice, recommendSellPrice and differentPriceDesc are stored as given; nothing here
     * derives one from the others or from goodsPrice.
     */
    private String differentPrice;
    private String recommendSellPrice;
    private String differentPriceDesc;

    private int rateMode;
    /**
     * The name is kept as spelled and the getter and setter follow it, so callers must use
     * getStoreOwerRecommend and setStoreOwerRecommend exactly.
     */
    private int storeOwerRecommend;

    public int getStoreOwerRecommend() {
        return storeOwerRecommend;
    }

    public void setStoreOwerRecommend(int storeOwerRecommend) {
        this.storeOwerRecommend = storeOwerRecommend;
    }

    public String getDifferentPrice() {
        return differentPrice;
    }

    public void setDifferentPrice(String differentPrice) {
        this.differentPrice = differentPrice;
    }

    public int getRateMode() {
        return rateMode;
    }

    public void setRateMode(int rateMode) {
        this.rateMode = rateMode;
    }

    public String getRecommendSellPrice() {
        return recommendSellPrice;
    }

    public void setRecommendSellPrice(String recommendSellPrice) {
        this.recommendSellPrice = recommendSellPrice;
    }

    public String getDifferentPriceDesc() {
        return differentPriceDesc;
    }

    public void setDifferentPriceDesc(String differentPriceDesc) {
        this.differentPriceDesc = differentPriceDesc;
    }

    public String getAdvertImage() {
        return advertImage;
    }

    public void setAdvertImage(String advertImage) {
        this.advertImage = advertImage;
    }

    public String getGoodsCurrentPrice() {
        return goodsCurrentPrice;
    }

    public void setGoodsCurrentPrice(String goodsCurrentPrice) {
        this.goodsCurrentPrice = goodsCurrentPrice;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getGoodsSaleNum() {
        return goodsSaleNum;
    }

    public void setGoodsSaleNum(int goodsSaleNum) {
        this.goodsSaleNum = goodsSaleNum;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * Returns the raw int flag; callers compare it themselves, since no boolean view of it is
     * offered.
     */
    @Bindable
    public int getIsAddStore() {
        return isAddStore;
    }

    public void setIsAddStore(int isAddStore) {
        this.isAddStore = isAddStore;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public int getIsSalesNoGoods() {
        return isSalesNoGoods;
    }

    public void setIsSalesNoGoods(int isSalesNoGoods) {
        this.isSalesNoGoods = isSalesNoGoods;
    }


}
