// Stand-in for FlycoTabLayout's (com.flyco.tablayout) tab click callback.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
