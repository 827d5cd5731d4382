/*
 * Pairs an image path with its image id, both strings set in the constructor and changeable
 * through setters.
 */
package com.melvotec.yiqishun.entity;

/**
 * 自营商品图片
 */
public class SelfGoodsImageBean {
    private String imagePath;
    /**
     * A String id, unlike the int imageId in ModelInfoMap.
     */
    private String imageId;

    public SelfGoodsImageBean(String imagePath, String imageId) {
        this.imagePath = imagePath;
        this.imageId = imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }
}
