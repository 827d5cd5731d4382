/*
 * Serializable value holder for one spec of a self-run product. Name, count and price are all kept
 * as strings; the constructor sets all three at once.
 */
package com.melvotec.yiqishun.entity;

import java.io.Serializable;

/**
 * 自营商品规格
 */
public class UploadGoodsType implements Serializable {
    /**
     * A fixed serial version keeps serialized copies readable as long as the field set stays the
     * same.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private String count;
    private String price;

    public UploadGoodsType(String name, String count, String price) {
        this.name = name;
        this.count = count;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
