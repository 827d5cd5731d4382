// Plain stand-in for Qiyu customer service (com.qiyukf.unicorn.api): there is no support-chat
// service here, so it reports itself unavailable, user info is not accepted (onFailed) and the
// chat screen is never opened.
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {

    /** Returned to setUserInfo callers when the service is unavailable. */
    private static final int CODE_UNAVAILABLE = 1000;

    public static boolean isServiceAvailable() {
        return false;
    }

    public static void logout() {
    }

    public static boolean setUserInfo(YSFUserInfo userInfo, RequestCallback<Void> callback) {
        if (callback != null) {
            callback.onFailed(CODE_UNAVAILABLE);
        }
        return false;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }
}
