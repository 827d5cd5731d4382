/*
 * Holds one specification's name, price, added rate and the resulting price for an editing screen,
 * keyed by skuId. Setting the rate recomputes ratePrice as rate plus price, and that sends a
 * change through the class's own PropertyChangeRegistry. Callbacks are kept only in that registry,
 * because both overrides skip the base class, so BaseObservable's notify methods reach none of
 * them. price must therefore be set before rate for ratePrice to include it.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.PropertyChangeRegistry;
import android.support.annotation.NonNull;

import com.melvotec.base.utils.MathUtil;

/**
 * 修改商品规格加价实体
 */
public class SpecChangePriceEntity extends BaseObservable {
    @Bindable
    private String name;
    @Bindable
    private String price;
    @Bindable
    private String rate;
    @Bindable
    private String ratePrice;
    /**
     * recommendSellPrice and differentPriceDesc are plain values with no link to the price
     * calculation.
     */
    private String recommendSellPrice;

    public SpecChangePriceEntity() {
    }

    public SpecChangePriceEntity(String skuId) {
        this.skuId = skuId;
    }

    /**
     * Adds the callback only to registry; callers that rely on the base class's own notify methods
     * will not reach it.
     */
    @Override
    public void addOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        registry.remove(callback);
    }

    public String getRecommendSellPrice() {
        return recommendSellPrice;
    }

    public void setRecommendSellPrice(String recommendSellPrice) {
        this.recommendSellPrice = recommendSellPrice;
    }

    public String getDifferentPriceDesc() {
        return differentPriceDesc;
    }

    public void setDifferentPriceDesc(String differentPriceDesc) {
        this.differentPriceDesc = differentPriceDesc;
    }

    private String differentPriceDesc;

    public String getRate() {
        return rate;
    }

    /**
     * MathUtil.add receives rate first and the current price second, for example "2" and "10". A
     * later setPrice does not update ratePrice, so call setRate again after changing the price.
     */
    public void setRate(String rate) {
        this.rate = rate;
        setRatePrice(MathUtil.add(rate,price));
    }

    public String getPrice() {
        return price;
    }

    /**
     * Does not notify or recompute ratePrice.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRatePrice() {
        return ratePrice;
    }

    /**
     * Called by setRate, and can also be called directly; each call notifies the callbacks in
     * registry.
     */
    public void setRatePrice(String ratePrice) {
        this.ratePrice = ratePrice;
        registry.notifyChange(this, 30);
    }

    public void setSkuId(String skuId){
        this.skuId=skuId;
    }

    //规格id
    private String skuId;

    public String getSkuId() {
        return skuId;
    }

    /**
     * Package-private and set by a field initializer, so it exists before any constructor body or
     * setter runs.
     */
    PropertyChangeRegistry registry=new PropertyChangeRegistry();
}
