/*
 * Extends the library's default web settings. toSetting first applies the parent configuration,
 * then overwrites values on the same WebSettings object, so every value set here wins over the
 * parent's. WebActivity and WebFragment pass an instance to the AgentWeb builder.
 */
package com.melvotec.yiqishun.web;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.IAgentWebSettings;

public class CustomWebSettings extends AgentWebSettingsImpl {
    /**
     * Protected, so only this package and subclasses can construct it, and WebActivity and
     * WebFragment share this package.
     */
    protected CustomWebSettings() {
    }

    @Override
    public IAgentWebSettings toSetting(WebView view) {
        // Must run first, because every line below overrides whatever the parent set.
        super.toSetting(view);
        WebSettings webSettings = view.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSavePassword(false);
        // LOAD_NO_CACHE makes each load go to the network instead of using cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Layer choice depends on the API level: API 21 and up allows mixed content and uses
        // hardware layers, API 19–20 uses only hardware layers, and anything below 19 uses
        // software layers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0以上开启混合模式加载
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {//4.4以下禁用硬件加速
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Fixed at 100 percent so the system font-size setting does not scale page text.
        webSettings.setTextZoom(100);

        webSettings.setDatabaseEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowFileAccess(true); //允许加载本地文件html  file协议
        webSettings.setAllowFileAccessFromFileURLs(false); //禁止通过file url加载的Javascript读取其他的本地文件
        webSettings.setAllowUniversalAccessFromFileURLs(false); //禁止通过file url加载的Javascript访问其他的源，包括其他的文件和http，https等其他的源
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //允许JavaScript打开新窗口
        // SINGLE_COLUMN is applied only from API 19, and older versions use NORMAL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }

        // With the wide viewport below, pages are laid out at their declared viewport width and
        // zoomed out to fit the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDefaultFontSize(16);
        webSettings.setMinimumFontSize(12);
        webSettings.setGeolocationEnabled(true);

        // The library's cache directory is reused as the path for both geolocation and database
        // storage.
        String dir = AgentWebConfig.getCachePath(view.getContext());

        webSettings.setGeolocationDatabasePath(dir);
        webSettings.setDatabasePath(dir);

        return this;
    }
}
