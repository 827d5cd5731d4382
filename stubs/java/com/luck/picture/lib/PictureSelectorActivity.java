// Stand-in for PictureSelector's (com.luck.picture.lib) gallery screen: it asks the system picker
// (ACTION_GET_CONTENT) for images, copies what was picked into files, re-encodes them when
// compression was asked for, and returns the list as its result. Must be declared in the manifest.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {

    static final String EXTRA_MIME_TYPE = "picture_mime_type";
    static final String EXTRA_MULTIPLE = "picture_multiple";
    static final String EXTRA_MAX = "picture_max";
    static final String EXTRA_MIN = "picture_min";
    static final String EXTRA_COMPRESS = "picture_compress";
    static final String EXTRA_COMPRESS_MIN_KB = "picture_compress_min_kb";
    static final String EXTRA_OUTPUT_DIR = "picture_output_dir";

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        // Unlike the library, which shows its own grid gallery with camera and preview, this stub
        // hands picking to the system document picker.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType(PictureMimeType.contentType(getIntent().getIntExtra(EXTRA_MIME_TYPE, PictureMimeType.ofImage())));
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(EXTRA_MULTIPLE, false));
        startActivityForResult(pick, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        final List<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        // The system picker cannot cap a selection, so extra picks are dropped from the end
        // afterwards; the library's gallery refuses to check more than the maximum instead.
        int max = getIntent().getIntExtra(EXTRA_MAX, Integer.MAX_VALUE);
        while (uris.size() > max) {
            uris.remove(uris.size() - 1);
        }
        // Too few picks cancel the whole result here, so obtainMultipleResult gives the caller an
        // empty list, while the library keeps the user on its screen until enough are checked.
        if (uris.isEmpty() || uris.size() < getIntent().getIntExtra(EXTRA_MIN, 0)) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<LocalMedia> result = new ArrayList<>();
                try {
                    for (Uri uri : uris) {
                        result.add(toLocalMedia(uri));
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            Intent out = new Intent();
                            out.putExtra(PictureConfig.EXTRA_RESULT_SELECTION, result);
                            setResult(RESULT_OK, out);
                            finish();
                        }
                    });
                } catch (IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            setResult(RESULT_CANCELED);
                            finish();
                        }
                    });
                }
            }
        }, "PictureSelector").start();
    }

    private LocalMedia toLocalMedia(Uri uri) throws IOException {
        String path;
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            path = uri.getPath();
        } else {
            path = copyToFile(uri);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        LocalMedia media = new LocalMedia(path, bounds.outWidth, bounds.outHeight);
        if (getIntent().getBooleanExtra(EXTRA_COMPRESS, false)) {
            media.setCompressPath(Luban.compress(this, path, getIntent().getIntExtra(EXTRA_COMPRESS_MIN_KB, 100)));
        }
        return media;
    }

    private String copyToFile(Uri uri) throws IOException {
        String outputDir = getIntent().getStringExtra(EXTRA_OUTPUT_DIR);
        File dir = TextUtils.isEmpty(outputDir) ? new File(getCacheDir(), "picture") : new File(outputDir);
        if (!dir.exists() && !dir.mkdirs()) {
            dir = new File(getCacheDir(), "picture");
            dir.mkdirs();
        }
        File target = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()));
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
        return target.getAbsolutePath();
    }
}
