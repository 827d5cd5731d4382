/*
 * Hosts the business school screen as a fragment with pull-to-refresh: loadBusinessSchoolData
 * feeds bannerImages and classList, a banner shows the images, and a tab strip plus ViewPager show
 * one page per class. The chosen class is kept across reloads in selectedIndex and selectedValue.
 * The pager adapter is created once and later only given updated items. Every class list arrival
 * moves the pager to the chosen page and forces that page to refresh. A pull-to-refresh ends
 * either when banner images arrive or, as failed, through a ten-second timeout.
 */
package com.melvotec.yiqishun.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseMVVMFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.SelectEntity;
import com.melvotec.yiqishun.home_page.entity.HomeAdvert;
import com.melvotec.yiqishun.main.vm.BusinessSchoolVM;
import com.melvotec.yiqishun.utils.BannerImageLoader;
import com.melvotec.yiqishun.widget.RefreshLottieHeader;

import java.util.List;

import unnamed.BusinessSchoolBinding;
import unnamed.BusinessSchoolPagerAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.OnFilterSelectListener;
import unnamed.SchoolTabAdapter;

public class SchoolFragment extends BaseMVVMFragment<BusinessSchoolBinding, BusinessSchoolVM> {


    private BusinessSchoolPagerAdapter pagerAdapter;
    private List<SelectEntity> schoolList;
    private int selectedIndex = 0;
    private String selectedValue="";
    /**
     * Ends the pull-to-refresh as failed; onRefresh removes any pending copy before posting it
     * again, so only one is waiting at a time.
     */
    private final Runnable refreshTimeout = new Runnable() {
        @Override
        public void run() {
            binding.refreshLayout.finishRefresh(false);
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lazyLoad = false;

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.bannerImages.observe(this, this::updateBanners);
        viewModel.classList.observe(this, this::updateClassList);

    }

    private void updateBanners(@Nullable List<String> strings) {
        // Banner data arriving is what ends a successful pull-to-refresh.
        binding.refreshLayout.finishRefresh();
        binding.banner.setImages(strings);
        binding.banner.start();
    }

    private void updateClassList(@Nullable List<SelectEntity> selectEntities) {

        // After a reload, the previous category is found again by value rather than by index, so
        // it stays chosen even if the list order changes. If no entry matches, selectedIndex keeps
        // its old number while it is still within the new list, otherwise it returns to 0.
        if(!TextUtils.isEmpty(selectedValue)){
            for (int i = 0; i <selectEntities.size() ; i++) {
                SelectEntity entity=selectEntities.get(i);
                if(selectedValue.equals(entity.getValue())){
                    // Clears the selected flag on entry 0 before flagging the matched entry.
                    selectEntities.get(0).setSelected(false);
                    //设置第i个为选中
                    entity.setSelected(true);
                    selectedIndex=i;
                    break;
                }
            }
        }else{
            // With no earlier choice the first class is used.
            selectedIndex=0;
        }
        if(selectedIndex>=selectEntities.size()){
            selectedIndex=0;
        }
        schoolList=selectEntities;
        updateTabs();
    }

    private void updateTabs() {
        SchoolTabAdapter schoolTabAdapter = new SchoolTabAdapter(getActivity(),schoolList, new OnFilterSelectListener() {
            @Override
            public void onFilterSelected(int selectedIndex) {
                binding.viewPager.setCurrentItem(selectedIndex);
            }
        });
        binding.recyclerView.setAdapter(schoolTabAdapter);
        // The adapter and page listener are set up once; later lists only replace the adapter's
        // items. The listener reads the schoolList field, which is reassigned on each update, so
        // it always sees the newest list.
        if(pagerAdapter==null){
            pagerAdapter = new BusinessSchoolPagerAdapter(getChildFragmentManager(), schoolList);
            binding.viewPager.setAdapter(pagerAdapter);
            binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    pagerAdapter.getFragment(position).loadIfEmpty();
                    viewModel.selectClass(position);
                    selectedIndex=position;
                    // Remembered by value so updateClassList can find this class again after a
                    // reload.
                    selectedValue=schoolList.get(selectedIndex).getValue();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }else{
            pagerAdapter.updateItems(schoolList);
        }
        // Keeps every page alive off screen: with 5 classes the limit is 5, so pages are not torn
        // down while swiping.
        binding.viewPager.setOffscreenPageLimit(schoolList.size());
        binding.viewPager.setCurrentItem(selectedIndex);
        // Set here as well because the page listener may not run, for example when the pager
        // already shows this index.
        selectedValue = schoolList.get(selectedIndex).getValue();
        // Reloads the shown page on every list arrival, so a pull-to-refresh also reloads the
        // visible article list.
        pagerAdapter.getOrCreateFragment(selectedIndex).refreshData();
    }

    @Override
    public void initView() {
        super.initView();
        binding.refreshLayout.setRefreshHeader(new RefreshLottieHeader(getActivity()));
        // The header can be dragged to 1.1 times its height and triggers a refresh at 0.9 of it.
        binding.refreshLayout.setHeaderMaxDragRate(1.1f);
        binding.refreshLayout.setHeaderTriggerRate(0.9f);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.banner.setImageLoader(new BannerImageLoader());
        binding.banner.setOnBannerListener(this::onAdvertClick);
        viewModel.loadBusinessSchoolData();

    }


    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadBusinessSchoolData();
        binding.refreshLayout.removeCallbacks(refreshTimeout);
        // 10000 ms: if banners have not arrived within ten seconds, refreshTimeout ends the
        // refresh as failed.
        binding.refreshLayout.postDelayed(refreshTimeout,10000);
    }

    private void onAdvertClick(int position) {
        // Position is used as an index into the view model's banners list; a null entry is
        // ignored.
        HomeAdvert advert = viewModel.banners.get(position);
        if (advert != null) {
            viewModel.route(advert.getJumpName(), advert.getJumpValue());
        }

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_school;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
