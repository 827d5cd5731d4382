/*
 * Holds a voucher pop-up's issuing id and image URL as strings, both null until set; the id is
 * text, not a number.
 */
package com.melvotec.yiqishun.home_page.entity;

/**
 * @description 首页代金券弹窗
 */

public class VoucherPopup {
    private String issuingId;
    private String imageUrl;

    public String getIssuingId() {
        return issuingId;
    }

    public void setIssuingId(String issuingId) {
        this.issuingId = issuingId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
