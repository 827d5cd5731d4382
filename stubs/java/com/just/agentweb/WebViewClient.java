// Stand-in for AgentWeb (com.just.agentweb): the WebViewClient type AgentWeb pages use.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
