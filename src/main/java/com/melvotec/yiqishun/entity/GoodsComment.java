/*
 * Holds one product review as plain fields with getters and setters and no logic. It covers the
 * reviewer's text, time, name and photo, the attached images, a score, a goodsGspVal value, and
 * the reply's text, time and name. No field is validated or converted, so each getter returns
 * exactly what its setter last received.
 */
package com.melvotec.yiqishun.entity;

/**
 * 商品评价
 */
public class GoodsComment {
    private String goodsCommentId;
    private String commentContent;
    /**
     * Kept as a String, so no date parsing or ordering happens here; any formatting is whatever
     * the setter was given.
     */
    private String commentTime;
    private String commentUserName;
    private String commentUserPhoto;
    /**
     * Stays one joined string here; each caller that needs separate image paths must split it
     * itself.
     */
    private String commentsImages;//逗号分隔
    /**
     * Primitive int, so an unset score reads as 0 rather than null.
     */
    private int goodsDetatilsScore;
    private String goodsGspVal;
    /**
     * The three reply fields start null and are set separately from the comment fields; nothing
     * here ties a reply to its comment's values.
     */
    private String replyContent;
    private String replyTime;
    private String replyUserName;

    public String getGoodsCommentId() {
        return goodsCommentId;
    }

    public void setGoodsCommentId(String goodsCommentId) {
        this.goodsCommentId = goodsCommentId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public String getCommentUserPhoto() {
        return commentUserPhoto;
    }

    public void setCommentUserPhoto(String commentUserPhoto) {
        this.commentUserPhoto = commentUserPhoto;
    }

    public String getCommentsImages() {
        return commentsImages;
    }

    public void setCommentsImages(String commentsImages) {
        this.commentsImages = commentsImages;
    }

    public int getGoodsDetatilsScore() {
        return goodsDetatilsScore;
    }

    public void setGoodsDetatilsScore(int goodsDetatilsScore) {
        this.goodsDetatilsScore = goodsDetatilsScore;
    }

    public String getGoodsGspVal() {
        return goodsGspVal;
    }

    public void setGoodsGspVal(String goodsGspVal) {
        this.goodsGspVal = goodsGspVal;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }
}
