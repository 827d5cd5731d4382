/*
 * Shows order reviews in two swipeable tabs, pending and done, each an EvaluateListFragment chosen
 * by a status argument. initView builds both pages, hands them with their titles to a pager
 * adapter, and links the pager to the sliding tab strip.
 */
package com.melvotec.yiqishun.order.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.order.vm.OrderEvaluateListVM;

import java.util.ArrayList;

import unnamed.OrderEvaluateBinding;
import unnamed.TabFragmentAdapter;

public class OrderEvaluateFragment extends BaseFragment<OrderEvaluateBinding, OrderEvaluateListVM> {

    /**
     * Never changed here, so the screen always opens on the first tab.
     */
    private int currentTab = 0;
    private final String[] tabTitles = {"待评价", "已评价"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TabFragmentAdapter pagerAdapter = null;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_order_evaluate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dark status bar style is set in onCreate, before the view is built.
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public int initVariableId() {
        return BR.orderEvaluateListVM;
    }

    @Override
    public void initView() {
        super.initView();
        // Argument "0" pairs with the first title and "1" with the second, so this order must
        // match tabTitles.
        fragments.add(EvaluateListFragment.newInstance("0"));
        fragments.add(EvaluateListFragment.newInstance("1"));
        // The child fragment manager is used, so the pages belong to this fragment.
        pagerAdapter = new TabFragmentAdapter(getChildFragmentManager(), fragments, tabTitles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.slidingTabs.setViewPager(binding.viewPager);
        // With only two pages, a limit of 1 keeps the other page in memory while either one is
        // shown.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setCurrentItem(currentTab);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
