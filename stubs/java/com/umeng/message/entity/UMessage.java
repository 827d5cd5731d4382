// Stand-in for Umeng push (com.umeng.message.entity): the fields of a push message.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    public String title;
    public String text;
    public String ticker;
    public String sound;
    public String url;
    public String activity;
    public Map<String, String> extra;
}
