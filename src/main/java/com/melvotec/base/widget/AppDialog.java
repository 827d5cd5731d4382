package com.melvotec.base.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog with the given theme and layout.
 */
public class AppDialog extends Dialog {

    public AppDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
    }
}
