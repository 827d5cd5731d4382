/*
 * Carries a product id, its add-to-store flag, an earn price and a rate mode as one value; the
 * constructor sets all four together, and each can later be replaced through its setter.
 */
package com.melvotec.yiqishun.entity;

public class GoodsDetailChange {
    /**
     * Assigns the arguments in order; isAddStore is a primitive int here, so unlike the boxed
     * field in GoodsDetail it can never hold null.
     */
    public GoodsDetailChange(String goodsId, int isAddStore, String earnPrice, int rateMode) {
        this.goodsId = goodsId;
        this.isAddStore = isAddStore;
        this.earnPrice = earnPrice;
        this.rateMode = rateMode;
    }

    private String goodsId;
    private int isAddStore;
    private String earnPrice;
    private int rateMode;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getIsAddStore() {
        return isAddStore;
    }

    public void setIsAddStore(int isAddStore) {
        this.isAddStore = isAddStore;
    }

    public String getEarnPrice() {
        return earnPrice;
    }

    public void setEarnPrice(String earnPrice) {
        this.earnPrice = earnPrice;
    }

    public int getRateMode() {
        return rateMode;
    }

    public void setRateMode(int rateMode) {
        this.rateMode = rateMode;
    }
}
