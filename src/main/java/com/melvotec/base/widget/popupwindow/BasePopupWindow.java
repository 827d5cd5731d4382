/*
 * Popup that fills the width, wraps its height, takes focus and has a transparent background so
 * outside touches reach it. A touch interceptor detects touches outside the content and, when
 * autoDismiss is false, consumes them so the window stays open.
 */
package com.melvotec.base.widget.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Focusable popup around a content view. A touch outside closes it unless autoDismiss is false.
 */
public class BasePopupWindow extends PopupWindow {
    /** 点击外部是否关闭 */
    public boolean autoDismiss = true;
    /**
     * Used by subclasses to find views and the decor view to show against.
     */
    protected final Activity activity;

    public BasePopupWindow(Activity activity, View contentView) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A down event outside the content view's bounds counts as outside too, not only
                // ACTION_OUTSIDE.
                boolean outside = event.getAction() == MotionEvent.ACTION_OUTSIDE
                        || (event.getAction() == MotionEvent.ACTION_DOWN
                        && (event.getX() < 0 || event.getY() < 0 || event.getX() >= v.getWidth() || event.getY() >= v.getHeight()));
                // Swallowing the outside touch keeps the popup open.
                return outside && !autoDismiss;
            }
        });
    }
}
