/*
 * Runs the message screen: a TabLayout built from the view model's titles, kept in step with a
 * ViewPager of child pages. initData first sends a logged-out user to the login screen and stops
 * there. Otherwise it builds one custom tab view per title, adds two listeners that mirror
 * selection between pager and tabs, and only then attaches the adapter. Tab index 2 never shows a
 * page: selecting it opens customer service and moves the selection back. Selection is recorded on
 * the shared MsgTableTitle objects that each tab view is bound to.
 */
package com.melvotec.yiqishun.mine.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.AppManager;
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.MsgTableTitle;
import com.melvotec.yiqishun.login.ui.LoginActivity;
import com.melvotec.yiqishun.mine.vm.MsgVM;
import com.melvotec.yiqishun.trends.fragment.OuShopNoticeFragment;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.ArrayList;

import unnamed.AbstractMsgTabBinding;
import unnamed.CustomerServiceHelper;
import unnamed.MsgTabPagerAdapter;
import unnamed.MsgTableTitleBindingBase;

public class MsgFragment extends BaseFragment<AbstractMsgTabBinding, MsgVM> {
    /**
     * Pages in tab order: index 0 is the notification list and index 1 the shop notice list, both
     * added near the end of initData.
     */
    private ArrayList<Fragment> pageFragments = new ArrayList<>();
    private MsgTabPagerAdapter pagerAdapter;
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_msg;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the view exists, so the dark status bar text is in place when
        // the screen first draws.
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public void initData() {
        super.initData();
        // A null user info value means no one is logged in. Returning here leaves the tabs, pager
        // and listeners unset, so nothing is wired behind the login activity.
        if (UserSession.getInstance().getUserInfo().getValue() == null) {
            AppManager.getAppManager().startActivity(LoginActivity.class);
            return;
        }
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // A zero indicator height hides the underline, so the selected look comes only from each
        // title's bound selected flag.
        binding.tabLayout.setSelectedTabIndicatorHeight(0);
        for (MsgTableTitle title : viewModel.getTitles()) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            View customView = View.inflate(getContext(), R.layout.item_msg_title, null);
            // Each tab gets its own inflated view and binding, so that tab's look follows its own
            // title entity.
            MsgTableTitleBindingBase titleBinding = DataBindingUtil.bind(customView);
            titleBinding.setVariable(BR.titleEntity, title);
            tab.setCustomView(customView);
            binding.tabLayout.addTab(tab);

        }
        // The limit equals the title count, so every page stays alive while switching and is not
        // rebuilt.
        binding.viewPager.setOffscreenPageLimit(viewModel.getTitles().size());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // the third tab opens customer service instead of a page
                if (position == 2) {
                    new CustomerServiceHelper().openCustomerService(getActivity());
                    // The pager is sent back to page 1, and tab 1 is selected so the tab bar
                    // agrees with the pager.
                    binding.viewPager.setCurrentItem(1);
                    binding.tabLayout.getTabAt(1).select();
                } else {
                    viewModel.selectTitle(position);
                    binding.viewPager.setCurrentItem(position);
                    binding.tabLayout.getTabAt(position).select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // For tab 2, the tab of the page still on screen is selected again, so the
                // highlight leaves tab 2 and the pager stays put.
                if (tab.getPosition() == 2) {
                    new CustomerServiceHelper().openCustomerService(getActivity());
                    int currentPosition = binding.viewPager.getCurrentItem();
                    binding.viewPager.setCurrentItem(currentPosition);
                    binding.tabLayout.getTabAt(currentPosition).select();
                } else {
                    // Setting the flag on the shared title updates the bound tab view.
                    // onTabUnselected clears the flag of the tab being left, so only one title
                    // stays marked.
                    viewModel.getTitles().get(tab.getPosition()).setSelected(true);
                    binding.viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                viewModel.getTitles().get(tab.getPosition()).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        pageFragments.add(MsgNotifyFragment.newInstance());
        pageFragments.add(OuShopNoticeFragment.newInstance());
        // The adapter receives the child fragment manager, the two pages and the same titles list
        // the tabs were built from.
        pagerAdapter = new MsgTabPagerAdapter(getChildFragmentManager(), pageFragments, viewModel.getTitles());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
    }
}
