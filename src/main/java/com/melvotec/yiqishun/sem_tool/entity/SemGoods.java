/*
 * Bindable order row for the distribution tool. It holds order and goods fields as received, plus
 * a status label derived from the numeric orderStatus. Listeners added or removed through the two
 * overrides go to a registry owned by the instance. Apart from getStatusStr and those overrides,
 * each accessor reads or writes one field.
 */
package com.melvotec.yiqishun.sem_tool.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.databinding.PropertyChangeRegistry;

public class SemGoods extends BaseObservable {
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        registry.remove(callback);
    }
    /**
     * This is declared after the overrides but initialized during construction, so it exists
     * before any caller can add a callback.
     */
    private PropertyChangeRegistry registry = new PropertyChangeRegistry();

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public int getIsManyGoods() {
        return isManyGoods;
    }

    public void setIsManyGoods(int isManyGoods) {
        this.isManyGoods = isManyGoods;
    }

    private String sponsor;
    private double commission;//佣金
    private String orderId;
    private String addTime;
    private int isManyGoods;//是否多货品
    private String orderNo;
    private String totalPrice;
    @Bindable
    private String goodsImage;
    private String goodsName;
    private String goodsCount;
    @Bindable
    private int orderStatus;//30待收货
    private String button;
    private String goodsSpecVal;//货品属性
    @Bindable
    private String statusStr;

    /**
     * Maps orderStatus to a label and stores it in statusStr before returning it. The checks are
     * independent ifs, but the codes are distinct, so at most one matches. For example, 30 gives
     * 待收货 and 50 gives 已完成. Both 21 and 60 give the same label, 待审核.
     */
    public String getStatusStr() {
        // For an unlisted code such as 40, no branch assigns. The getter then returns the value
        // from setStatusStr or an earlier call, or null if neither has run.
        if(0 == orderStatus){
            statusStr = "已取消";
        }
        if(10 == orderStatus){
            statusStr = "待付款";
        }
        if(15 == orderStatus){
            statusStr = "线下付款";
        }
        if(16 == orderStatus){
            statusStr = "货到付款";
        }
        if(20 == orderStatus){
            statusStr = "待发货";
        }
        if(21 == orderStatus){
            statusStr = "待审核";
        }
        if(22 == orderStatus){
            statusStr = "审核通过";
        }
        if(23 == orderStatus){
            statusStr = "审核拒绝";
        }
        if(30 == orderStatus){
            statusStr = "待收货";
        }
        if(50 == orderStatus){
            statusStr = "";
            statusStr = "已完成";
        }
        if(60 == orderStatus){
            statusStr = "";
            statusStr = "待审核";
        }
        if(70 == orderStatus){
            statusStr = "";
            statusStr = "已审核";
        }
        // For a listed code, whatever setStatusStr stored is overwritten here.
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public String getGoodsSpecVal() {
        return goodsSpecVal;
    }

    public void setGoodsSpecVal(String goodsSpecVal) {
        this.goodsSpecVal = goodsSpecVal;
    }
}
