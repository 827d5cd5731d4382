/*
 * Holds a WeChat user's openid, nickname, headimgurl and a state string. All are plain strings,
 * set and read through getters and setters without validation.
 */
package com.melvotec.yiqishun.entity;

/**
 * 微信用户信息
 */
public class WxUserInfo {
    private String openid;
    private String nickname;
    private String headimgurl;
    private String state;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
