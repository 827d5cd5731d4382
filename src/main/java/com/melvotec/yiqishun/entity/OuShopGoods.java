/*
 * Pairs a list of GoodEntity items with a separate goodsListNum count; nothing here ties the count
 * to the list size, so the two are set independently.
 */
package com.melvotec.yiqishun.entity;

import java.util.List;

public class OuShopGoods {
    private int goodsListNum;

    private List<GoodEntity> storeGoodsLists;

    public List<GoodEntity> getStoreGoodsLists() {
        return storeGoodsLists;
    }

    public void setStoreGoodsLists(List<GoodEntity> storeGoodsLists) {
        this.storeGoodsLists = storeGoodsLists;
    }

    public int getGoodsListNum() {
        return goodsListNum;
    }

    public void setGoodsListNum(int goodsListNum) {
        this.goodsListNum = goodsListNum;
    }
}
