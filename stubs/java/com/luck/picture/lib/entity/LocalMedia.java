// Stand-in for PictureSelector (com.luck.picture.lib): one picked file, its compressed copy and its
// pixel size.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Only path, compressPath and size; the library's LocalMedia also holds mime type and duration.
 */
public class LocalMedia implements Serializable {

    private String path;
    private String compressPath;
    private int width;
    private int height;

    public LocalMedia() {
    }

    public LocalMedia(String path, int width, int height) {
        this.path = path;
        this.width = width;
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
