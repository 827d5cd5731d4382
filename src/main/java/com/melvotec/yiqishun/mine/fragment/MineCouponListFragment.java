/*
 * Shows the coupons for a single status as a pull-to-refresh list with load-more paging. The
 * status travels in the fragment arguments and is parsed into the view model's couponType before
 * the first refresh. The list's refresh and load-more callbacks call back into the view model, and
 * each couponCount emission ends whichever load is running.
 */
package com.melvotec.yiqishun.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.vm.MineCouponListVM;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import unnamed.MineCouponListFragmentBinding;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class MineCouponListFragment extends BaseFragment<MineCouponListFragmentBinding, MineCouponListVM> {

    private String status;

    /**
     * Puts status both in the field and in the arguments Bundle; Android restores the arguments
     * when it recreates the fragment, which is why initData reads the value from them again.
     */
    public static MineCouponListFragment newInstance(String status) {
        Bundle args = new Bundle();
        MineCouponListFragment fragment = new MineCouponListFragment();
        fragment.status = status;
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lazyLoad = false;
    }

    private com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        status = getArguments().getString("status");
        // Integer.parseInt throws NumberFormatException unless status is a decimal integer string
        // such as "1", so newInstance must be given one.
        viewModel.couponType = Integer.parseInt(status);
        initRecyclerView();
        // The first page is requested only after couponType is set and the list is ready to
        // receive the count.
        viewModel.refreshCoupons();
    }

    private void initRecyclerView() {
        binding.recyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));
        binding.recyclerView.setEmptyView(binding.emptyDataLayout);
        // The view model's adapter is wrapped so the LRecyclerView can add its refresh header and
        // load-more footer around the coupon items.
        adapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(viewModel.createCouponAdapter());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The three hints are shown while loading, once everything has been loaded, and when
        // loading fails.
        binding.recyclerView.setFooterViewHint(getString(R.string.loading), getString(R.string.load_all_goods), getString(R.string.load_fail));
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        binding.recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //加载更多
                viewModel.loadMoreCoupons();
            }
        });
        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refreshCoupons();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.couponCount.observe(this, count -> updateCount(count));
    }

    private void updateCount(Integer count) {
        // Ends the running refresh or load-more, passing the number of items the view model
        // reported; this page never calls setNoMore, so the footer's no-more state is left as the
        // list sets it.
        binding.recyclerView.refreshComplete(count.intValue());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.mine_coupon_list_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.couponlistvm;
    }
}
