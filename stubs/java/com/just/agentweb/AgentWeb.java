// Stand-in for AgentWeb (com.just.agentweb): builds an android.webkit.WebView inside a given
// parent, applies the settings object and chrome client, shows a thin progress bar, loads a URL,
// and offers back navigation, a JavaScript interface holder, quickCallJs and lifecycle calls.
package com.just.agentweb;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import org.json.JSONObject;

public class AgentWeb {

    private final WebView webView;
    private final View root;
    private final JsInterfaceHolder jsInterfaceHolder;
    private final JsAccessEntrace jsAccessEntrace;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(AgentBuilder builder) {
        Activity activity = builder.activity;
        webView = new WebView(activity);
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WebChromeClient chromeClient = builder.chromeClient != null ? builder.chromeClient : new WebChromeClient();
        if (builder.defaultIndicator) {
            ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            int height = (int) (2 * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            chromeClient.indicator = indicator;
        }
        root = frame;
        if (builder.settings != null) {
            builder.settings.toSetting(webView);
        } else {
            // When no settings object is given, this stub turns on JavaScript only. AgentWeb
            // instead applies its default settings object, which also sets cache, zoom and DOM
            // storage options.
            webView.getSettings().setJavaScriptEnabled(true);
        }
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new WebViewClient());
        if (builder.parent != null) {
            if (builder.layoutParams != null) {
                builder.parent.addView(root, builder.layoutParams);
            } else {
                builder.parent.addView(root);
            }
        }
        jsInterfaceHolder = new JsInterfaceHolder();
        jsAccessEntrace = new JsAccessEntrace();
        webLifeCycle = new WebLifeCycle();
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.getActivity());
    }

    /** Goes one page back when the WebView can; false when there is no page to go back to. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** The back key goes one page back; true when it was used. */
    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public class JsInterfaceHolder {
        /** Makes the object's @JavascriptInterface methods callable from the page as window[name]. */
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public class JsAccessEntrace {
        /** Runs method('param', ...) in the page; every parameter is passed as a JavaScript string. */
        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder(method).append('(');
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    if (i > 0) {
                        js.append(',');
                    }
                    js.append(params[i] == null ? "null" : JSONObject.quote(params[i]));
                }
            }
            js.append(')');
            webView.evaluateJavascript(js.toString(), null);
        }
    }

    public class WebLifeCycle {
        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            if (root.getParent() instanceof ViewGroup) {
                ((ViewGroup) root.getParent()).removeView(root);
            }
            webView.stopLoading();
            webView.destroy();
        }
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean defaultIndicator;
        private IAgentWebSettings settings;
        private WebChromeClient chromeClient;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            defaultIndicator = true;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient chromeClient) {
            this.chromeClient = chromeClient;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * This does nothing in this stub, because the constructor has already built and attached
         * the WebView. In AgentWeb, ready() runs the setup, and go() calls it first when it has
         * not run yet.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }
}
