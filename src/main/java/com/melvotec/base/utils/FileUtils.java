/*
 * Empties a directory recursively.
 */
package com.melvotec.base.utils;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /**
     * 删除目录下的所有文件和子目录（保留目录本身）
     */
    public static void deleteFileOnDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                // Children are emptied first because File.delete fails on a non-empty directory.
                // Failed deletions are ignored.
                deleteFileOnDir(f);
            }
            f.delete();
        }
    }
}
