/*
 * Describes one shop template: an int id, a name, an int status and an image path.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;

/**
 * 小店模板
 */
public class ShopTemplate extends BaseObservable {
    /**
     * int here, but StoreTemplateInfo holds templateId as a String, so matching the two needs a
     * conversion.
     */
    private int templateId;
    private String name;
    /**
     * Reads 0 when unset.
     */
    private int status;
    private String templateImagePath;

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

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

    public String getTemplateImagePath() {
        return templateImagePath;
    }

    public void setTemplateImagePath(String templateImagePath) {
        this.templateImagePath = templateImagePath;
    }
}
