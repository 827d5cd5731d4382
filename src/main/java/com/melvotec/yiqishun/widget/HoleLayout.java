/*
 * A RelativeLayout that wraps its own background in a ClipPathDrawable and, on request, gives that
 * drawable a rounded-rectangle path and positions a guide image next to it. Every constructor
 * routes to init, which swaps in the wrapping drawable once. showGuide then updates that same
 * drawable, so init must have run before any showGuide call.
 */
package com.melvotec.yiqishun.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Path;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melvotec.yiqishun.R;

public class HoleLayout extends RelativeLayout {

    private Context context;
    private ClipPathDrawable holeDrawable;

    public HoleLayout(@NonNull Context context) {
        super(context);
        this.context = context;
        init(context, null, 0);
    }

    public HoleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context, attrs, 0);
    }

    public HoleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context, attrs, defStyleAttr);
    }

    @SuppressLint("NewApi")
    private void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // getBackground() returns whatever background XML or a style set before init; it is handed
        // to the wrapper, which then replaces it as this view's background.
        holeDrawable = new ClipPathDrawable(getBackground());
        setBackground(holeDrawable);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Clips a transparent rounded rectangle ("hole") out of the background and places the guide
     * image above or below it.
     */
    @SuppressLint("NewApi")
    public void showGuide( float centerX, float centerY,float width,float height,int imageLeft,int guidePosition) {
        Path path = new Path();
        // addRoundRect reads its four floats as the left, top, right and bottom edges, so the
        // values passed as centerX, centerY, width and height are used as those edges; both corner
        // radii are 10dp.
        path.addRoundRect(centerX, centerY, width, height,dpToPx(context,10),dpToPx(context,10), Path.Direction.CW);
        holeDrawable.setClipPath(path);
        // This needs a descendant with id dialog_guide_iv whose parent is a RelativeLayout,
        // because its layout params are cast below.
        ImageView dialogGuideIv = (ImageView) findViewById(R.id.dialog_guide_iv);
        dialogGuideIv.setImageResource(imageLeft);

        //调整位置，剩余底部
        RelativeLayout.LayoutParams params1= (LayoutParams) dialogGuideIv.getLayoutParams();
        // Position 2 puts the image's top 200dp above centerY, e.g. centerY 900 at density 2 gives
        // a 500px top margin; any other value places it 10dp below the height argument.
        if (guidePosition == 2) {
            params1.setMargins(0, Math.round(centerY) - dpToPx(context,200), 0, 0);
        } else {
            params1.setMargins(0, Math.round(height) + dpToPx(context,10), 0, 0);
        }
        dialogGuideIv.setLayoutParams(params1);
        invalidate();
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // This rounds to the nearest pixel: 10dp at density 2.75 is 27.5 + 0.5, which truncates to
        // 28px.
        return (int) (dp * scale + 0.5f);
    }
}
