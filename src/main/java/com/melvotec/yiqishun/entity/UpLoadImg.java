/*
 * Plain holder for the result of an image upload: three strings, imageId, imagePath and imageUrl.
 * Each is read and written only through its own getter and setter, with no checks or conversion.
 */
package com.melvotec.yiqishun.entity;

/**
 * 上传图片结果
 */
public class UpLoadImg {
    private String imageId;
    private String imagePath;
    private String imageUrl;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
