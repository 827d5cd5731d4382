// Plain stand-in for the Umeng common SDK (com.umeng.commonsdk): initialisation does nothing, so
// nothing is ever sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
