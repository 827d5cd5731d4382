/*
 * Backs a form with one bindable text field, groupName, and two commands: a clear command that
 * empties the field and a back command that closes the page through finish().
 */
package com.melvotec.yiqishun.wchelper.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;

import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class WcGroupAddVM extends BaseViewModel<Object> {

    public WcGroupAddVM(@NonNull Application application) {
        super(application);
    }

    public ObservableField<String> groupName=new ObservableField<>();

    /**
     * Sets an empty string rather than null, so bound views show blank text and code reading
     * groupName after a clear gets "" back.
     */
    public BindingCommand clearCommand=new BindingCommand<>(new ActionCallback(){

        @Override
        public void call() {
            groupName.set("");
        }
    });

    /**
     * 标题栏返回
     */
    public BindingCommand backCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });
}
