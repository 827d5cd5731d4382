// Stand-in for Umeng push (com.umeng.message.entity): the fields of a push message.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    public static final String NOTIFICATION_GO_APP = "go_app";
    public static final String NOTIFICATION_GO_URL = "go_url";
    public static final String NOTIFICATION_GO_ACTIVITY = "go_activity";
    public static final String NOTIFICATION_GO_CUSTOM = "go_custom";

    /** What a tap does: one of the NOTIFICATION_GO_ values. */
    public String after_open;
    public String title;
    public String text;
    public String ticker;
    public String sound;
    public String url;
    public String activity;
    public Map<String, String> extra;
}
