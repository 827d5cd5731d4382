/*
 * Two-tab screen for managing goods. Position 0 holds the self-run goods fragment and position 1
 * the platform goods fragment, in a ViewPager whose selected index is copied into the view model's
 * selectedTab. The title text starts an action for the current tab, and the search icon toggles a
 * search field. Closing that field, by the icon or by the keyboard's search key, hands the view
 * model's searchText to the selected tab's fragment.
 */
package com.melvotec.yiqishun.sem_tool.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.UserInfo;
import com.melvotec.yiqishun.mine_shop.ui.UpLoadGoodsActivity;
import com.melvotec.yiqishun.mine_shop.ui.fragment.OuShopPlatChoseFragment;
import com.melvotec.yiqishun.mine_shop.ui.fragment.OuShopSelfFragment;
import com.melvotec.yiqishun.mine_shop.ui.fragment.SelfGoodsAgreementFragment;
import com.melvotec.yiqishun.sem_tool.vm.DistributionGoodsMangeVM;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.ArrayList;

import unnamed.DistributionGoodsManageBaseBinding;
import unnamed.FragmentListAdapter;

public class DistributionGoodsMangeFragment extends BaseFragment<DistributionGoodsManageBaseBinding, DistributionGoodsMangeVM> {

    /**
     * Titles pair with fragments by index, so this order must match the add order in initView.
     */
    private final String[] tabTitles = new String[]{"自营商品", "平台商品"};
    private FragmentListAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public void initView() {
        super.initView();
        // Position 0 is the self-run list and position 1 the platform list. The title click and
        // refreshCurrentTab both rely on this order.
        fragments.add(OuShopSelfFragment.newInstance(true));
        fragments.add(DistributionPlatGoodsFragment.newInstance());
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments, tabTitles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // selectedTab changes only on a page change, so before the first swipe it holds
                // the view model's starting value.
                viewModel.selectedTab.set(position);
            }
        });
        binding.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the field is visible, the tap acts as submit: it closes the field and
                // searches the current tab. If the field is hidden, the tap only reveals it.
                if (binding.searchEdit.getVisibility() == View.VISIBLE) {
                    hideSearch();
                    refreshCurrentTab();
                } else {
                    binding.searchEdit.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab 0 leads to uploading or to the agreement. Any other index opens
                // OuShopPlatChoseFragment in the container activity.
                if (viewModel.selectedTab.get() == 0) {
                    // self-run goods need the agreement accepted before uploading
                    if (UserSession.agreementSigned) {
                        Intent intent = new Intent(getActivity(), UpLoadGoodsActivity.class);
                        // The store id is read from the session's current user info at click time.
                        intent.putExtra("storeId", UserSession.getInstance().getUserInfo().getValue().getStoreId());
                        startActivity(intent);
                    } else {
                        Bundle args = new Bundle();
                        args.putString("agreement", UserSession.agreementContent);
                        startContainerActivity(SelfGoodsAgreementFragment.class.getCanonicalName(), args);
                    }
                } else {
                    startContainerActivity(OuShopPlatChoseFragment.class.getCanonicalName());
                }
            }
        });
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Returning false lets other actions, such as
                // done or next, keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSearch();
                    refreshCurrentTab();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 收起搜索框和软键盘
     */
    private void hideSearch() {
        binding.searchEdit.setVisibility(View.GONE);
        hideSoftInput();
    }

    private void refreshCurrentTab() {
        // Dispatches by fragment type, not index: the platform fragment gets setSearchKeyword and
        // the self-run one gets searchGoods, each with the same searchText. Any other fragment
        // type is ignored, and an empty searchText is passed through unchanged.
        if (fragments.get(viewModel.selectedTab.get()) instanceof DistributionPlatGoodsFragment) {
            ((DistributionPlatGoodsFragment) fragments.get(viewModel.selectedTab.get())).setSearchKeyword(viewModel.searchText.get());
        } else if (fragments.get(viewModel.selectedTab.get()) instanceof OuShopSelfFragment) {
            ((OuShopSelfFragment) fragments.get(viewModel.selectedTab.get())).searchGoods(viewModel.searchText.get());
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.distributiong_goods_mange_fragment;
    }

    // data binding variable id
    @Override
    public int initVariableId() {
        return BR.distributionGoodsMangeVM;
    }
}
