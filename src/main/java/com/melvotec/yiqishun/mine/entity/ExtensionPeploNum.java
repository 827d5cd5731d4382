/*
 * Holds three bindable strings, partner, operatingCenter and union, whose getters and setters
 * store and return them unchanged; nothing here parses them as numbers.
 */
package com.melvotec.yiqishun.mine.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ExtensionPeploNum extends BaseObservable {

    @Bindable
    private String partner;
    @Bindable
    private String operatingCenter;
    @Bindable
    private String union;

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getOperatingCenter() {
        return operatingCenter;
    }

    public void setOperatingCenter(String operatingCenter) {
        this.operatingCenter = operatingCenter;
    }

    public String getUnion() {
        return union;
    }

    public void setUnion(String union) {
        this.union = union;
    }
}
