/*
 * Holds one shopping-cart line for data binding: product display fields, a checked flag, a
 * quantity kept as a decimal string, and a per-line purchase step. add() and cut() move the
 * quantity by getLimitBuy() and write it through setCount. Besides setChecked, setCount is the
 * only setter that fires a change event. Events go through a registry this class owns, which the
 * two callback overrides fill and empty.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.PropertyChangeRegistry;
import android.text.TextUtils;

public class CartEntity extends BaseObservable {
    @Bindable
    public boolean checked = false;
    @Bindable
    private String goodsCurrentPrice;
    @Bindable
    private String goodsPrice;
    @Bindable
    private String goodsSaleNum;
    @Bindable
    private String goodsName;
    @Bindable
    private String imagePath;
    @Bindable
    private String specInfo;
    private String goodsId;
    @Bindable
    private String count = "1";
    private String cartId;
    /**
     * Step that add() and cut() use. It defaults to 1.
     */
    private Integer limitBuy = 1;
    private String cartGsp;
    @Bindable
    private String price = "";
    @Bindable
    private int isExist = 0;

    private int buyStatus = 1;//购买状态
    private int isNew = 1;
    private int startBuy;
    public int getIsNew() {
        return isNew;
    }
    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(int buyStatus) {
        this.buyStatus = buyStatus;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsSaleNum() {
        return goodsSaleNum;
    }

    public void setGoodsSaleNum(String goodsSaleNum) {
        this.goodsSaleNum = goodsSaleNum;
    }

    public String getGoodsCurrentPrice() {
        return goodsCurrentPrice;
    }

    public void setGoodsCurrentPrice(String goodsCurrentPrice) {
        this.goodsCurrentPrice = goodsCurrentPrice;
    }

    public int getStartBuy() {
        return startBuy;
    }

    public void setStartBuy(int startBuy) {
        this.startBuy = startBuy;
    }

    public int getIsExist() {
        return isExist;
    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }

    public String getCartGsp() {
        return cartGsp;
    }

    public void setCartGsp(String cartGsp) {
        this.cartGsp = cartGsp;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    /**
     * A stored 0 is replaced by 1 and written back, so add() and cut() never step by zero. Other
     * values, negatives included, pass through unchanged.
     */
    public Integer getLimitBuy() {

        if (this.limitBuy == 0) {
            this.limitBuy = 1;
        }
        return limitBuy;
    }

    public void setLimitBuy(Integer limitBuy) {
        this.limitBuy = limitBuy;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
        // Fires a change event through this class's own registry after storing the new quantity,
        // so a listener that reads getCount sees the new value.
        registry.notifyChange(this, 77);
    }

    public String getSpecInfo() {
        return specInfo;
    }

    public void setSpecInfo(String specInfo) {
        this.specInfo = specInfo;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * 增加数量
     */
    public void add() {
        // An empty count restarts at one step: with limitBuy 3 it becomes "3". Otherwise the step
        // is added, so "4" becomes "7".
        if (TextUtils.isEmpty(count)) {
            setCount("" + getLimitBuy());
        } else {
            setCount(((Integer.valueOf(count)) + getLimitBuy()) + "");
        }
    }

    /**
     * 减少数量
     */
    public void cut() {
        // The step is subtracted only when the count is greater than it. With limitBuy 3, "7"
        // becomes "4" and "4" becomes "1", while "3", "2" or an empty count becomes "3".
        if (TextUtils.isEmpty(count) || !(Integer.valueOf(count) > getLimitBuy())) {
            setCount("" + getLimitBuy());
        } else {
            setCount(((Integer.valueOf(count)) - getLimitBuy()) + "");
        }

    }

    /**
     * Fires a change event after storing the flag. Writing the public checked field directly skips
     * that event.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        registry.notifyChange(this, 438);
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    /**
     * Callback store that setCount and setChecked notify. The two overrides below add to it and
     * remove from it.
     */
    private PropertyChangeRegistry registry = new PropertyChangeRegistry();

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.remove(callback);
    }
}
