/*
 * Carries one order's summary for display through data binding, mostly as plain fields filled by
 * setters. The goodsImage field holds a comma-separated list of image paths; getImgList and
 * isMoreThanFour both parse it, and both raise the moreThanFour flag once a fifth non-empty path
 * is found. getStatusStr turns the numeric orderStatus into a label and caches it in statusStr.
 * Callback registration is kept in a private PropertyChangeRegistry instead of the one
 * BaseObservable holds.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.PropertyChangeRegistry;
import android.text.TextUtils;

import com.melvotec.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderEntity extends BaseObservable {
    private String orderId;
    private String addTime;
    private String orderNo;
    private String totalPrice;
    @Bindable
    private String goodsImage;
    private String goodsName;
    private String goodsCount;
    @Bindable
    private int orderStatus;
    private String button;
    private String goodsSpecVal;
    @Bindable
    private String statusStr;
    private Integer isManyGoods;
    private List<String> imgList;
    /**
     * The parsing in isMoreThanFour and getImgList only ever sets this to true, never back to
     * false, so once raised it stays raised even if goodsImage later holds fewer paths; only
     * setMoreThanFour can clear it.
     */
    @Bindable
    public boolean moreThanFour = false;
    /**
     * Holds every callback added or removed through the two overrides at the end of the class.
     */
    private PropertyChangeRegistry registry = new PropertyChangeRegistry();
    private double integralAmount;

    private String integralAmountStr;
    private int orderSource;

    /**
     * Counts non-empty comma-separated entries and stops at the fifth. Example: "a,,b,c,d,e" skips
     * the empty entry, reaches i = 5 at "e" and sets the flag; "a,b,c,d" leaves the flag as it
     * was. When StringUtils reports goodsImage as empty, no parsing happens and the stored flag is
     * returned.
     */
    public boolean isMoreThanFour() {
        if (!StringUtils.isEmpty(goodsImage)) {
            // String.split drops trailing empty strings, and the TextUtils check below skips empty
            // ones in the middle, so stray commas are never counted.
            String[] images = goodsImage.split(",");
            int i = 0;
            for (String str : images) {
                if (!TextUtils.isEmpty(str)) {
                    ++i;
                }
                if (i > 4) {
                    setMoreThanFour(true);
                    break;
                }
            }
        }
        return moreThanFour;
    }

    public void setMoreThanFour(boolean moreThanFour) {
        this.moreThanFour = moreThanFour;
    }

    /**
     * Rebuilds imgList on every call, so the result always reflects the current goodsImage. The
     * list holds at most five paths: the loop adds the fifth non-empty entry, sees size 5 > 4,
     * flags moreThanFour and stops. A null goodsImage yields an empty list, and an empty string
     * splits into one empty entry that is skipped, also giving an empty list.
     */
    public List<String> getImgList() {
        imgList = new ArrayList<>();
        if (getGoodsImage() != null) {
            String[] images = getGoodsImage().split(",");
            for (String str : images) {
                if (!TextUtils.isEmpty(str)) {
                    imgList.add(str);
                }
                if (imgList.size() > 4) {
                    setMoreThanFour(true);
                    break;
                }
            }
        }
        return imgList;
    }

    public Integer getIsManyGoods() {
        return isManyGoods;
    }

    public void setIsManyGoods(Integer isManyGoods) {
        this.isManyGoods = isManyGoods;
    }

    /**
     * Each if is tested on its own; a code not listed here, such as 40, leaves statusStr
     * unchanged, so the result is whatever setStatusStr or an earlier call left, possibly null.
     * Example: orderStatus 30 returns "待收货".
     */
    public String getStatusStr() {
        if (0 == orderStatus) {
            statusStr = "已取消";
        }
        if (10 == orderStatus) {
            statusStr = "待付款";
        }
        if (15 == orderStatus) {
            statusStr = "线下付款";
        }
        if (16 == orderStatus) {
            statusStr = "货到付款";
        }
        if (20 == orderStatus) {
            statusStr = "待发货";
        }
        if (21 == orderStatus) {
            statusStr = "待审核";
        }
        if (22 == orderStatus) {
            statusStr = "审核通过";
        }
        if (23 == orderStatus) {
            statusStr = "审核拒绝";
        }
        if (30 == orderStatus) {
            statusStr = "待收货";
        }
        // Code 50 maps to an empty label instead of keeping the earlier value.
        if (50 == orderStatus) {
            statusStr = "";
        }
        // Code 60 ends with the same label as code 21.
        if (60 == orderStatus) {
            statusStr = "";
            statusStr = "待审核";
        }
        if (70 == orderStatus) {
            statusStr = "";
            statusStr = "已审核";
        }
        return statusStr;
    }

    public void setStatusStr(String statusStr) {

        this.statusStr = statusStr;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public String getGoodsSpecVal() {
        return goodsSpecVal;
    }

    public void setGoodsSpecVal(String goodsSpecVal) {
        this.goodsSpecVal = goodsSpecVal;
    }

    public double getIntegralAmount() {
        return integralAmount;
    }

    public void setIntegralAmount(double integralAmount) {
        this.integralAmount = integralAmount;
    }

    public String getIntegralAmountStr() {
        return integralAmountStr;
    }

    public void setIntegralAmountStr(String integralAmountStr) {
        this.integralAmountStr = integralAmountStr;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * Both overrides send listeners to the private registry rather than to BaseObservable's own
     * storage.
     */
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        registry.add(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        registry.remove(onPropertyChangedCallback);
    }
}
