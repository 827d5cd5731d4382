/*
 * Mutable data-binding bean for a review's text, image list, three float scores and a main photo
 * path. It extends BaseObservable, but no setter raises a change notification.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;

/**
 * 评价详情
 */
public class EvaluateDetailBean extends BaseObservable {
    private String commentContent;
    private String commentsImages;//逗号分隔
    /**
     * Scores are floats starting at 0, so an unset score reads as 0.
     */
    private float goodsDetatilsScore;
    private float serviceScore;
    private float deliveryScore;
    private String goodsMainPhotoPath;

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentsImages() {
        return commentsImages;
    }

    /**
     * Stores the joined string exactly as given; no splitting or checking happens here.
     */
    public void setCommentsImages(String commentsImages) {
        this.commentsImages = commentsImages;
    }

    /**
     * The accessor keeps the field's spelling, so renaming one means renaming the other.
     */
    public float getGoodsDetatilsScore() {
        return goodsDetatilsScore;
    }

    public void setGoodsDetatilsScore(float goodsDetatilsScore) {
        this.goodsDetatilsScore = goodsDetatilsScore;
    }

    public float getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(float serviceScore) {
        this.serviceScore = serviceScore;
    }

    public float getDeliveryScore() {
        return deliveryScore;
    }

    public void setDeliveryScore(float deliveryScore) {
        this.deliveryScore = deliveryScore;
    }

    public String getGoodsMainPhotoPath() {
        return goodsMainPhotoPath;
    }

    public void setGoodsMainPhotoPath(String goodsMainPhotoPath) {
        this.goodsMainPhotoPath = goodsMainPhotoPath;
    }
}
