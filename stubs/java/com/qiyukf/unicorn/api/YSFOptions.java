// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api): chat screen options.
package com.qiyukf.unicorn.api;

public class YSFOptions {
    public UICustomization uiCustomization;
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
