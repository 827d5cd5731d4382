/*
 * Holds one experience goods item: ids, banner and image, name, several prices, stock and purchase
 * limits, rule and share links, spec ids and names, share text and a state. It is a plain holder
 * that does not extend BaseObservable, so data binding gets no change events from it. Each getter
 * returns its field as stored.
 */
package com.melvotec.yiqishun.productexperience.entity;

public class ProductExGoods {
    /**
     * experienceGoodsId and experienceId are Strings here, unlike the int fields with the same
     * names in ExperienceApplyBean, so moving ids between the two needs parsing.
     */
    private String experienceGoodsId;
    private String experienceId;
    /**
     * goodsId is a boxed Integer that can be null. Assigning a null getGoodsId() result to an int
     * throws a NullPointerException.
     */
    private Integer goodsId;
    private String goodsBanner;
    private String imagePath;
    private String goodsName;
    /**
     * All four price fields are Strings kept as received, and no rounding, comparison or currency
     * handling happens here.
     */
    private String goodsCurrentPrice;
    private String goodsPrice;
    private String experiencePrice;
    /**
     * goodsLimitNum, goodsInventory and goodsAllowBuyNum are nullable Integers, so null means
     * unset and unboxing them needs a null check. The class does not check these limits against
     * each other.
     */
    private Integer goodsLimitNum;
    private Integer goodsInventory;
    private Integer goodsAllowBuyNum;
    /**
     * experienceRuleUrl and experienceGoodsShareUrl are stored as given, and nothing here
     * validates them as URLs.
     */
    private String experienceRuleUrl;
    private String recommendSellPrice;
    private String experienceGoodsShareUrl;
    /**
     * goodsSpecsIds and goodsSpecsName are single Strings. The class does no splitting, so any
     * parsing of them is left to the caller.
     */
    private String goodsSpecsIds;
    private String goodsSpecsName;
    private String experienceShareDescription;
    /**
     * state is a primitive int, so unlike the Integer fields it reads 0 rather than null when
     * never set.
     */
    private int state;

    public String getExperienceId() {
        return experienceId;
    }

    public void setExperienceId(String experienceId) {
        this.experienceId = experienceId;
    }

    public String getExperienceGoodsId() {
        return experienceGoodsId;
    }

    public void setExperienceGoodsId(String experienceGoodsId) {
        this.experienceGoodsId = experienceGoodsId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsBanner() {
        return goodsBanner;
    }

    public void setGoodsBanner(String goodsBanner) {
        this.goodsBanner = goodsBanner;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsCurrentPrice() {
        return goodsCurrentPrice;
    }

    public void setGoodsCurrentPrice(String goodsCurrentPrice) {
        this.goodsCurrentPrice = goodsCurrentPrice;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getExperiencePrice() {
        return experiencePrice;
    }

    public void setExperiencePrice(String experiencePrice) {
        this.experiencePrice = experiencePrice;
    }

    public Integer getGoodsLimitNum() {
        return goodsLimitNum;
    }

    public void setGoodsLimitNum(Integer goodsLimitNum) {
        this.goodsLimitNum = goodsLimitNum;
    }

    public Integer getGoodsInventory() {
        return goodsInventory;
    }

    public void setGoodsInventory(Integer goodsInventory) {
        this.goodsInventory = goodsInventory;
    }

    public Integer getGoodsAllowBuyNum() {
        return goodsAllowBuyNum;
    }

    public void setGoodsAllowBuyNum(Integer goodsAllowBuyNum) {
        this.goodsAllowBuyNum = goodsAllowBuyNum;
    }

    public String getGoodsSpecsIds() {
        return goodsSpecsIds;
    }

    public void setGoodsSpecsIds(String goodsSpecsIds) {
        this.goodsSpecsIds = goodsSpecsIds;
    }

    public String getGoodsSpecsName() {
        return goodsSpecsName;
    }

    public void setGoodsSpecsName(String goodsSpecsName) {
        this.goodsSpecsName = goodsSpecsName;
    }

    public String getExperienceRuleUrl() {
        return experienceRuleUrl;
    }

    public void setExperienceRuleUrl(String experienceRuleUrl) {
        this.experienceRuleUrl = experienceRuleUrl;
    }

    public String getRecommendSellPrice() {
        return recommendSellPrice;
    }

    public void setRecommendSellPrice(String recommendSellPrice) {
        this.recommendSellPrice = recommendSellPrice;
    }

    public String getExperienceGoodsShareUrl() {
        return experienceGoodsShareUrl;
    }

    public void setExperienceGoodsShareUrl(String experienceGoodsShareUrl) {
        this.experienceGoodsShareUrl = experienceGoodsShareUrl;
    }

    public String getExperienceShareDescription() {
        return experienceShareDescription;
    }

    public void setExperienceShareDescription(String experienceShareDescription) {
        this.experienceShareDescription = experienceShareDescription;
    }
}
