package com.melvotec.base.mvvm;

import android.support.v7.app.AppCompatActivity;

/**
 * Plain activity host; subclasses set their content view themselves.
 */
public class ActivityBase extends AppCompatActivity {
    /** 是否允许侧滑返回 */
    protected boolean swipeBackEnable = true;

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }
}
