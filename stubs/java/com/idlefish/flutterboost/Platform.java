// Stand-in for FlutterBoost's (com.idlefish.flutterboost) configuration: how native pages are
// opened for the Flutter side, and the engine settings.
package com.idlefish.flutterboost;

import android.app.Application;
import android.content.Context;

import com.idlefish.flutterboost.interfaces.IContainerRecord;

import java.util.Map;

import io.flutter.embedding.android.FlutterView;

public abstract class Platform {

    public FlutterBoost.BoostLifecycleListener lifecycleListener;

    public abstract Application getApplication();

    /** Opens the native page the Flutter side asked for. */
    public abstract void openContainer(Context context, String url, Map<String, Object> urlParams, int requestCode,
                                       Map<String, Object> exts);

    /** Closes a Flutter page: finishes the screen that hosts it. */
    public void closeContainer(IContainerRecord record, Map<String, Object> result, Map<String, Object> exts) {
        if (record != null && record.getHost() != null && record.getHost().getActivity() != null) {
            record.getHost().getActivity().finish();
        }
    }

    public abstract int whenEngineStart();

    public abstract FlutterView.RenderMode renderMode();

    public abstract boolean isDebug();

    public abstract String initialRoute();
}
