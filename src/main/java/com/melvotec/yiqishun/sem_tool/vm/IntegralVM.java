/*
 * Exposes three click commands for a screen. One opens the order list fragment in a container
 * activity, one opens the web shop popup settings fragment, and one closes the screen. The
 * constructor sets no model, and none of the commands use one.
 */
package com.melvotec.yiqishun.sem_tool.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.sem_tool.fragment.IntegralOrderFragment;
import com.melvotec.yiqishun.sem_tool.fragment.WebShopPopupSetFragment;
import com.melvotec.yiqishun.sem_tool.model.DistributionModel;

import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class IntegralVM extends BaseViewModel<DistributionModel> {

    public IntegralVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Opens the fragment by its canonical class name inside a container activity, with no
     * arguments.
     */
    public BindingCommand orderCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(IntegralOrderFragment.class.getCanonicalName());
        }
    });
    public BindingCommand webShopCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(WebShopPopupSetFragment.class.getCanonicalName());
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
