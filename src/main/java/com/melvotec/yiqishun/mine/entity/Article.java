/*
 * Carries two lists side by side, banner items of type HomeAdvert and ArticleType entries; each is
 * stored and returned as the same reference, and null stays null.
 */
package com.melvotec.yiqishun.mine.entity;

import android.databinding.BaseObservable;

import com.melvotec.yiqishun.home_page.entity.HomeAdvert;

import java.util.List;

public class Article extends BaseObservable {

    private List<HomeAdvert> businessBanner;
    private List<ArticleType> businessSchoolClassList;

    public List<HomeAdvert> getBusinessBanner() {
        return businessBanner;
    }

    public void setBusinessBanner(List<HomeAdvert> businessBanner) {
        this.businessBanner = businessBanner;
    }

    public List<ArticleType> getBusinessSchoolClassList() {
        return businessSchoolClassList;
    }

    public void setBusinessSchoolClassList(List<ArticleType> businessSchoolClassList) {
        this.businessSchoolClassList = businessSchoolClassList;
    }
}
