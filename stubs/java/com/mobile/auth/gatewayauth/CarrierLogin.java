// Stand-in for the carrier one-key login service (not the vendor's API): the carrier confirms the
// device's own number and hands back a token that the backend exchanges for the login. Here the
// confirm page is taken as accepted and the token is the line-1 number the device reports; a
// device without a readable number gets a failure.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public final class CarrierLogin {

    public interface Listener {
        void onToken(String token);

        void onFailure(String message);
    }

    private CarrierLogin() {
    }

    public static void requestToken(Context context, Listener listener) {
        String number = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getApplicationContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            number = tm == null ? null : tm.getLine1Number();
        } catch (SecurityException noPermission) {
            // the number cannot be read without READ_PHONE_STATE
        }
        if (TextUtils.isEmpty(number)) {
            listener.onFailure("无法获取本机号码");
        } else {
            listener.onToken(number);
        }
    }
}
