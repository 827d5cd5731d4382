// Stand-in for the LRecyclerView library's (com.github.jdsjlzx) list view: a RecyclerView with
// pull-down refresh through an IRefreshHeader, a load-more footer with hint texts, an empty view
// and an accumulated-scroll listener. It expects an LRecyclerViewAdapter as adapter.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.IRefreshHeader;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {

    /** A pull moves the header by a third of the finger's travel. */
    private static final float DRAG_RATE = 3f;

    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingData;
    private boolean noMore;

    /**
     * Stays null until setRefreshHeader is called. The library's LRecyclerView installs its own
     * arrow header by default, so there a pull refreshes without one; here nothing happens.
     */
    private IRefreshHeader refreshHeader;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private LScrollListener scrollListener;
    private LRecyclerViewAdapter wrapAdapter;
    private View emptyView;

    private final LinearLayout footerView;
    private final ProgressBar footerProgress;
    private final TextView footerText;
    private String loadingHint = "Loading...";
    private String noMoreHint = "No more";
    /**
     * Stored but never shown, because this stub has no network-error footer state. In the library,
     * the footer shows this hint in its error state, which setOnNetWorkErrorListener sets.
     */
    private String noNetworkHint = "Network error";

    private float lastY = -1;
    private float pullSum;
    private int scrolledX;
    private int scrolledY;

    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkEmpty();
        }
    };

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        footerView = new LinearLayout(context);
        footerView.setOrientation(LinearLayout.HORIZONTAL);
        footerView.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        footerView.setPadding(0, padding, 0, padding);
        footerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        footerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        footerView.addView(footerProgress);
        footerText = new TextView(context);
        footerText.setPadding(padding, 0, 0, 0);
        footerView.addView(footerText);
        showFooter(false, null);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            unregisterEmptyObserver(old);
        }
        // This stub accepts any adapter; one that is not an LRecyclerViewAdapter simply gets no
        // refresh header and no load-more footer. The library casts the adapter to
        // LRecyclerViewAdapter, so another type fails there.
        wrapAdapter = adapter instanceof LRecyclerViewAdapter ? (LRecyclerViewAdapter) adapter : null;
        if (wrapAdapter != null) {
            wrapAdapter.setRefreshHeader(pullRefreshEnabled ? refreshHeader : null);
            wrapAdapter.setLoadMoreFooter(loadMoreEnabled ? footerView : null);
            wrapAdapter.getInnerAdapter().registerAdapterDataObserver(emptyObserver);
        } else if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        checkEmpty();
    }

    private void unregisterEmptyObserver(Adapter old) {
        Adapter observed = old instanceof LRecyclerViewAdapter ? ((LRecyclerViewAdapter) old).getInnerAdapter() : old;
        try {
            observed.unregisterAdapterDataObserver(emptyObserver);
        } catch (IllegalStateException notRegistered) {
            // the observer was never registered on that adapter
        }
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (wrapAdapter != null) {
            wrapAdapter.spanExtraRowsFully(layout);
        }
    }

    public void setRefreshHeader(IRefreshHeader refreshHeader) {
        this.refreshHeader = refreshHeader;
        if (wrapAdapter != null) {
            wrapAdapter.setRefreshHeader(pullRefreshEnabled ? refreshHeader : null);
        }
    }

    /** Only the header set through setRefreshHeader draws the pull; the style has nothing to change. */
    public void setRefreshProgressStyle(int style) {
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
        if (wrapAdapter != null) {
            wrapAdapter.setRefreshHeader(enabled ? refreshHeader : null);
        }
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (!enabled) {
            loadingData = false;
        }
        if (wrapAdapter != null) {
            wrapAdapter.setLoadMoreFooter(enabled ? footerView : null);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLScrollListener(LScrollListener listener) {
        scrollListener = listener;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkEmpty();
    }

    /** Texts of the load-more footer while loading, when all is loaded and after a network failure. */
    public void setFooterViewHint(String loading, String noMore, String noNetwork) {
        loadingHint = loading;
        noMoreHint = noMore;
        noNetworkHint = noNetwork;
    }

    /** Colour resources of the footer's progress indicator, its hint text and its background. */
    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        Context context = getContext();
        if (footerProgress.getIndeterminateDrawable() != null) {
            footerProgress.getIndeterminateDrawable().mutate().setColorFilter(
                    ContextCompat.getColor(context, indicatorColor), PorterDuff.Mode.SRC_IN);
        }
        footerText.setTextColor(ContextCompat.getColor(context, hintColor));
        footerView.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
    }

    /** Everything is loaded: the footer shows the no-more hint and load-more stops until cleared. */
    public void setNoMore(boolean noMore) {
        loadingData = false;
        this.noMore = noMore;
        if (noMore) {
            showFooter(true, noMoreHint);
        } else {
            showFooter(false, null);
        }
    }

    /** Starts a refresh from code: the header shows its refreshing state and the listener runs. */
    public void forceToRefresh() {
        if (refreshing || loadingData || refreshListener == null) {
            return;
        }
        scrollToPosition(0);
        refreshing = true;
        if (refreshHeader != null && pullRefreshEnabled) {
            refreshHeader.onRefreshing();
        }
        refreshListener.onRefresh();
    }

    public void refresh() {
        forceToRefresh();
    }

    /** Ends the running refresh or load-more; pageSize is the number of rows the last request gave. */
    public void refreshComplete(int pageSize) {
        // pageSize is ignored in this stub, and the footer here depends only on setNoMore. The
        // library's version keeps pageSize for its footer handling.
        if (refreshing) {
            refreshing = false;
            if (refreshHeader != null) {
                refreshHeader.refreshComplete();
            }
            pullSum = 0;
        } else if (loadingData) {
            loadingData = false;
        }
        if (!noMore) {
            showFooter(false, null);
        }
    }

    private void showFooter(boolean visible, String hint) {
        footerText.setText(hint);
        footerProgress.setVisibility(hint != null && hint.equals(loadingHint) ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams lp = footerView.getLayoutParams();
        lp.height = visible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        footerView.setLayoutParams(lp);
        footerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void checkEmpty() {
        if (emptyView == null) {
            return;
        }
        Adapter adapter = wrapAdapter != null ? wrapAdapter.getInnerAdapter() : getAdapter();
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private boolean atTop() {
        return !canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (lastY == -1) {
            lastY = e.getRawY();
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                pullSum = refreshHeader != null ? refreshHeader.getVisibleHeight() : 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float delta = (e.getRawY() - lastY) / DRAG_RATE;
                lastY = e.getRawY();
                if (pullRefreshEnabled && refreshHeader != null && !refreshing && refreshListener != null && atTop()) {
                    if (delta > 0 || refreshHeader.getVisibleHeight() > 0) {
                        pullSum = Math.max(0, pullSum + delta);
                        refreshHeader.onMove(delta, pullSum);
                        if (refreshHeader.getVisibleHeight() > 0) {
                            return false;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            default:
                lastY = -1;
                if (pullRefreshEnabled && refreshHeader != null && !refreshing && refreshListener != null
                        && refreshHeader.getVisibleHeight() > 0) {
                    if (refreshHeader.onRelease()) {
                        refreshing = true;
                        refreshListener.onRefresh();
                    }
                    pullSum = 0;
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scrolledX = Math.max(0, scrolledX + dx);
        scrolledY = Math.max(0, scrolledY + dy);
        if (!canScrollVertically(-1)) {
            scrolledY = 0;
        }
        if (scrollListener != null) {
            if (dy > 0) {
                scrollListener.onScrollUp();
            } else if (dy < 0) {
                scrollListener.onScrollDown();
            }
            scrollListener.onScrolled(scrolledX, scrolledY);
        }
        if (dy > 0) {
            checkLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(state);
        }
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    /** Calls the load-more listener once when the last row is in view and more may be loaded. */
    private void checkLoadMore() {
        if (loadMoreListener == null || !loadMoreEnabled || refreshing || loadingData || noMore) {
            return;
        }
        LayoutManager manager = getLayoutManager();
        Adapter adapter = getAdapter();
        if (manager == null || adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int lastVisible = RecyclerView.NO_POSITION;
        if (manager instanceof LinearLayoutManager) {
            // GridLayoutManager is a LinearLayoutManager too
            lastVisible = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                lastVisible = Math.max(lastVisible, position);
            }
        }
        // the hidden load-more footer row is last; the row before it is the last content row
        int lastContentRow = adapter.getItemCount() - 1 - (wrapAdapter != null ? 1 : 0);
        if (lastVisible < lastContentRow) {
            return;
        }
        loadingData = true;
        showFooter(true, loadingHint);
        loadMoreListener.onLoadMore();
    }

    /** Scroll callbacks; onScrolled reports the scroll accumulated since the top of the list. */
    public interface LScrollListener {
        void onScrollUp();

        void onScrollDown();

        void onScrolled(int distanceX, int distanceY);

        void onScrollStateChanged(int state);
    }
}
