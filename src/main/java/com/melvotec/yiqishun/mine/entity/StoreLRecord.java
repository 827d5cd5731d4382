/*
 * One lottery win record. It holds the lottery id and a type code, the won goods (id, spec id,
 * name, image path and current price), an order id, and isSubmit and status codes as ints.
 */
package com.melvotec.yiqishun.mine.entity;

/**
 * 抽奖中奖记录
 */
public class StoreLRecord {
    private int yqsStoreLotteryId;
    private int type;
    private String goodsId;
    private String specId;
    private String goodsName;
    private String imagePath;
    /**
     * The price is text, shown as given, with no number parsing here.
     */
    private String goodsCurrentPrice;
    /**
     * orderId is an int, while goodsId and specId are strings; an unset int reads 0 rather than
     * null, so 0 can't tell a missing order from an order with id 0.
     */
    private int orderId;
    /**
     * isSubmit is an int, not a boolean, so checks compare numbers.
     */
    private int isSubmit;
    private int status;

    public int getYqsStoreLotteryId() {
        return yqsStoreLotteryId;
    }

    public void setYqsStoreLotteryId(int yqsStoreLotteryId) {
        this.yqsStoreLotteryId = yqsStoreLotteryId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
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

    public String getGoodsCurrentPrice() {
        return goodsCurrentPrice;
    }

    public void setGoodsCurrentPrice(String goodsCurrentPrice) {
        this.goodsCurrentPrice = goodsCurrentPrice;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getIsSubmit() {
        return isSubmit;
    }

    public void setIsSubmit(int isSubmit) {
        this.isSubmit = isSubmit;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
