/*
 * Carries one after-sale return request for data binding: ids, goods name, price, count, spec and
 * image, reasons, explanation, contact and shipping fields, and the numeric examineStatus.
 * getStatusStr and isAdopt derive their values from examineStatus on every read and store them in
 * statusStr and adopt. Whatever setStatusStr or setAdopt put there is replaced the next time the
 * getter runs. No setter calls notifyChange or notifyPropertyChanged, so a bound view only sees
 * values that are present when it reads them.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class AfterSaleInfo extends BaseObservable{

    /**
     * Not bindable, unlike most fields below; only read and written through its getter and setter.
     */
    private String return_order_id;

    private String return_goods_id;

    @Bindable
    private String return_goods_commission_rate;

    @Bindable
    private String return_goods_price;

    @Bindable
    private String goods_gsp_ids;

    @Bindable
    private String reasons;

    @Bindable
    private String explain;

    @Bindable
    private String contacts;

    @Bindable
    private String contactInfo;

    @Bindable
    private String image;

    @Bindable
    private String return_goods_count;

    /**
     * Status code read by getStatusStr and isAdopt. Both compare it with int literals and so unbox
     * it, which means it must be set before either getter is called.
     */
    private Integer examineStatus;

    @Bindable
    private String shipName;

    @Bindable
    private String shipCode;

    /**
     * Starts as an empty string rather than null, so reading it before setRefusalReasons gives "".
     */
    @Bindable
    private String refusalReasons="";

    @Bindable
    private String return_goods_name;

    @Bindable
    private String return_goods_image;

    @Bindable
    private String return_goods_specInfo;

    @Bindable
    private String return_goods_count_all;

    /**
     * Default title returned until setTitle replaces it.
     */
    @Bindable
    private String title="售后详情";

    /**
     * Filled by getStatusStr on each read, so it stays null until that getter has run once.
     */
    @Bindable
    private String statusStr;

    @Bindable
    private boolean adopt;

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getShipCode() {
        return shipCode;
    }

    public void setShipCode(String shipCode) {
        this.shipCode = shipCode;
    }

    public String getRefusalReasons() {
        return refusalReasons;
    }

    public void setRefusalReasons(String refusalReasons) {
        this.refusalReasons = refusalReasons;
    }

    public String getReturn_goods_count_all() {
        return return_goods_count_all;
    }

    public void setReturn_goods_count_all(String return_goods_count_all) {
        this.return_goods_count_all = return_goods_count_all;
    }

    public String getTitle() {
        return title;
    }

    public String getReturn_goods_specInfo() {
        return return_goods_specInfo;
    }

    public void setReturn_goods_specInfo(String return_goods_specInfo) {
        this.return_goods_specInfo = return_goods_specInfo;
    }

    public String getReturn_goods_image() {
        return return_goods_image;
    }

    public void setReturn_goods_image(String return_goods_image) {
        this.return_goods_image = return_goods_image;
    }

    public String getReturn_goods_name() {
        return return_goods_name;
    }

    public void setReturn_goods_name(String return_goods_name) {
        this.return_goods_name = return_goods_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatusStr() {
        // Maps each known code to a label through setStatusStr. The codes -2, -1, 5, 6, 7, 10 and
        // 11 each have a label. Any other code stores an empty string; for example, 8 yields "".
        if (-2==examineStatus){
            setStatusStr("退货超时");
        }else if (-1==examineStatus){
            setStatusStr("申请被拒绝");
        }else if (5==examineStatus){
            setStatusStr("审核中");
        }else if (6==examineStatus){
            setStatusStr("申请通过");
        }else if (7==examineStatus){
            setStatusStr("退货中");
        }else if (10==examineStatus){
            setStatusStr("已退货");
        }else if (11==examineStatus){
            setStatusStr("已退款");
        }else {
            setStatusStr("");
        }
        return statusStr;
    }

    public boolean isAdopt() {
        // True for codes 6, 7, 10 and 11, and false for any other code; for example, 5 or -1 gives
        // false.
        if (6==examineStatus||7==examineStatus||10==examineStatus||11==examineStatus){
            setAdopt(true);
        }else {
            setAdopt(false);
        }
        return adopt;
    }

    public void setAdopt(boolean adopt) {
        this.adopt = adopt;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getReturn_goods_count() {
        return return_goods_count;
    }

    public void setReturn_goods_count(String return_goods_count) {
        this.return_goods_count = return_goods_count;
    }

    public String getReturn_order_id() {
        return return_order_id;
    }

    public void setReturn_order_id(String return_order_id) {
        this.return_order_id = return_order_id;
    }

    public String getReturn_goods_id() {
        return return_goods_id;
    }

    public void setReturn_goods_id(String return_goods_id) {
        this.return_goods_id = return_goods_id;
    }

    public String getReturn_goods_commission_rate() {
        return return_goods_commission_rate;
    }

    public void setReturn_goods_commission_rate(String return_goods_commission_rate) {
        this.return_goods_commission_rate = return_goods_commission_rate;
    }

    public String getReturn_goods_price() {
        return return_goods_price;
    }

    public void setReturn_goods_price(String return_goods_price) {
        this.return_goods_price = return_goods_price;
    }

    public String getGoods_gsp_ids() {
        return goods_gsp_ids;
    }

    public void setGoods_gsp_ids(String goods_gsp_ids) {
        this.goods_gsp_ids = goods_gsp_ids;
    }

    public String getReasons() {
        return reasons;
    }

    public void setReasons(String reasons) {
        this.reasons = reasons;
    }

    public String getExplain() {
        return explain;
    }

    /**
     * The argument goes into explain, which is what getExplain returns.
     */
    public void setExplain(String remark) {
        this.explain = remark;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(Integer examineStatus) {
        this.examineStatus = examineStatus;
    }
}
