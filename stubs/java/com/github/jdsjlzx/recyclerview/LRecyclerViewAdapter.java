// Stand-in for the LRecyclerView library's (com.github.jdsjlzx) wrapping adapter: refresh header row,
// added header views, the wrapped adapter's rows, added footer views and the load-more footer row.
package com.github.jdsjlzx.recyclerview;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.github.jdsjlzx.interfaces.IRefreshHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the LRecyclerView library's adapter, which has setOnItemClickListener, this stub offers
 * no item click listener, so a tap on one of the wrapped adapter's rows gets no handling from this
 * class.
 */
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_REFRESH_HEADER = 0x7fff0000;
    private static final int TYPE_LOAD_MORE_FOOTER = 0x7fff0001;
    private static final int TYPE_HEADER_BASE = 0x7ffe0000;
    private static final int TYPE_FOOTER_BASE = 0x7ffd0000;

    private final RecyclerView.Adapter innerAdapter;
    private IRefreshHeader refreshHeader;
    private View loadMoreFooter;
    private final ArrayList<View> headerViews = new ArrayList<>();
    private final ArrayList<View> footerViews = new ArrayList<>();

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + innerOffset(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + innerOffset(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + innerOffset(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + innerOffset(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                int offset = innerOffset();
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + offset + i, toPosition + offset + i);
                }
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    public void setRefreshHeader(IRefreshHeader refreshHeader) {
        if (this.refreshHeader != refreshHeader) {
            this.refreshHeader = refreshHeader;
            notifyDataSetChanged();
        }
    }

    /** The load-more footer row shown last; null removes it. */
    void setLoadMoreFooter(View footer) {
        if (loadMoreFooter != footer) {
            loadMoreFooter = footer;
            notifyDataSetChanged();
        }
    }

    public void addHeaderView(View view) {
        if (view == null || headerViews.contains(view)) {
            return;
        }
        headerViews.add(view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        if (view == null || footerViews.contains(view)) {
            return;
        }
        footerViews.add(view);
        notifyDataSetChanged();
    }

    public List<View> getHeaderViews() {
        return headerViews;
    }

    public int getHeaderViewsCount() {
        return headerViews.size();
    }

    public int getFooterViewsCount() {
        return footerViews.size();
    }

    private int refreshHeaderCount() {
        return refreshHeader != null ? 1 : 0;
    }

    private int loadMoreFooterCount() {
        return loadMoreFooter != null ? 1 : 0;
    }

    /** Adapter position of the wrapped adapter's first row. */
    private int innerOffset() {
        return refreshHeaderCount() + headerViews.size();
    }

    public boolean isRefreshHeader(int position) {
        return refreshHeader != null && position == 0;
    }

    public boolean isHeader(int position) {
        return position >= refreshHeaderCount() && position < innerOffset();
    }

    public boolean isFooter(int position) {
        int firstFooter = innerOffset() + innerAdapter.getItemCount();
        return position >= firstFooter && position < firstFooter + footerViews.size();
    }

    public boolean isLoadMoreFooter(int position) {
        return loadMoreFooter != null && position == getItemCount() - 1;
    }

    /** True for every row that is not one of the wrapped adapter's rows. */
    private boolean isExtraRow(int position) {
        return isRefreshHeader(position) || isHeader(position) || isFooter(position)
                || isLoadMoreFooter(position);
    }

    @Override
    public int getItemCount() {
        return innerOffset() + innerAdapter.getItemCount() + footerViews.size() + loadMoreFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isRefreshHeader(position)) {
            return TYPE_REFRESH_HEADER;
        }
        if (isHeader(position)) {
            return TYPE_HEADER_BASE + position - refreshHeaderCount();
        }
        if (isFooter(position)) {
            return TYPE_FOOTER_BASE + position - innerOffset() - innerAdapter.getItemCount();
        }
        if (isLoadMoreFooter(position)) {
            return TYPE_LOAD_MORE_FOOTER;
        }
        return innerAdapter.getItemViewType(position - innerOffset());
    }

    @Override
    public long getItemId(int position) {
        if (isExtraRow(position)) {
            return RecyclerView.NO_ID;
        }
        return innerAdapter.getItemId(position - innerOffset());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_REFRESH_HEADER) {
            return new ExtraViewHolder(detach(refreshHeader.getHeaderView()));
        }
        if (viewType == TYPE_LOAD_MORE_FOOTER) {
            return new ExtraViewHolder(detach(loadMoreFooter));
        }
        int headerIndex = viewType - TYPE_HEADER_BASE;
        if (headerIndex >= 0 && headerIndex < headerViews.size()) {
            return new ExtraViewHolder(detach(headerViews.get(headerIndex)));
        }
        int footerIndex = viewType - TYPE_FOOTER_BASE;
        if (footerIndex >= 0 && footerIndex < footerViews.size()) {
            return new ExtraViewHolder(detach(footerViews.get(footerIndex)));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    /** A header or footer view moves to the new row holder, so it leaves any earlier one first. */
    private static View detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!isExtraRow(position)) {
            innerAdapter.onBindViewHolder(holder, position - innerOffset());
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (!isExtraRow(position)) {
            innerAdapter.onBindViewHolder(holder, position - innerOffset(), payloads);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        spanExtraRowsFully(recyclerView.getLayoutManager());
        innerAdapter.onAttachedToRecyclerView(recyclerView);
    }

    /** In a grid, header and footer rows take the whole width. */
    void spanExtraRowsFully(RecyclerView.LayoutManager manager) {
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup current = grid.getSpanSizeLookup();
            if (current instanceof ExtraRowsSpanLookup) {
                // already wrapped: wrap the lookup it wraps, for this adapter
                current = ((ExtraRowsSpanLookup) current).innerLookup;
            }
            grid.setSpanSizeLookup(new ExtraRowsSpanLookup(grid, current));
        }
    }

    private class ExtraRowsSpanLookup extends GridLayoutManager.SpanSizeLookup {
        final GridLayoutManager grid;
        final GridLayoutManager.SpanSizeLookup innerLookup;

        ExtraRowsSpanLookup(GridLayoutManager grid, GridLayoutManager.SpanSizeLookup innerLookup) {
            this.grid = grid;
            this.innerLookup = innerLookup;
        }

        @Override
        public int getSpanSize(int position) {
            if (isExtraRow(position)) {
                return grid.getSpanCount();
            }
            return innerLookup != null ? innerLookup.getSpanSize(position - innerOffset()) : 1;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        innerAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof ExtraViewHolder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        } else {
            innerAdapter.onViewAttachedToWindow(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (!(holder instanceof ExtraViewHolder)) {
            innerAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (!(holder instanceof ExtraViewHolder)) {
            innerAdapter.onViewRecycled(holder);
        }
    }

    private static class ExtraViewHolder extends RecyclerView.ViewHolder {
        ExtraViewHolder(View itemView) {
            super(itemView);
        }
    }
}
