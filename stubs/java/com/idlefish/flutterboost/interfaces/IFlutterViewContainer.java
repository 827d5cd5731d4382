// Stand-in for FlutterBoost (com.idlefish.flutterboost.interfaces): the native screen that hosts a
// Flutter page.
package com.idlefish.flutterboost.interfaces;

import android.app.Activity;

public interface IFlutterViewContainer {
    Activity getActivity();
}
