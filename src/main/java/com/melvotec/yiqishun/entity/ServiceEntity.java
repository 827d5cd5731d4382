/*
 * Holds one service note for a product as a name and a detail string, with plain getters and
 * setters and no logic.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;

/**
 * 商品服务说明
 */
public class ServiceEntity extends BaseObservable {
    private String name;
    private String detail;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
