/*
 * Mutable holder for shipment tracking: the com and nu strings, carrier name, icon, phone and
 * status, plus a list of DeliverDetail entries. Every field starts null, and getData returns the
 * stored list itself, so changes made through it affect this object.
 */
package com.melvotec.yiqishun.entity;

import java.util.List;

/**
 * 物流信息
 */
public class DeliverEntity {
    private String com;
    private String nu;
    private String companyName;
    private String companyIcon;
    private String companyTel;
    private String status;
    /**
     * Null until setData is called, so callers must check before iterating.
     */
    private List<DeliverDetail> data;

    public String getCom() {
        return com;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public String getNu() {
        return nu;
    }

    public void setNu(String nu) {
        this.nu = nu;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyIcon() {
        return companyIcon;
    }

    public void setCompanyIcon(String companyIcon) {
        this.companyIcon = companyIcon;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public void setCompanyTel(String companyTel) {
        this.companyTel = companyTel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DeliverDetail> getData() {
        return data;
    }

    public void setData(List<DeliverDetail> data) {
        this.data = data;
    }
}
