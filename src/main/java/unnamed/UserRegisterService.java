package unnamed;

import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.base.utils.DeviceUtil;
import com.melvotec.base.utils.NetworkUtil;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.entity.RequestBody;

import java.util.HashMap;
import io.reactivex.disposables.Disposable;

/**
 * 注册业务接口
 */
public class UserRegisterService extends BaseRepository {

    //用户注册接口
    public Disposable register(String mobile, String password, String code, String invitationCode, ResultCallback<String> callback) {
        // All four values are put even when null or empty, unlike in reportDeviceInfo.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("mobile", mobile);
        hashMap.put("code", code);
        hashMap.put("password", password);
        hashMap.put("invitationCode", invitationCode);
        RequestBody requestBody = new RequestBody();
        requestBody.setData(hashMap);
        return request(ApiClient.getInstance().createService(LoginApi.class)
                .register(requestBody.getRequestBody()), callback);
    }

    /**
     * 埋点数据
     */
    public Disposable reportDeviceInfo(String mobile, String ua, ResultCallback<String> callback) {

        // Values go out as query parameters through LoginApi.reportDeviceInfo. os is always "0".
        // Every other field is left out when null or empty, so the query holds only what could be
        // read. The oaid is sent under the key "mac".
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("os", "0");//操作系统 0安卓
        String oaid = OaidManager.getOaid();
        if (!TextUtils.isEmpty(oaid)) {
            hashMap.put("mac", oaid);
        }

        String imei = DeviceUtil.getIMEI(Utils.getContext());
        if (!TextUtils.isEmpty(imei)) {
            hashMap.put("imei", imei);
        }

        // This reads ANDROID_ID through Settings.System. The value is sent only when non-empty.
        String androidId = android.provider.Settings.System.getString(Utils.getContext().getContentResolver(),
                android.provider.Settings.System.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            hashMap.put("androidId", androidId);//androidId
        }

        String ip = NetworkUtil.getIPAddress(Utils.getContext());
        if (!TextUtils.isEmpty(ip)) {
            hashMap.put("ip", ip);//用户的ip
        }

        if (!TextUtils.isEmpty(mobile)) {
            hashMap.put("mobile", mobile);//手机号
        }
        if (!TextUtils.isEmpty(ua)) {
            hashMap.put("ua", ua);//ua: 浏览器内核信息
        }

        return request(ApiClient.getInstance().createService(LoginApi.class)
                .reportDeviceInfo(hashMap), callback);
    }
}
