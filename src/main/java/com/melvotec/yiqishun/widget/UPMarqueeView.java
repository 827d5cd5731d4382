/*
 * Extends ViewFlipper into a vertical ticker. It cycles its child views every 4000 ms using the in
 * and out animations from the anim resources. setViews replaces all children with the given views
 * and gives each one a click handler that reports its index to the listener. It then starts
 * flipping.
 */
package com.melvotec.yiqishun.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.melvotec.yiqishun.R;

import java.util.List;

public class UPMarqueeView extends ViewFlipper {

    private Context context;
    /**
     * The flag stays false, so the 800 ms override is skipped and the durations come from the
     * animation resources.
     */
    private boolean customDuration = false;
    private int flipInterval = 4000;
    private int animationDuration = 800;

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimations(context, attrs, 0);
        // Children that are GONE are left out of measurement, so the flipper is sized by the child
        // currently shown.
        setMeasureAllChildren(false);
    }

    private void initAnimations(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        setFlipInterval(flipInterval);
        Animation animIn = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_ad_in);
        if(customDuration)
        {
            animIn.setDuration(animationDuration);
        }
        setInAnimation(animIn);
        Animation animOut = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_ad_out);
        if (customDuration)
        {
            animOut.setDuration(animationDuration);
        }
        setOutAnimation(animOut);
    }

    /**
     * 设置循环滚动的View数组,View
     *
     * @param views
     */
    public void setViews(final List<View> views) {
        // A null or empty list changes nothing, so the current children keep flipping.
        if (null == views || views.size() == 0)
            return;
        removeAllViews();
        for (int i = 0; i < views.size(); i++)
        {
            // The index is copied into a final local so each click handler reports its own
            // position.
            final int position = i;
            views.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it can be set before or after
                    // setViews.
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(position, views.get(position));
                }
            });
            // A view that still has a parent cannot be added. Its old parent is emptied entirely,
            // which detaches the view but also removes that parent's other children.
            ViewGroup parent = (ViewGroup) views.get(i).getParent();
            if(parent != null)
            {
                parent.removeAllViews();
            }
            addView(views.get(i));
        }
        startFlipping();
    }

    private OnItemClickListener onItemClickListener;

    /**
     * 设置监听
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }


}
