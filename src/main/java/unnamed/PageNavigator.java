package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Opens a native page requested by the Flutter side.
 */
public interface PageNavigator {
    void navigate(Context context, String url, Map<String, Object> urlParams, int requestCode, Map<String, Object> exts);
}
