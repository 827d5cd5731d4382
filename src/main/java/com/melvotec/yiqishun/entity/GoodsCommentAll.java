/*
 * Pairs a review count with a list of GoodsComment objects; the count is set separately, and
 * nothing here keeps it equal to the list's size.
 */
package com.melvotec.yiqishun.entity;

import java.util.List;

/**
 * 商品评价列表
 */
public class GoodsCommentAll {
    /**
     * Boxed Integer, so it reads null until set, not 0.
     */
    private Integer goodsCommentCount;
    private List<GoodsComment> goodsCommentList;

    public Integer getGoodsCommentCount() {
        return goodsCommentCount;
    }

    public void setGoodsCommentCount(Integer goodsCommentCount) {
        this.goodsCommentCount = goodsCommentCount;
    }

    public List<GoodsComment> getGoodsCommentList() {
        return goodsCommentList;
    }

    public void setGoodsCommentList(List<GoodsComment> goodsCommentList) {
        this.goodsCommentList = goodsCommentList;
    }
}
