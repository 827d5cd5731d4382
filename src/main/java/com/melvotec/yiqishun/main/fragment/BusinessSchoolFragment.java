/*
 * Shows one page of articles in a vertical list with load-more paging but no pull-to-refresh,
 * driven by BusinessSchoolVM. newInstance stores a string argument that initView hands to the view
 * model as searchKeyword before anything loads. Each articleCount emission closes a load-more
 * round, and a short page switches the footer to its no-more state. Loading starts in initView
 * when the page was already marked visible, or later through refreshData or loadIfEmpty called by
 * the page's owner.
 */
package com.melvotec.yiqishun.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseMVVMFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.main.vm.BusinessSchoolVM;

import unnamed.BusinessSchoolBaseBinding;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

public class BusinessSchoolFragment extends BaseMVVMFragment<BusinessSchoolBaseBinding, BusinessSchoolVM> {



    private String param;
    /**
     * Set by setUserVisibleHint, which can run before initView; initView reads it to decide
     * whether to load straight away.
     */
    private boolean userVisible=false;


    public static BusinessSchoolFragment newInstance(String param) {
        BusinessSchoolFragment fragment = new BusinessSchoolFragment();
        Bundle args = new Bundle();
        args.putString("param1", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the base class's lazyLoad flag; param stays null when no arguments were set.
        lazyLoad = false;
        if (getArguments() != null) {
            param = getArguments().getString("param1");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.articleCount.observe(this, this::updateArticleCount);

    }

    private void updateArticleCount(@Nullable Integer integer) {
        binding.recyclerView.refreshComplete(integer);
        // A page shorter than pageSize ends paging: with a page size of 10, a count of 7 marks the
        // list as having no more items, while a count of 10 leaves load-more on.
        if (integer < viewModel.pageSize) {
            //不足一页，说明没有更多数据
            binding.recyclerView.setNoMore(true);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Must be set before the first refresh, because the keyword is read from the view model
        // when it loads.
        viewModel.searchKeyword=param;
        DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.dp_1)
                .setColorResource(R.color.line)
                .build();
        binding.recyclerView.addItemDecoration(divider);
        binding.recyclerView.setPullRefreshEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(viewModel.createArticleAdapter());
        binding.recyclerView.setFooterViewHint(getString(R.string.loading), getString(R.string.load_all), getString(R.string.load_fail));
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        binding.recyclerView.setLoadMoreEnabled(true);
        binding.recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.loadMore();
            }
        });
        if(userVisible){
            viewModel.refresh();
        }
    }

    /**
     * Clears any no-more state first so paging can resume after the reload; does nothing until the
     * list view exists.
     */
    public void refreshData() {
        if(binding.recyclerView==null){
            return;
        }
        binding.recyclerView.setNoMore(false);
        viewModel.refresh();
    }

    /**
     * Fetches only when the adapter holds zero articles, so returning to a loaded page keeps its
     * list; does nothing before the view model and its adapter exist.
     */
    public void loadIfEmpty() {
        if(viewModel!=null&&viewModel.getArticleAdapter()!=null){
            if(viewModel.getArticleAdapter().getData().size()==0){
                viewModel.refresh();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible=isVisibleToUser;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_business_school;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }



}
