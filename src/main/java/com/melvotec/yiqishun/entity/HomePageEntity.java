/*
 * Carries the home page data as one object: a category list, banner adverts, brands, several goods
 * lists, capsule entries, a message flag and a grade level value. It only stores and returns
 * references through plain getters and setters, with no checks, copying or change notice. Callers
 * therefore share the same lists the setter received.
 */
package com.melvotec.yiqishun.entity;

import com.melvotec.yiqishun.home_page.entity.CapsuleAdd;
import com.melvotec.yiqishun.home_page.entity.HomeAdvert;
import com.melvotec.yiqishun.home_page.entity.HomeBestSellGood;
import com.melvotec.yiqishun.home_page.entity.HomeBigBrand;

import java.util.List;

public class HomePageEntity {


    /**
     * Package-private, unlike the other fields, so classes in this package can read it without the
     * getter.
     */
    List<GoodsCategory> classifications;
    //广告
    private List<HomeAdvert> banner;
    private List<HomeBigBrand> goodsBrands;
    /**
     * Five lists here share the HomeBestSellGood element type: this one, recommendGoodsList,
     * explosiveGoodsList, weekHotGoodsList and storeOwerRecommendList.
     */
    private List<HomeBestSellGood> bestSellingGoodsList;
    private List<HomeBestSellGood> recommendGoodsList;
    private List<HomeBestSellGood> explosiveGoodsList;
    /**
     * A single CapsuleAdd, separate from the categoryLis list of the same type.
     */
    private CapsuleAdd capsuleAdd;
    /**
     * Boxed Integer, so it stays null when no value is set, where an int would read 0.
     */
    private Integer haveMessage;
    /**
     * Named as a map but typed as a single GradeLevelTime object.
     */
    private GradeLevelTime gradeLevelTimeMap;

    /**
     * 本周热卖商品列表h5链接
     */
    private String weekHotGoodsListH5Url;
    /**
     * 本周热卖商品列表
     */
    private List<HomeBestSellGood> weekHotGoodsList;

    /**
     * Spelled storeOwer in the field, getter and setter alike, matching
     * MaterialEntity.storeOwerRecommend.
     */
    private List<HomeBestSellGood> storeOwerRecommendList;


    /**
     * List of CapsuleAdd items; the field, getter and setter all keep the categoryLis spelling.
     */
    private List<CapsuleAdd> categoryLis;

    public String getWeekHotGoodsListH5Url() {
        return weekHotGoodsListH5Url;
    }

    public void setWeekHotGoodsListH5Url(String weekHotGoodsListH5Url) {
        this.weekHotGoodsListH5Url = weekHotGoodsListH5Url;
    }

    public List<HomeBestSellGood> getWeekHotGoodsList() {
        return weekHotGoodsList;
    }

    public void setWeekHotGoodsList(List<HomeBestSellGood> weekHotGoodsList) {
        this.weekHotGoodsList = weekHotGoodsList;
    }

    public List<HomeBestSellGood> getStoreOwerRecommendList() {
        return storeOwerRecommendList;
    }

    public void setStoreOwerRecommendList(List<HomeBestSellGood> storeOwerRecommendList) {
        this.storeOwerRecommendList = storeOwerRecommendList;
    }

    public List<CapsuleAdd> getCategoryLis() {
        return categoryLis;
    }

    public void setCategoryLis(List<CapsuleAdd> categoryLis) {
        this.categoryLis = categoryLis;
    }

    public List<HomeBestSellGood> getExplosiveGoodsList() {
        return explosiveGoodsList;
    }

    public GradeLevelTime getGradeLevelTimeMap() {
        return gradeLevelTimeMap;
    }

    public void setGradeLevelTimeMap(GradeLevelTime gradeLevelTimeMap) {
        this.gradeLevelTimeMap = gradeLevelTimeMap;
    }

    public void setExplosiveGoodsList(List<HomeBestSellGood> explosiveGoodsList) {
        this.explosiveGoodsList = explosiveGoodsList;
    }

    public List<GoodsCategory> getClassifications() {
        return classifications;
    }

    public void setClassifications(List<GoodsCategory> classifications) {
        this.classifications = classifications;
    }

    public Integer getHaveMessage() {
        return haveMessage;
    }

    public void setHaveMessage(Integer haveMessage) {
        this.haveMessage = haveMessage;
    }

    public List<HomeAdvert> getBanner() {
        return banner;
    }

    public void setBanner(List<HomeAdvert> banner) {
        this.banner = banner;
    }

    public List<HomeBigBrand> getGoodsBrands() {
        return goodsBrands;
    }

    public void setGoodsBrands(List<HomeBigBrand> goodsBrands) {
        this.goodsBrands = goodsBrands;
    }

    public List<HomeBestSellGood> getBestSellingGoodsList() {
        return bestSellingGoodsList;
    }

    public void setBestSellingGoodsList(List<HomeBestSellGood> bestSellingGoodsList) {
        this.bestSellingGoodsList = bestSellingGoodsList;
    }

    public CapsuleAdd getCapsuleAdd() {
        return capsuleAdd;
    }

    public void setCapsuleAdd(CapsuleAdd capsuleAdd) {
        this.capsuleAdd = capsuleAdd;
    }

    public List<HomeBestSellGood> getRecommendGoodsList() {
        return recommendGoodsList;
    }

    public void setRecommendGoodsList(List<HomeBestSellGood> recommendGoodsList) {
        this.recommendGoodsList = recommendGoodsList;
    }
}
