/*
 * Represents a shop goods row for data binding, with prices, a commission rate, a check state and
 * a recommend flag. getEarn lazily derives the earning from the commission and either the current
 * price or differentPrice, depending on type, and then keeps that result. The check state drives
 * the selection icon: setChekced pushes the drawable through setResureId, and getResureId
 * recomputes it from chekced. Change callbacks are added both to the base class and to a separate
 * public PropertyChangeRegistry, and setGoodsStoreRecommend and setResureId notify through that
 * registry.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.PropertyChangeRegistry;
import android.support.annotation.NonNull;

import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.utils.StringUtils;

public class ShopGoodsEntity extends BaseObservable {
    @Bindable
    private String goodsMarketPrice;
    private int groupId;
    /**
     * type picks the price used by getEarn: 1 uses goodsCurrentPrice, and any other value uses
     * differentPrice.
     */
    private int type;
    @Bindable
    private String earn;
    @Bindable
    private String differentPrice;
    @Bindable
    private int goodsStoreRecommend;

    public String getGoodsMarketPrice() {
        return goodsMarketPrice;
    }

    public void setGoodsMarketPrice(String goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Computes only when commission is non-zero and earn is empty, and then stores the result in
     * earn. Later changes to commission, type or either price leave it unchanged unless setEarn
     * first puts back an empty value. For example, with type 1, goodsCurrentPrice "25" and
     * commission 8, multiply gets "25" and "8.0" (String.valueOf of a double), divide gets that
     * product and "100", and removeZeros formats the quotient. A commission of 0 returns earn as
     * stored, which may be null.
     */
    public String getEarn() {
        if(commission!=0&&StringUtils.isEmpty(earn)){
            earn=MathUtil.removeZeros(MathUtil.divide(MathUtil.multiply(type==1?goodsCurrentPrice:differentPrice,String.valueOf(commission)),String.valueOf(100)));
        }
        return earn;
    }

    public void setEarn(String earn) {
        this.earn = earn;
    }

    public String getDifferentPrice() {
        return differentPrice;
    }

    public void setDifferentPrice(String differentPrice) {
        this.differentPrice = differentPrice;
    }

    public int getGoodsStoreRecommend() {
        return goodsStoreRecommend;
    }

    /**
     * Notifies only the callbacks held in registry, not those kept by BaseObservable's own list.
     */
    public void setGoodsStoreRecommend(int goodsStoreRecommend) {
        this.goodsStoreRecommend = goodsStoreRecommend;
        registry.notifyChange(this,158);
    }

    @Bindable
    private int resureId;
    @Bindable
    private boolean chekced;
    private int costPriceStatus;

    /**
     * Ignores any value passed to setResureId and derives the drawable from chekced on every call,
     * so the icon always follows the check state.
     */
    public int getResureId() {
        if(chekced){
            resureId= com.melvotec.yiqishun.R.drawable.selected;
        }else{
            resureId= com.melvotec.yiqishun.R.drawable.un_selected;
        }
        return resureId;
    }

    public void setResureId(int resureId) {
        this.resureId = resureId;
        registry.notifyChange(this,486);
    }

    public boolean isChekced() {
        return chekced;
    }

    /**
     * The field is set before setResureId runs, so callbacks notified there already see the new
     * check state through getResureId.
     */
    public void setChekced(boolean chekced) {
        this.chekced = chekced;
        if(chekced){
            setResureId(com.melvotec.yiqishun.R.drawable.selected);
        }else{
            setResureId(com.melvotec.yiqishun.R.drawable.un_selected);
        }
    }

    public int getCostPriceStatus() {
        return costPriceStatus;
    }

    public void setCostPriceStatus(int costPriceStatus) {
        this.costPriceStatus = costPriceStatus;
    }

    public String getGoodsCurrentPrice() {
        return goodsCurrentPrice;
    }

    public void setGoodsCurrentPrice(String goodsCurrentPrice) {
        this.goodsCurrentPrice = goodsCurrentPrice;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public int getGoodsStoreId() {
        return goodsStoreId;
    }

    public void setGoodsStoreId(int goodsStoreId) {
        this.goodsStoreId = goodsStoreId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(String salesCount) {
        this.salesCount = salesCount;
    }

    @Bindable
    private String goodsCurrentPrice;

    private int goodsId;

    @Bindable
    private String goodsName;

    private int goodsStatus;

    private int goodsStoreId;
    @Bindable
    private String imagePath;
    @Bindable
    private String salesCount;

    /**
     * Treated as a percentage by getEarn, which divides the price times commission by 100.
     */
    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    @Bindable
    private double commission;//佣金比例

    private int groupGoods;

    public int getGroupGoods() {
        return groupGoods;
    }

    public void setGroupGoods(int groupGoods) {
        this.groupGoods = groupGoods;
    }

    /**
     * Filled by the two overrides below, so every callback is also held by the base class.
     * Notifications sent here reach all registered callbacks, and registry exists before any
     * setter runs because it is set by a field initializer.
     */
    public PropertyChangeRegistry registry = new PropertyChangeRegistry();

    @Override
    public void addOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        super.addOnPropertyChangedCallback(callback);
        registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        super.removeOnPropertyChangedCallback(callback);
        registry.remove(callback);
    }

}
