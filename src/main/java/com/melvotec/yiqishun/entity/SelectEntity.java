/*
 * Models a selectable item with a name, an optional value, and either an int resureId or a url,
 * built through six constructors that each fill a different subset; unset fields stay null, 0 or
 * false. Only setSelected announces its change, through a private PropertyChangeRegistry that also
 * holds every callback registered through the overrides, so bound views follow selection changes
 * but not changes made by the other setters.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.PropertyChangeRegistry;

import com.melvotec.yiqishun.BR;

public class SelectEntity extends BaseObservable {

    @Bindable
    public boolean selected;
    @Bindable
    public String name;
    @Bindable
    public int resureId;
    @Bindable
    public String url;
    private String value;

    private PropertyChangeRegistry registry = new PropertyChangeRegistry();

    public SelectEntity(int result, String name,String value, boolean selected) {
        this.resureId = result;
        this.name = name;
        this.selected = selected;
        this.value=value;
    }
    public SelectEntity(String url, String name,String value, boolean selected) {
        this.url = url;
        this.name = name;
        this.selected = selected;

        this.value=value;
    }

    public SelectEntity(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
    public SelectEntity(String name, int result) {
        this.name = name;
        this.resureId=result;
    }
    public SelectEntity(String name, String value, boolean selected) {
        this.name = name;
        this.selected = selected;
        this.value=value;
    }
    public SelectEntity(String name, String value) {
        this.name = name;
        this.value=value;
    }
    public int getResureId() {
        return resureId;
    }

    public void setResureId(int resureId) {
        this.resureId = resureId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Only callbacks held in registry are notified; because the add and remove overrides use the
     * same registry, listeners attached by binding receive the change.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        // 195: generated binding id of the "selected" property
        registry.notifyChange(this,BR.selected);
    }

    /**
     * Sending callback storage to registry instead of BaseObservable's own list is what lets
     * setSelected reach attached listeners.
     */
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        registry.add(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        registry.remove(onPropertyChangedCallback);
    }
}
