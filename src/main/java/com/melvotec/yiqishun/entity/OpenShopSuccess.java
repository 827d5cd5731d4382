/*
 * Carries the result of opening a shop: store id, name, info, share link, template id and a video
 * link. Because it implements Serializable, it can be put whole into an Intent or Bundle as a
 * Serializable extra.
 */
package com.melvotec.yiqishun.entity;

import java.io.Serializable;

/**
 * 开店成功信息
 */
public class OpenShopSuccess implements Serializable {
    /**
     * Serialization compares this value; if the fields change incompatibly while it stays 1,
     * reading earlier serialized instances can fail.
     */
    private static final long serialVersionUID = 1L;

    private String storeId;
    private String storeName;
    private String storeInfo;
    private String shareUrl;
    /**
     * int here, while StoreTemplateInfo keeps its templateId as a String, so moving the id between
     * them needs a conversion.
     */
    private int templateId;
    private String openStoreVideoUrl;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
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

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getOpenStoreVideoUrl() {
        return openStoreVideoUrl;
    }

    public void setOpenStoreVideoUrl(String openStoreVideoUrl) {
        this.openStoreVideoUrl = openStoreVideoUrl;
    }
}
