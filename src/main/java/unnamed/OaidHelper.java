/*
 * Starts the miitmdid identifier SDK and relays the device's OAID. requestOaid calls
 * MdidSdkHelper.InitSdk with this object as the listener. Five listed return codes mark OAID as
 * unsupported in OaidManager, and the code is logged in every case. When the SDK calls OnSupport
 * with a supplier, the support flag is stored, the id is read, the supplier is shut down, and the
 * id is passed to the callback if one was given.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;

/**
 * 获取oaid
 */
public class OaidHelper implements IIdentifierListener {

    /**
     * May be null; in that case the OAID is read and then discarded.
     */
    private OaidCallback callback;

    public OaidHelper(OaidCallback callback) {
        this.callback = callback;
    }

    public void requestOaid(Context context) {
        // The int returned by InitSdk is the only result checked here; the id itself arrives later
        // through OnSupport.
        int errCode = initSdk(context);

        // 初始化失败的错误码：标记为不支持
        if (errCode == 1008612) {
            OaidManager.configure(false, errCode);
        } else if (errCode == 1008613) {
            OaidManager.configure(false, errCode);
        } else if (errCode == 1008611) {
            OaidManager.configure(false, errCode);
        } else if (errCode == 1008614) {
            OaidManager.configure(false, errCode);
        } else if (errCode == 1008615) {
            OaidManager.configure(false, errCode);
        }
        // Logged for every code, including those that do not match the listed ones.
        Log.d(this.getClass().getSimpleName(), "return value: " + String.valueOf(errCode));
    }

    private int initSdk(Context context) {
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    /**
     * @param isSupport 是否支持oaid
     */
    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // Without a supplier nothing is stored or reported, so the callback is not invoked for
        // that answer.
        if (_supplier == null) {
            return;
        }
        OaidManager.setEnabled(isSupport);
        String result = _supplier.getOAID();
        // shutDown comes after the id is read and before the callback runs, so the supplier is not
        // touched again afterwards.
        _supplier.shutDown();
        if (callback != null) {
            callback.onOaidResult(result);
        }

    }

    public interface OaidCallback {
        void onOaidResult(@NonNull String oaid);
    }
}
