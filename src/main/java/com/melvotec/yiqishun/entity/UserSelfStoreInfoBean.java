/*
 * Holds a store's image paths, logo, name and info text as plain string properties for data
 * binding. The @Bindable annotations sit on the private fields, and none of the five setters calls
 * a notify method, so a bound view shows new values only when the binding re-reads the object for
 * another reason, such as the object being set on the binding again.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * @description 店铺头像和店铺名字信息
 */

public class UserSelfStoreInfoBean extends BaseObservable {

    @Bindable
    private String imagePath;
    @Bindable
    private String storeLogoImagePath;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getStoreLogoImagePath() {
        return storeLogoImagePath;
    }

    public void setStoreLogoImagePath(String storeLogoImagePath) {
        this.storeLogoImagePath = storeLogoImagePath;
    }

    @Bindable
    private String userStoreLogo;

    @Bindable
    private String storeName;

    public String getUserStoreLogo() {
        return userStoreLogo;
    }

    public void setUserStoreLogo(String userStoreLogo) {
        this.userStoreLogo = userStoreLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }


    public String getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(String storeInfo) {
        this.storeInfo = storeInfo;
    }

    @Bindable
    private String storeInfo;

}
