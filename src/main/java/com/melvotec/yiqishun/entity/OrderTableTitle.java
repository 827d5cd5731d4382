/*
 * Models one tab on the order page: title, selected flag, index and a status string that only the
 * four-argument constructor sets.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;

/**
 * 订单页 tab
 */
public class OrderTableTitle extends BaseObservable {
    private String title;
    private boolean selected;
    private int index;
    private String status;

    /**
     * Leaves status null, so code that filters orders by a tab's status must handle tabs built
     * this way.
     */
    public OrderTableTitle(String title, boolean selected, int index) {
        this.title = title;
        this.selected = selected;
        this.index = index;
    }

    /**
     * Sets all four fields; status is stored as a String and not parsed.
     */
    public OrderTableTitle(String title, boolean selected, int index, String status) {
        this.title = title;
        this.selected = selected;
        this.index = index;
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Does not clear the other tabs' flags, so keeping a single selection is up to the caller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
