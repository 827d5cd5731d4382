/*
 * Pairs one goods item with a banner for binding. The constructor fixes the goods id and name,
 * while the banner path and banner id start null until their setters fill them. Only bannerPath
 * and goodsName are bindable, and no setter sends a change notification.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class BannerSetEntity extends BaseObservable {
    String goodsId;
    @Bindable
    String bannerPath;
    String bannerId;
    @Bindable
    String goodsName;

    /**
     * Requires no banner data; a caller adds bannerPath and bannerId later.
     */
    public BannerSetEntity(String goodsId, String goodsName) {
        this.goodsId = goodsId;
        this.goodsName = goodsName;
    }

    public String getBannerPath() {
        return bannerPath;
    }

    public void setBannerPath(String bannerPath) {
        this.bannerPath = bannerPath;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
