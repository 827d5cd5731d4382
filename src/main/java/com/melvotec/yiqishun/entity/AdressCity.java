/*
 * Plain holder for an area's name and id, both strings, set through the constructor and changeable
 * later through setters.
 */
package com.melvotec.yiqishun.entity;

/**
 * 地区（省/市/区）
 */
public class AdressCity {
    private String areaName;
    private String areaId;

    public AdressCity(String areaName, String areaId) {
        this.areaName = areaName;
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
}
