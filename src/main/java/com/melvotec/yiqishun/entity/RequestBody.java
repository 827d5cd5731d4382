package com.melvotec.yiqishun.entity;

import android.os.Build;
import android.text.TextUtils;

import com.melvotec.base.utils.AppUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.app.AppApplication;

import java.util.HashMap;

import unnamed.ConfigManager;
import unnamed.CryptoConfig;
import unnamed.JsonBuilder;
import unnamed.JsonData;
import unnamed.RequestParams;

/**
 * 网络框架请求实体
 */
public class RequestBody {

    /**
     * Business payload, kept apart from the common fields in requestObj. It stays null until a
     * parameter or setData call creates it.
     */
    RequestParams data;
    private RequestParams requestObj = new RequestParams();

    public RequestBody() {
        initCommonDPar();
    }

    /**
     * Common fields are put first, then the map is merged into data.
     */
    public RequestBody(HashMap<String,String> tempQueryParams){
        initCommonDPar();
        setData(tempQueryParams);
    }
    /**
     * Values are read once, at construction, so a token change later is not seen by an existing
     * instance. phoneModel is added only when non-empty.
     */
    private void initCommonDPar() {
        requestObj.put("package", "com.melvotec.yiqishun");
        requestObj.put("client", "android");
        requestObj.put("version", AppUtils.getVersionName(Utils.getContext()));
        requestObj.put("token", (String) ConfigManager.get("token"));
        requestObj.put("systemVersion", "Android " + Build.VERSION.RELEASE);
        if (!TextUtils.isEmpty(AppApplication.getInstance().getDeviceInfo())) {
            requestObj.put("phoneModel", AppApplication.getInstance().getDeviceInfo());
        }
    }

    /**
     * An absent payload is sent as an empty string for "data". Each call overwrites the previous
     * "data" entry.
     */
    public RequestParams getRequestBody() {
        if (data == null) {
            requestObj.put("data", "");
        } else {
            requestObj.put("data", data);
        }
        return requestObj;
    }

    /**
     * Serializes data to JSON and encrypts it. On an exception a toast is shown and the body is
     * still returned, with "data" left as it was before this call.
     */
    public RequestParams getEncryRequestBody() {
        try {
            if (data == null) {
                requestObj.put("data", "");
            } else {
                String body=new JsonBuilder().build(data);
                logBody(body);
                requestObj.put("data", CryptoConfig.getInstance().encrypt(body));
            }
        } catch (Exception e) {
            ToastUtils.showShort("请求数据加密异常：" + e.getMessage());
        }
        return requestObj;
    }

    /**
     * Puts the key at the top level, beside the common fields. An existing key such as "token" is
     * overwritten.
     */
    public RequestParams addCommonPar(String key, String value) {
        requestObj.put(key, value);
        return requestObj;
    }

    /**
     * Creates data on first use. A repeated key replaces the earlier value.
     */
    public RequestParams addPramers(String key, String value) {
        if (data == null) {
            data = new RequestParams();
        }
        data.put(key, value);
        return data;
    }
    public RequestParams addPramers(String key, int value) {
        if (data == null) {
            data = new RequestParams();
        }
        data.put(key, Integer.valueOf(value));
        return data;
    }

    public RequestParams addPramers(String key, JsonData value) {
        if (data == null) {
            data = new RequestParams();
        }
        data.put(key, value);
        return data;
    }

    public RequestParams addPramers(String key, RequestParams value) {
        if (data == null) {
            data = new RequestParams();
        }
        data.put(key, value);
        return data;
    }

    /**
     * Merges into any existing payload, overwriting keys that are already present.
     */
    public RequestParams setData(HashMap<String,String> tempQueryParams){
        if (data == null) {
            data = new RequestParams();
        }
        for(String key:tempQueryParams.keySet()){
            data.put(key,tempQueryParams.get(key));
        }
        return data;
    }
    /**
     * Replaces the whole payload. Passing null makes the getters send an empty "data".
     */
    public RequestParams setData(RequestParams data) {
        this.data = data;
        return this.data;
    }
    private  void logBody(String json) {
    }
}
