/*
 * Shows a paged list built from the view model's other-adapter inside an outer refresh layout.
 * Pulling down on the refresh layout calls refreshOther, and reaching the list's bottom calls
 * loadNextOtherPage. The view model answers through two LiveData: loadState ends the pull-down
 * animation, and otherCount gives the size of the page just loaded so the footer can show more or
 * all-loaded. The first refresh is requested at the end of initData.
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
import com.melvotec.yiqishun.productexperience.vm.ExperienceShowVM;
import com.melvotec.yiqishun.widget.RefreshLottieHeader;

import unnamed.ExperienceShowBinding;

/**
 * 体验秀-他人晒单列表（type "0"）：下拉刷新，上拉加载下一页，点赞/点开详情由 vm 的 adapter 处理
 */
public class ExperienceShowOtherFragment extends BaseFragment<ExperienceShowBinding, ExperienceShowVM> {

    public static ExperienceShowOtherFragment newInstance() {
        return new ExperienceShowOtherFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the layout of the "my" list, which supplies the refreshLayout, recyclerView and
        // includedEmpty bindings used below.
        return R.layout.fragment_experience_show_my;
    }

    @Override
    public int initVariableId() {
        return BR.experienceShowVM;
    }

    @Override
    public void initData() {
        super.initData();
        binding.refreshLayout.setRefreshHeader(new RefreshLottieHeader(getActivity()));
        binding.refreshLayout.setHeaderMaxDragRate(1.1f);//刷新回弹高度
        binding.refreshLayout.setHeaderTriggerRate(0.9f);//刷新触发高度
        // The list's own pull-to-refresh is turned off so that only the outer refreshLayout reacts
        // to a pull-down, and the list handles only load-more.
        binding.recyclerView.setPullRefreshEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(viewModel.createOtherAdapter()));
        binding.recyclerView.setEmptyView(binding.includedEmpty.getRoot());
        binding.recyclerView.setFooterViewHint(getString(R.string.loading), getString(R.string.load_all), getString(R.string.load_fail));
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        binding.recyclerView.setOnLoadMoreListener(() -> viewModel.loadNextOtherPage());
        binding.refreshLayout.setOnRefreshListener(layout -> viewModel.refreshOther());
        viewModel.refreshOther();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loadState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                // A null value counts as failure, so finishRefresh gets false instead of unboxing
                // null.
                binding.refreshLayout.finishRefresh(success != null && success);
            }
        });
        viewModel.otherCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer count) {
                // 本页不足一页即没有更多
                binding.recyclerView.refreshComplete(count);
                // With otherPageSize 10, a page of 7 items sets no-more and a page of 10 keeps
                // load-more active.
                binding.recyclerView.setNoMore(count < viewModel.otherPageSize);
            }
        });
    }
}
