/*
 * Receives JSON strings from page script, posts the work to the main thread, parses each string as
 * a HomeAdvert, and passes its jump name and jump value to the registered JsCallback. A host sets
 * the listener through setListener before exposing the object to the page.
 */
package com.melvotec.yiqishun.web;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.melvotec.yiqishun.home_page.entity.HomeAdvert;

import java.util.Map;

import com.google.gson.Gson;

public class JsBridge {
    /**
     * Bound to the main looper so listener code can touch views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private JsCallback listener;
    private AgentWeb agentWeb;

    public JsBridge(AgentWeb agentWeb, Context context) {
        this.agentWeb = agentWeb;
        this.context = context;
    }

    /**
     * Calls are dropped when no listener is set or the JSON is empty; parse failures are only
     * printed.
     */
    @JavascriptInterface
    public void callAndroid(final String json) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && !TextUtils.isEmpty(json)) {
                    try {
                        Gson gson = new Gson();
                        HomeAdvert advert = gson.fromJson(json, HomeAdvert.class);
                        listener.onCall(advert.getJumpName(), advert.getJumpValue());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public JsBridge setListener(JsCallback listener) {
        this.listener = listener;
        return this;
    }

    public interface JsCallback {
        void onCall(String action, Map<String, String> params);
    }
}
