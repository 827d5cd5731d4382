// Plain stand-in for FlutterBoost (com.idlefish.flutterboost): keeps the configuration; the Flutter
// engine needs its native library, which does not exist here, so no engine is ever started and
// engineProvider() gives null. Flutter pages open BoostFlutterActivity, which stays empty.
package com.idlefish.flutterboost;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterBoost {

    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private Platform platform;

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void init(Platform platform) {
        this.platform = platform;
    }


    /** The running engine; none runs here. */
    public FlutterEngine engineProvider() {
        return null;
    }

    public interface BoostLifecycleListener {
        void beforeCreateEngine();

        void onEngineCreated();
    }

    public static class ConfigBuilder {
        /** Platform.whenEngineStart: start the engine as soon as any activity is created. */
        public static final int ANY_ACTIVITY_CREATED = 0;
    }
}
