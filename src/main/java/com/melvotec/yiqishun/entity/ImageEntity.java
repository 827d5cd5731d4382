/*
 * Binds one selectable image with its path, id and selected flag. It keeps its own
 * PropertyChangeRegistry beside the callback list BaseObservable manages, and adds or removes each
 * callback in both. setSelect announces changes only through its own registry, with a fixed
 * property id.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.PropertyChangeRegistry;
import android.support.annotation.NonNull;

public class ImageEntity extends BaseObservable {
    @Bindable

    private boolean select;

    /**
     * Public, so outside code can notify through it or add callbacks that the superclass list
     * never sees.
     */
    public PropertyChangeRegistry registry = new PropertyChangeRegistry();

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        registry.notifyChange(this, 121);
    }

    @Bindable
    private String imagePath;
    private int imageId;


    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * Unlike setSelect, this setter sends no change notice.
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }


    @Override
    public void addOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        super.addOnPropertyChangedCallback(callback);
        registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        super.removeOnPropertyChangedCallback(callback);
        registry.remove(callback);
    }
}
