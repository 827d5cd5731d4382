/*
 * Holds a store's logo path, name, description, banner path, share link and id for binding.
 * Several fields carry @Bindable, but no setter sends a change notification, so bound views
 * refresh only when they are bound again. shareUrl and storeId are not marked @Bindable.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ShopInfo extends BaseObservable {
    @Bindable
    private String storeLogoImagePath;
    @Bindable
    private String storeName;

    public String getStoreLogoImagePath() {
        return storeLogoImagePath;
    }

    public void setStoreLogoImagePath(String storeLogoImagePath) {
        this.storeLogoImagePath = storeLogoImagePath;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Declared between accessors; the position has no effect in Java.
     */
    private String shareUrl;
    @Bindable
    private String storeInfo;

    public String getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(String storeInfo) {
        this.storeInfo = storeInfo;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreBannerImagePath() {
        return storeBannerImagePath;
    }

    public void setStoreBannerImagePath(String storeBannerImagePath) {
        this.storeBannerImagePath = storeBannerImagePath;
    }

    /**
     * An int, so an unset store id reads as 0.
     */
    private int storeId;
    @Bindable
    private String storeBannerImagePath;
}
