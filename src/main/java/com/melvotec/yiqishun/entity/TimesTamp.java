/*
 * Holds an ID and a value, both strings, with plain getters and setters and no parsing of the
 * value.
 */
package com.melvotec.yiqishun.entity;

/**
 * 登录时间戳
 */
public class TimesTamp {
    private String ID;
    private String value;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
