// Stand-in for PictureSelector (com.luck.picture.lib): picker options, and forResult, which starts
// PictureSelectorActivity for a result with them. Options that only shape the library's own gallery
// screen (span count, zoom animation, preview, camera button, thumbnail size) are accepted and have
// nothing to change, because the system picker is used.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectionModel {

    private final PictureSelector selector;
    private final int mimeType;
    private int maxSelectNum = 9;
    private int minSelectNum = 0;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean compress;
    private int minimumCompressSize = 100;
    private String outputCameraPath;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel imageFormat(String suffix) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float sizeMultiplier) {
        return this;
    }

    /** Directory the picked files are copied into. */
    public PictureSelectionModel setOutputCameraPath(String outputCameraPath) {
        this.outputCameraPath = outputCameraPath;
        return this;
    }

    /** Compression always runs off the main thread here, so both choices behave the same. */
    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    /** When true every picked image also gets a re-encoded JPEG copy as its compressPath. */
    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** Size in KB up to which an image is not re-encoded (its compressPath is its path). */
    public PictureSelectionModel minimumCompressSize(int size) {
        this.minimumCompressSize = size;
        return this;
    }

    /** The system picker cannot pre-check earlier picks, so they are not passed on. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        return this;
    }

    public void forResult(int requestCode) {
        if (selector.activity == null) {
            return;
        }
        Intent intent = new Intent(selector.activity, PictureSelectorActivity.class);
        intent.putExtra(PictureSelectorActivity.EXTRA_MIME_TYPE, mimeType);
        intent.putExtra(PictureSelectorActivity.EXTRA_MULTIPLE, selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1);
        intent.putExtra(PictureSelectorActivity.EXTRA_MAX, maxSelectNum);
        intent.putExtra(PictureSelectorActivity.EXTRA_MIN, minSelectNum);
        intent.putExtra(PictureSelectorActivity.EXTRA_COMPRESS, compress);
        intent.putExtra(PictureSelectorActivity.EXTRA_COMPRESS_MIN_KB, minimumCompressSize);
        intent.putExtra(PictureSelectorActivity.EXTRA_OUTPUT_DIR, outputCameraPath);
        if (selector.fragment != null) {
            selector.fragment.startActivityForResult(intent, requestCode);
        } else {
            selector.activity.startActivityForResult(intent, requestCode);
        }
    }
}
