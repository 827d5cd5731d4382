/*
 * Saves and reads string and int values in one private preferences file through a lazily built
 * singleton; its first use needs Utils.init to have run.
 */
package com.melvotec.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences of the application ("spUtils").
 */
public final class SPUtils {
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils() {
        sp = Utils.getContext().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key) {
        // A missing key returns -1, so a stored -1 cannot be told apart from an absent value.
        return sp.getInt(key, -1);
    }
}
