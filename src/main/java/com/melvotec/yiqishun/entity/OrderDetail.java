/*
 * Holds a full order for display: identifiers, status and source codes, add and pay times, payment
 * name, a button field, receiver details, the OrderGoodsInfo list, the money breakdown and a store
 * id. Money values are strings, and totalPrice is stored as given rather than computed from
 * goodsAmount, freight, voucherMoney or integralAmountStr. Like the other BaseObservable entities
 * here, its setters do not notify, so views refresh only on rebind.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetail extends BaseObservable {
    /**
     * orderId and orderNo are two separate strings; nothing here derives one from the other.
     */
    private String orderId;
    private String orderNo;
    /**
     * orderStatus and orderSource are int codes that read 0 when unset; their meanings are decided
     * by the code that reads them.
     */
    private int orderStatus;
    private int orderSource;
    private String addTime;
    private String payTime;
    private String paymentName;
    /**
     * A single string; how it maps to on-screen buttons is decided by its readers, not here.
     */
    private String button;
    private String receiverName;
    private String receiverTelephone;
    private String address;
    private String idCard;
    /**
     * Stays null until set, so code that iterates it must check for null first.
     */
    private List<OrderGoodsInfo> goodsInfo;
    /**
     * goodsAmount, freight, voucherMoney and integralAmountStr are kept as text exactly as set;
     * parse them before any arithmetic, for example before checking that they add up to
     * totalPrice.
     */
    private String goodsAmount;
    private String freight;
    private String voucherMoney;
    private String integralAmountStr;
    private String totalPrice;
    /**
     * int here, while OpenShopSuccess keeps storeId as a String, so comparing the two needs a
     * conversion first.
     */
    private int storeId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverTelephone() {
        return receiverTelephone;
    }

    public void setReceiverTelephone(String receiverTelephone) {
        this.receiverTelephone = receiverTelephone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public List<OrderGoodsInfo> getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(List<OrderGoodsInfo> goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getVoucherMoney() {
        return voucherMoney;
    }

    public void setVoucherMoney(String voucherMoney) {
        this.voucherMoney = voucherMoney;
    }

    public String getIntegralAmountStr() {
        return integralAmountStr;
    }

    public void setIntegralAmountStr(String integralAmountStr) {
        this.integralAmountStr = integralAmountStr;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}
