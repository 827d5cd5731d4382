/*
 * Describes a popup link by an int type and a name, plus a goods id and goods name.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;

/**
 * 弹窗链接
 */
public class ShopPopupLinkEntity extends BaseObservable {
    /**
     * An int code that reads 0 when unset; changing it does not clear or check the goods fields.
     */
    private int type;
    private String name;
    private String goodsId;
    private String goodsName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
}
