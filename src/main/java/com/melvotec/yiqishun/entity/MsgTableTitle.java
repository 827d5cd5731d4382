/*
 * Models one tab on the message page by title, selected flag and position index, all three set
 * together in the only constructor.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;

/**
 * 消息页 tab
 */
public class MsgTableTitle extends BaseObservable {
    private String title;
    private boolean selected;
    private int index;

    public MsgTableTitle(String title, boolean selected, int index) {
        this.title = title;
        this.selected = selected;
        this.index = index;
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
     * Setting one tab selected does not clear the others; keeping a single selected tab is left to
     * the caller.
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
}
