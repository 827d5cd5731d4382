// Plain stand-in for the Alipay SDK's sign-in (com.alipay.sdk.app): there is no Alipay app here,
// so every authorisation answers as cancelled (resultStatus "6001") and carries no auth code.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /** Result map with resultStatus, result and memo. */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        return PayTask.cancelled();
    }
}
