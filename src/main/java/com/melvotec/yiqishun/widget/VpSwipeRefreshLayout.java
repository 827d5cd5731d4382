/*
 * Extends SmartRefreshLayout and takes over touch moves that go upward from the finger-down point
 * while intercepting is switched on with setIntercept. When intercepting is off, every move is
 * left to the children. Down events, downward moves and all other actions fall through to the
 * parent class's own interception logic.
 */
package com.melvotec.yiqishun.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.melvotec.base.utils.KLog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VpSwipeRefreshLayout extends SmartRefreshLayout {

    /**
     * Coordinates of the last ACTION_DOWN. Move events never update them, so distances are
     * measured from where the finger first touched.
     */
    private float lastTouchY, lastTouchX;

    /**
     * Starts false, so the layout leaves moves to its children until setIntercept(true) is called.
     */
    private boolean intercept;

    public VpSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = ev.getY();
                lastTouchX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:

                if (!intercept) {
                    // Returning false here bypasses the parent class's interception, leaving the
                    // gesture entirely with the children.
                    return false;
                }

                float currentTouchY = ev.getY();
                // Negative means the finger is now above the down point. Example: a down at y=400
                // and a move to y=380 give -20 and the move is intercepted, while a move to 420
                // gives +20 and falls through to super.
                float distanceY = currentTouchY - lastTouchY;
                float currentTouchX = ev.getX();
                float distanceX = Math.abs(currentTouchX - lastTouchX);
                // An upward move is taken by this layout
                if (distanceY < 0 || !intercept) {
                    KLog.d("VpSwipeRefreshLayout", "true");
                    return true;
                }
                break;
        }
        KLog.d("VpSwipeRefreshLayout", "super");

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

}
