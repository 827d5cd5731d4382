// Plain stand-in for Flutter's generated plugin registry (io.flutter.plugins): there are no Flutter
// plugins here, so there is nothing to register.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {

    public static void registerWith(FlutterEngine flutterEngine) {
    }
}
