/*
 * Mutable brand record with name, logo, advert image and remark strings. It extends
 * BaseObservable, but no setter raises a change notification, so views bound to it see new values
 * only when rebound.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;

/**
 * 品牌信息
 */
public class BrandInfo extends BaseObservable {
    private String brandName;
    private String brandLogo;
    private String brandAdvertImage;
    private String remark;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getBrandAdvertImage() {
        return brandAdvertImage;
    }

    public void setBrandAdvertImage(String brandAdvertImage) {
        this.brandAdvertImage = brandAdvertImage;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
