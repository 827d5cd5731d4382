/*
 * Holds one address record for data binding and Java serialization. Two getters build display text
 * from the area map and the street text; the other members only store and return values as given.
 */
package com.melvotec.yiqishun.mine.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.Map;

public class AdressEntity extends BaseObservable implements Serializable {
    @Bindable
    private String trueName;
    /**
     * Only the keys "province", "city" and "area" are read, by getCicity; other entries in the map
     * are ignored.
     */
    @Bindable
    private Map<String, String> area;
    @Bindable
    private String telephone;
    @Bindable
    private String areaInfo;
    @Bindable
    private int defaultVal;
    private String addressId;
    @Bindable
    private String addressInfo;
    @Bindable
    private String idCard;

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Joins the province, city and area entries with no separator and drops any entry that is null
     * or empty; a null map gives "". Example: province "P", city "" and area "Q" give "PQ".
     */
    public String getCicity() {
        if (area == null) {
            return "";
        }
        return (TextUtils.isEmpty(area.get("province")) ? "" : area.get("province")) + (TextUtils.isEmpty(area.get("city")) ? "" : area.get("city"))
                + (TextUtils.isEmpty(area.get("area")) ? "" : area.get("area"));
    }


    /**
     * Returns "" when the area map is null, otherwise getCicity() followed by areaInfo. The value
     * stored by setAddressInfo is not what this getter returns.
     */
    public String getAddressInfo() {
        if (area == null) {
            return "";
        } else {
            return getCicity() + areaInfo;
        }
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public Map<String, String> getArea() {
        return area;
    }

    public void setArea(Map<String, String> area) {
        this.area = area;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }


    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getDefaultVal() {
        return defaultVal;
    }

    public void setDefaultVal(int defaultVal) {
        this.defaultVal = defaultVal;
    }
}
