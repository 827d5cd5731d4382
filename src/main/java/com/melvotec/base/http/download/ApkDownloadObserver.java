package com.melvotec.base.http.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * Receives one file download: onStart when it begins, onProgress while the body is written to
 * destDir + fileName, onNext with the file path when done, onError on failure.
 */
public abstract class ApkDownloadObserver implements Observer<Object> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String destDir;
    private final String fileName;
    private Disposable disposable;

    public ApkDownloadObserver(String destDir, String fileName) {
        this.destDir = destDir;
        this.fileName = fileName;
    }

    public void onStart() {
    }

    public abstract void onProgress(long len, long total);

    @Override
    public final void onSubscribe(Disposable d) {
        disposable = d;
        onStart();
    }

    @Override
    public void onComplete() {
    }

    void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Writes the body to destDir + fileName (on the calling, background thread) and reports the
     * progress on the main thread. Returns the file path.
     */
    String saveFile(ResponseBody body) throws IOException {
        File dir = new File(destDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + destDir);
        }
        File file = new File(dir, fileName);
        final long total = body.contentLength();
        long sum = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                sum += len;
                if (total > 0) {
                    final long done = sum;
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            onProgress(done, total);
                        }
                    });
                }
            }
            out.flush();
        } finally {
            body.close();
        }
        return file.getAbsolutePath();
    }
}
