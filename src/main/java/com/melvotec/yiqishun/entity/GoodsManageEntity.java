/*
 * Holds store-management dashboard data: store profile, today's order figures, unshipped order
 * counts, bank and contact details, share and link addresses, and nested count, progress and
 * lesson objects. It extends BaseObservable, but none of its setters calls notifyPropertyChanged,
 * so views bound to it show new values only when the whole object is bound again. Counts and money
 * amounts are kept as strings, so any arithmetic needs the caller to parse them.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

public class GoodsManageEntity extends BaseObservable {

    //分享获取佣金图片
    private ShareFriendAdvertBean shareFriendAdvert;
    //分享的URL
    private String shareUrl;
    //商务学堂URL
    private String businessSchoolUrl;
    private String dataStatisticsUrl;
    @Bindable
    private String storeName;
    @Bindable
    private String storeInfo;
    @Bindable
    private String storeLogoImagePath;
    private String weChatTelephone;

    /**
     * An int that is 0 when never set, while storeId below is a String that stays null.
     */
    private int templateId;
    private String storeId;
    private String storeBannerImagePath;
    @Bindable
    private String numOfTodayOrder;
    @Bindable
    private String moneyOfTodayOrderMoney;
    private String customerServiceTelephone;
    private String bankName;
    private String bankCAccount;
    /**
     * Held apart from the platform and self counts below; nothing here keeps it equal to their
     * sum, so each of the three must be set on its own.
     */
    @Bindable
    private String unShipOrderCount;
    private String unShipPlatformOrderCount;
    private String unShipSelfOrderCount;
    private String agreement;
    /**
     * A string rather than an int flag, so callers compare it as text.
     */
    private String goodsAgreementStatus;
    /**
     * The nested count, rate and progress values have no defaults beyond null or 0 and are
     * returned exactly as stored.
     */
    private OrderCount orderCount;
    private int integralRate;
    private GoodsCount goodsCount;
    private StoreProgressBar storeProgressBar;
    /**
     * The setter keeps the list it is given, not a copy, so later changes to that list show
     * through getBusinessSchoolLists.
     */
    private List<ShopLesson> businessSchoolLists;

    public ShareFriendAdvertBean getShareFriendAdvert() {
        return shareFriendAdvert;
    }

    public void setShareFriendAdvert(ShareFriendAdvertBean shareFriendAdvert) {
        this.shareFriendAdvert = shareFriendAdvert;
    }

    public String getBusinessSchoolUrl() {
        return businessSchoolUrl;
    }

    public void setBusinessSchoolUrl(String businessSchoolUrl) {
        this.businessSchoolUrl = businessSchoolUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public StoreProgressBar getStoreProgressBar() {
        return storeProgressBar;
    }

    public void setStoreProgressBar(StoreProgressBar storeProgressBar) {
        this.storeProgressBar = storeProgressBar;
    }

    public GoodsCount getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(GoodsCount goodsCount) {
        this.goodsCount = goodsCount;
    }

    public List<ShopLesson> getBusinessSchoolLists() {
        return businessSchoolLists;
    }

    public void setBusinessSchoolLists(List<ShopLesson> businessSchoolLists) {
        this.businessSchoolLists = businessSchoolLists;
    }

    public OrderCount getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(OrderCount orderCount) {
        this.orderCount = orderCount;
    }

    public int getIntegralRate() {
        return integralRate;
    }

    public void setIntegralRate(int integralRate) {
        this.integralRate = integralRate;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public String getGoodsAgreementStatus() {
        return goodsAgreementStatus;
    }

    public void setGoodsAgreementStatus(String goodsAgreementStatus) {
        this.goodsAgreementStatus = goodsAgreementStatus;
    }

    public String getUnShipSelfOrderCount() {
        return unShipSelfOrderCount;
    }

    public void setUnShipSelfOrderCount(String unShipSelfOrderCount) {
        this.unShipSelfOrderCount = unShipSelfOrderCount;
    }

    public String getUnShipPlatformOrderCount() {
        return unShipPlatformOrderCount;
    }

    public void setUnShipPlatformOrderCount(String unShipPlatformOrderCount) {
        this.unShipPlatformOrderCount = unShipPlatformOrderCount;
    }

    public String getUnShipOrderCount() {
        return unShipOrderCount;
    }

    /**
     * Stores the count without notifying, so a view bound to it keeps the old text until it is
     * bound again.
     */
    public void setUnShipOrderCount(String unShipOrderCount) {
        this.unShipOrderCount = unShipOrderCount;
    }

    public String getBankCAccount() {
        return bankCAccount;
    }

    public void setBankCAccount(String bankCAccount) {
        this.bankCAccount = bankCAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCustomerServiceTelephone() {
        return customerServiceTelephone;
    }

    public void setCustomerServiceTelephone(String customerServiceTelephone) {
        this.customerServiceTelephone = customerServiceTelephone;
    }

    /**
     * Returns the stored string unchanged; null if the amount was never set.
     */
    public String getMoneyOfTodayOrderMoney() {
        return moneyOfTodayOrderMoney;
    }

    public void setMoneyOfTodayOrderMoney(String moneyOfTodayOrderMoney) {
        this.moneyOfTodayOrderMoney = moneyOfTodayOrderMoney;
    }

    public String getNumOfTodayOrder() {
        return numOfTodayOrder;
    }

    public void setNumOfTodayOrder(String numOfTodayOrder) {
        this.numOfTodayOrder = numOfTodayOrder;
    }

    public String getStoreBannerImagePath() {
        return storeBannerImagePath;
    }

    public void setStoreBannerImagePath(String storeBannerImagePath) {
        this.storeBannerImagePath = storeBannerImagePath;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(String storeInfo) {
        this.storeInfo = storeInfo;
    }

    public String getStoreLogoImagePath() {
        return storeLogoImagePath;
    }

    public void setStoreLogoImagePath(String storeLogoImagePath) {
        this.storeLogoImagePath = storeLogoImagePath;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Stores the name without notifying; a screen bound to storeName keeps the old text until it
     * is bound again.
     */
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getDataStatisticsUrl() {
        return dataStatisticsUrl;
    }

    public void setDataStatisticsUrl(String dataStatisticsUrl) {
        this.dataStatisticsUrl = dataStatisticsUrl;
    }

    public String getWeChatTelephone() {
        return weChatTelephone;
    }

    public void setWeChatTelephone(String weChatTelephone) {
        this.weChatTelephone = weChatTelephone;
    }
}
