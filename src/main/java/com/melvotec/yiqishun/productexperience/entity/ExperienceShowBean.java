/*
 * Holds one shared experience report for a list entry: the reporter's name and photo, report text,
 * time and images, like count and like state, a top flag, a share link and text, and the reviewed
 * goods with their prices. Each getter returns the stored field unchanged. Although it extends
 * BaseObservable, no setter signals a change, so bound views do not update from a set alone.
 */
package com.melvotec.yiqishun.productexperience.entity;

import android.databinding.BaseObservable;

public class  ExperienceShowBean extends BaseObservable {

    /**
     * Ids are primitive ints, so a missing id reads as 0 rather than null and cannot be told apart
     * from a real 0.
     */
    private int goodsId;
    private int experienceReportId;
    /**
     * experienceShowShareUrl and experienceShowShareDescription are stored separately, and nothing
     * here builds one from the other.
     */
    private String experienceShowShareUrl;
    private String userPhoto;
    private int experienceReportUserId;
    /**
     * experienceReportTime is kept as text, and no date parsing or formatting happens in this
     * class.
     */
    private String experienceReportTime;
    private String imagePath;
    private String experienceShowShareDescription;
    /**
     * likeCount is a String while likeState is an int. Updating one through its setter does not
     * touch the other, so a like toggle must set both.
     */
    private String likeCount;
    private String userName;
    private int likeState;
    private String experienceReportDescription;
    /**
     * isTop is an int, not a boolean, and the class gives no meaning to its values beyond storing
     * them.
     */
    private int isTop;
    /**
     * reportImagePaths is a single String, and this class does no splitting or parsing of it.
     */
    private String reportImagePaths;
    /**
     * Prices are kept as the Strings received, and no numeric handling takes place here.
     */
    private String goodsPrice;
    private int experienceGoodsId;
    private String goodsCurrentPrice;
    /**
     * experienceOrderNum is a String here but an int in ExperienceApplyBean, so copying a value
     * between the two needs a conversion.
     */
    private String experienceOrderNum;
    private String goodsName;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getExperienceReportId() {
        return experienceReportId;
    }

    public void setExperienceReportId(int experienceReportId) {
        this.experienceReportId = experienceReportId;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getLikeState() {
        return likeState;
    }

    public void setLikeState(int likeState) {
        this.likeState = likeState;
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
