/*
 * Resolves the server base URL and the app's image and download directories once, in the static
 * initializer, and creates those directories. Every path ends with the file separator, so callers
 * append file names directly.
 */
package com.melvotec.yiqishun.utils;

import android.content.Context;

import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.R;

import java.io.File;

/**
 * 服务器地址与本地存储目录。首次使用时通过应用 context 读取，目录均以分隔符结尾。
 */
public final class AppStorage {

    /** 接口地址，取自 R.string.base_url，以 / 结尾 */
    public static final String BASE_URL;

    /** 应用根目录 */
    public static final String BASE_PATH;

    /** 图片/拍照保存目录 */
    public static final String IMAGE_DIR;

    /** 文件下载目录 */
    public static final String downloadPath;

    /** 默认国家区号 */
    public static final String defaultCountryCode = "86";

    static {
        Context context = Utils.getContext();
        BASE_URL = context.getString(R.string.base_url);
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files directory is used instead.
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        BASE_PATH = root.getAbsolutePath() + File.separator;
        IMAGE_DIR = BASE_PATH + "img" + File.separator;
        downloadPath = BASE_PATH + "download" + File.separator;
        new File(IMAGE_DIR).mkdirs();
        new File(downloadPath).mkdirs();
    }

    private AppStorage() {
    }
}
