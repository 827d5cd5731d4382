// Plain stand-in for the meizu vendor push receiver of Umeng push (org.android.agoo.mezu): no
// vendor broadcasts arrive here, so it ignores what it receives.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
