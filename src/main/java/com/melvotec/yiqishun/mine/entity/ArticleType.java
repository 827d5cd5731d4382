/*
 * Pairs a bindable display name with an id string; the accessors store and return both values
 * unchanged and raise no change notifications.
 */
package com.melvotec.yiqishun.mine.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ArticleType extends BaseObservable {

    @Bindable
    private String icName;
    private String infoClassId;

    public String getInfoClassId() {
        return infoClassId;
    }

    public void setInfoClassId(String infoClassId) {
        this.infoClassId = infoClassId;
    }

    public String getIcName() {
        return icName;
    }

    public void setIcName(String icName) {
        this.icName = icName;
    }
}
