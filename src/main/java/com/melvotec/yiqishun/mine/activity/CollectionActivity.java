/*
 * Shows collected goods and collected articles as two pages of a ViewPager, switched by two tabs
 * or by swiping. Either path sets the view model's refreshEnabled flag, which is true only on the
 * goods page. Selecting a page asks its fragment to load only if it has no data yet.
 */
package com.melvotec.yiqishun.mine.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.melvotec.base.mvvm.BaseMVVMActivity;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.fragment.CollectionArticleFragment;
import com.melvotec.yiqishun.mine.fragment.CollectionFragment;
import com.melvotec.yiqishun.mine.vm.CollectionVM;

import unnamed.ActivityCollectionBinding;
import unnamed.CollectionPagerAdapter;

public class CollectionActivity extends BaseMVVMActivity<ActivityCollectionBinding, CollectionVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_collection;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();
        // The goods tab turns refresh on and moves to page 0; if the page actually changes,
        // onPageSelected repeats the flag update and runs the lazy load.
        binding.goodsTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.refreshEnabled.set(true);
                binding.viewPager.setCurrentItem(0);
            }
        });
        // The article tab turns refresh off and moves to page 1, the mirror of the goods tab.
        binding.articleTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.refreshEnabled.set(false);
                binding.viewPager.setCurrentItem(1);
            }
        });
        CollectionPagerAdapter pagerAdapter = new CollectionPagerAdapter(getSupportFragmentManager());
        // Keeping as many offscreen pages as the adapter has means no page is destroyed on
        // switching, so each fragment keeps the data it has loaded.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The instanceof checks below are false for a null fragment, so nothing loads if
                // the adapter holds none at that index.
                Fragment fragment = pagerAdapter.getFragment(i);
                if (i == 0) {
                    viewModel.refreshEnabled.set(true);
                    if (fragment instanceof CollectionFragment) {
                        ((CollectionFragment) fragment).loadIfEmpty();
                    }

                } else {
                    viewModel.refreshEnabled.set(false);
                    if (fragment instanceof CollectionArticleFragment) {
                        ((CollectionArticleFragment) fragment).loadIfEmpty();
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
