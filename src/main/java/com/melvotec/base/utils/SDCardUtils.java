/*
 * Builds the base path for app data files.
 */
package com.melvotec.base.utils;

import java.io.File;

public final class SDCardUtils {
    private SDCardUtils() {
    }

    /**
     * 应用的外部文件目录（不可用时为内部文件目录），以分隔符结尾
     */
    public static String getDataPath() {
        File dir = Utils.getContext().getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable, hence the
        // fallback.
        if (dir == null) {
            dir = Utils.getContext().getFilesDir();
        }
        // The trailing separator lets callers append a file name directly.
        return dir.getAbsolutePath() + File.separator;
    }
}
