/*
 * Mutable data-binding bean for one goods row with ids, name, main photo path, price and button
 * text, all strings. It extends BaseObservable, yet no setter raises a change notification, so
 * bound views pick up new values only when rebound.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;

/**
 * 待评价/已评价商品
 */
public class EvaluateBean extends BaseObservable {
    private String id;
    private String goodsCommentId;
    /**
     * Accessor names follow these snake-case field names, so renaming a field renames its getter
     * and setter too.
     */
    private String goods_name;
    private String goods_mainphoto_path;
    /**
     * Price is held as a string, so no numeric formatting or arithmetic happens here.
     */
    private String goods_price;
    private String button;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsCommentId() {
        return goodsCommentId;
    }

    public void setGoodsCommentId(String goodsCommentId) {
        this.goodsCommentId = goodsCommentId;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_mainphoto_path() {
        return goods_mainphoto_path;
    }

    public void setGoods_mainphoto_path(String goods_mainphoto_path) {
        this.goods_mainphoto_path = goods_mainphoto_path;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }
}
