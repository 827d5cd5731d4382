/*
 * Holds one process-wide context for the other helpers; getContext throws IllegalStateException
 * until init has run.
 */
package com.melvotec.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Holds the application context, set once by BaseApplication.onCreate.
 */
public final class Utils {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        // Keeps the application context rather than a passed activity, and uses the given context
        // only when that is null.
        Utils.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Utils.init(Context) has not been called");
        }
        return context;
    }
}
