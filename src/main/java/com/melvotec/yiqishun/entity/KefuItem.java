/*
 * Binds one chat list entry: avatar, name, unread count, last message and time. Each callback goes
 * into both the BaseObservable list and this class's own registry. Only setUnReadNum, setLastMsg
 * and setTime announce changes, each through that registry with its own fixed id.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.PropertyChangeRegistry;
import android.support.annotation.NonNull;

public class KefuItem extends BaseObservable {
    @Bindable
    private String headUrl;
    @Bindable
    private String name;
    @Bindable
    private String unReadNum;
    @Bindable
    private String lastMsg;
    @Bindable

    private String time;

    /**
     * Can be replaced through setRegistry. Callbacks added before a swap stay in the old registry,
     * and removeOnPropertyChangedCallback then removes them from the new one instead.
     */
    PropertyChangeRegistry registry = new PropertyChangeRegistry();


    public PropertyChangeRegistry getRegistry() {
        return registry;
    }

    public void setRegistry(PropertyChangeRegistry registry) {
        this.registry = registry;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    /**
     * headUrl and name change silently: neither setter notifies, so bound views are not told of
     * the new value.
     */
    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(String unReadNum) {
        this.unReadNum = unReadNum;
        registry.notifyChange(this, 52);

    }

    public String getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
        registry.notifyChange(this, 15);

    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        registry.notifyChange(this, 359);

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
