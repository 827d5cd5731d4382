// Stand-in for the LRecyclerView library's (com.github.jdsjlzx) list divider: a coloured line of a
// given height below every row of a vertical list, optionally inset left and right. Works with any
// adapter; with an LRecyclerViewAdapter only the wrapped adapter's rows get a divider.
package com.github.jdsjlzx.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private final int leftPadding;
    private final int rightPadding;
    private final Paint paint = new Paint();

    private DividerDecoration(int height, int leftPadding, int rightPadding, int color) {
        this.height = height;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /** True when the row at this adapter position belongs to the list's own items. */
    static boolean isItemRow(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return false;
        }
        if (adapter instanceof LRecyclerViewAdapter) {
            LRecyclerViewAdapter wrap = (LRecyclerViewAdapter) adapter;
            int innerCount = wrap.getInnerAdapter().getItemCount();
            int first = (wrap.isRefreshHeader(0) ? 1 : 0) + wrap.getHeaderViewsCount();
            return position >= first && position < first + innerCount;
        }
        return true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (isItemRow(parent, position)) {
            outRect.set(0, 0, 0, height);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + leftPadding;
        int right = parent.getWidth() - parent.getPaddingRight() - rightPadding;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isItemRow(parent, parent.getChildAdapterPosition(child))) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + height, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int height;
        private int leftPadding;
        private int rightPadding;
        private int color;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHeight(@DimenRes int resource) {
            height = context.getResources().getDimensionPixelSize(resource);
            return this;
        }

        public Builder setPadding(@DimenRes int resource) {
            leftPadding = context.getResources().getDimensionPixelSize(resource);
            rightPadding = leftPadding;
            return this;
        }

        public Builder setLeftPadding(@DimenRes int resource) {
            leftPadding = context.getResources().getDimensionPixelSize(resource);
            return this;
        }

        public Builder setRightPadding(@DimenRes int resource) {
            rightPadding = context.getResources().getDimensionPixelSize(resource);
            return this;
        }

        public Builder setColorResource(@ColorRes int resource) {
            color = ContextCompat.getColor(context, resource);
            return this;
        }

        public Builder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(height, leftPadding, rightPadding, color);
        }
    }
}
