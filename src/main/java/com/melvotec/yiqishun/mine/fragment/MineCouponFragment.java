/*
 * Shows the user's coupons as tabs, one tab per coupon type. initData asks the view model to load
 * the types. When its couponTypes LiveData emits, setupTabs builds each tab title from the type's
 * name and count, and creates a MineCouponListFragment for the type's status. Both lists go to a
 * pager adapter, and the tab strip is then linked to the pager.
 */
package com.melvotec.yiqishun.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.MineCouponType;
import com.melvotec.yiqishun.mine.vm.MineCouponVM;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.FragmentListAdapter;
import unnamed.MineCouponFragmentBinding;

public class MineCouponFragment extends BaseFragment<MineCouponFragmentBinding, MineCouponVM> {


    /**
     * Fixed at three slots; setupTabs fills them by index, one per coupon type, so each title
     * lines up with the fragment at the same position in tabFragments.
     */
    private final String[] tabTitles = new String[3];
    private ArrayList<Fragment> tabFragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadCouponTypes();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.couponTypes.observe(this, couponTypes -> {
            setupTabs(couponTypes);
        });
    }

    private void setupTabs(List<MineCouponType> couponTypes) {
        for (int i = 0; i < couponTypes.size(); i++) {
            // The title is the name followed by the count in brackets, e.g. name "Unused" with
            // count 4 gives "Unused (4)".
            tabTitles[i] = couponTypes.get(i).getName() + " (" + couponTypes.get(i).getCount() + ")";
            tabFragments.add(MineCouponListFragment.newInstance(couponTypes.get(i).getStatus()));
        }

        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        binding.viewPager.setAdapter(new FragmentListAdapter(getChildFragmentManager(), tabFragments, tabTitles));
        binding.tabLayout.setViewPager(binding.viewPager);
        // A limit of 2 keeps up to two pages on each side of the current one alive, so with three
        // tabs every page stays loaded while switching.
        binding.viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.mine_coupon_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }
}
