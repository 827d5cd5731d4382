// Plain stand-in for the mezu vendor push channel of Umeng push (org.android.agoo.mezu): there is no
// vendor service here, so registration does nothing.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {

    public static void register(Context context, String appId, String appKey) {
    }
}
