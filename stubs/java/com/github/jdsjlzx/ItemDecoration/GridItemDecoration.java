// Stand-in for the LRecyclerView library's (com.github.jdsjlzx) grid divider: coloured gaps of a
// given width between the columns and of a given height between the rows of a grid list, optionally
// also below the last row. With an LRecyclerViewAdapter only the wrapped adapter's rows count.
package com.github.jdsjlzx.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;
    private final boolean showLastLine;
    private final Paint paint = new Paint();

    private GridItemDecoration(int horizontal, int vertical, int color, boolean showLastLine) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.showLastLine = showLastLine;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).getSpanCount();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) manager).getSpanCount();
        }
        return 1;
    }

    /** Index of the row among the list's own items, or -1 for header/footer rows. */
    private static int itemIndex(RecyclerView parent, int position) {
        if (!DividerDecoration.isItemRow(parent, position)) {
            return -1;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof LRecyclerViewAdapter) {
            LRecyclerViewAdapter wrap = (LRecyclerViewAdapter) adapter;
            return position - (wrap.isRefreshHeader(0) ? 1 : 0) - wrap.getHeaderViewsCount();
        }
        return position;
    }

    private static int itemCount(RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof LRecyclerViewAdapter) {
            return ((LRecyclerViewAdapter) adapter).getInnerAdapter().getItemCount();
        }
        return adapter != null ? adapter.getItemCount() : 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int index = itemIndex(parent, parent.getChildAdapterPosition(view));
        if (index < 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spans = spanCount(parent);
        int column = index % spans;
        // each column gives up the same share of the gaps, so all cells keep the same width
        int left = column * horizontal / spans;
        int right = horizontal - (column + 1) * horizontal / spans;
        int count = itemCount(parent);
        boolean lastRow = index / spans == (count - 1) / spans;
        int bottom = lastRow && !showLastLine ? 0 : vertical;
        outRect.set(left, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (itemIndex(parent, parent.getChildAdapterPosition(child)) < 0) {
                continue;
            }
            Rect offsets = new Rect();
            parent.getDecoratedBoundsWithMargins(child, offsets);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            c.drawRect(offsets.left, top, left, bottom, paint);
            c.drawRect(right, top, offsets.right, bottom, paint);
            c.drawRect(offsets.left, bottom, offsets.right, offsets.bottom, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int horizontal;
        private int vertical;
        private int color;
        private boolean showLastLine = true;

        public Builder(Context context) {
            this.context = context;
        }

        /** Gap between columns. */
        public Builder setHorizontal(@DimenRes int resource) {
            horizontal = context.getResources().getDimensionPixelSize(resource);
            return this;
        }

        /** Gap between rows. */
        public Builder setVertical(@DimenRes int resource) {
            vertical = context.getResources().getDimensionPixelSize(resource);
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

        public Builder setShowLastLine(boolean show) {
            showLastLine = show;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(horizontal, vertical, color, showLastLine);
        }
    }
}
