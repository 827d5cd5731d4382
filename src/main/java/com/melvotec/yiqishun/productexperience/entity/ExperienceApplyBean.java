/*
 * Holds one experience application record: goods details, order identifiers, prices, audit state
 * and apply metadata, all exposed through plain getters and setters. It extends BaseObservable,
 * but no setter calls notifyPropertyChanged or notifyChange, so a data-bound view does not refresh
 * just because a value is set here.
 */
package com.melvotec.yiqishun.productexperience.entity;

import android.databinding.BaseObservable;

public class ExperienceApplyBean extends BaseObservable {

    private String goodsName;

    /**
     * experienceOrderNum is an int here, while experienceOrderNo below is a String. They are
     * separate fields, and nothing in this class links them.
     */
    private int experienceOrderNum;

    private int experienceReportId;

    /**
     * auditStatus is a raw int and auditStatusName is separate text. No code here maps one to the
     * other, so both must be set for them to agree. When unset, auditStatus reads 0.
     */
    private int auditStatus;
    private int specId;

    private int orderId;

    private int goodsId;

    /**
     * String fields stay null until set, so a caller that reads imagePath or applyTime before
     * population gets null, not an empty string.
     */
    private String imagePath;
    private String applyTime;
    private int applyUserId;

    public int getExperienceReportId() {
        return experienceReportId;
    }

    public void setExperienceReportId(int experienceReportId) {
        this.experienceReportId = experienceReportId;
    }

    public int getSpecId() {
        return specId;
    }

    public void setSpecId(int specId) {
        this.specId = specId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getApplyUserId() {
        return applyUserId;
    }

    public void setApplyUserId(int applyUserId) {
        this.applyUserId = applyUserId;
    }

    /**
     * goodsCount is kept as a String, unlike the int counters above, so any arithmetic on it needs
     * parsing by the caller.
     */
    private String goodsCount;
    private String refuse;
    /**
     * The price fields goodsCurrentPrice, goodsPrice and experiencePrice are Strings stored as
     * received. This class does no formatting, rounding or comparison on them.
     */
    private String goodsCurrentPrice;
    private String experienceOrderNo;
    private int experienceId;
    /**
     * button holds text only, and no behaviour in this class depends on its value.
     */
    private String button;

    private String goodsPrice;
    private int experienceGoodsId;
    private String experiencePrice;
    private String auditStatusName;
    /**
     * state is a second int status alongside auditStatus. The two are independent, and both read 0
     * until set.
     */
    private int state;

    public String getExperienceOrderNo() {
        return experienceOrderNo;
    }

    public void setExperienceOrderNo(String experienceOrderNo) {
        this.experienceOrderNo = experienceOrderNo;
    }

    public int getExperienceId() {
        return experienceId;
    }

    public void setExperienceId(int experienceId) {
        this.experienceId = experienceId;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getRefuse() {
        return refuse;
    }

    public void setRefuse(String refuse) {
        this.refuse = refuse;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getExperienceGoodsId() {
        return experienceGoodsId;
    }

    public void setExperienceGoodsId(int experienceGoodsId) {
        this.experienceGoodsId = experienceGoodsId;
    }

    public String getExperiencePrice() {
        return experiencePrice;
    }

    public void setExperiencePrice(String experiencePrice) {
        this.experiencePrice = experiencePrice;
    }

    public String getGoodsCurrentPrice() {
        return goodsCurrentPrice;
    }

    public void setGoodsCurrentPrice(String goodsCurrentPrice) {
        this.goodsCurrentPrice = goodsCurrentPrice;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    public int getExperienceOrderNum() {
        return experienceOrderNum;
    }

    public void setExperienceOrderNum(int experienceOrderNum) {
        this.experienceOrderNum = experienceOrderNum;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
