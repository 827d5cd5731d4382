/*
 * Holds one group-buy order row for data binding and turns raw codes and values into display text
 * through lazily filled getters. getStatusStr combines groupStatus with orderStatus,
 * getOrderFormStr maps orderForm, getAddTimeStr formats addTime, and getSpecsId and getSpecsName
 * parse the specsInfo JSON. Each derived field is computed only while empty and then cached, so it
 * doesn't follow later changes to its source fields. Unlike GroupGoods this class is not
 * Serializable, and no setter notifies bound views.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melvotec.base.utils.DateUtil;
import com.melvotec.base.utils.StringUtils;

import com.google.gson.JsonParser;

public class GroupOrderEntity extends BaseObservable {

    @Bindable
    private String goodsImg;

    @Bindable
    private String originalPrice;
    private String specsInfo;

    /**
     * Boxed Long, so it can be null; getAddTimeStr unboxes it with longValue, so it must be set
     * before the first call.
     */
    private Long addTime;

    private String orderId;

    /**
     * Order stage code. getStatusStr reads it only when groupStatus is 2, and only 0, 20, 30 and
     * 50 produce text.
     */
    private int orderStatus;

    /**
     * Group outcome code: 1 means in progress, 2 succeeded and 3 failed, as the comments in
     * getStatusStr label them.
     */
    private int groupStatus;

    @Bindable
    private String freight;

    /**
     * Source code of the goods. Only 0 and 1 get a label, and the int default 0 maps to 自营商品 when
     * it is never set.
     */
    private int orderForm;
    @Bindable
    private String goodsName;
    @Bindable
    private String groupNum;


    @Bindable
    private String orderFormStr;


    @Bindable
    private String statusStr;
    @Bindable
    private String specsName;
    @Bindable
    private String price;
    @Bindable
    private String purchaseNum;
    @Bindable
    private String addTimeStr;


    private int id;
    private String specsId;
    /**
     * Separate from groupStatus and orderStatus; getStatusStr does not read it.
     */
    private int status;


    public String getOrderFormStr() {
        // Any orderForm other than 0 or 1 leaves the field unchanged, so the switch repeats on
        // each call.
        if (StringUtils.isEmpty(orderFormStr)) {

            switch (orderForm) {
                case 0:
                    orderFormStr = "自营商品";
                    break;
                case 1:
                    orderFormStr = "平台商品";

                    break;
            }
        }
        return orderFormStr;
    }

    public String getAddTimeStr() {


        // Uses dateFormatYMDHM, not the dateFormatYMDHM2 pattern that GroupGoods uses for its
        // times.
        if (StringUtils.isEmpty(addTimeStr)) {
            addTimeStr = DateUtil.getStringByFormat(addTime.longValue(), DateUtil.dateFormatYMDHM);

        }

        return addTimeStr;
    }

    public void setAddTimeStr(String addTimeStr) {
        this.addTimeStr = addTimeStr;
    }

    public void setOrderFormStr(String orderFormStr) {
        this.orderFormStr = orderFormStr;
    }

    public String getStatusStr() {

        if (StringUtils.isEmpty(statusStr)) {
            // Example: groupStatus 2 with orderStatus 30 gives 待收货. groupStatus 2 with orderStatus
            // 10 matches no branch and sets no text, and so does any groupStatus outside 1 to 3.
            switch (groupStatus) {
                //拼团中
                case 1:
                    statusStr = "拼团中";

                    break;

                //成功
                case 2:
                    //订单为待发货
                    if (orderStatus == 20) {

                        statusStr = "待发货";
                    }
                    //订单待收货
                    else if (orderStatus == 30) {

                        statusStr = "待收货";
                    }

                    //订单已取消
                    else if (orderStatus == 0) {

                        statusStr = "已取消";

                    }
                    //订单已完成
                    else if (orderStatus == 50) {

                        statusStr = "已完成";
                    }

                    break;
                //失败
                case 3:
                    statusStr = "拼团失败";

                    break;
            }
        }

        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getSpecsId() {
        // Same JSON read as in GroupGoods: specsInfo must be an object containing specId, and the
        // value is cached once read.
        if (StringUtils.isEmpty(specsId)) {

            if (!StringUtils.isEmpty(specsInfo)) {
                //获取规格信息
                specsId = new JsonParser().parse(specsInfo).getAsJsonObject().get("specId").getAsString();
            }
        }

        return specsId;
    }

    public void setSpecsId(String specsId) {
        this.specsId = specsId;
    }

    public String getSpecsName() {
        // Parses specsInfo again, independently of getSpecsId, and needs a specName entry.
        if (StringUtils.isEmpty(specsName)) {

            if (!StringUtils.isEmpty(specsInfo)) {
                //获取规格信息
                specsName = new JsonParser().parse(specsInfo).getAsJsonObject().get("specName").getAsString();
            }
        }
        return specsName;
    }

    public void setSpecsName(String specsName) {
        this.specsName = specsName;
    }


    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }


    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public Long getAddTime() {
        return addTime;
    }

    public void setAddTime(Long addTime) {
        this.addTime = addTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(String groupNum) {
        this.groupNum = groupNum;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public int getOrderForm() {
        return orderForm;
    }

    public void setOrderForm(int orderForm) {
        this.orderForm = orderForm;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSpecsInfo() {
        return specsInfo;
    }

    public void setSpecsInfo(String specsInfo) {
        this.specsInfo = specsInfo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(String purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
