/*
 * Returns a device identifier read from the system settings.
 */
package com.melvotec.base.utils;

import android.content.Context;
import android.provider.Settings;

public final class DeviceUtil {
    private DeviceUtil() {
    }

    /**
     * 设备标识：系统不再向应用提供 IMEI，使用 ANDROID_ID 代替
     */
    public static String getIMEI(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A missing value becomes an empty string, so callers never receive null.
        return id == null ? "" : id;
    }
}
