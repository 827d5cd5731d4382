package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Disk cache of remote videos (start-page video), one file per URL under the app's cache dir.
 * getProxyUrl gives the local file URL of a complete copy; a video not cached yet is downloaded
 * into the cache first, so it must be called off the main thread. If the download fails, the
 * remote URL is returned.
 */
public class VideoCache {
    private final File dir;

    public VideoCache(Context context) {
        dir = new File(context.getCacheDir(), "video-cache");
    }

    private File fileFor(String url) {
        String name = CipherUtils.encrypt(url);
        int dot = url.lastIndexOf('.');
        if (dot > url.lastIndexOf('/') && url.length() - dot <= 5) {
            name += url.substring(dot);
        }
        return new File(dir, name);
    }

    public boolean isCached(String url) {
        return url != null && fileFor(url).isFile();
    }

    public String getProxyUrl(String url) {
        File file = fileFor(url);
        if (!file.isFile()) {
            File temp = new File(dir, file.getName() + ".download");
            try {
                dir.mkdirs();
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                if (!temp.renameTo(file)) {
                    return url;
                }
            } catch (IOException e) {
                temp.delete();
                return url;
            }
        }
        return file.toURI().toString();
    }
}
