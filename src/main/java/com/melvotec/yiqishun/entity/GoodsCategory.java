/*
 * Serializable, bindable goods category holding an id, a name, an icon, an advert image, a linked
 * HomeAdvert and a selected flag. setSelected is the only setter that fires a change event,
 * through a transient registry. readObject rebuilds that registry after deserialization, because
 * transient fields come back null and this class's field initializers do not run then.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.PropertyChangeRegistry;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.home_page.entity.HomeAdvert;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class GoodsCategory extends BaseObservable implements Serializable {
    private String goodsClassId;
    @Bindable
    private String className;
    @Bindable
    private String goodsClassIcon;
    @Bindable
    private String advertImage;
    @Bindable
    private boolean selected = false;
    /**
     * Serializing a category also serializes this object, so its value must be serializable or
     * null.
     */
    @Bindable
    private HomeAdvert gcAdvertMap;

    public GoodsCategory() {
    }

    /**
     * Takes className before goodsClassId, the reverse of the field order. Swapped arguments still
     * compile, because both are strings.
     */
    public GoodsCategory(String className, String goodsClassId,boolean selecter) {
        this.goodsClassId = goodsClassId;
        this.className = className;
        this.selected=selecter;
    }


    public HomeAdvert getGcAdvertMap() {
        return gcAdvertMap;
    }

    public void setGcAdvertMap(HomeAdvert gcAdvertMap) {
        this.gcAdvertMap = gcAdvertMap;
    }

    public String getGoodsClassIcon() {
        return goodsClassIcon;
    }

    public void setGoodsClassIcon(String goodsClassIcon) {
        this.goodsClassIcon = goodsClassIcon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Fires BR.selected after storing the flag, so a listener that reads isSelected sees the
        // new value.
        registry.notifyChange(this, BR.selected);
    }

    public String getGoodsClassId() {
        return goodsClassId;
    }

    public void setGoodsClassId(String goodsClassId) {
        this.goodsClassId = goodsClassId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getAdvertImage() {
        return advertImage;
    }

    public void setAdvertImage(String advertImage) {
        this.advertImage = advertImage;
    }

    private transient PropertyChangeRegistry registry = new PropertyChangeRegistry();

    /**
     * Reads the non-transient fields, then replaces the null registry so that adding, removing and
     * notifying do not throw on a deserialized category. Callbacks registered before serialization
     * are not restored.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        registry = new PropertyChangeRegistry();
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.remove(callback);
    }
}
