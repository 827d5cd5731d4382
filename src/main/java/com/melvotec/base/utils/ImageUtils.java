/*
 * Bitmap helpers for converting, drawing, scaling and writing images. Drawables and views are
 * drawn onto new bitmaps. Thumbnails and compressed copies are decoded from files and resized
 * through scaleImageSize and zoomBitmap. All resized output is written as JPEG, with missing
 * parent directories created first.
 */
package com.melvotec.base.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageUtils {
    private ImageUtils() {
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable's own bitmap is returned as is, without drawing.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as colours, report -1; clamping to 1 keeps
        // createBitmap from rejecting the size.
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 保存图片到文件（hasAlpha 为 true 时保存为 PNG，否则 JPEG），并通知图库扫描
     */
    public static boolean saveImageToSD(Context context, String filePath, Bitmap bitmap, int quality, boolean hasAlpha) throws IOException {
        if (bitmap == null || filePath == null) {
            return false;
        }
        File file = new File(filePath);
        File dir = file.getParentFile();
        // The mkdirs result is not checked; if the directory is still missing, the
        // FileOutputStream constructor throws.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(hasAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
        }
        if (context != null) {
            // The media scanner broadcast lets gallery apps pick up the new file.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        return true;
    }

    /**
     * 生成宽度不超过 maxWidth 的 JPEG 副本
     */
    public static void createImageThumbnailWithMaxW(Context context, String srcPath, String dstPath, int maxWidth, int quality) throws IOException {
        Bitmap src = BitmapFactory.decodeFile(srcPath);
        if (src == null) {
            throw new IOException("cannot decode " + srcPath);
        }
        Bitmap dst = src;
        // Images are only scaled down, with the height kept in proportion: for example, 2000x1000
        // with maxWidth 800 gives round(1000 * 0.4) = 400, so 800x400.
        if (src.getWidth() > maxWidth) {
            int h = Math.max(1, Math.round(src.getHeight() * (maxWidth / (float) src.getWidth())));
            dst = Bitmap.createScaledBitmap(src, maxWidth, h, true);
        }
        writeJpeg(dst, dstPath, quality);
    }

    /**
     * 生成最长边不超过 size 的 JPEG 缩略图
     */
    public static void createImageThumbnail(Context context, String srcPath, String dstPath, int size, int quality) throws IOException {
        Bitmap src = BitmapFactory.decodeFile(srcPath);
        if (src == null) {
            throw new IOException("cannot decode " + srcPath);
        }
        // The longest side is fitted to size: 3000x2000 with size 300 gives 300x200. Images
        // already within bounds keep their size.
        int[] wh = scaleImageSize(new int[]{src.getWidth(), src.getHeight()}, size);
        writeJpeg(zoomBitmap(src, wh[0], wh[1]), dstPath, quality);
    }

    private static boolean writeJpeg(Bitmap bitmap, String dstPath, int quality) throws IOException {
        File file = new File(dstPath);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Returns whether compress succeeded; the thumbnail methods ignore this value.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
    }

    /**
     * 把 View 当前的内容画到一张位图上
     */
    public static Bitmap getViewBitmap(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        // A view that has not been laid out yet is measured with no constraints and laid out at
        // its natural size, at least 1x1, so it can be drawn.
        if (w <= 0 || h <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            w = Math.max(view.getMeasuredWidth(), 1);
            h = Math.max(view.getMeasuredHeight(), 1);
            view.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 按比例缩放宽高，使最长边不超过 max
     */
    public static int[] scaleImageSize(int[] wh, int max) {
        int w = wh[0];
        int h = wh[1];
        // Never enlarges; a copy is returned, so the caller's array is not changed.
        if (w <= max && h <= max) {
            return new int[]{w, h};
        }
        // For example, 4000x3000 with max 1280 gives a scale of 0.32 and a result of 1280x960.
        float scale = max / (float) Math.max(w, h);
        return new int[]{Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale))};
    }

    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        Matrix matrix = new Matrix();
        // Width and height are scaled separately, so a target with a different aspect ratio
        // stretches the image.
        matrix.postScale(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 压缩图片（最长边不超过 1280，JPEG 80）到 dstDir 下；name 为空时沿用原文件名
     */
    public static File compressBitmap(String srcPath, String dstDir, String name) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the dimensions, so the full image is not loaded just to size
        // it.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        // A file that cannot be decoded yields null rather than an exception.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // inSampleSize is doubled while the halved longest side stays at least 1280: for 4000
        // pixels, 4000/2 = 2000 gives 2, and 4000/4 = 1000 stops, so decoding happens at about
        // 2000 pixels.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= 1280) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return null;
        }
        // Power-of-two sampling can leave the image larger than 1280, so an exact downscale
        // finishes the job.
        if (Math.max(bitmap.getWidth(), bitmap.getHeight()) > 1280) {
            int[] wh = scaleImageSize(new int[]{bitmap.getWidth(), bitmap.getHeight()}, 1280);
            bitmap = zoomBitmap(bitmap, wh[0], wh[1]);
        }
        File dir = new File(dstDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dstDir);
        }
        File out = new File(dir, StringUtils.isEmpty(name) ? new File(srcPath).getName() : name);
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        }
        return out;
    }
}
