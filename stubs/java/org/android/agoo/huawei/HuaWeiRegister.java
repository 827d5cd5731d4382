// Plain stand-in for the huawei vendor push channel of Umeng push (org.android.agoo.huawei): there
// is no vendor service here, so registration does nothing.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {

    public static void register(Application application) {
    }
}
