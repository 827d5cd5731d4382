/*
 * Holds the welcome screen's view model, which adds nothing beyond BaseViewModel and its
 * constructor.
 */
package com.melvotec.yiqishun.login.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;

/**
 * 欢迎界面
 */
public class WelcomeVM extends BaseViewModel {

    public WelcomeVM(@NonNull Application application) {
        super(application);
    }
}
