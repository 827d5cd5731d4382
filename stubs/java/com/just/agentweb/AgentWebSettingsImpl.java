// Stand-in for AgentWeb (com.just.agentweb): base settings object; subclasses set the WebSettings
// in toSetting. The base only turns JavaScript on, which the page bridge needs.
package com.just.agentweb;

import android.webkit.WebView;

public class AgentWebSettingsImpl implements IAgentWebSettings {

    protected AgentWebSettingsImpl() {
    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        return this;
    }
}
