/*
 * Opens the system app-details screen for this app, where the user can change its notification and
 * permission settings.
 */
package com.melvotec.yiqishun.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 页面跳转辅助
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    /**
     * 打开系统中本应用的设置页（通知、权限等）
     */
    public static void openSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The details screen picks the app from a package: URI, built here as package:<own package
        // name> with no fragment.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
