/*
 * Installs a default uncaught-exception handler set up through Builder. On a crash it logs the
 * throwable and compares the current time with the last crash time kept in shared preferences. It
 * then either passes the crash on to the handler that was installed before, or starts
 * restartActivityClass in a fresh task and ends the process. Builder mutates one CrashConfig
 * instance, and the handler reads its fields when a crash happens, not when apply runs.
 */
package com.melvotec.base.crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.util.Log;

import com.melvotec.base.utils.Utils;

/**
 * Crash handling: when enabled, an uncaught exception is logged and, if a restart activity is
 * set and the last crash is older than minTimeBetweenCrashesMs, that activity is started in a
 * new task before the process ends.
 */
public class CrashConfig {
    private static final String TAG = "CrashConfig";
    private static long lastCrashTime;

    private int backgroundMode;
    private boolean enabled = true;
    private boolean showErrorDetails = true;
    private boolean showRestartButton = true;
    private boolean trackActivities;
    /**
     * Crash window: a crash within this many milliseconds of the previous one does not restart.
     * With 3000, crashes at 10000 ms and 12000 ms give 2000 < 3000, so the second crash is passed
     * on instead.
     */
    private int minTimeBetweenCrashesMs = 3000;
    private Integer errorDrawable;
    private Class<? extends Activity> restartActivityClass;

    public static class Builder {
        private final CrashConfig config = new CrashConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder errorDrawable(Integer errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        /**
         * Nothing is installed while enabled is false, so the previous default handler stays in
         * place.
         */
        public void apply() {
            if (config.enabled) {
                config.install();
            }
        }
    }

    private void install() {
        // Captured before it is replaced, so crashes that are not restarted still reach the
        // earlier handler.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                Log.e(TAG, "uncaught exception in " + thread.getName(), throwable);
                long now = System.currentTimeMillis();
                SharedPreferences prefs = Utils.getContext().getSharedPreferences("crash_config", Context.MODE_PRIVATE);
                // Read from preferences rather than kept in memory, since the process dies after
                // each crash; the default 0 means a first crash is never too soon.
                lastCrashTime = prefs.getLong("last_crash_time", 0L);
                boolean tooSoon = now - lastCrashTime < minTimeBetweenCrashesMs;
                lastCrashTime = now;
                // commit writes synchronously, so the time is stored before the process is killed
                // below.
                prefs.edit().putLong("last_crash_time", now).commit();
                if (restartActivityClass == null || tooSoon) {
                    if (previous != null) {
                        previous.uncaughtException(thread, throwable);
                    }
                    return;
                }
                // NEW_TASK is needed to start from a non-activity context, and CLEAR_TASK drops
                // the crashed task's activities.
                Intent intent = new Intent(Utils.getContext(), restartActivityClass);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                if (showErrorDetails) {
                    intent.putExtra("crashDetails", Log.getStackTraceString(throwable));
                }
                Utils.getContext().startActivity(intent);
                Process.killProcess(Process.myPid());
                System.exit(10);
            }
        });
    }
}
