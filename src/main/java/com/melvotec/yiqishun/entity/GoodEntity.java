/*
 * Bindable product model for listings. It holds the name, prices kept as strings, the image, sales
 * figures, the store-add state, stock, and several platform price and commission fields. Two
 * accessors derive their results: getGoodsSaleNum falls back across two sales fields, and
 * getIsAddStore maps null to 0. Only setIsAddStore fires a change event, through a registry this
 * class keeps and fills through the two callback overrides. Every other setter just stores its
 * value.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.PropertyChangeRegistry;
import android.text.TextUtils;

public class GoodEntity extends BaseObservable {
    @Bindable
    private String goodsName;
    private String goodsId;
    @Bindable
    private String goodsCurrentPrice;
    @Bindable
    private String goodsPrice;
    @Bindable
    private String imagePath;
    /**
     * Boxed so that an absent value stays null; getIsAddStore reports that null as 0.
     */
    @Bindable
    private Integer isAddStore;
    @Bindable
    private String salesCount;
    /**
     * goodsPriceStr and goodsCurrentPriceStr are stored apart from goodsPrice and
     * goodsCurrentPrice, and nothing here derives one from the other.
     */
    private String goodsPriceStr;
    private String goodsCurrentPriceStr;
    /**
     * Read through getGoodsSaleNum, which falls back to salesCount when this field is empty.
     */
    private String goodsSaleNum;
    @Bindable
    private int goodsStatus;
    @Bindable
    private int isSalesNoGoods;
    @Bindable
    private int isNew;
    /**
     * 平台经营差价金额
     */
    private String differentPrice;
    /**
     * 平台经营差价金额文本描述
     */
    private String differentPriceDesc;
    /**
     * 建议零售价
     */
    private String recommendSellPrice;

    private int costPriceStatus;
    /**
     * Commission is a double while the other money fields are strings, and nothing here converts
     * between the two.
     */
    private double commission;
    private int differentPriceStatus;
    private int storeOwerRecommend;
    private int rateMode;
    //库存
    private int goodsInventory;

    public int getStoreOwerRecommend() {
        return storeOwerRecommend;
    }

    public void setStoreOwerRecommend(int storeOwerRecommend) {
        this.storeOwerRecommend = storeOwerRecommend;
    }

    public int getDifferentPriceStatus() {
        return differentPriceStatus;
    }

    public void setDifferentPriceStatus(int differentPriceStatus) {
        this.differentPriceStatus = differentPriceStatus;
    }

    public int getCostPriceStatus() {
        return costPriceStatus;
    }

    public void setCostPriceStatus(int costPriceStatus) {
        this.costPriceStatus = costPriceStatus;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public String getDifferentPrice() {
        return differentPrice;
    }

    public void setDifferentPrice(String differentPrice) {
        this.differentPrice = differentPrice;
    }

    @Bindable
    public int getGoodsStatus() {
        return goodsStatus;
    }

    /**
     * Stores the value without firing an event, so a view bound to goodsStatus keeps the old value
     * until it is bound again.
     */
    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getGoodsPriceStr() {
        return goodsPriceStr;
    }

    public void setGoodsPriceStr(String goodsPriceStr) {
        this.goodsPriceStr = goodsPriceStr;
    }

    public String getGoodsCurrentPriceStr() {
        return goodsCurrentPriceStr;
    }

    public void setGoodsCurrentPriceStr(String goodsCurrentPriceStr) {
        this.goodsCurrentPriceStr = goodsCurrentPriceStr;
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

    public String getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(String salesCount) {
        this.salesCount = salesCount;
    }

    public int getIsSalesNoGoods() {
        return isSalesNoGoods;
    }

    public void setIsSalesNoGoods(int isSalesNoGoods) {
        this.isSalesNoGoods = isSalesNoGoods;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }


    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    @Bindable
    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsCurrentPrice() {
        return goodsCurrentPrice;
    }

    public void setGoodsCurrentPrice(String goodsCurrentPrice) {
        this.goodsCurrentPrice = goodsCurrentPrice;
    }

    @Bindable
    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * Returns the first non-empty value of goodsSaleNum and salesCount, or else "0".
     * TextUtils.isEmpty treats null and "" alike, so goodsSaleNum "" with salesCount "12" gives
     * "12", and both null gives "0".
     */
    @Bindable
    public String getGoodsSaleNum() {
        if (!TextUtils.isEmpty(goodsSaleNum)){
            return goodsSaleNum;
        }
        if (!TextUtils.isEmpty(salesCount)){
            return salesCount;
        }
        return "0";
    }

    public void setGoodsSaleNum(String goodsSaleNum) {
        this.goodsSaleNum = goodsSaleNum;
    }

    /**
     * Callback store for this object. setIsAddStore is the only method that notifies through it.
     */
    private PropertyChangeRegistry registry = new PropertyChangeRegistry();

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.remove(callback);
    }

    /**
     * Never returns null, because a null field reads as 0, so callers can unbox the result
     * directly.
     */
    public Integer getIsAddStore() {
        return isAddStore == null ? 0 : isAddStore;
    }

    public void setIsAddStore(Integer isAddStore) {
        this.isAddStore = isAddStore;
        // Fires the event after storing the value, so a listener that calls getIsAddStore sees the
        // new state.
        registry.notifyChange(this, 284);
    }

    public int getRateMode() {
        return rateMode;
    }

    public void setRateMode(int rateMode) {
        this.rateMode = rateMode;
    }

    public int getGoodsInventory() {
        return goodsInventory;
    }

    public void setGoodsInventory(int goodsInventory) {
        this.goodsInventory = goodsInventory;
    }
}
