/*
 * Carries one boolean refresh flag, set at construction and changeable through its setter.
 */
package com.melvotec.yiqishun.trends.entiy;

/**
 * 动态刷新事件
 */
public class TrendsRefresh {
    private boolean refresh;

    public TrendsRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
