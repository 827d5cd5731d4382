/*
 * One product in an experience activity. Fields keep snake_case names, so accessors read like
 * getGoods_id. It holds experience, goods and spec ids and names, an image path and two prices as
 * strings, plus three int counts and an int state.
 */
package com.melvotec.yiqishun.productexperience.entity;

/**
 * 体验活动商品
 */
public class ProductExActivity {
    private String experience_id;
    private String goods_id;
    private String goods_name;
    private String spec_id;
    private String spec_name;
    private String path;
    /**
     * Both price and goods_current_price are text, so callers choose which one to show and must
     * parse both before comparing them.
     */
    private String price;
    private String goods_current_price;
    /**
     * count, number and remain are independent ints; nothing here derives remain from the other
     * two or keeps it within them.
     */
    private int count;
    private int number;
    private int remain;
    /**
     * An int code; left unset it reads 0, the same as a state sent as 0.
     */
    private int state;

    public String getExperience_id() {
        return experience_id;
    }

    public void setExperience_id(String experience_id) {
        this.experience_id = experience_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoods_current_price() {
        return goods_current_price;
    }

    public void setGoods_current_price(String goods_current_price) {
        this.goods_current_price = goods_current_price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
