/*
 * Represents one recharge choice: an amount to recharge, an amount to pay, an isOther flag set at
 * construction, and a selected flag that starts false. Every field is set through the constructor
 * or a plain setter, and none of these notifies listeners.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.PropertyChangeRegistry;

public class RechargeEntity  extends BaseObservable{
    @Bindable
    public boolean selected = false;

    private PropertyChangeRegistry registry = new PropertyChangeRegistry();

    /**
     * Public and also exposed through isOther and setOther, so both routes change the same value.
     */
    public boolean isOther;
    @Bindable
    public String rechargeAmount;
    @Bindable
    public String payAmount;
    /**
     * Stores both amounts as text exactly as given, with no parsing or check.
     */
    public RechargeEntity(boolean isOther, String rechargeAmount, String payAmount) {
        this.isOther = isOther;
        this.rechargeAmount = rechargeAmount;
        this.payAmount = payAmount;
    }

    public boolean isOther() {
        return isOther;
    }

    public void setOther(boolean other) {
        isOther = other;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public PropertyChangeRegistry getRegistry() {
        return registry;
    }

    public void setRegistry(PropertyChangeRegistry registry) {
        this.registry = registry;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
