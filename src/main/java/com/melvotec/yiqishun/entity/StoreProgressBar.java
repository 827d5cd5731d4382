/*
 * Holds a store's level and upgrade progress: counts, order numbers, the remaining differences,
 * amounts, an icon, a description and a jump URL with its status flag. All fields are set and read
 * as given; nothing here derives one value from another. Ints default to 0 and Strings to null
 * when not set.
 */
package com.melvotec.yiqishun.entity;

public class StoreProgressBar {

    private int adJumpStatus;
    private int currUpGradeCount;
    private int currUpGradeOrderNum;
    /**
     * The different* fields are stored independently; nothing computes them from the upGrade* and
     * currUpGrade* fields, so keeping them consistent is up to whoever fills the object.
     */
    private int differentUpGradeOrderNum;
    private int differentUpGradeNum;
    private String iconImage;
    private String upGradeDescription;
    private int storeLevel;
    private int upGradeCount;
    private int upGradeOrderNum;
    private String jumpUrl;
    /**
     * Amounts are ints here, unlike the String prices used by the goods classes, so no fractional
     * part can be stored.
     */
    private int upGradeAmount;

    public int getStoreUpGradeUnsettledAmount() {
        return storeUpGradeUnsettledAmount;
    }

    public void setStoreUpGradeUnsettledAmount(int storeUpGradeUnsettledAmount) {
        this.storeUpGradeUnsettledAmount = storeUpGradeUnsettledAmount;
    }

    /**
     * Declared after its accessors; Java resolves fields regardless of their position.
     */
    private int storeUpGradeUnsettledAmount;

    public String getUpGradeDescription() {
        return upGradeDescription;
    }

    public void setUpGradeDescription(String upGradeDescription) {
        this.upGradeDescription = upGradeDescription;
    }

    public int getCurrUpGradeOrderNum() {
        return currUpGradeOrderNum;
    }

    public void setCurrUpGradeOrderNum(int currUpGradeOrderNum) {
        this.currUpGradeOrderNum = currUpGradeOrderNum;
    }

    public int getUpGradeAmount() {
        return upGradeAmount;
    }

    public void setUpGradeAmount(int upGradeAmount) {
        this.upGradeAmount = upGradeAmount;
    }

    public int getAdJumpStatus() {
        return adJumpStatus;
    }

    /**
     * Stored as given; no check ties this flag to whether jumpUrl is set.
     */
    public void setAdJumpStatus(int adJumpStatus) {
        this.adJumpStatus = adJumpStatus;
    }

    public int getUpGradeOrderNum() {
        return upGradeOrderNum;
    }

    public void setUpGradeOrderNum(int upGradeOrderNum) {
        this.upGradeOrderNum = upGradeOrderNum;
    }

    public int getStoreLevel() {
        return storeLevel;
    }

    /**
     * No range check is made on the level or on any count or amount, so negative values are kept
     * as passed.
     */
    public void setStoreLevel(int storeLevel) {
        this.storeLevel = storeLevel;
    }

    public int getDifferentUpGradeNum() {
        return differentUpGradeNum;
    }

    public void setDifferentUpGradeNum(int differentUpGradeNum) {
        this.differentUpGradeNum = differentUpGradeNum;
    }

    public String getIconImage() {
        return iconImage;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public int getUpGradeCount() {
        return upGradeCount;
    }

    public void setUpGradeCount(int upGradeCount) {
        this.upGradeCount = upGradeCount;
    }

    public int getCurrUpGradeCount() {
        return currUpGradeCount;
    }

    public void setCurrUpGradeCount(int currUpGradeCount) {
        this.currUpGradeCount = currUpGradeCount;
    }

    public int getDifferentUpGradeOrderNum() {
        return differentUpGradeOrderNum;
    }

    public void setDifferentUpGradeOrderNum(int differentUpGradeOrderNum) {
        this.differentUpGradeOrderNum = differentUpGradeOrderNum;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
