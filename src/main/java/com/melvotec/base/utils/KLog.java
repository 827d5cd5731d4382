/*
 * Wraps android.util.Log behind a static switch. The switch starts off, so the d and i calls write
 * nothing until init(true).
 */
package com.melvotec.base.utils;

import android.util.Log;

/**
 * Debug log switched on by init(boolean); nothing is written while it is off.
 */
public final class KLog {
    private static final String DEFAULT_TAG = "KLog";
    private static boolean enabled;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        enabled = isShowLog;
    }

    public static void d(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, Object msg) {
        if (enabled) {
            // String.valueOf accepts any object and writes null as "null".
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (enabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
