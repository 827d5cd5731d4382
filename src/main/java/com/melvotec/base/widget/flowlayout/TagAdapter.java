/*
 * Holds a tag list for a TagFlowLayout and creates one view per item; notifyDataChanged asks the
 * single registered layout to rebuild all its tag views.
 */
package com.melvotec.base.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the tag views of a TagFlowLayout.
 */
public abstract class TagAdapter<T> {
    private final List<T> data;
    private OnDataChangedListener listener;

    public TagAdapter(List<T> data) {
        // A null list becomes an empty one, so getCount returns 0 rather than throwing.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    /**
     * Called by TagFlowLayout.setAdapter; only one listener is kept.
     */
    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.listener = listener;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Rebuilds the tag views.
     */
    public void notifyDataChanged() {
        if (listener != null) {
            listener.onChanged();
        }
    }
}
