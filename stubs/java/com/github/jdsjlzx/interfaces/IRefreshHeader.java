// Stand-in for the LRecyclerView library's (com.github.jdsjlzx) pull-to-refresh header contract.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface IRefreshHeader {

    /** Header has been pulled into view and the list is about to track the drag. */
    default void onReset() {
    }

    /** A pull starts at the top of the list. */
    default void onPrepare() {
    }

    /** The list has started refreshing. */
    void onRefreshing();

    /** The pull moved by offSet pixels; sumOffSet is the whole pull so far. */
    void onMove(float offSet, float sumOffSet);

    /** The finger was lifted; returns true when the header wants the refresh to start. */
    boolean onRelease();

    /** The refresh ended. */
    void refreshComplete();

    View getHeaderView();

    int getVisibleHeight();

    int getType();
}
