/*
 * Describes one web-shop popup entry: target goods, popup id, type, image id and URL, display name
 * and text, plus a data string. Only setText and setImageUrl announce changes, through a static
 * PropertyChangeRegistry that the add and remove overrides also use, so all instances share one
 * callback list. getText falls back to name, and clearData resets the entry through the setters so
 * that both notifying properties fire.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.PropertyChangeRegistry;
import android.support.annotation.NonNull;

import com.melvotec.base.utils.StringUtils;

/**
 * @description 网店弹窗
 */

public class WebShopPopupSetEntity extends BaseObservable {

    private String data;
    private String goodsId;
    private int popupId;
    private String type;
    private String imageId;
    @Bindable
    private String imageUrl;

    public WebShopPopupSetEntity() {
    }

    /**
     * Sets name and text to the same value, so getText returns it even before setText is called.
     */
    public WebShopPopupSetEntity(String name) {
        this.name = name;
        this.text = name;
    }

    /**
     * Assigns the fields directly, so no change notification fires, unlike setImageUrl and
     * setText.
     */
    public WebShopPopupSetEntity(String imageId, String name, String imageUrl) {
        this.imageId = imageId;
        this.imageUrl = imageUrl;
        this.text = name;
        this.name = name;
    }

    @Bindable
    public String text;

    /**
     * Static, so a change on any instance is sent to the callbacks registered through every
     * instance; each callback receives the changed instance as sender.
     */
    public static PropertyChangeRegistry registry = new PropertyChangeRegistry();

    public String getText() {
        // When text is empty, name is copied into text, so this getter writes a field; for example
        // text "" and name "Shoes" returns "Shoes" and leaves text set to "Shoes".
        if (StringUtils.isEmpty(text)) {
            this.text = name;
        }
        return text;
    }

    public void setText(String text) {
        this.text = text;
        registry.notifyChange(this, 131);
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }


    /**
     * popupId and data are left as they are. Afterwards text and name are both "", so getText
     * returns "".
     */
    public void clearData() {
        setType("");
        setGoodsId("");
        setImageId("");
        setImageUrl("");
        setName("");
        setText("");
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String name;

    public int getPopupId() {
        return popupId;
    }

    public void setPopupId(int popupId) {
        this.popupId = popupId;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        registry.notifyChange(this, 341);
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }


    @Override
    public void addOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback onPropertyChangedCallback) {
        registry.add(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback onPropertyChangedCallback) {
        registry.remove(onPropertyChangedCallback);
    }
}
