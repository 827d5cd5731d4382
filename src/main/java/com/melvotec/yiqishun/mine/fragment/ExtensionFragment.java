/*
 * Hosts a two-page ViewPager switched by two tabs, with viewModel.showBusinessEntry tracking the
 * page: true for page 0 and false for page 1. initData seeds the flag from the "param1" argument,
 * builds the pager adapter, selects the matching page and keeps the flag in step on swipes and tab
 * clicks. It then asks the view model to load extension types and profit info. The extensionTypes
 * observer passes each list to the pager adapter, and item clicks in the adapter go back to
 * viewModel.openExtensionType.
 */
package com.melvotec.yiqishun.mine.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.ExtensionType;
import com.melvotec.yiqishun.mine.vm.ExtensionVM;

import java.util.List;

import unnamed.ExtensionBinding;
import unnamed.ExtensionPagerAdapter;

public class ExtensionFragment extends BaseFragment<ExtensionBinding,ExtensionVM> {
    /**
     * Created in initData with the activity and view model; it receives every extensionTypes list
     * from the observer.
     */
    private ExtensionPagerAdapter pagerAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_extension;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.extensionTypes.observe(this, new Observer<List<ExtensionType>>() {
            @Override
            public void onChanged(@Nullable List<ExtensionType> extensionTypes) {
                pagerAdapter.setData(extensionTypes);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Requires a non-null argument bundle; a missing "param1" key reads as false, which opens
        // page 1.
        viewModel.showBusinessEntry.set(getArguments().getBoolean("param1"));
        binding.allTab.setOnClickListener(this::onAllTabClick);
        binding.starTab.setOnClickListener(this::onStarTabClick);
        pagerAdapter=new ExtensionPagerAdapter(getActivity(),viewModel);
        pagerAdapter.setOnExtensionClickListener(new ExtensionPagerAdapter.OnExtensionClickListener() {
            @Override
            public void onExtensionClick(ExtensionType type) {
                viewModel.openExtensionType(type);
            }
        });
        binding.viewPager.setAdapter(pagerAdapter);
        // Runs after setAdapter so the pager has pages to move to; true selects page 0 and false
        // selects page 1.
        if (viewModel.showBusinessEntry.get()){
            binding.viewPager.setCurrentItem(0);
        }else {
            binding.viewPager.setCurrentItem(1);
        }
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the flag matching a swipe; any position other than 0 counts as false, so
                // swiping to page 1 sets it false.
                if (position==0){
                    viewModel.showBusinessEntry.set(true);
                }else {
                    viewModel.showBusinessEntry.set(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts loading after the adapter and listeners are in place, so the results have
        // somewhere to go.
        viewModel.loadExtensionTypes();
        viewModel.loadProfitInfo();
    }

    private void onAllTabClick(View view) {
        // Sets the flag and the page together; the resulting onPageSelected call then writes the
        // same value again.
        viewModel.showBusinessEntry.set(true);
        binding.viewPager.setCurrentItem(0);
    }

    private void onStarTabClick(View view) {
        viewModel.showBusinessEntry.set(false);
        binding.viewPager.setCurrentItem(1);
    }
}
