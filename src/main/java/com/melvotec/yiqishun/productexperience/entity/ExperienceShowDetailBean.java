/*
 * Holds the detail view of one experience report. It has the same fields as ExperienceShowBean
 * plus a specId field. Values pass through the getters unchanged. It extends BaseObservable yet
 * never notifies, so a set does not refresh bound views. Nothing in this class converts to or from
 * ExperienceShowBean.
 */
package com.melvotec.yiqishun.productexperience.entity;

import android.databinding.BaseObservable;

public class ExperienceShowDetailBean extends BaseObservable {

    /**
     * As in the list bean, ids are primitive ints, so an absent value reads as 0 and cannot be
     * told apart from a real 0.
     */
    private int goodsId;
    /**
     * specId is the one field not present in ExperienceShowBean. It reads 0 until set, so a detail
     * filled only from list data leaves it at 0.
     */
    private int specId;
    private int experienceReportId;
    /**
     * The share URL and share description are set independently, and no code here checks or joins
     * them.
     */
    private String experienceShowShareUrl;
    private String userPhoto;
    private int experienceReportUserId;
    /**
     * experienceReportTime is stored as text, and no date parsing or formatting happens here.
     */
    private String experienceReportTime;
    private String imagePath;
    private String experienceShowShareDescription;
    /**
     * likeCount (a String) and likeState (an int) are independent fields, so recording a like
     * change needs both setters to be called.
     */
    private String likeCount;
    private String userName;
    private int likeState;
    private String experienceReportDescription;
    /**
     * isTop holds an int flag whose values this class neither checks nor limits.
     */
    private int isTop;
    /**
     * reportImagePaths is a single String, and this class does not split or validate it.
     */
    private String reportImagePaths;
    /**
     * goodsPrice and goodsCurrentPrice are Strings kept as received, so comparing or formatting
     * them needs parsing by the caller.
     */
    private String goodsPrice;
    private int experienceGoodsId;
    private String goodsCurrentPrice;
    /**
     * experienceOrderNum is a String here, matching ExperienceShowBean but not the int used in
     * ExperienceApplyBean.
     */
    private String experienceOrderNum;
    private String goodsName;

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

    public String getExperienceShowShareUrl() {
        return experienceShowShareUrl;
    }

    public void setExperienceShowShareUrl(String experienceShowShareUrl) {
        this.experienceShowShareUrl = experienceShowShareUrl;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public int getExperienceReportUserId() {
        return experienceReportUserId;
    }

    public void setExperienceReportUserId(int experienceReportUserId) {
        this.experienceReportUserId = experienceReportUserId;
    }

    public String getExperienceReportTime() {
        return experienceReportTime;
    }

    public void setExperienceReportTime(String experienceReportTime) {
        this.experienceReportTime = experienceReportTime;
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

    public String getExperienceShowShareDescription() {
        return experienceShowShareDescription;
    }

    public void setExperienceShowShareDescription(String experienceShowShareDescription) {
        this.experienceShowShareDescription = experienceShowShareDescription;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public int getLikeState() {
        return likeState;
    }

    public void setLikeState(int likeState) {
        this.likeState = likeState;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getExperienceReportDescription() {
        return experienceReportDescription;
    }

    public void setExperienceReportDescription(String experienceReportDescription) {
        this.experienceReportDescription = experienceReportDescription;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getReportImagePaths() {
        return reportImagePaths;
    }

    public void setReportImagePaths(String reportImagePaths) {
        this.reportImagePaths = reportImagePaths;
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

    public String getGoodsCurrentPrice() {
        return goodsCurrentPrice;
    }

    public void setGoodsCurrentPrice(String goodsCurrentPrice) {
        this.goodsCurrentPrice = goodsCurrentPrice;
    }

    public String getExperienceOrderNum() {
        return experienceOrderNum;
    }

    public void setExperienceOrderNum(String experienceOrderNum) {
        this.experienceOrderNum = experienceOrderNum;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
