/*
 * Sets up Utils with the application and mirrors activity creation and destruction into
 * AppManager's list. That list therefore holds the created, not yet destroyed activities in
 * creation order, and its last entry is the newest.
 */
package com.melvotec.base.mvvm;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.melvotec.base.utils.Utils;

/**
 * Initialises Utils and keeps AppManager's activity stack.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Called first, before any activity is created and before the lifecycle callbacks are
        // registered.
        Utils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removal happens on destroy, not on finish, so a finishing activity stays listed
                // until it is destroyed.
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }
}
