/*
 * Holds two bindable integer counters, checkedCount and totalCount, plus a title-bar back command
 * that closes the page through the base view model's finish().
 */
package com.melvotec.yiqishun.wchelper.vm;

import android.app.Application;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class WcCheckVM extends BaseViewModel<Object> {
    /**
     * Both counters start at zero, and nothing in this class changes them, so binding code must
     * set them.
     */
    public ObservableInt checkedCount =new ObservableInt(0);
    public ObservableInt totalCount =new ObservableInt(0);

    public WcCheckVM(@NonNull Application application) {
        super(application);
    }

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
