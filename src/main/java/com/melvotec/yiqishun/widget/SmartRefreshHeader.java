/*
 * Provides a SmartRefreshLayout header that shows one image from its own layout. When the layout
 * reports ReleaseToRefresh, the image gets a wobble animation: a scale pulse plus small
 * alternating rotations. onFinish stops that animation 800 ms later. The remaining callbacks from
 * the library interface are left empty, so dragging and release cause no visual change of their
 * own.
 */
package com.melvotec.yiqishun.widget;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class SmartRefreshHeader extends LinearLayout implements RefreshHeader {

    private ImageView image;
    /**
     * The running wobble animation. It is kept so that a new start or onFinish can cancel it.
     */
    private ObjectAnimator animator;

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int headerHeight, int extendHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int headerHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
    }

    public SmartRefreshHeader(Context context) {
        this(context, null);
    }

    public SmartRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout to the header, so the image is found
        // among its own children.
        View header = inflater.inflate(R.layout.header_smart_refresh, this);
        image = header.findViewById(R.id.pull_to_refresh_image);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                image.clearAnimation();
                if (animator != null){
                    animator.cancel();
                }
            }
        },800);
        return 0;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Only ReleaseToRefresh starts anything. The arguments give a scale of 1 to 1.1, a
        // 1-degree swing and a 1000 ms cycle.
        switch (newState){
            case ReleaseToRefresh:
                animateRefreshing(image, 1f,1.1f,1f,1000);
                break;
        }
    }

    /**
     * 动画
     * @param target 执行动画的view对象
     * @param minScale X、Y 轴的最小缩放率
     * @param maxScale X、Y 轴的最大缩放率
     * @param angle 转动角度
     * @param duration 动画执行一次的时间
     */
    private void animateRefreshing(final View target , float minScale, float maxScale, float angle, long duration) {
        // Scale stays at 1 until minScale at 25% of the cycle, rises to maxScale by 50%, holds to
        // 75%, and returns to 1 at the end. With the arguments used: 1, then 1.1 from 500 to 750
        // ms, then 1 again at 1000 ms.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(0.25f, minScale),
                Keyframe.ofFloat(0.5f, maxScale),
                Keyframe.ofFloat(0.75f, maxScale),
                Keyframe.ofFloat(1, 1));
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(0.25f, minScale),
                Keyframe.ofFloat(0.5f, maxScale),
                Keyframe.ofFloat(0.75f, maxScale),
                Keyframe.ofFloat(1, 1));
        // Rotation flips between -angle and +angle every tenth of the cycle and ends at 0. With
        // angle 1 and a 1000 ms cycle that is a 1-degree swing every 100 ms.
        PropertyValuesHolder rotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0, 0),
                Keyframe.ofFloat(0.1f, -angle),
                Keyframe.ofFloat(0.2f, angle),
                Keyframe.ofFloat(0.3f, -angle),
                Keyframe.ofFloat(0.4f, angle),
                Keyframe.ofFloat(0.5f, -angle),
                Keyframe.ofFloat(0.6f, angle),
                Keyframe.ofFloat(0.7f, -angle),
                Keyframe.ofFloat(0.8f, angle),
                Keyframe.ofFloat(0.9f, -angle),
                Keyframe.ofFloat(1, 0));
        // Cancelling the previous animator keeps two animators from driving the same scale and
        // rotation properties at once.
        if (animator != null) {
            animator.cancel();
        }
        animator = ObjectAnimator.ofPropertyValuesHolder(target, scaleX, scaleY, rotation);
        animator.setDuration(duration);
        // Ten repeats mean 11 runs in all, about 11 seconds at 1000 ms per run, unless onFinish
        // cancels it sooner.
        animator.setRepeatCount(10);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.start();
    }
}
