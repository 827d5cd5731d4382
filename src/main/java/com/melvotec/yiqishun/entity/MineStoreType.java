/*
 * Describes one store function entry with an id, a name, a description, three image paths and a
 * selected flag, for use with data binding. It is Serializable, and every accessor simply reads or
 * writes its field.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class MineStoreType extends BaseObservable implements Serializable {
    private int storeFunctionId;
    @Bindable
    private String functionName;
    @Bindable
    private String functionDescription;
    @Bindable
    private String functionIconPath;
    @Bindable
    private String functionImagePath;
    @Bindable
    private String functionUnSelectIconPath;
    //是否被选中
    @Bindable
    private boolean isCheck;

    public int getStoreFunctionId() {
        return storeFunctionId;
    }

    public void setStoreFunctionId(int storeFunctionId) {
        this.storeFunctionId = storeFunctionId;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getFunctionDescription() {
        return functionDescription;
    }

    public void setFunctionDescription(String functionDescription) {
        this.functionDescription = functionDescription;
    }

    public String getFunctionIconPath() {
        return functionIconPath;
    }

    public void setFunctionIconPath(String functionIconPath) {
        this.functionIconPath = functionIconPath;
    }

    public String getFunctionImagePath() {
        return functionImagePath;
    }

    public void setFunctionImagePath(String functionImagePath) {
        this.functionImagePath = functionImagePath;
    }

    public String getFunctionUnSelectIconPath() {
        return functionUnSelectIconPath;
    }

    public void setFunctionUnSelectIconPath(String functionUnSelectIconPath) {
        this.functionUnSelectIconPath = functionUnSelectIconPath;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * None of the setters in this class calls notifyPropertyChanged, so a value changed after
     * binding is not pushed to listeners by this class.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }
}
