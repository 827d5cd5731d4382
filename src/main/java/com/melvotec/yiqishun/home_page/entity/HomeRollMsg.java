/*
 * One rolling message on the home page: a type string, the goodsId it points to and the content
 * text.
 */
package com.melvotec.yiqishun.home_page.entity;

/**
 * 首页滚动消息
 */
public class HomeRollMsg {
    /**
     * type is a string, not a number, so checks must compare it with the text "0".
     */
    private String type;//"0" 不可点击
    private String goodsId;
    private String content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
