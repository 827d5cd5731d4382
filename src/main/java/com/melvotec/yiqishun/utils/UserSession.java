/*
 * Holds process-wide state for the signed-in user. Static flags and chat configuration live on the
 * class. A lazily created singleton holds observable user info and message count, plus plain
 * fields for cached categories, push token and start tab. Nothing here resets itself, and the
 * static fields and the singleton's fields are independent, so clearing one leaves the other.
 */
package com.melvotec.yiqishun.utils;

import android.arch.lifecycle.MutableLiveData;

import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.mine.entity.UserInfo;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.YSFOptions;

import java.util.List;

/**
 * 当前登录用户的会话数据：用户信息、消息数、商品分类缓存、推送 token、首页 tab 等，
 * 进程内单例，退出登录时由调用方清空。
 */
public class UserSession {

    /** 是否处于登录状态，进入登录页时置为 false */
    public static boolean loggedIn;

    /** 积分兑换比例 */
    public static int integralRate;

    /** 是否已签署商品协议 */
    public static boolean agreementSigned;

    /** 协议内容 */
    public static String agreementContent;

    /** 客服聊天界面配置（头像等） */
    public static YSFOptions chatUiConfig = new YSFOptions();

    static {
        // Gives chatUiConfig a UICustomization up front, so code that sets its fields finds it
        // non-null.
        chatUiConfig.uiCustomization = new UICustomization();
    }

    private static volatile UserSession instance;

    private final MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();

    /** 未读消息数，空字符串表示没有 */
    private final MutableLiveData<String> messageCount = new MutableLiveData<>();

    /** 商品分类缓存 */
    private List<GoodsCategory> goodsCategories;

    /** 推送 token，登录时上传 */
    private String deviceToken;

    /** 登录后首页默认选中的 tab */
    private int mainTabIndex;

    /**
     * LiveData.setValue must run on the main thread, so the first getInstance call has to happen
     * there.
     */
    private UserSession() {
        // 账户信息到达前先是空的 UserInfo，退出登录时调用方也放回空的 UserInfo
        userInfo.setValue(new UserInfo());
    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    public MutableLiveData<UserInfo> getUserInfo() {
        return userInfo;
    }

    public MutableLiveData<String> getMessageCount() {
        return messageCount;
    }

    public List<GoodsCategory> getGoodsCategories() {
        return goodsCategories;
    }

    public void setGoodsCategories(List<GoodsCategory> goodsCategories) {
        this.goodsCategories = goodsCategories;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public int getMainTabIndex() {
        return mainTabIndex;
    }

    public void setMainTabIndex(Integer mainTabIndex) {
        // A null argument is stored as tab 0.
        this.mainTabIndex = mainTabIndex == null ? 0 : mainTabIndex;
    }
}
