/*
 * Holds the selected tab index for the experience show list, starting at 0, and a back command
 * that closes the screen.
 */
package com.melvotec.yiqishun.productexperience.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;

import unnamed.ExperienceShowRequest;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class ExperienceShowListVM extends BaseViewModel<ExperienceShowRequest> {

    public MutableLiveData<Integer> selectedTab = new MutableLiveData<>();

    public ExperienceShowListVM(@NonNull Application application) {
        super(application);
        selectedTab.postValue(0);
    }


    /**
     * postValue hands the value to the main thread, so this can be called from any thread.
     */
    public void selectTab(int i) {
        selectedTab.postValue(i);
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
