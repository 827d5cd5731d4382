/*
 * Shows the same kind of paged pull-to-refresh list as the article list, driven by the view
 * model's wrapper adapter, refresh and loadNextPage. It reloads on every resume, with no
 * visibility check. itemCount updates end the list's loading state through refreshComplete.
 * loadIfEmpty forces a load only when the adapter has no rows. onCreate clears the base class's
 * lazyLoad flag.
 */
package com.melvotec.yiqishun.mine.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.vm.CollectionVM;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import unnamed.CollectionBaseBinding;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class CollectionFragment extends BaseFragment<CollectionBaseBinding,CollectionVM> {
    public static CollectionFragment newInstance(){
        return new CollectionFragment();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate so it overrides any value the base class assigned during its
        // own onCreate.
        lazyLoad=false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the article list, this fragment reloads on every resume whether or not it is
        // visible, so returning to the screen always refetches.
        showDialog("");
        viewModel.refresh();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_collection;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public void loadIfEmpty(){
        // Skips the load when the view model does not exist yet or the adapter has rows; for
        // example, 0 rows leads to a refresh and 5 rows does nothing.
        if(viewModel==null || viewModel.getAdapter().getData().size()>0){
            return;
        }
        //未加載數據的情況，這邊主動刷新一下
        showDialog("");
        viewModel.refresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.itemCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Ends the refresh or load-more animation with the count the view model publishes
                // after each request.
                binding.recyclerView.refreshComplete(integer);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        //頭部
        binding.recyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));
        //設置間距
        DividerDecoration dividerDecoration=new
                DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.dp_10)
                .setColorResource(R.color.bg_main)
                .build();
        binding.recyclerView.addItemDecoration(dividerDecoration);
        //空試圖
        binding.recyclerView.setEmptyView(binding.emptyCollectionView);
        //設置佈局方式
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list gets the wrapper adapter, while loadIfEmpty counts rows through getAdapter().
        binding.recyclerView.setAdapter(viewModel.getWrapperAdapter());
        binding.recyclerView.setFooterViewHint(getString(R.string.loading),
                getString(R.string.load_all),getString(R.string.load_fail));
        binding.recyclerView.setFooterViewColor(R.color.red_text,
                R.color.text_content,R.color.transparent);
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
    }

    /**
     * 设置是否可见
     * @param isVisibleToUser 是否可见标记
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only forwards to the base class; visibility is not tracked here because onResume
        // refreshes unconditionally.
        super.setUserVisibleHint(isVisibleToUser);
    }
}
