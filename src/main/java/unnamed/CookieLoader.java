/*
 * Runnable that loads the stored cookie string and, when it is non-empty, replaces the shared
 * CookieUtils.cookieHolder with a holder built from it.
 */
package unnamed;

import android.text.TextUtils;

import anet.channel.util.ALog;

final class CookieLoader implements Runnable {
    @Override
    public void run() {
        try {
            if(!TextUtils.isEmpty(CookieUtils.readCookieString())){
                CookieUtils.cookieHolder = new CookieUtils.CookieHolder(CookieUtils.readCookieString());
            }
        } catch (Exception e) {
            // Failures are logged and not rethrown, so the previous holder stays in place.
            ALog.e("anet.CookieManager", "", null, e);
        }
    }
}
