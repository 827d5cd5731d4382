/*
 * Event that carries a new like status for an experience show, set by the constructor as an int.
 */
package com.melvotec.yiqishun.productexperience.entity;

/**
 * 体验秀点赞状态变化事件
 */
public class ShowDetailLikeBean {
    private int status;

    public ShowDetailLikeBean(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
