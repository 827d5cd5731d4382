/*
 * Describes one promoted goods item for a shop: order number, sales count, market and current
 * price, image path, name and a recommended flag. Prices and sales count are Strings, while
 * sequence, goodsId and recommendedStatus are ints. Objects are built either empty and then filled
 * by setters, or all at once through the eight-argument constructor.
 */
package com.melvotec.yiqishun.entity;

public class ShopBoomGoods {
    private int sequence;//排序号
    private String salesCount;
    private String goodsMarketPrice;
    private int goodsId;
    private String imagePath;
    private String goodsCurrentPrice;
    private String goodsName;
    /**
     * An int flag; its meaning for each value is not fixed here.
     */
    private int recommendedStatus;


    /**
     * Leaves every String null and every int 0, so callers must set the fields they read.
     */
    public ShopBoomGoods() {
    }

    /**
     * Arguments are taken by position, with ints and Strings mixed (sequence, salesCount,
     * goodsMarketPrice, goodsId, imagePath, goodsCurrentPrice, goodsName, recommendedStatus).
     * Swapping two String arguments such as the market and current price compiles but stores them
     * in the wrong fields.
     */
    public ShopBoomGoods(int sequence, String salesCount, String goodsMarketPrice, int goodsId, String imagePath, String goodsCurrentPrice, String goodsName, int recommendedStatus) {
        this.sequence = sequence;
        this.salesCount = salesCount;
        this.goodsMarketPrice = goodsMarketPrice;
        this.goodsId = goodsId;
        this.imagePath = imagePath;
        this.goodsCurrentPrice = goodsCurrentPrice;
        this.goodsName = goodsName;
        this.recommendedStatus = recommendedStatus;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(String salesCount) {
        this.salesCount = salesCount;
    }

    public String getGoodsMarketPrice() {
        return goodsMarketPrice;
    }

    public void setGoodsMarketPrice(String goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getGoodsCurrentPrice() {
        return goodsCurrentPrice;
    }

    public void setGoodsCurrentPrice(String goodsCurrentPrice) {
        this.goodsCurrentPrice = goodsCurrentPrice;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getRecommendedStatus() {
        return recommendedStatus;
    }

    public void setRecommendedStatus(int recommendedStatus) {
        this.recommendedStatus = recommendedStatus;
    }
}
