// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api): the status-bar notification of a
// support message; a tap opens notificationEntrance.
package com.qiyukf.unicorn.api;

import android.app.Activity;

public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
}
