/*
 * Shows one paged list of experience activities, chosen by an int type passed in through the
 * arguments. The type is copied into the view model before the first refreshData, so the first
 * request already carries it. Both pull-down and load-more are handled by the list itself. The
 * view model's count LiveData gives the size of the last page, which ends the refresh or load and
 * decides whether more pages exist.
 */
package com.melvotec.yiqishun.productexperience.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.productexperience.vm.ProductExAcListVM;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import unnamed.ProductExAcListBinding;

/**
 * 体验活动列表（type 0/1 两个 tab），点击进入体验商品详情
 */
public class ProductExAcListFragment extends BaseFragment<ProductExAcListBinding, ProductExAcListVM> {

    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private int type;

    /**
     * Passes type through the argument Bundle, which Android restores when it recreates the
     * fragment.
     */
    public static ProductExAcListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ProductExAcListFragment fragment = new ProductExAcListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.product_ex_ac_list_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.productExAcListVM;
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // Set before refreshData below so that the first request already uses it.
        viewModel.type = type;
        binding.productExActivityLrv.setRefreshHeader(new RefreshLrHeader(getActivity()));
        binding.productExActivityLrv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.productExActivityLrv.setAdapter(new LRecyclerViewAdapter(viewModel.getActivityAdapter()));
        binding.productExActivityLrv.setEmptyView(binding.includeEmptyAc);
        binding.productExActivityLrv.setFooterViewHint(getString(R.string.loading), getString(R.string.load_all), getString(R.string.load_fail));
        binding.productExActivityLrv.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        binding.productExActivityLrv.setOnRefreshListener(() -> {
            viewModel.refreshData();
            // Clears no-more on every pull-down, so after an earlier short last page, load-more
            // works again once the list starts over.
            binding.productExActivityLrv.setNoMore(false);
        });
        binding.productExActivityLrv.setOnLoadMoreListener(() -> viewModel.loadMore());
        viewModel.refreshData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.count.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer count) {
                binding.productExActivityLrv.refreshComplete(count);
                // With pageSize 10, a page of 10 keeps load-more active and a page of 4 shows the
                // all-loaded footer.
                binding.productExActivityLrv.setNoMore(count < viewModel.pageSize);
            }
        });
    }
}
