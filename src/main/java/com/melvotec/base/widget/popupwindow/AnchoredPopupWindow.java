package com.melvotec.base.widget.popupwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

/**
 * Popup shown at the bottom of one of the activity's views.
 */
public class AnchoredPopupWindow extends BasePopupWindow {

    public AnchoredPopupWindow(Activity activity, View contentView) {
        super(activity, contentView);
    }

    /**
     * Shows the popup at the bottom of the activity's view with id viewId (the window's decor
     * view if there is none).
     */
    public void show(int viewId) {
        View parent = activity.findViewById(viewId);
        if (parent == null) {
            parent = activity.getWindow().getDecorView();
        }
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
