/*
 * Hosts the group-buy order lists: a fixed TabLayout with one data-bound custom tab per view-model
 * title, linked to a ViewPager whose adapter builds the list pages from the same titles. Selection
 * is synced both ways. Tab taps move the pager and flip each title's selected flag. Page changes
 * notify the view model, move the tab indicator and ask the shown list to load if it is still
 * empty. The first page comes from the "currentItem" argument and defaults to 1.
 */
package com.melvotec.yiqishun.sem_tool.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.OrderTableTitle;
import com.melvotec.yiqishun.sem_tool.vm.GrouponOrderListContainerVM;

import unnamed.ItemGroupOrderTitleBinding;
import unnamed.GrouponOrderListContainerBinding;
import unnamed.GrouponOrderPagerAdapter;

/**
 * 订单列表容器
 */
public class GrouponOrderContainerFragment extends BaseFragment<GrouponOrderListContainerBinding, GrouponOrderListContainerVM> {

    /**
     * 新建实例请使用此方法，而非new
     *
     * @return 实例
     */
    public static GrouponOrderContainerFragment newInstance() {

        // The bundle is left empty, so initView finds no "currentItem" and starts on index 1
        // unless a caller adds that key.
        GrouponOrderContainerFragment fragment = new GrouponOrderContainerFragment();

        Bundle args = new Bundle();
        // 参数传递
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    /**
     * Index of the page shown first: 1 unless the "currentItem" argument overrides it.
     */
    int selectedIndex = 1;

    @Override
    public void initView() {
        super.initView();


        if (getArguments() != null) {
            // 获取传递的参数
            selectedIndex = getArguments().getInt("currentItem", 1);
        }

        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // A zero indicator height hides the default underline. Selection is instead shown through
        // each title's selected flag, which is bound into its custom view.
        binding.tabLayout.setSelectedTabIndicatorHeight(0);

        for (int i = 0; i < viewModel.getTitles().size(); i++) {
            OrderTableTitle title = viewModel.getTitles().get(i);

            // Only the starting tab is flagged here; later changes come from the tab listener
            // below.
            if (selectedIndex == i) {
                title.setSelected(true);
            }

            TabLayout.Tab tab = binding.tabLayout.newTab();


            View customView = View.inflate(getActivity(), R.layout.item_group_order_title, null);
            ItemGroupOrderTitleBinding titleBinding = DataBindingUtil.bind(customView);
            titleBinding.setVariable(BR.titleEntity, title);
            tab.setCustomView(customView);
            binding.tabLayout.addTab(tab);
        }

        // The limit equals the page count, so every page stays alive and keeps its loaded data
        // when swiped away.
        binding.viewPager.setOffscreenPageLimit(viewModel.getTitles().size());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                viewModel.selectTab(i);
                // A page loads on selection only while its list is empty; reloadIfEmpty does
                // nothing once it has data. pagerAdapter is assigned further down, before any page
                // can be selected.
                GrouponOrderListFragment fragment = pagerAdapter.getFragment(i);
                fragment.reloadIfEmpty();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewModel.getTitles().get(tab.getPosition()).setSelected(true);
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                viewModel.getTitles().get(tab.getPosition()).setSelected(false);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tabs and pages are built from the same titles list, so tab position i matches page index
        // i.
        pagerAdapter = new GrouponOrderPagerAdapter(getFragmentManager(), viewModel.getTitles());
        binding.viewPager.setAdapter(pagerAdapter);
        // Mirrors pager swipes onto the tab strip. setCurrentItem then opens the starting page,
        // which, through the listeners above, selects the matching tab.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.viewPager.setCurrentItem(selectedIndex);
    }

    GrouponOrderPagerAdapter pagerAdapter;


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_groupon_order_container;
    }
}
