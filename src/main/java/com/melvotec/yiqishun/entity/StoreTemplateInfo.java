/*
 * Holds a store's template: id and image path strings, a color and a nested ModelInfoMap.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;

/**
 * 小店模板信息（也作为模板变更事件）
 */
public class StoreTemplateInfo extends BaseObservable {
    private String templateId;
    private String templateImagePath;
    private String color;
    /**
     * A nested object that stays null until set, so callers must check it before reading its
     * banner list.
     */
    private ModelInfoMap modelInfoMap;

    /**
     * Leaves every field null.
     */
    public StoreTemplateInfo() {
    }

    /**
     * Sets only color and leaves templateId, image path and modelInfoMap null, so a receiver of
     * such an object can rely only on the color.
     */
    public StoreTemplateInfo(String color) {
        this.color = color;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getTemplateImagePath() {
        return templateImagePath;
    }

    public void setTemplateImagePath(String templateImagePath) {
        this.templateImagePath = templateImagePath;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public ModelInfoMap getModelInfoMap() {
        return modelInfoMap;
    }

    public void setModelInfoMap(ModelInfoMap modelInfoMap) {
        this.modelInfoMap = modelInfoMap;
    }
}
