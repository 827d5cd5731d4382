/*
 * Paged list of distribution applications. initView first wires the pull-to-refresh list, then
 * requests the first page. Pulling down calls refresh, and reaching the end calls loadNextPage.
 * The view model reports each page's item count through listSize. That count ends the list's
 * loading state, and a short page switches the footer to its no-more text.
 */
package com.melvotec.yiqishun.sem_tool.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.vm.DistributionApplyListVM;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import unnamed.DistributionApplyListBinding;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class DistributionApplyListFragment extends BaseFragment<DistributionApplyListBinding, DistributionApplyListVM> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
        // The loading dialog appears only for this first request. Later pull-down refreshes call
        // refresh without it.
        viewModel.showDialog();
        viewModel.refresh();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observing with the fragment as lifecycle owner stops delivery once the fragment is
        // destroyed.
        viewModel.listSize.observe(this, integer -> onCountLoaded(integer));
    }

    private void onCountLoaded(Integer integer) {
        // Ends the list's refreshing or loading-more state for the page that just arrived.
        binding.recyclerView.refreshComplete(integer);
        // fewer items than a full page means there is nothing more to load
        if (integer < viewModel.pageSize) {
            // With a page size of 10, a page of 7 stops further loads. A page of exactly 10 still
            // allows one more request, which may come back empty.
            binding.recyclerView.setNoMore(true);
        }
    }

    private void initRecyclerView() {
        binding.recyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));
        // The empty-data layout shows in place of the list when the adapter has no rows.
        binding.recyclerView.setEmptyView(binding.emptyDataBinding.getRoot());
        // LRecyclerView takes this wrapper around the view model's adapter so it can add its
        // refresh header and footer rows.
        com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter adapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(viewModel.getAdapter());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setFooterViewHint(getString(R.string.loading), getString(R.string.load_all_goods), getString(R.string.load_fail));
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);

        binding.recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.loadNextPage();
            }
        });

        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears a no-more flag left by an earlier short page, so load-more works again
                // after the list reloads.
                binding.recyclerView.setNoMore(false);
                viewModel.refresh();
            }
        });
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_distribution_apply;
    }

    // data binding variable id
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
