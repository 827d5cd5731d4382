// Stand-in for AgentWeb (com.just.agentweb): applies settings to the WebView that AgentWeb creates.
package com.just.agentweb;

import android.webkit.WebView;

public interface IAgentWebSettings {
    IAgentWebSettings toSetting(WebView webView);
}
