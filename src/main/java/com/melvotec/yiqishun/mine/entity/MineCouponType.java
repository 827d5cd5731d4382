/*
 * One coupon category: name, status and count, all kept as strings, so a count that is compared or
 * summed must be parsed first.
 */
package com.melvotec.yiqishun.mine.entity;

/**
 * 优惠券分类
 */
public class MineCouponType {
    private String name;
    private String status;
    private String count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
