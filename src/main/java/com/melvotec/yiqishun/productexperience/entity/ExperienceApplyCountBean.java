/*
 * Carries apply counts by status, plus a user name, photo and description, for a summary view.
 * Five count getters return the stored text only when it is non-empty and not exactly "0", and
 * otherwise return "". The three user fields pass through unchanged. Being Serializable lets the
 * object be put into an Intent or Bundle.
 */
package com.melvotec.yiqishun.productexperience.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import java.io.Serializable;

public class ExperienceApplyCountBean extends BaseObservable implements Serializable {
    @Bindable
    private String allStatusApply;
    @Bindable
    private String failApply;
    @Bindable
    private String finishApply;
    @Bindable
    private String successApply;
    @Bindable
    private String waitApply;
    /**
     * These three fields skip the blanking rule applied to the counts and may return null.
     */
    private String userPhoto;
    private String description;
    private String userName;

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    // Counts of zero or empty are shown as blank
    public String getSuccessApply() {
        // TextUtils.isEmpty is true for null too, so null, "" and "0" all give "", while "5" gives
        // "5". The match is exact, so "00" or " 0" is returned as is.
        if (!TextUtils.isEmpty(successApply) && !"0".equals(successApply)) {
            return successApply;
        }
        return "";
    }

    public void setSuccessApply(String successApply) {
        this.successApply = successApply;
    }

    public String getWaitApply() {
        if (!TextUtils.isEmpty(waitApply) && !"0".equals(waitApply)) {
            return waitApply;
        }
        return "";
    }

    public void setWaitApply(String waitApply) {
        this.waitApply = waitApply;
    }

    public String getFinishApply() {
        if (!TextUtils.isEmpty(finishApply) && !"0".equals(finishApply)) {
            return finishApply;
        }
        return "";
    }

    public void setFinishApply(String finishApply) {
        this.finishApply = finishApply;
    }

    public String getFailApply() {
        if (!TextUtils.isEmpty(failApply) && !"0".equals(failApply)) {
            return failApply;
        }
        return "";
    }

    public void setFailApply(String failApply) {
        this.failApply = failApply;
    }

    public String getAllStatusApply() {
        if (!TextUtils.isEmpty(allStatusApply) && !"0".equals(allStatusApply)) {
            return allStatusApply;
        }
        return "";
    }

    public void setAllStatusApply(String allStatusApply) {
        this.allStatusApply = allStatusApply;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
