package com.melvotec.yiqishun.wchelper.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;

import unnamed.ActionCallback;
import unnamed.ActionCommand;

public class WcGroupAddVM extends BaseViewModel<Object> {

    public WcGroupAddVM(@NonNull Application application) {
        super(application);
    }

    public ObservableField<String> groupName=new ObservableField<>();

    public ActionCommand clearCommand=new ActionCommand<>(new ActionCallback(){

        @Override
        public void call() {
            groupName.set("");
        }
    });


}
