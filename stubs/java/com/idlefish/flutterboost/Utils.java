// Stand-in for FlutterBoost's (com.idlefish.flutterboost) helper: adds parameters to a page URL as
// its query string.
package com.idlefish.flutterboost;

import android.net.Uri;

import java.util.Map;

public class Utils {

    public static String assembleUrl(String url, Map<String, Object> params) {
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder result = new StringBuilder(url);
        boolean first = !url.contains("?");
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            result.append(first ? '?' : '&').append(Uri.encode(entry.getKey())).append('=')
                    .append(Uri.encode(String.valueOf(entry.getValue())));
            first = false;
        }
        return result.toString();
    }
}
