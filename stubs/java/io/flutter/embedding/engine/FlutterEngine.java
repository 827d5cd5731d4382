// Plain stand-in for Flutter's engine (io.flutter.embedding.engine): never created here, because the
// engine needs its native library.
package io.flutter.embedding.engine;

public class FlutterEngine {

    private FlutterEngine() {
    }
}
