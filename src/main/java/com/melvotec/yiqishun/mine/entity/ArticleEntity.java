/*
 * Bindable article record, used for business-school and favourites lists going by its note. It
 * holds id, title, synopsis, cover image, a preformatted add-time string and the article's
 * address. It extends BaseObservable, and the setters only assign.
 */
package com.melvotec.yiqishun.mine.entity;

import android.databinding.BaseObservable;

/**
 * 文章（商学院/收藏）
 */
public class ArticleEntity extends BaseObservable {
    private String articleId;
    private String title;
    private String synopsis;
    private String coverImage;
    /**
     * Already text, so views show it as given; nothing here parses or formats a date.
     */
    private String addTimeStr;
    private String article;//文章地址

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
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
