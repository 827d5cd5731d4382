/*
 * Lets the user pull a frame layout downward while scrolling a companion ScrollView, then springs
 * the layout back on release. Downward drags of more than 5 px are intercepted. Later moves scroll
 * the ScrollView set through setScrollView and translate this layout by the pull distance, up to a
 * threshold. On release or cancel, the ScrollView's scroll position is stored as the offset for
 * the next gesture, and the layout animates back to the top it had when last drawn. setScrollView
 * must be called before a gesture reaches onTouchEvent.
 */
package com.melvotec.yiqishun.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.melvotec.yiqishun.R;

public class DragLayout extends FrameLayout {

    private float touchStartY;
    /**
     * This is the ScrollView's scroll position saved at the end of the previous gesture; moves in
     * the next gesture are measured against it.
     */
    private float scrollOffset;
    private float deltaY;
    private int originalY;
    private int threshold;
    private ScrollView scrollView;
    private String logTag = "mysrollviewDragLayout";
    private Context context;

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
    
    public DragLayout(Context context){
        this(context, null);
        this.context = context;
    }
    
    public void setScrollView(ScrollView sv) {
        this.scrollView = sv;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Both draw hooks refresh originalY and threshold, so they hold the last laid-out top
        // before any touch. dispatchDraw matters because onDraw runs only if the layout draws
        // itself.
        super.dispatchDraw(canvas);
        // 移动前的y坐标
        this.originalY = getTop();
        // 可移动的最大距离
        threshold = context.getResources().getDimensionPixelSize(R.dimen.dp_100);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 移动前的y坐标
        this.originalY = getTop();
        // 可移动的最大距离
        threshold = context.getResources().getDimensionPixelSize(R.dimen.dp_100);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.touchStartY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates keep the distance stable while this view is being
                // translated.
                this.deltaY = event.getRawY() - touchStartY;
                if (deltaY > 5) {
                    // if you want to intercept ACTION_MOVE event, then do not forget to intercept ACTION_DOWN event, otherwise it does not work
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // Restarting from here means deltaY in onTouchEvent counts only from the
                    // moment of interception.
                    this.touchStartY = event.getRawY();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d(logTag + "onTouchEvent----", "" + event.getAction());

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // if you want to handle ACTION_MOVE event, then do not forget to intercept ACTION_DOWN event, otherwise it does not work
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                this.deltaY = event.getRawY() - touchStartY;
                // With a scrollOffset of 200 and a drag of 250 px, the ScrollView is scrolled to
                // −(250 − 200) = −50.
                scrollView.scrollTo(0, -(int) (deltaY - scrollOffset));
                updateTranslation();
                break;
            case MotionEvent.ACTION_UP:
                this.scrollOffset = scrollView.getScrollY();
                resetPosition();
                break;
            case MotionEvent.ACTION_CANCEL:
                this.scrollOffset = scrollView.getScrollY();
                resetPosition();
                break;
        }
        // must return true when you handled the event
        return true;
    }

    private void updateTranslation() {
        // In the first case the ScrollView was at the top, so the whole pull below the threshold
        // moves the layout. In the second, only the pull beyond the saved offset does, so an
        // offset of 200 and a deltaY of 250 translate by 50. Pulls at or past the threshold keep
        // the last translation.
        if (scrollOffset == 0 && deltaY > 0 && deltaY < threshold) {
            this.setTranslationY(deltaY);
        } else if (scrollOffset > 0 && deltaY > scrollOffset && (deltaY - scrollOffset) < threshold) {
            this.setTranslationY(deltaY - scrollOffset);
        }
    }

    public void resetPosition() {
        ValueAnimator animator = getTranslateYAnimation();
        animator.start();
    }

    private ValueAnimator getTranslateYAnimation() {
        // Animates from the current y back to originalY over 80 ms; setY replaces the translation
        // applied during the drag.
        ValueAnimator translateAnimation = ValueAnimator.ofFloat(this.getY(), originalY);
        translateAnimation.setDuration(80);
        translateAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                DragLayout.this.setY((Float) animation.getAnimatedValue());
            }
        });
        return translateAnimation;
    }
}
