package android.viewbinding;

import android.view.View;

/** Every binding, data binding or view binding, exposes the root view of its layout. */
public interface ViewBinding {
  View getRoot();
}
