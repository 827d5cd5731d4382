/*
 * Maps each share target to the package name of its client app, which ShareUtils uses to look up a
 * launch intent.
 */
package com.melvotec.yiqishun.utils;

/**
 * 分享平台
 */
public enum SharePlatform {
    WECHAT("com.tencent.mm"),
    QQ("com.tencent.mobileqq"),
    SINA("com.sina.weibo");

    private final String packageName;

    SharePlatform(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
