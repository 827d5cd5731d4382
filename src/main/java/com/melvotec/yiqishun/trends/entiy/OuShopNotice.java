/*
 * One store notice as shown by OuShopNoticeFragment: a title, a cover image, time text, and the
 * article address that a click opens in WebActivity. It extends BaseObservable, but its setters
 * send no property-change notifications.
 */
package com.melvotec.yiqishun.trends.entiy;

import android.databinding.BaseObservable;

/**
 * 小店公告
 */
public class OuShopNotice extends BaseObservable {
    private String title;
    private String coverImage;
    private String addTimeStr;
    private String article;//公告地址

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getAddTimeStr() {
        return addTimeStr;
    }

    public void setAddTimeStr(String addTimeStr) {
        this.addTimeStr = addTimeStr;
    }

    public String getArticle() {
        return article;
    }

    public void setArticle(String article) {
        this.article = article;
    }
}
