/*
 * Shows two pages, "other show" and "my show", in a ViewPager that opens at the index given to
 * newInstance. The view model's selectedTab holds the current page: a swipe posts the page to it,
 * and its observer moves the pager and bolds the label that matches. Both ways of changing the
 * page end in the same observer, which keeps the labels in line with the pager.
 */
package com.melvotec.yiqishun.productexperience.ui.fragment;

import android.arch.lifecycle.Observer;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.productexperience.vm.ExperienceShowListVM;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExperienceShowListBinding;
import unnamed.FragmentListAdapter;

public class ExperienceShowListFragment extends BaseFragment<ExperienceShowListBinding, ExperienceShowListVM> {
    private String[] titles;
    private List<Fragment> pages = new ArrayList<>();
    /**
     * Set only as a field and never put in the arguments Bundle, so a re-created fragment opens at
     * page 0.
     */
    private int initialIndex = 0;

    public static ExperienceShowListFragment newInstance(int initialIndex) {
        Bundle args = new Bundle();
        ExperienceShowListFragment fragment = new ExperienceShowListFragment();
        fragment.initialIndex = initialIndex;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
    }

    @Override
    public void initData() {
        super.initData();
        titles = new String[]{getString(R.string.other_show), getString(R.string.my_show)};
        // The order of pages matters: index 0 is the other show page and index 1 is my show, which
        // matches titles and the label checks below.
        pages.add(ExperienceShowOtherFragment.newInstance());
        pages.add(ExperienceShowMyFragment.newInstance());
        binding.vpShow.setAdapter(new FragmentListAdapter(getChildFragmentManager(), pages, titles));
        binding.vpShow.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // postValue hands the page to the observer on the main thread. Its call to
                // setCurrentItem then targets the page already selected.
                viewModel.selectedTab.postValue(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Gives the binding a lifecycle owner, so LiveData used in the layout updates the views.
        binding.setLifecycleOwner(this);
        // ViewPager reports onPageSelected only when the item changes, so an initialIndex of 1
        // updates selectedTab and the labels, while 0 leaves both unchanged.
        binding.vpShow.setCurrentItem(initialIndex);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.selectedTab.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                applyTab((Integer) object);
            }

            public void applyTab(@Nullable Integer tab) {
                binding.vpShow.setCurrentItem(tab, true);
                // Page 0 bolds tvMine and page 1 bolds tvAll. Each label is set to normal whenever
                // the other page is selected.
                binding.tvMine.setTypeface(tab == 0 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvAll.setTypeface(tab == 1 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        });

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_experience_show_list;
    }

    @Override
    public int initVariableId() {
        return BR.experienceShowListVM;
    }
}
