/*
 * Shows one status-filtered page of points orders in a pull-to-refresh, load-more list. The status
 * code from newInstance goes into the view model before the first refresh, and the view model
 * supplies the row adapter. Each itemCount emission completes the list's refresh or load-more with
 * that count. Every page refreshes as soon as its views are built.
 */
package com.melvotec.yiqishun.sem_tool.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.vm.IntegralOrderListVM;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import unnamed.IntegralOrderListBinding;

public class IntegralOrderListFragment extends BaseFragment<IntegralOrderListBinding, IntegralOrderListVM> {

    /**
     * Order-status filter passed to the view model. newInstance sets it, and onCreate restores it
     * from the arguments.
     */
    private int statusCode;


    public IntegralOrderListFragment() {

    }

    public static IntegralOrderListFragment newInstance(int orderStatusCode) {

        Bundle args = new Bundle();

        IntegralOrderListFragment fragment = new IntegralOrderListFragment();
        // The status code is kept in the arguments bundle so it survives recreation.
        args.putInt("statusCode", orderStatusCode);
        // Also set on the field, so it holds the code even before onCreate reads the arguments.
        fragment.statusCode = orderStatusCode;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Falls back to the field's current value when the key is absent.
            statusCode = getArguments().getInt("statusCode", statusCode);
        }

        lazyLoad = false;
    }

    @Override
    public void initView() {

        super.initView();

        // Set before refresh so the first request already uses this page's status.
        viewModel.orderStatus = statusCode;

        initList();

        viewModel.refresh();

    }

    LRecyclerViewAdapter listAdapter;

    private void initList() {

        binding.recyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));

        binding.recyclerView.setEmptyView(binding.emptyDataLayout.getRoot());

        // The view model owns the row adapter. The LRecyclerViewAdapter wrapper adds the refresh
        // header and load-more footer around it.
        listAdapter = new LRecyclerViewAdapter(viewModel.createAdapter());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(listAdapter);

        binding.recyclerView.setFooterViewHint(getString(R.string.loading),
                getString(R.string.load_all_goods),
                getString(R.string.load_fail));
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);

        binding.recyclerView.setOnLoadMoreListener(() -> viewModel.loadMore());

        binding.recyclerView.setOnRefreshListener(() -> viewModel.refresh());


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.itemCount.observe(this, this::updateLoadedCount);
    }

    /**
     * Passes the count from the last request to refreshComplete, which ends the refresh or
     * load-more indicator.
     */
    private void updateLoadedCount(Integer integer) {
        binding.recyclerView.refreshComplete(integer);
    }


    @Override
    public int initVariableId() {
        return BR.integralorderlistvm;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.integral_order_list_fragment;
    }
}
