/*
 * Describes one lottery prize: its sequence position, the goods and spec it refers to, an image
 * path, stock, a count and a winning probability. The constructor sets only sequence. Every other
 * field starts as null or 0 until its setter runs.
 */
package com.melvotec.yiqishun.sem_tool.entity;

/**
 * 抽奖奖品
 */
public class LotteryGoodsInfo {
    /**
     * The only value fixed at construction; setSequence can still change it later.
     */
    private int sequence;
    private String goodsId;
    private String goodsName;
    private String specId;
    private String specName;
    private String imagePath;
    private int goodsInventory;
    /**
     * count and winningProbability are stored as Strings without parsing, unlike the int
     * goodsInventory.
     */
    private String count;
    private String winningProbability;

    public LotteryGoodsInfo(int sequence) {
        this.sequence = sequence;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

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

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getGoodsInventory() {
        return goodsInventory;
    }

    public void setGoodsInventory(int goodsInventory) {
        this.goodsInventory = goodsInventory;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getWinningProbability() {
        return winningProbability;
    }

    public void setWinningProbability(String winningProbability) {
        this.winningProbability = winningProbability;
    }
}
