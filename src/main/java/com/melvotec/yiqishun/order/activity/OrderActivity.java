/*
 * Shows the order list as a ViewPager with one page per title from the view model, and inflates
 * each tab header from item_order_title bound to its OrderTableTitle. initView copies the intent
 * extras into the view model, builds the tabs, then attaches the adapter and jumps to the starting
 * page. Tabs and pages stay in step both ways. Selecting a tab moves the pager. Paging selects the
 * matching tab through TabLayoutOnPageChangeListener, marks that title selected and reloads that
 * page's orders.
 */
package com.melvotec.yiqishun.order.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.melvotec.base.mvvm.BaseMVVMActivity;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.OrderTableTitle;
import com.melvotec.yiqishun.order.vm.OrderListViewModel;

import unnamed.FragmentOrderListBinding;
import unnamed.OrderTableTitleBinding;
import unnamed.OrderTabPagerAdapter;

/**
 * 订单列表页面
 */
public class OrderActivity extends BaseMVVMActivity<FragmentOrderListBinding, OrderListViewModel> {

    private OrderTabPagerAdapter pagerAdapter;
    private int currentItem = 0;
    @Override
    public void initView() {
        super.initView();
        viewModel.isShop = getIntent().getBooleanExtra("isMineGoods",false);
        viewModel.isAfterSale = getIntent().getBooleanExtra("isMineGoodsPlatForm",false);
        viewModel.title.set(getIntent().getStringExtra("title"));
        viewModel.storeId = getIntent().getStringExtra("storeId");
        viewModel.keyword = getIntent().getStringExtra("orderSource");
        // currentItem 可能以字符串或整数传入
        String item = getIntent().getStringExtra("currentItem");
        // A non-empty string extra wins over the int one, so "2" starts the pager on page 2. A
        // non-numeric string makes Integer.valueOf throw NumberFormatException.
        if (!StringUtils.isEmpty(item)){
            currentItem = Integer.valueOf(item);
        }else {
           currentItem = getIntent().getIntExtra("currentItem", 0);
        }
        // With fewer than five titles the tabs share the width, so four titles give MODE_FIXED and
        // five or more give MODE_SCROLLABLE.
        if (viewModel.getTableTitles().size()<5){
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }else {
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        // The indicator is hidden, so the selected flag of each bound OrderTableTitle is what
        // marks the current tab.
        binding.tabLayout.setSelectedTabIndicatorHeight(0);
        for (OrderTableTitle tableTitle : viewModel.getTableTitles()) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            View view = View.inflate(this, R.layout.item_order_title, null);
            OrderTableTitleBinding titleBinding = DataBindingUtil.bind(view);
            titleBinding.setVariable(BR.titleEntity, tableTitle);
            tab.setCustomView(view);
            binding.tabLayout.addTab(tab);
        }
        // A limit equal to the title count keeps every page's fragment alive once it has been
        // created.
        binding.viewPager.setOffscreenPageLimit(viewModel.getTableTitles().size());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // pagerAdapter is assigned further down, but page events only arrive after
                // setAdapter, so it is set by the time this runs.
                viewModel.selectTitle(position);
                pagerAdapter.getFragment(position).reloadOrders();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions index getTableTitles() directly, so tabs must be added in the same
                // order as the titles, as the loop above does.
                viewModel.getTableTitles().get(tab.getPosition()).setSelected(true);
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                viewModel.getTableTitles().get(tab.getPosition()).setSelected(false);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        pagerAdapter = new OrderTabPagerAdapter(getSupportFragmentManager(),viewModel.getTableTitles(),viewModel.isShop,viewModel.isAfterSale,viewModel.keyword);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        // Runs last so both page listeners and the adapter are in place when the starting page is
        // selected.
        binding.viewPager.setCurrentItem(currentItem);
    }


    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_order;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
