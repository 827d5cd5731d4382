// Plain stand-in for Qiyu customer service (com.qiyukf.unicorn.api): once init has run with an app
// key the service counts as available and accepts the user info (onSuccess); before that user info
// is not accepted (onFailed). There is no support-chat service here, so the chat screen is never
// opened.
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {

    /** Returned to setUserInfo callers when the service is unavailable. */
    private static final int CODE_UNAVAILABLE = 1000;

    private static YSFOptions options;

    private static YSFUserInfo user;

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        Unicorn.options = appKey == null || appKey.isEmpty() ? null : options;
        return Unicorn.options != null;
    }

    public static boolean isServiceAvailable() {
        return options != null;
    }

    public static void logout() {
        user = null;
    }

    public static boolean setUserInfo(YSFUserInfo userInfo, RequestCallback<Void> callback) {
        if (!isServiceAvailable()) {
            if (callback != null) {
                callback.onFailed(CODE_UNAVAILABLE);
            }
            return false;
        }
        user = userInfo;
        if (callback != null) {
            callback.onSuccess(null);
        }
        return true;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }
}
