// Stand-in for FlutterBoost (com.idlefish.flutterboost.interfaces): one open Flutter page and the
// screen that hosts it.
package com.idlefish.flutterboost.interfaces;

public interface IContainerRecord {
    IFlutterViewContainer getHost();
}
