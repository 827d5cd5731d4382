/*
 * Keeps the oaid reported by OaidHelper in static state: loadOaid starts a request with
 * Utils.getContext(), and its callback overwrites the stored value, which getOaid returns as an
 * empty string until that callback has run.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.util.Log;

import com.melvotec.base.utils.Utils;

public class OaidManager {
    private static String oaid = "";
    private static boolean enabled = true;
    private static int mode;

    public static void loadOaid() {
        new OaidHelper(new OaidHelper.OaidCallback() {
            @Override
            public void onOaidResult(@NonNull String oaid) {
                Log.e("++++++oaid: ", oaid);
                OaidManager.oaid = oaid;
            }
        }).requestOaid(Utils.getContext());
    }

    public static String getOaid() {
        return oaid;
    }

    public static void setEnabled(boolean enabled) {
        OaidManager.enabled = enabled;
    }

    public static void configure(boolean enabled, int mode) {
        OaidManager.enabled = enabled;
        OaidManager.mode = mode;
    }
}
