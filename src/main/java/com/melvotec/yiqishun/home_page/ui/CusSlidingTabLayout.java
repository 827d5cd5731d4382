/*
 * Extends the flyco SlidingTabLayout so the selected tab's title gets its own size in sp, while
 * the other tabs keep a normal size in px. setTextSelsize, setViewPager (through a page-change
 * listener on the pager) and setCurrentTab all end in updateSelectedTextSize, which resizes every
 * title. The normal size is shared state: it is read once, from the first title found, before this
 * class resizes any title.
 */
package com.melvotec.yiqishun.home_page.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import unnamed.TabSelectListener;

/**
 * 选中的 tab 文字使用单独的字号（setTextSelsize，单位 sp），其余 tab 保持原字号。
 */
public class CusSlidingTabLayout extends SlidingTabLayout {

    /** 选中字号，sp；0 表示不区分 */
    private int textSelSize;

    /** 未选中 tab 的原字号，px */
    private float normalTextSizePx = -1;

    public CusSlidingTabLayout(Context context) {
        super(context);
    }

    public CusSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CusSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A value of 0 or less makes later updates return early, so titles keep the sizes they last
     * got; they don't go back to normal.
     */
    public void setTextSelsize(int textSelSize) {
        this.textSelSize = textSelSize;
        updateSelectedTextSize(getCurrentTab());
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        // super runs first, so the tabs it sets up from the pager are there when they are resized
        // at the end of this method.
        super.setViewPager(viewPager);
        // Swiping changes the page without setCurrentTab on this class being called, so this
        // listener keeps the title sizes in step with the pager.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateSelectedTextSize(position);
            }
        });
        updateSelectedTextSize(getCurrentTab());
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        // Runs after super so that the resize follows the index just passed in.
        updateSelectedTextSize(currentTab);
    }

    /**
     * Adapts the app's TabSelectListener to the library's OnTabSelectListener and forwards select
     * and reselect positions unchanged.
     */
    public void setOnTabSelectListener(final TabSelectListener listener) {
        setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                listener.onTabSelect(position);
            }

            @Override
            public void onTabReselect(int position) {
                listener.onTabReselect(position);
            }
        });
    }

    /**
     * Gives the title at index selected the size textSelSize in sp and every other title
     * normalTextSizePx in px. Example: titles at 14sp, textSelSize 16, selected 2 of 4: tab 2
     * becomes 16sp, and tabs 0, 1 and 3 get the px value of 14sp read from tab 0.
     */
    private void updateSelectedTextSize(int selected) {
        if (textSelSize <= 0) {
            return;
        }
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = getTitleView(i);
            // A tab without a title view is skipped instead of failing.
            if (title == null) {
                continue;
            }
            // Read once, before any title is resized, so a selected size is never taken as the
            // normal one; the px unit puts it back exactly, with no conversion.
            if (normalTextSizePx < 0) {
                normalTextSizePx = title.getTextSize();
            }
            if (i == selected) {
                // A selected index outside the tab range leaves every title at the normal size.
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSelSize);
            } else {
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSizePx);
            }
        }
    }
}
