/*
 * Reports each scroll change of a nested scroll view to one optional listener as a scaled progress
 * value for driving animations. Each call to setOnAnimationScrollListener replaces the previous
 * listener; with none set, the view scrolls like a plain NestedScrollView.
 */
package com.melvotec.yiqishun.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class AnimationNestedScrollView extends NestedScrollView {
    private OnAnimationScrollListener scrollListener;

    public AnimationNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public AnimationNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnAnimationScrollListener(OnAnimationScrollListener listener){
        this.scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if(scrollListener != null){
            // Progress is the current vertical scroll scaled by 0.65 with no clamping, so a
            // scrollY of 200 px reports 130.
            scrollListener.onScrollProgress(getScrollY() * 0.65f);
        }
    }

    public interface OnAnimationScrollListener{
        void onScrollProgress(float progress);
    }
}
