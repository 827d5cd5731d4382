/*
 * Enumerates third-party push and service credentials, each constant pairing a key name with its
 * value, and getValue is the only way callers can read them.
 */
package unnamed;

public enum ThirdPartyKey {
    QIYU_APPKEY("qiyu_unicorn_appkey", "YOUR_QIYU_APPKEY"),
    XIAOMI_ID("xiaomi_id","YOUR_XIAOMI_ID"),
    XIAOMI_APPKEY("xiaomi_appkey","YOUR_XIAOMI_APPKEY"),
    OPPO_APPKEY("oppo_appkey","YOUR_OPPO_APPKEY"),
    OPPO_APPSECRET("oppo_appsecrest","YOUR_OPPO_APPSECRET"),
    MEIZU_ID("meizu_id","YOUR_MEIZU_ID"),
    MEIZU_APPKEY("meizu_appkey","YOUR_MEIZU_APPKEY"),
    UMENG_APP_KEY("umeng_appkey","YOUR_UMENG_APPKEY"),
    UMENG_PUSH_SECRET("umeng_push_secret","YOUR_UMENG_PUSH_SECRET");
    /**
     * No accessor exposes key, so outside code can read only the value.
     */
    private String key;
    private String value;
    ThirdPartyKey(String k, String v) {
        key = k;
        value = v;
    }

    public String getValue() {
        return value;
    }
}
