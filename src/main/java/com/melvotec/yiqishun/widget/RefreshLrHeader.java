/*
 * Serves as a pull-to-refresh header for LRecyclerView through the IRefreshHeader callbacks. The
 * header's apparent size is the height in the inner container's LayoutParams, read by
 * getVisibleHeight and written by setVisibleHeight. onMove grows that height with the drag and
 * shows the image frame that matches the pull distance. onRelease either snaps to headerHeight and
 * starts the spinning loading image, or collapses. refreshComplete collapses the header and stops
 * the spin after 700 ms, then restores the first refresh frame at 1200 ms.
 */
package com.melvotec.yiqishun.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvotec.base.utils.KLog;
import com.melvotec.yiqishun.R;

import com.github.jdsjlzx.interfaces.IRefreshHeader;

public class RefreshLrHeader extends LinearLayout implements IRefreshHeader {
    private LinearLayout headerContainer;
    ImageView refreshImage;
    ImageView loadingImage;
    RelativeLayout refreshLayout;
    /**
     * Taken from measuring the view once, right after inflation. It serves as the scale for frame
     * selection and the release threshold in onMove and onRelease.
     */
    public int headerHeight;
    /**
     * Endless 1-second rotation of loadingImage. It is started in onRefreshing and cancelled by
     * the delayed task in refreshComplete.
     */
    private ObjectAnimator rotateAnimator;

    public RefreshLrHeader(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Each image appears twice, so each one covers two percentage points of pull. The 52 entries
     * run from index 0 to 51.
     */
    private int[] refreshFrames = new int[]{
            R.mipmap.ic_refresh_003,
            R.mipmap.ic_refresh_003,
            R.mipmap.ic_refresh_004,
            R.mipmap.ic_refresh_004,
            R.mipmap.ic_refresh_005,
            R.mipmap.ic_refresh_005,
            R.mipmap.ic_refresh_006,
            R.mipmap.ic_refresh_006,
            R.mipmap.ic_refresh_007,
            R.mipmap.ic_refresh_007,
            R.mipmap.ic_refresh_008,
            R.mipmap.ic_refresh_008,
            R.mipmap.ic_refresh_009,
            R.mipmap.ic_refresh_009,
            R.mipmap.ic_refresh_010,
            R.mipmap.ic_refresh_010,
            R.mipmap.ic_refresh_011,
            R.mipmap.ic_refresh_011,
            R.mipmap.ic_refresh_012,
            R.mipmap.ic_refresh_012,
            R.mipmap.ic_refresh_013,
            R.mipmap.ic_refresh_013,
            R.mipmap.ic_refresh_014,
            R.mipmap.ic_refresh_014,
            R.mipmap.ic_refresh_015,
            R.mipmap.ic_refresh_015,
            R.mipmap.ic_refresh_016,
            R.mipmap.ic_refresh_016,
            R.mipmap.ic_refresh_017,
            R.mipmap.ic_refresh_017,
            R.mipmap.ic_refresh_018,
            R.mipmap.ic_refresh_018,
            R.mipmap.ic_refresh_019,
            R.mipmap.ic_refresh_019,
            R.mipmap.ic_refresh_020,
            R.mipmap.ic_refresh_020,
            R.mipmap.ic_refresh_021,
            R.mipmap.ic_refresh_021,
            R.mipmap.ic_refresh_022,
            R.mipmap.ic_refresh_022,
            R.mipmap.ic_refresh_023,
            R.mipmap.ic_refresh_023,
            R.mipmap.ic_refresh_024,
            R.mipmap.ic_refresh_024,
            R.mipmap.ic_refresh_025,
            R.mipmap.ic_refresh_025,
            R.mipmap.ic_refresh_026,
            R.mipmap.ic_refresh_026,
            R.mipmap.ic_refresh_027,
            R.mipmap.ic_refresh_027,
            R.mipmap.ic_refresh_028,
            R.mipmap.ic_refresh_028,
    };

    private void initView(Context context) {
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, 0);
        setLayoutParams(lp);
        setPadding(0, 0, 0, 0);
        headerContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.loading_lrv, null);
        // The container starts at height 0, so the header is hidden until onMove or onRelease
        // gives it a height.
        addView(headerContainer, new LayoutParams(-1, 0));
        // Bottom gravity keeps the container's content against the lower edge while only part of
        // it is visible.
        setGravity(Gravity.BOTTOM);
        refreshImage = (ImageView) findViewById(R.id.refresh_iv);
        loadingImage = (ImageView) findViewById(R.id.loading_iv);
        refreshLayout = (RelativeLayout) findViewById(R.id.refresh_rel);
        measure(-2, -2);
        headerHeight = this.getMeasuredHeight();
        rotateAnimator = ObjectAnimator.ofFloat(loadingImage, "rotation", 0f, 360f);
        rotateAnimator.setDuration(1000);
        rotateAnimator.setRepeatCount(-1);
        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
    }

    @Override
    public void onRefreshing() {
        KLog.d("RefreshHeader", "onRefreshing");
        refreshImage.setVisibility(INVISIBLE);
        loadingImage.setVisibility(VISIBLE);
        rotateAnimator.start();
    }

    @Override
    public void onMove(float offSet, float sumOffSet) {
        KLog.d("RefreshHeader", "onMove:offSet:" + offSet + "----sumOffSet:" + sumOffSet);
        int top = this.getTop();
        // Pulling down (positive offset) only resizes while the header sits at top 0. Pushing up
        // resets the layout to top 0 first, then shrinks. In any other case the height is left as
        // it is, but the frame below is still updated.
        if (offSet > 0 && top == 0) {
            setVisibleHeight((int) sumOffSet);
        } else if (offSet < 0 && getVisibleHeight() > 0) {
            this.layout(getLeft(), 0, getRight(), getHeight());
            setVisibleHeight((int) sumOffSet);
        }

        // frame index follows how far the header has been pulled out
        int drawIndex = (int) (sumOffSet / headerHeight * 100) - 48;
        if (drawIndex > 0) {
            if (drawIndex < refreshFrames.length) {
                refreshImage.setImageResource(refreshFrames[drawIndex]);
            } else {
                refreshImage.setImageResource(refreshFrames[refreshFrames.length - 1]);
            }
        }

    }

    @Override
    public boolean onRelease() {
        KLog.d("RefreshHeader", "onRelease");
        // Integer threshold. With headerHeight 300 it is 300/2 - 80 = 70, so a visible height of
        // 71 or more snaps open and returns true to signal a refresh. Anything lower collapses and
        // returns false.
        if (getVisibleHeight() > headerHeight / 2 - 80) {
            setVisibleHeight(headerHeight);
            onRefreshing();
            return true;
        }
        collapse();
        return false;
    }

    @Override
    public void refreshComplete() {
        KLog.d("RefreshHeader", "refreshComplete");
        // The collapse starts at 700 ms and animates for 500 ms. The reset posted at 1200 ms
        // therefore swaps the images only once the header has closed, so the swap is not seen.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                collapse();
                if (rotateAnimator != null)
                    rotateAnimator.cancel();
            }
        }, 700);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Returns the header to its idle look for the next pull: first frame, refresh
                // image shown, spinner hidden.
                refreshImage.setImageResource(refreshFrames[0]);
                refreshImage.setVisibility(VISIBLE);
                loadingImage.setVisibility(INVISIBLE);
            }
        }, 1200);
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public View getHeaderView() {
        return this;
    }

    @Override
    public int getVisibleHeight() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerContainer.getLayoutParams();
        return lp.height;
    }

    public int getVisibleWidth() {
        return 0;
    }

    public void setVisibleHeight(int height) {
        // Negative sums from an upward drag are clamped, so the container never gets a negative
        // height.
        if (height < 0) {
            height = 0;
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerContainer.getLayoutParams();
        lp.height = height;
        headerContainer.setLayoutParams(lp);
    }

    public void collapse() {
        // Animates from the current visible height down to 0 over 500 ms, pushing each value
        // through setVisibleHeight.
        ValueAnimator collapseAnim = ValueAnimator.ofInt(this.getVisibleHeight(), 0);
        collapseAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = (int) animation.getAnimatedValue();
                setVisibleHeight(height);
            }
        });
        collapseAnim.setDuration(500);
        collapseAnim.start();
    }

}
