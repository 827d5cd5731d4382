/*
 * Holds one lottery record as four Strings: a user name, an image path, a goods name and the add
 * time kept as text. It has plain getters and setters.
 */
package com.melvotec.yiqishun.sem_tool.entity;

/**
 * 抽奖记录
 */
public class LotteryRecord {
    private String userName;
    private String imagePath;
    private String goodsName;
    private String addTime;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
