/*
 * Plain holder for one promoted-user record: spread level, avatar path, mobile number, contact
 * name, user name and an integer status. It extends BaseObservable, but nothing is marked
 * @Bindable and no setter fires a change event. Bound views therefore pick up values only when
 * they are bound.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;

public class ExtensionPeopleInfo extends BaseObservable{
    private String spreadLevel;
    private String imagePath;
    private String mobile;
    private String contactUser;
    private String userName;
    /**
     * Stays 0 until setStatus is called.
     */
    private int status;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContactUser() {
        return contactUser;
    }

    public void setContactUser(String contactUser) {
        this.contactUser = contactUser;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSpreadLevel() {
        return spreadLevel;
    }

    public void setSpreadLevel(String spreadLevel) {
        this.spreadLevel = spreadLevel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
