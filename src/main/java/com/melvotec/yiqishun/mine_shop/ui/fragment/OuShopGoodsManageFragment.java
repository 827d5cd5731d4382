/*
 * Shows a two-page goods manager, a self page and a plat page, in a ViewPager tied to a tab strip,
 * and routes its toolbar actions to whichever page is current. Page changes are mirrored into the
 * view model's tabPosition, which both the add button and the search read, so the page list order
 * must match the tab titles. A search runs on a second tap of the search toggle or on the
 * keyboard's search action; both hide the keyboard and hand the view model's keyword to the
 * current page.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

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
import com.melvotec.yiqishun.mine_shop.ui.UpLoadGoodsActivity;
import com.melvotec.yiqishun.mine_shop.vm.OuShopGoodsManageVM;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.ArrayList;

import unnamed.FragmentListAdapter;
import unnamed.OuShopGoodsManageFragmentBinding;

public class OuShopGoodsManageFragment extends BaseFragment<OuShopGoodsManageFragmentBinding, OuShopGoodsManageVM> {

    /**
     * Titles by index: 0 pairs with the OuShopSelfFragment page and 1 with the OuShopPlatFragment
     * page, matching the order in which initView adds them.
     */
    private final String[] tabTitles = new String[]{"自营商品", "平台商品"};
    /**
     * Filled only in initView; searchCurrentPage indexes it by tabPosition.
     */
    private ArrayList<Fragment> pageFragments = new ArrayList<>();
    private FragmentListAdapter pagerAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.ou_shop_goods_manage_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.goodsManageVM;
    }

    @Override
    public void initView() {
        super.initView();

        pageFragments.add(OuShopSelfFragment.newInstance(false));
        pageFragments.add(OuShopPlatFragment.newInstance());
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), pageFragments, tabTitles);

        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        // tabPosition is updated only here, so it reflects the page last selected by swipe, tab
        // tap or setCurrentItem.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                viewModel.tabPosition.set(position);
            }
        });

        // A pos argument chooses the opening page, with 0 used when the key is missing; it is
        // applied after the listener is added so tabPosition follows it.
        if (getArguments() != null) {
            binding.viewPager.setCurrentItem(getArguments().getInt("pos", 0));
        }

        binding.searchToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap only reveals the input; a tap while it is visible runs the search
                // and leaves the input shown.
                if (binding.searchInput.getVisibility() == View.VISIBLE) {
                    hideSoftInput();
                    searchCurrentPage();
                } else {
                    binding.searchInput.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 adds a self item: the upload screen opens with the store id once the
                // agreement is signed, otherwise the agreement text is shown first. Any other
                // position opens the platform picker.
                if (viewModel.tabPosition.get() == 0) {
                    if (UserSession.agreementSigned){
                        Intent intent = new Intent(getActivity(),UpLoadGoodsActivity.class);
                        intent.putExtra("storeId",UserSession.getInstance().getUserInfo().getValue().getStoreId());
                        startActivity(intent);
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("agreement",UserSession.agreementContent);
                        startContainerActivity(SelfGoodsAgreementFragment.class.getCanonicalName(),bundle);
                    }

                } else {
                    startContainerActivity(OuShopPlatChoseFragment.class.getCanonicalName());
                }
            }
        });

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; returning false leaves other actions to
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput();
                    searchCurrentPage();
                    return true;
                }
                return false;
            }
        });


    }

    private void searchCurrentPage() {
        // Dispatch is by the page's runtime type, because the two page classes take the keyword
        // through different methods; a page of any other type is ignored.
        if (pageFragments.get(viewModel.tabPosition.get()) instanceof OuShopPlatFragment) {
            ((OuShopPlatFragment) pageFragments.get(viewModel.tabPosition.get())).setSearchKeyword(viewModel.keyword.get());
        } else if (pageFragments.get(viewModel.tabPosition.get()) instanceof OuShopSelfFragment) {
            ((OuShopSelfFragment) pageFragments.get(viewModel.tabPosition.get())).searchGoods(viewModel.keyword.get());
        }
    }
}
