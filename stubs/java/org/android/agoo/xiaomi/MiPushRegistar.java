// Plain stand-in for the xiaomi vendor push channel of Umeng push (org.android.agoo.xiaomi): there is no
// vendor service here, so registration does nothing.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {

    public static void register(Context context, String appId, String appKey) {
    }
}
