/*
 * Holds the user profile for data binding. Most accessors store and return values as given;
 * getFatherMobile and getEndTime add fixed text around the stored value, and the level id is boxed
 * on the way out.
 */
package com.melvotec.yiqishun.mine.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

public class UserInfo extends BaseObservable {

    @Bindable
    private String userId;
    private String storeId;
    private int storeIntegralAmount;
    private int storeLevel;
    @Bindable
    private String userName;
    @Bindable
    private String typeName;
    @Bindable
    private String userPhoto;
    @Bindable
    private String userLevel;
    @Bindable
    private String invitationCode;
    private int parentStatus;
    @Bindable
    private String fatherMobile;
    @Bindable
    private String endTime;
    @Bindable
    private int userLevelId;
    @Bindable
    private int isShow;
    @Bindable
    private int orderBeepButton;

    public int getStoreIntegralAmount() {
        return storeIntegralAmount;
    }

    public void setStoreIntegralAmount(int storeIntegralAmount) {
        this.storeIntegralAmount = storeIntegralAmount;
    }

    public int getStoreLevel() {
        return storeLevel;
    }

    public void setStoreLevel(int storeLevel) {
        this.storeLevel = storeLevel;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getParentStatus() {
        return parentStatus;
    }

    public void setParentStatus(int parentStatus) {
        this.parentStatus = parentStatus;
    }


    public int getOrderBeepButton() {
        return orderBeepButton;
    }

    public void setOrderBeepButton(int orderBeepButton) {
        this.orderBeepButton = orderBeepButton;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    /**
     * Returns "" when fatherMobile is null or empty, otherwise a fixed label prefix followed by
     * the number; the stored field itself stays without the prefix.
     */
    public String getFatherMobile() {
        return TextUtils.isEmpty(fatherMobile) ? "" : "推广人:" + fatherMobile;
    }

    public void setFatherMobile(String fatherMobile) {
        this.fatherMobile = fatherMobile;
    }

    /**
     * Appends a fixed suffix to endTime with no null check, so an unset endTime gives the text
     * "null" followed by the suffix.
     */
    public String getEndTime() {
        return endTime + "到期";
    }


    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }


    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    /**
     * Boxes the int field, so this never returns null; an id that was never set gives 0.
     */
    public Integer getUserLevelId() {
        return userLevelId;
    }

    /**
     * Unboxes the argument into the int field, so passing null throws NullPointerException.
     */
    public void setUserLevelId(Integer integer) {
        this.userLevelId = integer;
    }


    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
