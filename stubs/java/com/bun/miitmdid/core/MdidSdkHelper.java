// Plain stand-in for the MSA OAID SDK (com.bun.miitmdid.core): answers that the device is not
// supported, so no OAID is ever reported and the listener is not called.
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdkHelper {

    /** Error code: this device does not support the id service. */
    private static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
