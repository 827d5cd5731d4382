/*
 * Describes one goods line of an order, with most text fields marked @Bindable for layout binding,
 * and is Serializable so it can be passed whole. Apart from getDeliverNum, which falls back to
 * goods_count, every accessor reads or writes its field directly, and no setter calls
 * notifyPropertyChanged.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class OrderGoodsInfo extends BaseObservable implements Serializable {
    //GoodsInfo
    @Bindable
    private String goods_name;
    @Bindable
    private String goods_gsp_val;
    @Bindable
    private String goods_price;
    private int goods_id;
    @Bindable
    private String goods_count;
    @Bindable
    private String goods_all_price;
    private String goods_gsp_ids;
    @Bindable
    private String goods_mainphoto_path;
    /**
     * Starts as an empty string, so it stays non-null unless setIsReturn is given null.
     */
    @Bindable
    private String isReturn = "";
    @Bindable
    private String button;

    private int advance_type;
    private int goods_type;
    private String integralAmountStr;
    private int deliverNum;

    /**
     * Treats 0 as unset: while deliverNum is 0 it parses goods_count and stores the result, so
     * later calls return the cached number. Example: goods_count "3" gives 3, which is then kept.
     * If goods_count is "0" the parse repeats on every call, and a null or non-numeric goods_count
     * makes Integer.valueOf throw NumberFormatException. Calling setDeliverNum(0) brings back the
     * fallback to goods_count.
     */
    public int getDeliverNum() {
        if (deliverNum == 0) {
            deliverNum = Integer.valueOf(goods_count);
        }
        return deliverNum;
    }

    public void setDeliverNum(int deliverNum) {
        this.deliverNum = deliverNum;
    }

    /**
     * Public as well as wrapped by isChecked and setChecked, so it can be changed either way;
     * neither way notifies listeners.
     */
    @Bindable
    public boolean checked = false;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Bindable
    private String goodsFreight;

    public String getGoodsFreight() {
        return goodsFreight;
    }

    public void setGoodsFreight(String goodsFreight) {
        this.goodsFreight = goodsFreight;
    }

    @Bindable
    private int goods_status;

    public int getGoods_status() {
        return goods_status;
    }

    public void setGoods_status(int goods_status) {
        this.goods_status = goods_status;
    }

    public String getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(String isReturn) {
        this.isReturn = isReturn;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_gsp_val() {
        return goods_gsp_val;
    }

    public void setGoods_gsp_val(String goods_gsp_val) {
        this.goods_gsp_val = goods_gsp_val;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    private int goods_choice_type;

    public int getGoods_choice_type() {
        return goods_choice_type;
    }

    public void setGoods_choice_type(int goods_choice_type) {
        this.goods_choice_type = goods_choice_type;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(String goods_count) {
        this.goods_count = goods_count;
    }

    public String getGoods_mainphoto_path() {
        return goods_mainphoto_path;
    }

    public void setGoods_mainphoto_path(String goods_mainphoto_path) {
        this.goods_mainphoto_path = goods_mainphoto_path;
    }

    public String getGoods_gsp_ids() {
        return goods_gsp_ids;
    }

    public void setGoods_gsp_ids(String goods_gsp_ids) {
        this.goods_gsp_ids = goods_gsp_ids;
    }

    public String getGoods_all_price() {
        return goods_all_price;
    }

    public void setGoods_all_price(String goods_all_price) {
        this.goods_all_price = goods_all_price;
    }

    public int getAdvance_type() {
        return advance_type;
    }

    public void setAdvance_type(int advance_type) {
        this.advance_type = advance_type;
    }

    public int getGoods_type() {

        return goods_type;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public String getIntegralAmountStr() {
        return integralAmountStr;
    }

    public void setIntegralAmountStr(String integralAmountStr) {
        this.integralAmountStr = integralAmountStr;
    }

}
