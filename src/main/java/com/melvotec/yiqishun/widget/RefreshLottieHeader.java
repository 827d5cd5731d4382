/*
 * A SmartRefreshLayout header that shows one of 26 frame images chosen by the pull percentage and,
 * while refreshing, hides that image and spins a loading image instead. init inflates the layout
 * into this view and finds both images. The constructor then builds the endless rotation animator
 * on the loading image, which is why it must follow init. onStartAnimator starts the spin, and
 * onFinish stops it and restores the frame image; the remaining callbacks do nothing.
 */
package com.melvotec.yiqishun.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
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

public class RefreshLottieHeader extends LinearLayout implements RefreshHeader {
    ImageView refreshImage;
    ImageView loadingImage;

    /**
     * 展示动画图片
     */
    private int[] frameResIds = {R.mipmap.ic_refresh_003, R.mipmap.ic_refresh_004, R.mipmap.ic_refresh_005, R.mipmap.ic_refresh_006,
            R.mipmap.ic_refresh_007, R.mipmap.ic_refresh_008, R.mipmap.ic_refresh_009, R.mipmap.ic_refresh_010,
            R.mipmap.ic_refresh_011, R.mipmap.ic_refresh_012, R.mipmap.ic_refresh_013, R.mipmap.ic_refresh_014,
            R.mipmap.ic_refresh_015, R.mipmap.ic_refresh_016, R.mipmap.ic_refresh_017, R.mipmap.ic_refresh_018,
            R.mipmap.ic_refresh_019, R.mipmap.ic_refresh_020, R.mipmap.ic_refresh_021, R.mipmap.ic_refresh_022,
            R.mipmap.ic_refresh_023, R.mipmap.ic_refresh_024, R.mipmap.ic_refresh_025, R.mipmap.ic_refresh_026,
            R.mipmap.ic_refresh_027, R.mipmap.ic_refresh_028};

    public RefreshLottieHeader(Context context) {
        super(context);
        init(context);
        // Rotation goes from 0 to 360 in the first half of each one-second cycle, holds at 360 for
        // the second half, then restarts from 0 until onFinish cancels it.
        rotateAnimator = ObjectAnimator.ofFloat(loadingImage, "rotation", 0, 360, 360);
        rotateAnimator.setDuration(1000);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int headerHeight) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int headerHeight, int extendHeight) {

    }

    /**
     * 下拉高度变化事件
     * @param isDragging 是否正在下拉中
     * @param percent 下拉百分比
     * @param offset 下拉高度
     * @param headerHeight 刷新高度
     * @param extendHeight 最大拉伸高度
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

        // percent is scaled so that 1.1 maps to 100, and each frame covers 3.6 steps. Percent 0.5
        // gives step 45 and frame 12; percent 1.0 gives step 90 and frame 25, the last one.
        int step = (int) (percent / 1.1 * 100);

        int actualCount = frameResIds.length;

        // 获取图片索引
        int index = (int) (step / 3.6);
        // Indexes of 26 or more, reached from a percent of about 1.03 upward, keep showing the
        // last frame.
        if (index < actualCount) {
            // 按下拉进度显示对应帧
            refreshImage.setImageResource(frameResIds[index]);

        } else {
            // 超出帧数时显示最后一帧图片
            refreshImage.setImageResource(frameResIds[frameResIds.length - 1]);
        }
    }



    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int headerHeight, int extendHeight) {


    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }


    @Override
    @NonNull
    public View getView() {
        return this;
    }


    private ObjectAnimator rotateAnimator;


    // 刷新开始时动画表现
    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int headerHeight, int extendHeight) {
        // INVISIBLE, unlike GONE, keeps the frame image's place in the layout while the spinner
        // shows.
        refreshImage.setVisibility(INVISIBLE);
        loadingImage.setVisibility(VISIBLE);
        rotateAnimator.start();

    }

    // 刷新结束时动画表现
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        refreshImage.setVisibility(VISIBLE);
        loadingImage.setVisibility(INVISIBLE);
        rotateAnimator.cancel();

        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }


    private void init(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the inflated views to this header, and the returned view
        // is this header itself, so both lookups search its children.
        View view = layoutInflater.inflate(R.layout.loading_lottie, this);
        refreshImage = (ImageView) view.findViewById(R.id.refresh_iv);
        loadingImage=(ImageView) view.findViewById(R.id.loading_iv);
    }
}
