/*
 * Holds six bindable amount strings, each with a getter and setter that store and return the text
 * unchanged. Nothing here parses, rounds or sums them, so no link between the total and its parts
 * is enforced, and a null value that was set comes back as null. No setter calls
 * notifyPropertyChanged, so a bound layout updates only when its binding is evaluated again.
 */
package com.melvotec.yiqishun.mine.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ProfitInfo extends BaseObservable {

    @Bindable
    private String totalAmount;
    @Bindable
    private String unsettled;
    @Bindable
    private String unExtracted;
    @Bindable
    private String extracted;
    @Bindable
    private String extensionAmount;
    @Bindable
    private String orderAmount;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getUnsettled() {
        return unsettled;
    }

    public void setUnsettled(String unsettled) {
        this.unsettled = unsettled;
    }

    public String getUnExtracted() {
        return unExtracted;
    }

    public void setUnExtracted(String unExtracted) {
        this.unExtracted = unExtracted;
    }

    public String getExtracted() {
        return extracted;
    }

    public void setExtracted(String extracted) {
        this.extracted = extracted;
    }

    public String getExtensionAmount() {
        return extensionAmount;
    }

    public void setExtensionAmount(String extensionAmount) {
        this.extensionAmount = extensionAmount;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }
}
