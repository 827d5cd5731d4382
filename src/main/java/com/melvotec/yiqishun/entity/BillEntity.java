/*
 * Holds one invoice record for binding: buyer and bank details, receiver address, tax code and
 * rate, order identifiers, amounts and the goods list. Three getters compute their result instead
 * of returning what was set. isShowBotton and isShowGoods recompute from goodsInfo and payStatus
 * on every read. getInvoiceStatusStr relabels from invoiceStatus.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.databinding.PropertyChangeRegistry;

import java.util.List;

/**
 * Invoice record for binding. Callbacks are kept in this class's own registry and in the base
 * class, so change events sent through notifyChange reach them. None of the setters here send any.
 */
public class BillEntity extends BaseObservable {
    private String emailAddress;//邮箱地址

    /**
     * Recomputed by isShowBotton on each read, so a value given to setShowBotton lasts only until
     * the next read.
     */
    @Bindable
    private boolean showBotton;//是否显示按钮

    @Bindable
    private String goodsAmount;//总价

    /**
     * Recomputed by isShowGoods on each read, so setShowGoods is likewise overwritten.
     */
    @Bindable
    private boolean showGoods;//是否显示商品信息

    @Bindable
    private String invoiceCAddress;//企业地址

    @Bindable
    private String telephone;

    @Bindable
    private String bank;//开户行

    @Bindable
    private String bankCode;//银行账号

    /**
     * Drives both visibility flags: null or empty hides the goods and the button.
     */
    private List<PayTaxGoods> goodsInfo;

    public boolean isShowBotton() {
        // The button shows only when there is at least one goods entry and payStatus is not 2. Two
        // goods with payStatus 1 give true, the same with payStatus 2 give false, and no goods
        // give false whatever the status.
        if (goodsInfo != null && goodsInfo.size() != 0) {
            if (payStatus == 2) {
                showBotton = false;
            } else {
                showBotton = true;
            }
        } else {
            showBotton = false;
        }
        return showBotton;
    }

    public int getInvoiceOpenChannel() {
        return invoiceOpenChannel;
    }

    public void setInvoiceOpenChannel(int invoiceOpenChannel) {
        this.invoiceOpenChannel = invoiceOpenChannel;
    }

    /**
     * Declared among the methods; a plain int with a getter and setter, not bindable.
     */
    private int invoiceOpenChannel;
    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setShowBotton(boolean showBotton) {
        this.showBotton = showBotton;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public boolean isShowGoods() {
        if (goodsInfo != null && goodsInfo.size() != 0) {
            showGoods = true;
        } else {
            showGoods = false;
        }
        return showGoods;
    }

    public String getInvoiceCAddress() {
        return invoiceCAddress;
    }

    public void setInvoiceCAddress(String invoiceCAddress) {
        this.invoiceCAddress = invoiceCAddress;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setShowGoods(boolean showGoods) {
        this.showGoods = showGoods;
    }

    public List<PayTaxGoods> getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(List<PayTaxGoods> goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getInvoiceStatusStr() {
        // Codes -2, -1, 0 and 1 overwrite invoiceStatusStr with a label. Any other code leaves the
        // field as it was, so the result is null or whatever setInvoiceStatusStr last stored; for
        // example, code 3 returns that earlier value.
        switch (invoiceStatus) {
            case -2:
                invoiceStatusStr = "审核不通过";
                break;
            case -1:
                invoiceStatusStr = "未支付";
                break;
            case 0:
                invoiceStatusStr = "待审核";
                break;
            case 1:
                invoiceStatusStr = "已开票";
                break;
        }
        return invoiceStatusStr;
    }

    public void setInvoiceStatusStr(String invoiceStatusStr) {
        this.invoiceStatusStr = invoiceStatusStr;
    }

    @Bindable
    private String invoiceStatusStr;

    private String invoiceId;
    @Bindable
    private String invoiceAmount;

    /**
     * Compared with 2 by isShowBotton to hide the button.
     */
    @Bindable
    private int payStatus;
    @Bindable
    private String button;

    private String taxRate;//税率

    @Bindable
    private String addTime;//创建时间

    @Bindable
    private String orderNo;

    private String orderId;

    @Bindable
    private String receiverName;

    @Bindable
    private String receiverArea;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Bindable
    private String taxCode;

    @Bindable
    private String receiverTelephone;

    @Bindable
    private String receiverAreaInfo;

    @Bindable
    private int invoiceType;

    @Bindable
    private String invoiceCName;

    @Bindable
    private String invoice;

    /**
     * Selects the label in getInvoiceStatusStr. As an int it starts at 0, so a fresh object
     * returns the label for 0 until setInvoiceStatus changes it.
     */
    @Bindable
    private int invoiceStatus;

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceCName() {
        return invoiceCName;
    }

    public void setInvoiceCName(String invoiceCName) {
        this.invoiceCName = invoiceCName;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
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

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverArea() {
        return receiverArea;
    }

    public void setReceiverArea(String receiverArea) {
        this.receiverArea = receiverArea;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getReceiverTelephone() {
        return receiverTelephone;
    }

    public void setReceiverTelephone(String receiverTelephone) {
        this.receiverTelephone = receiverTelephone;
    }

    public String getReceiverAreaInfo() {
        return receiverAreaInfo;
    }

    public void setReceiverAreaInfo(String receiverAreaInfo) {
        this.receiverAreaInfo = receiverAreaInfo;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * Callbacks added through the overrides below are held here as well as in the base class
     * storage.
     */
    private PropertyChangeRegistry registry = new PropertyChangeRegistry();


    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // The callback goes into both stores, and removal below mirrors this. If only one store
        // were updated, a removed callback could still be invoked from the other.
        registry.add(callback);
        super.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Removes from both stores so the callback stops getting events from either.
        registry.remove(callback);
        super.removeOnPropertyChangedCallback(callback);
    }
}
