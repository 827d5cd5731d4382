/*
 * A pull-to-refresh header for the IRefreshHeader interface whose visible height is the layout
 * height of an inflated content view inside it. The pull library reports drag offsets through
 * onMove, which grows or shrinks that height and, once it passes headerHeight/2 - 80 pixels,
 * starts a shake animation on the pull image. onRelease then either holds the header at half its
 * measured height or collapses it, and refreshComplete collapses it after a delay. The shake
 * animator field is shared state: it starts at most once per pull and is cleared when a pull is
 * abandoned or a refresh completes.
 */
package com.melvotec.yiqishun.widget;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvotec.base.utils.KLog;
import com.melvotec.yiqishun.R;

import com.github.jdsjlzx.interfaces.IRefreshHeader;

public class RefreshHeader extends LinearLayout implements IRefreshHeader {
    /**
     * This is measured once in init; the threshold and the held height come from it, e.g. 400
     * gives a threshold of 120 and a held height of 200.
     */
    public int headerHeight;
    private ImageView pullImage;
    private LinearLayout contentView;
    private ObjectAnimator animator;

    public RefreshHeader(Context context) {
        super(context);
        init(context);
    }


    private void init(Context context) {
        LayoutParams llp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llp.setMargins(0, 0, 0, 0);
        this.setLayoutParams(llp);
        this.setPadding(0, 0, 0, 0);

        // 初始情况，设置下拉刷新view高度为0
        contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.header_refresh, null);
        // The content starts at height 0, so nothing shows until the user pulls. Gravity BOTTOM
        // keeps the content against the bottom edge as it grows.
        addView(contentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        this.setGravity(Gravity.BOTTOM);
        pullImage = (ImageView) findViewById(R.id.pull_to_refresh_image);
        measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerHeight = getMeasuredHeight();
    }



    @Override
    public void onRefreshing() {
        KLog.d("RefreshHeader","onRefreshing");

    }

    /**
     * Plays a repeating scale and shake animation on the given view.
     *  @param view  the view to apply the animation to
     * @param from  the scale at a quarter of the animation
     * @param to    the scale between half and three quarters of the animation
     * @param shake the shake angle
     * @param time  the duration of the animation
     */
    private void playShakeAnimation(View view, float from, float to, float shake, long time) {

        PropertyValuesHolder pvhX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, from),
                Keyframe.ofFloat(0.5f, to),
                Keyframe.ofFloat(0.75f, to),
                Keyframe.ofFloat(1f, 1f));

        PropertyValuesHolder pvhY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, from),
                Keyframe.ofFloat(0.5f, to),
                Keyframe.ofFloat(0.75f, to),
                Keyframe.ofFloat(1f, 1f));

        PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0),
                Keyframe.ofFloat(.1f, -shake),
                Keyframe.ofFloat(.2f, shake),
                Keyframe.ofFloat(.3f, -shake),
                Keyframe.ofFloat(.4f, shake),
                Keyframe.ofFloat(.5f, -shake),
                Keyframe.ofFloat(.6f, shake),
                Keyframe.ofFloat(.7f, -shake),
                Keyframe.ofFloat(.8f, shake),
                Keyframe.ofFloat(.9f, -shake),
                Keyframe.ofFloat(1f, 0));

        // Rotation alternates between -shake and shake every tenth of a cycle and returns to 0, so
        // each cycle starts and ends upright.
        animator = ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY, pvhRotation);
        animator.setDuration(time);
        // Ten repeats make eleven cycles in total; with the 1000ms that onMove passes, the shake
        // lasts about 11 seconds unless it is cancelled.
        animator.setRepeatCount(10);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.start();
    }

    @Override
    public void onMove(float offSet, float sumOffSet) {
        KLog.d("RefreshHeader", "onMove:offSet:" + offSet + "----sumOffSet:" + sumOffSet);
        int top = getTop();
        // A positive offset grows the header only while it sits at top 0. A negative offset first
        // lays the header back at top 0 and then shrinks it, and setVisibleHeight clamps the
        // result at 0.
        if (offSet > 0 && top == 0) {
            setVisibleHeight((int) offSet + getVisibleHeight());
        } else if (offSet < 0 && getVisibleHeight() > 0) {
            layout(getLeft(), 0, getRight(), getHeight());
            setVisibleHeight((int) offSet + getVisibleHeight());
        }
        if (getVisibleHeight() < (headerHeight/2-80)) KLog.d("RefreshHeader", "下拉刷新..");
        else {
            KLog.d("RefreshHeader", "松开刷新..");
            // The null check starts the shake only once per pull; the field is cleared only by
            // onRelease below the threshold or by refreshComplete.
            if (animator==null) {
                playShakeAnimation(pullImage, 1.0f, 1.1f, 1f, 1000);

            }
        }
    }

    @Override
    public boolean onRelease() {
        KLog.d("RefreshHeader", "onRelease");
        // Past the threshold, the header is held at half its measured height and true is returned;
        // the shake keeps running until refreshComplete cancels it.
        if (getVisibleHeight() > (headerHeight/2-80)) {
            // 下拉高度大于刷新高度，执行刷新操作，回弹到合适的位置
            setVisibleHeight(headerHeight/2);
            onRefreshing();
            return true;
        }
        if (animator!=null){
            animator.cancel();
            animator=null;
        }
        collapse();
        return false;
    }

    @Override
    public void refreshComplete() {
        KLog.d("RefreshHeader", "refreshComplete");
        // The collapse and the animation cancel run 700ms later, so the header stays open for that
        // long after completion.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                collapse();

                pullImage.clearAnimation();
                if (animator!=null){
                    animator.cancel();
                    animator=null;
                }

            }
        }, 700);
    }

    public void collapse() {
        // This local animator shadows the field, so collapsing never touches the shake animator;
        // it steps the visible height down to 0 over 500ms.
        ValueAnimator animator = ValueAnimator.ofInt(getVisibleHeight(), 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = (int) animation.getAnimatedValue();
                setVisibleHeight(height);
            }
        });
        animator.setDuration(500L);
        animator.start();
    }

    @Override
    public int getVisibleHeight() {
        // The visible height is just the content view's layout height, set by addView in init and
        // by setVisibleHeight.
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        return lp.height;
    }

    public int getVisibleWidth() {

        return 0;
    }

    public void setVisibleHeight(int height) {
        // Negative heights, such as those produced by a large upward offset in onMove, are clamped
        // to 0.
        if (height < 0) height = 0;
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        lp.height = height;
        contentView.setLayoutParams(lp);
    }

    @Override
    public View getHeaderView() {
        return this;
    }

    @Override
    public int getType() {
        return 0;
    }
}
