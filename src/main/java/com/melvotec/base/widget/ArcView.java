package com.melvotec.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Background shape with an arc-shaped bottom edge, filled with the background colour; used as a tab indicator.
 */
public class ArcView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int color = 0xFFFFFFFF;

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            color = ((ColorDrawable) background).getColor();
            setBackground(null);
        }
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        int arcHeight = h / 4;
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h - arcHeight);
        path.quadTo(w / 2f, h + arcHeight, 0, h - arcHeight);
        path.close();
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }

    /** Shows this view as the indicator of the selected tab. */
    public void select() {
        setVisibility(VISIBLE);
    }

    /** Hides the indicator while its tab is not selected. */
    public void deselect() {
        setVisibility(INVISIBLE);
    }
}
