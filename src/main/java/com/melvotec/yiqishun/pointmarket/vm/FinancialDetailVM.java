/*
 * Adds no state, commands or data loading to BaseViewModel; its constructor only passes the
 * Application up.
 */
package com.melvotec.yiqishun.pointmarket.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;

/**
 * 账单详情VM
 */
public class FinancialDetailVM extends BaseViewModel{
    public FinancialDetailVM(@NonNull Application application) {
        super(application);
    }
}
