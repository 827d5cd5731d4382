/*
 * Holds one product of the user's shop: id, name, image path, two float prices and a sales count,
 * with plain getters and setters and no logic.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;

/**
 * 小店商品
 */
public class MineStoreGoods extends BaseObservable {
    private String goodsId;
    private String goodsName;
    private String imagePath;
    /**
     * Both prices are float, which cannot hold most decimal amounts exactly (0.1 is stored as
     * about 0.100000001), so display formatting needs rounding.
     */
    private float goodsPrice;
    private float goodsCurrentPrice;
    /**
     * int count that reads 0 when unset, indistinguishable from a real zero.
     */
    private int salesCount;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public float getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(float goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public float getGoodsCurrentPrice() {
        return goodsCurrentPrice;
    }

    public void setGoodsCurrentPrice(float goodsCurrentPrice) {
        this.goodsCurrentPrice = goodsCurrentPrice;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }
}
