// Plain stand-in for Flutter's view (io.flutter.embedding.android): the Flutter engine needs its
// native library, which does not exist here; only the render-mode choice is kept.
package io.flutter.embedding.android;

public class FlutterView {

    public enum RenderMode {
        surface,
        texture
    }
}
