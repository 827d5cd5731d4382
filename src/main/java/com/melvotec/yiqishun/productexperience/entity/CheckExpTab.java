/*
 * Event for switching a tab on the experience page. It carries two ints, index and tab, which the
 * constructor sets together and setters can change.
 */
package com.melvotec.yiqishun.productexperience.entity;

/**
 * 切换体验页 tab 的事件
 */
public class CheckExpTab {
    private int index;
    private int tab;

    public CheckExpTab(int index, int tab) {
        this.index = index;
        this.tab = tab;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }
}
