/*
 * Value object that carries a refresh request: a refresh type and, optionally, the goods id and
 * status it concerns.
 */
package com.melvotec.yiqishun.entity;

public class GoodSRefresh {

    private int refreshType;
    private String goodsId;
    private int goodstatus;

    public GoodSRefresh(int refreshType,String goodsId,int goodstatus){
        this.refreshType=refreshType;
        this.goodsId=goodsId;
        this.goodstatus=goodstatus;
    }
    /**
     * Leaves goodsId null and goodstatus 0, so those two fields carry no information for requests
     * built this way.
     */
    public GoodSRefresh(int refreshType){
        this.refreshType=refreshType;
    }

    public int getRefreshType() {
        return refreshType;
    }

    public void setRefreshType(int refreshType) {
        this.refreshType = refreshType;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodstatus() {
        return goodstatus;
    }

    public void setGoodstatus(int goodstatus) {
        this.goodstatus = goodstatus;
    }
}
