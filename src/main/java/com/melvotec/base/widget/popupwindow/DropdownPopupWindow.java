/*
 * BasePopupWindow subclass with no behavior of its own; its constructor just forwards the activity
 * and content view.
 */
package com.melvotec.base.widget.popupwindow;

import android.app.Activity;
import android.view.View;

/**
 * Popup shown below an anchor (showAsDropDown).
 */
public class DropdownPopupWindow extends BasePopupWindow {

    public DropdownPopupWindow(Activity activity, View contentView) {
        super(activity, contentView);
    }
}
