/*
 * Launches the chosen platform's client app through its launcher intent, or shows a toast when
 * none is found.
 */
package com.melvotec.yiqishun.utils;

import android.app.Activity;
import android.content.Intent;

import com.melvotec.base.utils.ToastUtils;

/**
 * 打开分享平台的客户端（图文已保存到相册/复制到剪贴板，由用户在客户端内发送）
 */
public final class ShareUtils {

    private ShareUtils() {
    }

    public static void share(Activity activity, SharePlatform platform) {
        // Returns null when the package is not installed or has no launcher activity.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(platform.getPackageName());
        if (intent == null) {
            ToastUtils.showShort("未安装该应用");
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
