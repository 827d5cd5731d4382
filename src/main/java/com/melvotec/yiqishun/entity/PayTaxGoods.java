/*
 * Holds the id, price, main photo and name of one goods item as strings, with price, photo and
 * name marked @Bindable. Its accessors only read and write fields, and none of them notifies
 * listeners.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.PropertyChangeRegistry;

public class PayTaxGoods extends BaseObservable {

    private String goodsId;
    /**
     * The price is kept as text, so no arithmetic or format check happens on it here.
     */
    @Bindable
    private String goodsPrice;
    @Bindable
    private String goodsMainPhoto;
    @Bindable
    private String goodsName;

    private PropertyChangeRegistry registry = new PropertyChangeRegistry();

    public PropertyChangeRegistry getRegistry() {
        return registry;
    }

    public void setRegistry(PropertyChangeRegistry registry) {
        this.registry = registry;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsMainPhoto() {
        return goodsMainPhoto;
    }

    public void setGoodsMainPhoto(String goodsMainPhoto) {
        this.goodsMainPhoto = goodsMainPhoto;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
