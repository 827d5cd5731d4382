/*
 * Gathers the data for a whole home screen into one observable model: banner, category and brand
 * adverts, three goods lists of GoodEntity, a recommend advert, first-level categories with their
 * comma-separated ids, and a purchasing area. Each getter returns the stored reference and each
 * setter replaces it, with no copying and no change notification, so bound views pick up a
 * replaced list only when rebound.
 */
package com.melvotec.yiqishun.home_page.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.PurchasingAreaEntity;

import java.util.List;

public class HomePage extends BaseObservable {

    @Bindable
    private List<HomeAdvert> banner;
    /**
     * categoryLis and brandList hold HomeAdvert items, not HomeCategory or HomeBrand; the category
     * objects live in firstLevelClassList.
     */
    @Bindable
    private List<HomeAdvert> categoryLis;
    @Bindable
    private List<HomeAdvert> brandList;
    @Bindable
    private List<GoodEntity> bestSellingGoodsList;
    @Bindable
    private HomeAdvert recommendGoodsAdvert;
    @Bindable
    private List<GoodEntity> recommendGoodsList;
    @Bindable
    private List<GoodEntity> brandGoodsList;//品牌管理优选商品
    @Bindable
    String firstLevelClassIds;//一级分类id,以逗号分隔
    @Bindable
    private List<HomeCategory> firstLevelClassList;
    @Bindable
    private PurchasingAreaEntity purchasingArea;

    public PurchasingAreaEntity getPurchasingArea() {
        return purchasingArea;
    }

    public void setPurchasingArea(PurchasingAreaEntity purchasingArea) {
        this.purchasingArea = purchasingArea;
    }

    public String getFirstLevelClassIds() {
        return firstLevelClassIds;
    }

    public void setFirstLevelClassIds(String firstLevelClassIds) {
        this.firstLevelClassIds = firstLevelClassIds;
    }

    /**
     * Returns the live list, so adding or removing items through it changes this page's state; it
     * is null until a list is set.
     */
    public List<HomeCategory> getFirstLevelClassList() {
        return firstLevelClassList;
    }

    public void setFirstLevelClassList(List<HomeCategory> firstLevelClassList) {
        this.firstLevelClassList = firstLevelClassList;
    }

    public List<HomeAdvert> getBanner() {
        return banner;
    }

    public void setBanner(List<HomeAdvert> banner) {
        this.banner = banner;
    }

    public List<HomeAdvert> getCategoryLis() {
        return categoryLis;
    }

    public void setCategoryLis(List<HomeAdvert> categoryLis) {
        this.categoryLis = categoryLis;
    }

    public List<HomeAdvert> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<HomeAdvert> brandList) {
        this.brandList = brandList;
    }

    public List<GoodEntity> getBestSellingGoodsList() {
        return bestSellingGoodsList;
    }

    public void setBestSellingGoodsList(List<GoodEntity> bestSellingGoodsList) {
        this.bestSellingGoodsList = bestSellingGoodsList;
    }

    public HomeAdvert getRecommendGoodsAdvert() {
        return recommendGoodsAdvert;
    }

    public void setRecommendGoodsAdvert(HomeAdvert recommendGoodsAdvert) {
        this.recommendGoodsAdvert = recommendGoodsAdvert;
    }

    public List<GoodEntity> getRecommendGoodsList() {
        return recommendGoodsList;
    }

    public void setRecommendGoodsList(List<GoodEntity> recommendGoodsList) {
        this.recommendGoodsList = recommendGoodsList;
    }

    public List<GoodEntity> getBrandGoodsList() {
        return brandGoodsList;
    }

    public void setBrandGoodsList(List<GoodEntity> brandGoodsList) {
        this.brandGoodsList = brandGoodsList;
    }
}
