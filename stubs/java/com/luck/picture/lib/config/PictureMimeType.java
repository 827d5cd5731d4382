// Stand-in for PictureSelector (com.luck.picture.lib): kinds of media to pick and the photo suffix.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final String PNG = ".png";

    private static final int TYPE_IMAGE = 1;

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** The content type asked of the system picker for a media kind. */
    public static String contentType(int mimeType) {
        return mimeType == TYPE_IMAGE ? "image/*" : "*/*";
    }

    private PictureMimeType() {
    }
}
