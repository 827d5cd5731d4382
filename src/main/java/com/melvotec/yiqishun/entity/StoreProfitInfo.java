package com.melvotec.yiqishun.entity;

/**
 * 小店收益
 */
public class StoreProfitInfo {
    private String totalAmount;
    private String unsettled;
    private String unExtracted;
    private String extracted;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getUnsettled() {
        return unsettled;
    }

    public void setUnsettled(String unsettled) {
        this.unsettled = unsettled;
    }

    public String getUnExtracted() {
        return unExtracted;
    }

    public void setUnExtracted(String unExtracted) {
        this.unExtracted = unExtracted;
    }

    public String getExtracted() {
        return extracted;
    }

    public void setExtracted(String extracted) {
        this.extracted = extracted;
    }
}
