// Plain stand-in for Umeng analytics (com.umeng.analytics): sign-in/sign-off reports do nothing.
package com.umeng.analytics;

public class MobclickAgent {

    public static void onProfileSignIn(String id) {
    }

    public static void onProfileSignOff() {
    }
}
