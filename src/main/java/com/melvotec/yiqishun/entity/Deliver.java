/*
 * Logistics model that takes one of three shapes, chosen by constructor. The first is a company
 * record (icon, phone, name, com, nu, img) with type 0. The second is a timed entry (date, time,
 * detail) with a type the caller gives. The third is an item that points at a header Deliver, with
 * a type. An instance can collect child entries through addChilds and keep links to a header and a
 * last entry, so callers build a small tree by hand. No setter fires a change event.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

public class Deliver extends BaseObservable {
    @Bindable
    private String date;
    @Bindable
    private String time;
    @Bindable
    private String detail;

    /**
     * 物流公司图标
     */
    @Bindable
    private String companyIcon;
    /**
     * 物流公司电话
     */
    @Bindable
    private String companyTel;
    @Bindable
    private String companyName;
    @Bindable
    private String com;
    @Bindable
    private String nu;
    @Bindable
    private String img;
    /**
     * 物流类型
     */
    private int type;
    private Deliver headerDeliver;
    private List<Deliver> childs;
    private Deliver lastDeliver;

    /**
     * Sets only the header link and the type; every text field stays null.
     */
    public Deliver(Deliver headerDeliver, int type) {
        this.headerDeliver = headerDeliver;
        this.type = type;
    }

    /**
     * Always sets type to 0 for a company record, whatever the other arguments are.
     */
    public Deliver(String companyIcon, String companyTel, String companyName, String com, String nu, String img) {
        this.companyIcon = companyIcon;
        this.companyTel = companyTel;
        this.companyName = companyName;
        this.com = com;
        this.nu = nu;
        this.img = img;
        this.type = 0;
    }

    public Deliver(String date,String time,String detail,int type) {
        this.date=date;
        this.time = time;
        this.detail = detail;
        this.type = type;
    }

    public Deliver getHeaderDeliver() {
        return headerDeliver;
    }

    public void setHeaderDeliver(Deliver headerDeliver) {
        this.headerDeliver = headerDeliver;
    }

    public List<Deliver> getChilds() {
        return childs;
    }

    /**
     * The list is created on first use, so getChilds returns null until the first call. Each child
     * is inserted at index 0, so the list reads newest-added first: adding A and then B gives [B,
     * A].
     */
    public void addChilds(Deliver child) {
        if (childs==null)childs=new ArrayList<>();
        childs.add(0, child);
    }

    public Deliver getLastDeliver() {
        return lastDeliver;
    }

    public void setLastDeliver(Deliver lastDeliver) {
        this.lastDeliver = lastDeliver;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCompanyIcon() {
        return companyIcon;
    }

    public void setCompanyIcon(String companyIcon) {
        this.companyIcon = companyIcon;
    }

    /**
     * Strips surrounding whitespace when read. companyTel must be set first, because trim() on
     * null throws NullPointerException.
     */
    public String getCompanyTel() {
        return companyTel.trim();
    }

    public void setCompanyTel(String companyTel) {
        this.companyTel = companyTel;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
