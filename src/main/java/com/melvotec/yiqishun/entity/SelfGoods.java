/*
 * Holds one goods record as plain mutable fields: identity, price and fee strings, a class id and
 * name, a failure reason, stock, two image lists and a list of specification entries. There is no
 * logic; each getter returns exactly what the matching setter last stored. Unset String and List
 * fields stay null, and the two int fields stay 0.
 */
package com.melvotec.yiqishun.entity;

import java.util.List;

public class SelfGoods {

    private String goodsId;
    /**
     * The fee and price fields are Strings, so any arithmetic or comparison on them needs the
     * caller to parse them first; goodsTransFee, by contrast, is an int.
     */
    private String expressTransFee;
    private String goodsStatusFailReason;
    private String goodsCurrentPrice;
    private String goodsClassId;
    private String className;
    /**
     * An int, so an absent value reads as 0 and cannot be told apart from a real 0.
     */
    private int storeId;
    private int goodsTransFee;
    private String goodsName;
    /**
     * goodsInventory is a single String, kept separately from the per-specification list in
     * goodsInventoryDetail; nothing here keeps the two in step.
     */
    private String goodsInventory;
    /**
     * Both image lists use SelfGoodsImageBean elements and are null until set.
     */
    private List<SelfGoodsImageBean> bannerImage;
    private List<SelfGoodsImageBean> goodsDetailsMobile;

    /**
     * Returns the stored list reference, not a copy, so changes made through it are seen by this
     * object.
     */
    public List<UploadGoodsType> getGoodsInventoryDetail() {
        return goodsInventoryDetail;
    }

    public void setGoodsInventoryDetail(List<UploadGoodsType> goodsInventoryDetail) {
        this.goodsInventoryDetail = goodsInventoryDetail;
    }

    /**
     * Declared after its accessors; Java allows this because field order does not affect access
     * from methods.
     */
    private List<UploadGoodsType> goodsInventoryDetail;//商品规格详情

    public String getGoodsInventory() {
        return goodsInventory;
    }

    public void setGoodsInventory(String goodsInventory) {
        this.goodsInventory = goodsInventory;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getExpressTransFee() {
        return expressTransFee;
    }

    public void setExpressTransFee(String expressTransFee) {
        this.expressTransFee = expressTransFee;
    }

    public String getGoodsStatusFailReason() {
        return goodsStatusFailReason;
    }

    public void setGoodsStatusFailReason(String goodsStatusFailReason) {
        this.goodsStatusFailReason = goodsStatusFailReason;
    }

    public String getGoodsCurrentPrice() {
        return goodsCurrentPrice;
    }

    public void setGoodsCurrentPrice(String goodsCurrentPrice) {
        this.goodsCurrentPrice = goodsCurrentPrice;
    }

    public String getGoodsClassId() {
        return goodsClassId;
    }

    public void setGoodsClassId(String goodsClassId) {
        this.goodsClassId = goodsClassId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getGoodsTransFee() {
        return goodsTransFee;
    }

    public void setGoodsTransFee(int goodsTransFee) {
        this.goodsTransFee = goodsTransFee;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public List<SelfGoodsImageBean> getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(List<SelfGoodsImageBean> bannerImage) {
        this.bannerImage = bannerImage;
    }

    public List<SelfGoodsImageBean> getGoodsDetailsMobile() {
        return goodsDetailsMobile;
    }

    public void setGoodsDetailsMobile(List<SelfGoodsImageBean> goodsDetailsMobile) {
        this.goodsDetailsMobile = goodsDetailsMobile;
    }
}
