/*
 * A named distribution tag with an int status. It has plain getters and setters and does not check
 * the status value.
 */
package com.melvotec.yiqishun.sem_tool.entity;

/**
 * 分销标签
 */
public class DistributionTag {
    private String name;
    private int status;//1 开启

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
