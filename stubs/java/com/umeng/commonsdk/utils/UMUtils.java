// Stand-in for the Umeng common SDK's (com.umeng.commonsdk.utils) helper: whether this process is
// the app's main process (its name equals the package name).
package com.umeng.commonsdk.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

public class UMUtils {

    public static boolean isMainProgress(Context context) {
        if (context == null) {
            return false;
        }
        String processName = null;
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
        }
        if (processName == null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && am.getRunningAppProcesses() != null) {
                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    if (info.pid == pid) {
                        processName = info.processName;
                    }
                }
            }
        }
        return processName == null || processName.equals(context.getPackageName());
    }
}
