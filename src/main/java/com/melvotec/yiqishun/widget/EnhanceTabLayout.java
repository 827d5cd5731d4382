/*
 * Wraps a TabLayout inflated from a layout resource and restyles tab custom views. The selected
 * tab shows the selected text color and a visible indicator; the others show the unselected color
 * with the indicator hidden. Construction reads styled attributes first, then inflates the
 * TabLayout and attaches an internal listener that restyles tabs through their TabLayout custom
 * views. setupWithViewPager adds a second listener that moves the pager and restyles the views in
 * the list from getCustomViewList. Only the tab-to-pager direction is wired by this class.
 */
package com.melvotec.yiqishun.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EnhanceTabLayout extends FrameLayout {

    private int indicatorColor;
    private int unselectedTextColor;
    private int selectedTextColor;
    private int indicatorHeight;
    private int tabPadding;
    private int textSize;
    private int tabMode;
    private TabLayout tabLayout;
    private List<String> titles;
    /**
     * Created empty in init and returned as the same list by getCustomViewList, so the views
     * callers add to it are the ones ViewPagerTabListener restyles.
     */
    private List<View> customViews;

    public EnhanceTabLayout(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public EnhanceTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EnhanceTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by index into the EnhanceTabLayout styleable, so each index must
        // match the attribute order declared for that styleable.
        TypedArray custom = context.obtainStyledAttributes(attrs, R.styleable.EnhanceTabLayout);
        indicatorColor = custom.getColor(0,
                context.getResources().getColor(R.color.colorAccent));
        unselectedTextColor = custom.getColor(4,
                Color.parseColor("#666666"));
        selectedTextColor = custom.getColor(3,
                context.getResources().getColor(R.color.colorAccent));

        indicatorHeight = custom.getDimensionPixelSize(1, 1);
        tabPadding = custom.getDimensionPixelSize(2, 0);
        textSize = custom.getDimensionPixelSize(5, 13);
        tabMode = custom.getInt(6, 2);

        custom.recycle();
    }

    private void init(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);

        titles = new ArrayList<>();
        customViews = new ArrayList<>();
        // Attaching to this frame during inflation puts the tab strip inside it; the TabLayout is
        // then found in the inflated content.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.enhance_tab_layout, this, true);
        this.tabLayout = (TabLayout) layout.findViewById(R.id.enhance_tab_view);

        // Mode 1 selects fixed tabs; the default of 2, like any other value, selects scrollable
        // tabs.
        tabLayout.setTabMode(tabMode == 1 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The loop stops at the first tab without a custom view, so later tabs keep their
                // old style. Each custom view must contain both the text and indicator ids, or the
                // lookups return null.
                for(int i = 0;i < tabLayout.getTabCount(); i ++){
                    View tabView = tabLayout.getTabAt(i).getCustomView();
                    if(tabView == null){
                        return;
                    }

                    TextView tabText = (TextView) tabView.findViewById(R.id.tab_item_text);
                    final View tabIndicator = tabView.findViewById(R.id.tab_item_indicator);

                    // The indicator gets its background color only when selected; unselected tabs
                    // just hide it.
                    if(i == tab.getPosition()){
                        tabText.setTextColor(selectedTextColor);
                        tabIndicator.setBackgroundColor(indicatorColor);
                        tabIndicator.setVisibility(VISIBLE);
                    }else {
                        tabText.setTextColor(unselectedTextColor);
                        tabIndicator.setVisibility(INVISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public List<View> getCustomViewList(){
        return customViews;
    }

    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener listener){
        tabLayout.addOnTabSelectedListener(listener);
    }

    public void setupWithViewPager(@Nullable final ViewPager viewPager){
        tabLayout.addOnTabSelectedListener(new ViewPagerTabListener(viewPager,this));
    }

    public static class ViewPagerTabListener implements TabLayout.OnTabSelectedListener{

        private final ViewPager viewPager;
        /**
         * The layout is held weakly so this listener, stored in the TabLayout, holds no strong
         * reference to it; once the layout is collected, tab selection still moves the pager.
         */
        private final WeakReference<EnhanceTabLayout> layoutRef;
        public ViewPagerTabListener(ViewPager viewPager, EnhanceTabLayout enhanceTabLayout) {
            this.viewPager = viewPager;
            this.layoutRef = new WeakReference<>(enhanceTabLayout);
        }
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The pager is switched before restyling, so it follows the tab even when the layout
            // is gone or has no custom views.
            viewPager.setCurrentItem(tab.getPosition());
            final EnhanceTabLayout enhanceTabLayout = layoutRef.get();
            if(enhanceTabLayout != null){
                List<View> tabs = enhanceTabLayout.getCustomViewList();
                if(tabs == null || tabs.size() == 0){
                    return;
                }
                // List indexes are matched to tab positions, so the list must hold views in tab
                // order.
                for(int i = 0; i < tabs.size();i ++){
                    View tabView = tabs.get(i);
                    if(tabView == null){
                        return;
                    }
                    TextView tabText = (TextView) tabView.findViewById(R.id.tab_item_text);
                    final View tabIndicator = tabView.findViewById(R.id.tab_item_indicator);

                    if(i == tab.getPosition()){
                        tabText.setTextColor(enhanceTabLayout.selectedTextColor);
                        tabIndicator.setBackgroundColor(enhanceTabLayout.indicatorColor);
                        tabIndicator.setVisibility(VISIBLE);
                    }else {
                        tabText.setTextColor(enhanceTabLayout.unselectedTextColor);
                        tabIndicator.setVisibility(INVISIBLE);
                    }
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    public TabLayout getTabLayout(){
        return this.tabLayout;
    }

    public void setTabsFromPagerAdapter(FragmentPagerAdapter fragmentPagerAdapter){
        // Delegates to TabLayout, which builds its tabs from the adapter's pages.
        tabLayout.setTabsFromPagerAdapter(fragmentPagerAdapter);
    }
}
