/*
 * Hosts a two-page goods picker and collects the goods ids the user selects across both pages.
 * Index 0 is a list of type 1 (recommended) and index 1 is type 0 (all goods). Each child list
 * reports changes back through onFragmentInteraction as a Bundle with "type", "value" and
 * "isRecommend", and these update recommendIds or allIds. refreshTabTitles then redraws the tab
 * counts and the confirm button. On confirm, both id lists are merged as integers and, once
 * UserVerifyDialog returns a store id, sent to submitSalesGoods. When openShopResult emits, the
 * store id is saved to the session, the success screen opens and the activity finishes.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.OpenShopSuccess;
import com.melvotec.yiqishun.mine_shop.vm.ChoseSalesGoodsVM;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.widget.UserVerifyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ChoseSalesGoodsBaseBinding;
import unnamed.FragmentListAdapter;

public class ChoseSalesGoodsFragment extends BaseFragment<ChoseSalesGoodsBaseBinding, ChoseSalesGoodsVM> implements OnFragmentInteractionListener {
    /**
     * These titles only seed the adapter; refreshTabTitles overwrites both tab labels after the
     * first selection change.
     */
    private final String[] tabTitles = new String[]{"平台推荐(0)", "全部商品"};
    private FragmentListAdapter pagerAdapter;
    /**
     * Positions matter: the search handlers cast fragments.get(1) and call search on it, so the
     * all-goods list must stay at index 1.
     */
    private ArrayList<Fragment> fragments=new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public int initVariableId() {
        return BR.salesgoodsvm;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.chose_sales_goods_fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // Index 0 gets listType 1 and every other index gets 0; passing this as the listener
        // routes all selection changes into onFragmentInteraction.
        for (int i = 0; i < tabTitles.length; i++) {
            if (i == 0) {
                fragments.add(ChoseSalesGoodsListFragment.newInstance(1,this));
            } else
                fragments.add(ChoseSalesGoodsListFragment.newInstance(0,this));
        }
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments, tabTitles);
        binding.viewPager.setAdapter(pagerAdapter);
        // The search button and input are visible only while page 1 (all goods) is selected; every
        // other page hides both.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 1) {
                    binding.searchButton.setVisibility(View.VISIBLE);
                    binding.searchInput.setVisibility(View.VISIBLE);
                } else {
                    binding.searchButton.setVisibility(View.GONE);
                    binding.searchInput.setVisibility(View.GONE);
                }
            }
        });
        // The tab strip is bound only after the adapter is set, so it can read the page titles and
        // count.
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recommended ids come first, then all-goods ids; Integer.parseInt throws
                // NumberFormatException for any id that is not a plain integer.
                List<Integer> ids = new ArrayList<>();
                for (String id : recommendIds) {
                    ids.add(Integer.parseInt(id));
                }
                for (String id : allIds) {
                    ids.add(Integer.parseInt(id));
                }
                // The verify dialog opens only when at least one id is selected; with nothing
                // chosen, only the toast is shown.
                if (ids.size()>0)
                UserVerifyDialog.show(getActivity(), new OnFragmentInteractionListener() {
                    @Override
                    public void onFragmentInteraction(Bundle bundle) {
                        // Nothing is submitted when the dialog returns an empty or missing
                        // storeId.
                        if(!TextUtils.isEmpty(bundle.getString("storeId"))){
                            viewModel.submitSalesGoods(bundle.getString("storeId"), ids);
                        }
                    }
                });
                else{
                    ToastUtils.showShort(getString(R.string.open_shop_none));
                }
            }
        });
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput();
                // Search always goes to tab index 1, using the view model's searchText field as the
                // query text.
                if(fragments.get(1)instanceof ChoseSalesGoodsListFragment){
                    ((ChoseSalesGoodsListFragment)fragments.get(1)).search(viewModel.searchText.get());
                }
            }
        });
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is the value of EditorInfo.IME_ACTION_SEARCH, so only the keyboard's search
                // key triggers a search here.
                if (actionId == 3) {
                    hideSoftInput();
                    if(fragments.get(1)instanceof ChoseSalesGoodsListFragment){
                        ((ChoseSalesGoodsListFragment)fragments.get(1)).search(viewModel.searchText.get());
                    }
                    // Returning true consumes the search action; any other action returns false
                    // and keeps its default handling.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.openShopResult.observe(this, new Observer<OpenShopSuccess>() {
            @Override
            public void onChanged(@Nullable OpenShopSuccess success) {
                // The new store id is written to the session user before navigating, so later
                // screens see the opened shop.
                UserSession.getInstance().getUserInfo().getValue().setStoreId(success.getStoreId());
                Bundle bundle = new Bundle();
                bundle.putSerializable("shopInfo", success);
                startContainerActivity(OpenShopSuccessFragment.class.getCanonicalName(), bundle);
                // The fragment result is set before finish so it is in place when the activity
                // closes.
                setFragmentResult(new HashMap<>());
                getActivity().finish();
            }
        });
    }

    //选择平台推荐的商品id
    private List<String> recommendIds=new ArrayList<>();
    //选择全部商品的商品id
    private List<String> allIds=new ArrayList<>();

    //更新tabs
    void refreshTabTitles() {
        // A count suffix appears only when a list is non-empty, e.g. three recommended ids give
        // recommend_num + "(3)". The confirm button switches to the inactive background only when
        // both lists are empty.
        if (recommendIds.size() == 0) {
            binding.tabLayout.getTitleView(0).setText(getString(R.string.recommend_num));
        } else {
            binding.tabLayout.getTitleView(0).setText(getString(R.string.recommend_num) + "(" + recommendIds.size() + ")");
        }
        if (allIds.size() == 0) {
            binding.tabLayout.getTitleView(1).setText(getString(R.string.all_num));
        } else {
            binding.tabLayout.getTitleView(1).setText(getString(R.string.all_num) + "(" + allIds.size() + ")");
        }
        if (recommendIds.size() == 0 && allIds.size() == 0) {
            binding.confirmButton.setBackgroundResource(R.drawable.bg_aa_25_corners);
        } else {
            binding.confirmButton.setBackgroundResource(R.drawable.bg_add_cart_cir_h);
        }
    }

    @Override
    public void onFragmentInteraction(Bundle bundle) {
        // Each case edits the list chosen by isRecommend (1 means recommendIds, anything else
        // means allIds) and then redraws the tabs. An unknown type changes nothing.
        switch (bundle.getString("type")) {
            // "single" toggles one id: it is removed if present, otherwise added.
            case "single":
                String goodsId = bundle.getString("value");
                if (bundle.getInt("isRecommend") == 1) {
                    if (recommendIds.contains(goodsId)) {
                        recommendIds.remove(goodsId);
                    } else {
                        recommendIds.add(goodsId);
                    }
                } else {
                    if (allIds.contains(goodsId)) {
                        allIds.remove(goodsId);
                    } else {
                        allIds.add(goodsId);
                    }
                }
                refreshTabTitles();
                break;
            // "putAll" appends without checking for duplicates; the list fragment sends only ids
            // it has not already selected.
            case "putAll":
                ArrayList<String> list = bundle.getStringArrayList("value");
                if (bundle.getInt("isRecommend") == 1) {
                    recommendIds.addAll(list);
                } else {
                    allIds.addAll(list);
                }
                refreshTabTitles();
                break;
            // "clearAll" uses removeAll, which drops every occurrence of each given id from the
            // target list.
            case "clearAll":
                ArrayList<String> list1 = bundle.getStringArrayList("value");
                if (bundle.getInt("isRecommend") == 1) {
                    recommendIds.removeAll(list1);
                } else {
                    allIds.removeAll(list1);
                }
                refreshTabTitles();
                break;
        }
    }

}
