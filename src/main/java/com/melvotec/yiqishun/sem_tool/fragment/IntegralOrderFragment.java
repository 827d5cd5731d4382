/*
 * Points-order screen whose tabs come from a loaded order-status list. initView asks the view
 * model for the statuses. When orderStatusList emits, each status renames the matching entry in
 * tabTitles and adds an IntegralOrderListFragment for its code. Only then are the pager adapter
 * and tab strip attached, so no tabs exist until the statuses arrive.
 */
package com.melvotec.yiqishun.sem_tool.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.entity.OrderStatus;
import com.melvotec.yiqishun.sem_tool.model.IntegralOrderVM;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentListAdapter;
import unnamed.IntegralOrderBinding;

public class IntegralOrderFragment extends BaseFragment<IntegralOrderBinding, IntegralOrderVM> {

    /**
     * Default titles, overwritten in place by the loaded status names, position by position.
     */
    private final String[] tabTitles={
        "待发货",
        "已发货",
        "已取消",
        "已完成"
    };

    /**
     * List pages in status order, appended to on each orderStatusList emission.
     */
    private ArrayList<Fragment> tabFragments=new ArrayList<>();

    public IntegralOrderFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public void initView() {
        viewModel.loadOrderStatus();
        super.initView();



    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.orderStatusList.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onStatusesLoaded((List<OrderStatus>) o);
            }

            public void onStatusesLoaded(@Nullable List<OrderStatus> orderStatusList) {
                // Status i sets title i and creates the page for its code, so tab i lists orders
                // with that status. Titles past the loaded count keep their defaults.
                for (int i = 0; i < orderStatusList.size(); i++) {
                    tabTitles[i]=orderStatusList.get(i).getName();
                    tabFragments.add(IntegralOrderListFragment.newInstance(orderStatusList.get(i).getCode()));
                }
                // The child fragment manager ties the pages' lifecycle to this fragment.
                binding.viewPager.setAdapter(new FragmentListAdapter(getChildFragmentManager(),tabFragments,tabTitles));
                binding.tabLayout.setViewPager(binding.viewPager);
                // Keeps three pages alive on each side, so with four tabs every list stays loaded.
                binding.viewPager.setOffscreenPageLimit(3);
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.integralordervm;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.integral_order_fragment;
    }
}
