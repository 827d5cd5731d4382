/*
 * Shows a paged list whose adapter and data live in the view model, with pull-to-refresh and
 * load-more both delegated to viewModel.refresh and loadNextPage. initData configures the list's
 * header, divider, empty view, footer texts and colours, and its two callbacks. initViewObservable
 * forwards each itemCount value to refreshComplete so the list leaves its loading state.
 * setUserVisibleHint stores the userVisible flag, and onResume reloads only while that flag is
 * true. loadIfEmpty lets a caller force a first load when nothing has been fetched.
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
import com.melvotec.yiqishun.mine.vm.CollectionArticleVM;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import unnamed.CollectionArticleBaseBinding;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class CollectionArticleFragment extends BaseFragment<CollectionArticleBaseBinding,CollectionArticleVM> {

    /**
     * Holds the last value passed to setUserVisibleHint; it starts false, so a resume before any
     * hint arrives does not trigger a reload.
     */
    private boolean userVisible = false;

    public static CollectionArticleFragment newInstance(){
        CollectionArticleFragment fragment=new CollectionArticleFragment();
        // Gives the fragment an empty argument bundle rather than none; nothing is put into it
        // here.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_collection_article;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, but only while the fragment is marked visible, so a hidden page
        // does not fetch. The dialog is shown before the request starts.
        if (userVisible){
            showDialog("");
            viewModel.refresh();
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.itemCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Hands the view model's count to the list so the refresh header or load-more
                // footer stops spinning; the count's meaning is set by the view model.
                binding.recyclerView.refreshComplete(integer);
            }
        });
    }

    public void loadIfEmpty(){
        // Returns early while the view model is not created yet or the adapter already holds rows.
        // For example, with 3 rows loaded no request is made, and only an empty list triggers the
        // refresh below.
        if(viewModel==null || viewModel.getAdapter().getData().size()>0){
            return;
        }
        //未加載數據的情況，這邊主動刷新一下
        showDialog("");
        viewModel.refresh();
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
        // The list is given the wrapper adapter, while loadIfEmpty reads row counts from
        // getAdapter().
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
        super.setUserVisibleHint(isVisibleToUser);
        // Stored after the base call so that onResume can decide whether to reload.
        userVisible = isVisibleToUser;
    }
}
