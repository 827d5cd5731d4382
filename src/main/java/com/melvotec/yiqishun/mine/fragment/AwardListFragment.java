/*
 * Award list with pull-to-refresh and paged loading on an LRecyclerView. The view model's adapter
 * is wrapped in an LRecyclerViewAdapter, and the refresh header, empty view and footer are
 * attached to that list. Pull and scroll-to-end gestures call the view model's refresh and
 * loadNextPage. Each value posted on pageLiveData ends the current refresh or load through
 * refreshComplete. The first refresh is requested at the end of initView.
 */
package com.melvotec.yiqishun.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.vm.AwardListVM;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import unnamed.AwardListBaseBinding;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

/**
 * Paged award list. The "source" argument becomes the view model's source, and "title" is shown
 * in the header.
 */
public class AwardListFragment extends BaseFragment<AwardListBaseBinding, AwardListVM> {
    /**
     * Copied into the view model before the first refresh, so every request made by this screen
     * uses it.
     */
    private String source;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.award_list_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.awardviewmodel;
    }

    @Override
    public void initView() {
        super.initView();
        // getArguments() must be non-null here. source may still be null if the key is absent.
        source=getArguments().getString("source");
        viewModel.source = source;
        binding.titleView.setText(getArguments().getString("title"));
        binding.recyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));
        com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter wrapper = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(viewModel.getAdapter());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(wrapper);
        // The included extension placeholder serves as the empty view, shown while the wrapped
        // adapter has no items.
        binding.recyclerView.setEmptyView(binding.emptyExtensionBinding.getRoot());
        // The footer texts are for loading, for everything loaded and for a failed load, in that
        // order.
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
                viewModel.refresh();
            }
        });
        // The first refresh is issued only after the adapter and listeners are attached.
        viewModel.refresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.pageLiveData.observe(this, integer -> {
            showTotalCount(integer);
        });
    }

    private void showTotalCount(Integer integer) {
        // The posted integer is passed straight to refreshComplete as its count argument.
        binding.recyclerView.refreshComplete(integer);
    }

}
