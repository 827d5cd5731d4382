/*
 * Adds no behavior to JzvdStd; both constructors pass the context and XML attributes straight
 * through, so it can be declared in layouts.
 */
package com.melvotec.yiqishun.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 视频播放控件（标准样式）
 */
public class MyJzvdStd extends JzvdStd {

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
