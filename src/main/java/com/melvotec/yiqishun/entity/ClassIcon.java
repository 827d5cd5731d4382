/*
 * Bindable model of one category icon, with its id, name, icon resource id, icon path, status and
 * a selected flag. Only setSelected fires a change event, through a registry that this class holds
 * and that the two callback overrides fill and empty. Every other setter just stores its value, so
 * views bound to those fields show new values only once they are bound again.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.PropertyChangeRegistry;

import com.melvotec.yiqishun.BR;

public class ClassIcon extends BaseObservable{
    private int classId;
    @Bindable
    private String className;
    @Bindable
    private int classIconId;
    @Bindable
    private String classIconPath;
    @Bindable
    private int status;
    @Bindable
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    /**
     * Stores the flag, then fires the selected-property event, but only when the registry is
     * non-null; otherwise the event is skipped.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        if (registry!=null){
            registry.notifyChange(this,BR.selected);
        }
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getClassIconId() {
        return classIconId;
    }

    public void setClassIconId(int classIconId) {
        this.classIconId = classIconId;
    }

    public String getClassIconPath() {
        return classIconPath;
    }

    public void setClassIconPath(String classIconPath) {
        this.classIconPath = classIconPath;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Holds the callbacks added through addOnPropertyChangedCallback. setSelected is the only
     * method that notifies through it.
     */
    private PropertyChangeRegistry registry = new PropertyChangeRegistry();
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.add(callback);
    }
    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.remove(callback);
    }
}
