// Stand-in for FlutterBoost (com.idlefish.flutterboost.interfaces): opens a native page requested
// by the Flutter side.
package com.idlefish.flutterboost.interfaces;

import android.content.Context;

import java.util.Map;

public interface INativeRouter {
    void openContainer(Context context, String url, Map<String, Object> urlParams, int requestCode, Map<String, Object> exts);
}
