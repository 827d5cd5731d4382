/*
 * Builds a tabbed pager of five ChargebackListFragment pages, one per refund status, titled from
 * tabTitles and linked to the tab layout.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.ChargebackManagerListVM;

import java.util.ArrayList;

import unnamed.ChargebackManagerTabBaseBinding;
import unnamed.TitledFragmentPagerAdapter;

/**
 * 商家退款申请列表
 * */
public class ChargeBackManagerFragment extends BaseFragment<ChargebackManagerTabBaseBinding, ChargebackManagerListVM> {

    private int selectedTab = 0;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The title at index i belongs to the page created with status "i" in initView.
     */
    private final String[] tabTitles = {"全部","待审核","待退货","待供应商收货","已退款"};
    private TitledFragmentPagerAdapter pagerAdapter = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public int initVariableId() {
        return BR.chargebackManagerListVM;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle action) {
        return R.layout.fragment_chargeback_manager;
    }

    @Override
    public void initView() {
        super.initView();
        // Status strings "0" to "4" follow the order of tabTitles.
        fragments.add(ChargebackListFragment.newInstance("0"));
        fragments.add(ChargebackListFragment.newInstance("1"));
        fragments.add(ChargebackListFragment.newInstance("2"));
        fragments.add(ChargebackListFragment.newInstance("3"));
        fragments.add(ChargebackListFragment.newInstance("4"));
        pagerAdapter = new TitledFragmentPagerAdapter(getChildFragmentManager(),fragments,tabTitles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        // An offscreen limit of 4 keeps all five pages alive, so switching tabs does not rebuild
        // them.
        binding.viewPager.setOffscreenPageLimit(4);
        // selectedTab is 0, so the pager opens on the first tab.
        binding.viewPager.setCurrentItem(selectedTab);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
