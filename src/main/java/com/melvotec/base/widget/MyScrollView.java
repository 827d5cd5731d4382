/*
 * ScrollView that passes its new vertical scroll offset to one optional listener each time the
 * scroll position changes.
 */
package com.melvotec.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its vertical scroll position.
 */
public class MyScrollView extends ScrollView {
    /**
     * Only one listener is held; setting another replaces it, and null stops the callbacks.
     */
    private OnScrollViewListener onScrollViewListener;

    public interface OnScrollViewListener {
        void onScroll(int top);
    }

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollViewListener(OnScrollViewListener listener) {
        this.onScrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollViewListener != null) {
            // Only the new top offset t in pixels is passed on; horizontal and old offsets are
            // dropped.
            onScrollViewListener.onScroll(t);
        }
    }
}
