/*
 * Carries a count and a list of WebShopPopupSetEntity items for the web-shop popup; both are plain
 * fields with getters and setters, and nothing keeps count equal to the list's size.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;

import java.util.List;

/**
 * @description 网店弹窗
 */

public class WebShopPopupEntity extends BaseObservable {


    private int count;


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<WebShopPopupSetEntity> getPopupList() {
        return popupList;
    }

    public void setPopupList(List<WebShopPopupSetEntity> popupList) {
        this.popupList = popupList;
    }

    private List<WebShopPopupSetEntity> popupList;

}
