/*
 * Hosts a tabbed order list: a TabLayout of custom title views over a ViewPager whose pages come
 * from OrderTabPagerAdapter, one page per title supplied by OrderListViewModel. newInstance stores
 * two mode flags and an optional pageArguments Bundle. initView rereads them from the arguments
 * and copies the flags into the view model before any titles are read. pageArguments can pick the
 * starting page and append counts to two titles. Tabs and pages are kept in step both ways, and
 * each newly selected page updates the view model and reloads that page's orders.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.OrderTableTitle;
import com.melvotec.yiqishun.order.vm.OrderListViewModel;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.List;

import unnamed.OrderTabPagerAdapter;
import unnamed.OrderTableTitleBinding;
import unnamed.OuOrderListFragmentBinding;

public class OuOrderListFragment extends BaseFragment<OuOrderListFragmentBinding, OrderListViewModel> {


    /**
     * Assigned near the end of initView; the page-change listener dereferences it, so it must be
     * set before any page is selected.
     */
    private OrderTabPagerAdapter pagerAdapter;
    /**
     * Index of the page shown first; stays 0 unless pageArguments supplies a childPos for the
     * matching titlePos.
     */
    private int selectedChildPos = 0;

    /**
     * Copied to viewModel.isShop, which is then handed to the pager adapter.
     */
    public boolean selfShipMode = false;
    /**
     * Copied to viewModel.isAfterSale; it also decides which titlePos value honours childPos and
     * skips the count suffixes on titles.
     */
    public boolean simpleTitleMode = false;

    /**
     * May be null, in which case the first page is shown and titles are left unchanged.
     */
    private Bundle pageArguments;

    /**
     * The modes and pageArguments are kept in fields and in the arguments Bundle, so they are
     * restored when the fragment is recreated.
     */
    public static OuOrderListFragment newInstance(boolean selfShip, Bundle pageArguments, boolean simpleTitle) {

        Bundle arguments = new Bundle();
        OuOrderListFragment fragment = new OuOrderListFragment();
        fragment.selfShipMode = selfShip;
        fragment.simpleTitleMode = simpleTitle;
        fragment.pageArguments = pageArguments;
        arguments.putBoolean("selfShipMode", selfShip);
        arguments.putBoolean("simpleTitleMode", simpleTitle);
        arguments.putBundle("pageArguments", pageArguments);
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        this.lazyLoad = false;
    }

    @Override
    public void initView() {
        super.initView();
        if (getArguments() != null) {
            // Each default is the field's current value, so a missing key keeps what newInstance
            // set, whereas pageArguments becomes null when its key is absent.
            selfShipMode = getArguments().getBoolean("selfShipMode", selfShipMode);
            simpleTitleMode = getArguments().getBoolean("simpleTitleMode", simpleTitleMode);
            pageArguments = getArguments().getBundle("pageArguments");
        }
        // The flags reach the view model before its titles are read below and before the adapter
        // is built from them.
        viewModel.isShop = selfShipMode;
        viewModel.isAfterSale = simpleTitleMode;

        viewModel.storeId = UserSession.getInstance().getUserInfo().getValue().getStoreId();
        // Fewer than five titles fit as fixed-width tabs: four titles gives MODE_FIXED, five gives
        // MODE_SCROLLABLE.
        if (viewModel.getTableTitles().size() < 5) {
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        // The indicator is hidden; selection is instead shown through each title entity's selected
        // flag, which the tab listener below sets on the entity bound into the custom view.
        binding.tabLayout.setSelectedTabIndicatorHeight(0);

        for (OrderTableTitle title : viewModel.getTableTitles()) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            View customView = View.inflate(getActivity(), R.layout.item_order_title, null);
            OrderTableTitleBinding orderTableTitleBinding = DataBindingUtil.bind(customView);
            // 327 is the data binding variable id of the tab's title entity
            orderTableTitleBinding.setVariable(BR.titleEntity, title);
            tab.setCustomView(customView);
            binding.tabLayout.addTab(tab);
        }
        // Keeps as many pages on each side as there are titles, so swiping between tabs does not
        // destroy page fragments.
        binding.viewPager.setOffscreenPageLimit(viewModel.getTableTitles().size());

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the chosen title in the view model, then refreshes only the newly
                // selected page's orders.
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

                // Marks the entity selected for its bound custom view, then moves the pager;
                // together with the TabLayoutOnPageChangeListener added later, tabs and pages
                // follow each other in both directions.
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

        List<OrderTableTitle> tableTitles = viewModel.getTableTitles();
        if (pageArguments != null) {
            if (simpleTitleMode) {
                // getInt returns 0 for a missing key, so here an absent titlePos counts as 0 and
                // an absent childPos selects the first page.
                if (pageArguments.getInt("titlePos") == 0) {
                    selectedChildPos = pageArguments.getInt("childPos");
                }
            } else {
                for (OrderTableTitle tableTitle : tableTitles) {
                    // A count is appended only when it is non-empty and not "0", and titles are
                    // matched by exact text; e.g. unShipSelfOrderCount "3" turns the matching
                    // title into 待发货(3).
                    if (!TextUtils.isEmpty(pageArguments.getString("unShipSelfOrderCount")) && !pageArguments.getString("unShipSelfOrderCount").equals("0"))
                        if (tableTitle.getTitle().equals("待发货")) {
                            tableTitle.setTitle("待发货(" + pageArguments.getString("unShipSelfOrderCount") + ")");
                        }
                    if (!TextUtils.isEmpty(pageArguments.getString("cancelCheckNum")) && !pageArguments.getString("cancelCheckNum").equals("0"))
                        if (tableTitle.getTitle().equals("取消审核")) {
                            tableTitle.setTitle("取消审核(" + pageArguments.getString("cancelCheckNum") + ")");
                        }
                }
                // Outside simple mode the requested child page is honoured only when titlePos is
                // 1.
                if (pageArguments.getInt("titlePos") == 1) {
                    selectedChildPos = pageArguments.getInt("childPos");
                }
            }
        }
        // The adapter receives the same title list, after any counts were appended.
        pagerAdapter = new OrderTabPagerAdapter(getChildFragmentManager(), tableTitles, viewModel.isShop, viewModel.isAfterSale, viewModel.keyword);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        // Runs after the adapter and pagerAdapter are set, so the resulting onPageSelected can
        // reach the page's fragment; for 0 the pager is already on that item.
        binding.viewPager.setCurrentItem(selectedChildPos);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.ou_order_list_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
