/*
 * Pair of integer totals, one for platform goods and one for store goods. Each stays 0 until set,
 * and both setters store any value as given.
 */
package com.melvotec.yiqishun.entity;

public class GoodsCount {

    private int totalPlatformGoods;
    private int totalStoreGoods;

    public int getTotalPlatformGoods() {
        return totalPlatformGoods;
    }

    public void setTotalPlatformGoods(int totalPlatformGoods) {
        this.totalPlatformGoods = totalPlatformGoods;
    }

    public int getTotalStoreGoods() {
        return totalStoreGoods;
    }

    public void setTotalStoreGoods(int totalStoreGoods) {
        this.totalStoreGoods = totalStoreGoods;
    }
}
