// Plain stand-in for the oppo vendor push channel of Umeng push (org.android.agoo.oppo): there is no
// vendor service here, so registration does nothing.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {

    public static void register(Context context, String appId, String appKey) {
    }
}
