/*
 * Wraps another Drawable and draws it with a path-shaped hole cut out of it. draw copies this
 * drawable's bounds onto the content, renders it into an offscreen layer, then paints clipPath
 * with a CLEAR transfer mode so that area becomes transparent. Alpha, color filter and opacity are
 * passed straight to the content.
 */
package com.melvotec.yiqishun.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class ClipPathDrawable extends Drawable {
    private Drawable content;
    /**
     * Starts as the rectangle from (100,100) to (200,200) in canvas pixels until setClipPath
     * replaces it.
     */
    private Path clipPath = new Path();
    private Paint clearPaint;

    public ClipPathDrawable(Drawable content) {
        this.content = content;
        clipPath.addRect(100,100,200,200, Path.Direction.CW);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setColor(-1);
    }

    /**
     * A null or empty path turns the cut-out off, and draw then renders the content unchanged.
     */
    public void setClipPath(android.graphics.Path path) {
        clipPath = path;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        content.setBounds(getBounds());
        if (clipPath != null && !clipPath.isEmpty()) {
            // draw into a layer and clear the path area out of it
            int count = canvas.saveLayer(0.0f, 0.0f, (float)canvas.getWidth(), (float)canvas.getHeight(), clearPaint, Canvas.ALL_SAVE_FLAG);
            content.draw(canvas);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawPath(this.clipPath, this.clearPaint);
            // Resetting the transfer mode matters because clearPaint is also the paint that
            // saveLayer uses on the next draw.
            clearPaint.setXfermode(null);
            canvas.restoreToCount(count);
        } else {
            content.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        content.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        content.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return content.getOpacity();
    }
}
