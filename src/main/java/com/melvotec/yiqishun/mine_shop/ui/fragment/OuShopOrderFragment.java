/*
 * Shows two order-list pages in a ViewPager linked to a tab strip. Both pages get this fragment's
 * arguments and differ only in the last flag of newInstance. The second tab title can carry a
 * count badge built from the arguments, and the starting page comes from "titlePos".
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.OuShopOrderVM;

import java.util.ArrayList;

import unnamed.AbstractOuShopOrderBinding;
import unnamed.FragmentListAdapter;

public class OuShopOrderFragment extends BaseFragment<AbstractOuShopOrderBinding, OuShopOrderVM> {


    private FragmentListAdapter pagerAdapter;
    private final String[] titles = {"平台订单", "自营订单"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void initView() {
        super.initView();
        int pos = 0;
        if (getArguments() != null) {
            int count = 0;
            // The counts "unShipSelfOrderCount" and "cancelCheckNum" are added together, skipping
            // empty and "0" values. For example, "3" and "2" give the title "自营订单(5)". A
            // non-numeric value throws NumberFormatException.
            if (!TextUtils.isEmpty(getArguments().getString("unShipSelfOrderCount")) && !getArguments().getString("unShipSelfOrderCount").equals("0")) {
                count += Integer.parseInt(getArguments().getString("unShipSelfOrderCount"));
            }
            if (!TextUtils.isEmpty(getArguments().getString("cancelCheckNum")) && !getArguments().getString("cancelCheckNum").equals("0")) {
                count += Integer.parseInt(getArguments().getString("cancelCheckNum"));
            }
            if (count > 0) {
                titles[1] = "自营订单(" + count + ")";
            }
            // Defaults to 0, the first tab, when the key is absent.
            pos = getArguments().getInt("titlePos");
        }

        // The arguments may be null here, since the null check above does not guard these calls.
        fragments.add(OuOrderListFragment.newInstance(true, getArguments(), true));
        fragments.add(OuOrderListFragment.newInstance(true, getArguments(), false));

        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        // The tab strip is linked after the adapter is set, so it can read the page titles.
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
        binding.viewPager.setCurrentItem(pos);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.ou_shop_order_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.ouShopOrderVM;
    }
}
