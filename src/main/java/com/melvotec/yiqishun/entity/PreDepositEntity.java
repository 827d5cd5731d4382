/*
 * Holds a prepaid balance as text, a hasOther flag as an int, and the list of RechargeEntity
 * options. The fields are public and also wrapped by plain accessors, and none of the setters
 * notifies listeners.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

public class PreDepositEntity  extends BaseObservable {

    @Bindable
    public String preDepositBalance;
    @Bindable
    public int hasOther;

    /**
     * Stays null until setRechargeAmountList is called or the field is assigned, because no empty
     * list is created by default.
     */
    public List<RechargeEntity> rechargeAmountList;

    public String getPreDepositBalance() {
        return preDepositBalance;
    }

    public void setPreDepositBalance(String preDepositBalance) {
        this.preDepositBalance = preDepositBalance;
    }

    public int getHasOther() {
        return hasOther;
    }

    public void setHasOther(int hasOther) {
        this.hasOther = hasOther;
    }

    public List<RechargeEntity> getRechargeAmountList() {
        return rechargeAmountList;
    }

    public void setRechargeAmountList(List<RechargeEntity> rechargeAmountList) {
        this.rechargeAmountList = rechargeAmountList;
    }
}
