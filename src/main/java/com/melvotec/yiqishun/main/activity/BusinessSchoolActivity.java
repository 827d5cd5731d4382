/*
 * Shows a banner and a set of class tabs backed by BusinessSchoolVM: initView starts
 * loadBusinessSchoolData, and the bannerImages and classList LiveData feed the banner and the tab
 * strip. Each class list builds a horizontal tab RecyclerView and a ViewPager from the same
 * entities, so tab i and page i stand for the same class. Tab taps only move the pager. Each page
 * change asks that page's fragment to load if it is empty and reports the index to the view model.
 */
package com.melvotec.yiqishun.main.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;

import com.melvotec.base.mvvm.BaseMVVMActivity;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.SelectEntity;
import com.melvotec.yiqishun.main.vm.BusinessSchoolVM;
import com.melvotec.yiqishun.utils.BannerImageLoader;

import java.util.List;

import unnamed.BusinessSchoolBinding;
import unnamed.BusinessSchoolPagerAdapter;
import unnamed.OnFilterSelectListener;
import unnamed.SchoolTabAdapter;

public class BusinessSchoolActivity extends BaseMVVMActivity<BusinessSchoolBinding, BusinessSchoolVM> {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both observers use this activity as lifecycle owner, so updates stop once it is
        // destroyed.
        viewModel.bannerImages.observe(this, this::updateBanners);
        viewModel.classList.observe(this, this::handleClassList);

    }

    private void updateBanners(@Nullable List<String> strings) {
        binding.banner.setImages(strings);
        binding.banner.start();
    }

    private void handleClassList(@Nullable List<SelectEntity> selectEntities) {
        bindTabs(selectEntities);

    }

    /**
     * Runs on every classList emission and builds fresh tab and pager adapters each time,
     * replacing the earlier ones. Page selection, not the tab tap, is what loads a page and
     * informs the view model.
     */
    private void bindTabs(List<SelectEntity> entities) {
        SchoolTabAdapter schoolTabAdapter = new SchoolTabAdapter(this,entities, new OnFilterSelectListener() {
            @Override
            public void onFilterSelected(int selectedIndex) {
                binding.viewPager.setCurrentItem(selectedIndex);
            }
        });
        binding.recyclerView.setAdapter(schoolTabAdapter);
        BusinessSchoolPagerAdapter pagerAdapter = new BusinessSchoolPagerAdapter(getSupportFragmentManager(), entities);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages load when first shown rather than all at once; loadIfEmpty leaves a page
                // that already holds articles untouched.
                pagerAdapter.getOrCreateFragment(position).loadIfEmpty();
                viewModel.selectClass(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    public void initView() {
        super.initView();
        // Tabs sit in a single sideways-scrolling row.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.banner.setImageLoader(new BannerImageLoader());
        binding.banner.setOnBannerListener(BusinessSchoolActivity::onBannerClick);
        // Starts the fetch whose results come back through bannerImages and classList.
        viewModel.loadBusinessSchoolData();

    }

    private static void onBannerClick(int position) {

    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_business_school;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
