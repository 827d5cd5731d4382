/*
 * Image view that can clip its top-left and top-right corners to round arcs while the bottom
 * corners stay square. Setting either radius triggers a redraw; when both radii are zero or less,
 * drawing goes straight to the normal image view with no clip.
 */
package com.melvotec.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView whose top corners can be rounded.
 */
public class NiceImageView extends AppCompatImageView {
    private float cornerTopLeftRadius;
    private float cornerTopRightRadius;
    /**
     * Path and rectangle are fields reset on each draw rather than created anew.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCornerTopLeftRadius(float radius) {
        cornerTopLeftRadius = radius;
        invalidate();
    }

    public void setCornerTopRightRadius(float radius) {
        cornerTopRightRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cornerTopLeftRadius <= 0 && cornerTopRightRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        // The eight values are x/y radius pairs clockwise from top-left, so only the first two
        // corners are rounded and the bottom pair stays at 0.
        clipPath.addRoundRect(bounds, new float[]{cornerTopLeftRadius, cornerTopLeftRadius,
                cornerTopRightRadius, cornerTopRightRadius, 0, 0, 0, 0}, Path.Direction.CW);
        // Saving and restoring around the clip keeps it from affecting whatever the canvas draws
        // after the image.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
