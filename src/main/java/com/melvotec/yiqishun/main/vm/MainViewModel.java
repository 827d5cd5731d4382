/*
 * Exposes one command that posts a ChangeMainTable event carrying "page_Applet" on the default
 * EventBus for ChangeMainTable subscribers. The view model keeps no state of its own.
 */
package com.melvotec.yiqishun.main.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.entity.ChangeMainTable;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.EventBus;

public class MainViewModel extends BaseViewModel{


    public MainViewModel(@NonNull Application application) {
        super(application);
    }


    public BindingCommand appletCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            //跳转到小程序
            EventBus.getDefault().post(new ChangeMainTable("page_Applet"));

        }
    });
}
