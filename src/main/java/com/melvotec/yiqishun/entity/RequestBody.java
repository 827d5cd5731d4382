/*
 * Builds a JSON request envelope: common fields such as package, client, version, token and system
 * version go at the top level, and call parameters collect in a separate data object. Callers add
 * parameters through addPramers or setData, then call getRequestBody for plain data or
 * getEncryRequestBody for data serialized with Gson and encrypted into a string. Both getters
 * write into the same requestObj and return it, so each call replaces the earlier data member.
 */
package com.melvotec.yiqishun.entity;

import android.os.Build;
import android.text.TextUtils;

import com.melvotec.base.utils.AppUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.app.AppApplication;

import java.util.HashMap;
import java.util.Map;

import unnamed.ConfigManager;
import unnamed.CryptoConfig;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * 网络框架请求实体
 */
public class RequestBody {

    JsonObject data;
    private JsonObject requestObj = new JsonObject();

    public RequestBody() {
        initCommonDPar();
    }

    public RequestBody(HashMap<String,String> tempQueryParams){
        initCommonDPar();
        setData(tempQueryParams);
    }
    private void initCommonDPar() {
        requestObj.addProperty("package", "com.melvotec.yiqishun");
        requestObj.addProperty("client", "android");
        requestObj.addProperty("version", AppUtils.getVersionName(Utils.getContext()));
        // Gson's addProperty stores a null token as JSON null rather than leaving the key out.
        requestObj.addProperty("token", (String) ConfigManager.get("token"));
        requestObj.addProperty("systemVersion", "Android " + Build.VERSION.RELEASE);
        // phoneModel is left out entirely when the device info is null or empty.
        if (!TextUtils.isEmpty(AppApplication.getInstance().getDeviceInfo())) {
            requestObj.addProperty("phoneModel", AppApplication.getInstance().getDeviceInfo());
        }
    }

    /**
     * With no parameters added, data is sent as an empty string instead of an object.
     */
    public JsonObject getRequestBody() {
        if (data == null) {
            requestObj.addProperty("data", "");
        } else {
            requestObj.add("data", data);
        }
        return requestObj;
    }

    /**
     * On any exception the message is shown as a short toast and requestObj is still returned, so
     * data may be missing or still hold what an earlier getter call wrote.
     */
    public JsonObject getEncryRequestBody() {
        try {
            if (data == null) {
                requestObj.addProperty("data", "");
            } else {
                String body=new Gson().toJson(data);
                logBody(body);
                requestObj.addProperty("data", CryptoConfig.getInstance().encrypt(body));
            }
        } catch (Exception e) {
            ToastUtils.showShort("请求数据加密异常：" + e.getMessage());
        }
        return requestObj;
    }

    public JsonObject addCommonPar(String key, String value) {
        requestObj.addProperty(key, value);
        return requestObj;
    }

    /**
     * Each addPramers overload creates data on first use and returns that data object, not the
     * envelope.
     */
    public JsonObject addPramers(String key, String value) {
        if (data == null) {
            data = new JsonObject();
        }
        data.addProperty(key, value);
        return data;
    }
    public JsonObject addPramers(String key, int value) {
        if (data == null) {
            data = new JsonObject();
        }
        // Boxing to Integer selects Gson's Number overload, so the value is stored as a JSON
        // number rather than a string.
        data.addProperty(key, Integer.valueOf(value));
        return data;
    }

    public JsonObject addPramers(String key, JsonArray value) {
        if (data == null) {
            data = new JsonObject();
        }
        data.add(key, value);
        return data;
    }

    public JsonObject addPramers(String key, JsonObject value) {
        if (data == null) {
            data = new JsonObject();
        }
        data.add(key, value);
        return data;
    }

    /**
     * Merges the map into any existing data, replacing keys already present; a null map throws
     * NullPointerException at keySet.
     */
    public JsonObject setData(Map<String,String> tempQueryParams){
        if (data == null) {
            data = new JsonObject();
        }
        for(String key:tempQueryParams.keySet()){
            data.addProperty(key,tempQueryParams.get(key));
        }
        return data;
    }
    /**
     * Replaces data outright and drops parameters added before; passing null makes both getters
     * send an empty string.
     */
    public JsonObject setData(JsonObject data) {
        this.data = data;
        return this.data;
    }
    private  void logBody(String json) {
    }
}
