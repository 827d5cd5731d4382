// Stand-in for AgentWeb (com.just.agentweb): where the web cache lives, and clearing it.
package com.just.agentweb;

import android.content.Context;

import java.io.File;

public class AgentWebConfig {

    private static final String CACHE_DIR = "agentweb-cache";

    /** Directory for the WebView's databases and cache, created when missing. */
    public static String getCachePath(Context context) {
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** Deletes what the web pages left in the cache directory. */
    public static void clearDiskCache(Context context) {
        delete(new File(context.getCacheDir(), CACHE_DIR), false);
    }

    private static void delete(File file, boolean self) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        if (self) {
            file.delete();
        }
    }
}
