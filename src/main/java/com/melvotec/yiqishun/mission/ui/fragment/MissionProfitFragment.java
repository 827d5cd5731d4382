/*
 * Shows a paged, pull-to-refresh list of profit details from MissionProfitVM, with an optional
 * summary header filled from fragment arguments. initView fills or hides the header, wires the
 * recycler to the view model's detail adapter and starts the first refresh. Refresh and load-more
 * gestures go straight to the view model. Each profitCount value from the view model ends the
 * current refresh or load and decides whether more pages remain.
 */
package com.melvotec.yiqishun.mission.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melvotec.base.mvvm.BaseMVVMFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mission.vm.MissionProfitVM;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import unnamed.MissionProfitBinding;

public class MissionProfitFragment extends BaseMVVMFragment<MissionProfitBinding, MissionProfitVM> {

    private LRecyclerViewAdapter recyclerAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.mission_profit_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.missionProfitVM;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public void initView() {
        super.initView();
        // Only a non-empty "profitTotal" argument shows the summary, and "profitToday" is then
        // shown as given. Without a total, both the profit and title layouts are hidden.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("profitTotal"))) {
            binding.totalText.setText(getArguments().getString("profitTotal"));
            binding.todayText.setText(getArguments().getString("profitToday"));
            binding.profitLayout.setVisibility(View.VISIBLE);
            binding.titleLayout.setVisibility(View.VISIBLE);
        } else {
            binding.profitLayout.setVisibility(View.GONE);
            binding.titleLayout.setVisibility(View.GONE);
        }
        initRecyclerView();
        viewModel.refresh();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.profitCount.observe(this, integer -> updateLoadState(integer));
    }

    /**
     * A page shorter than viewModel.pageSize is taken as the last one. With pageSize 10, a count
     * of 4 turns load-more off, while a count of 10 keeps it on.
     */
    private void updateLoadState(Integer integer) {
        if (integer < viewModel.pageSize) {
            binding.profitRecycler.setNoMore(true);
        } else {
            binding.profitRecycler.setNoMore(false);
        }
        // Runs for every count, so the running refresh or load-more indicator stops whether or not
        // more pages remain.
        binding.profitRecycler.refreshComplete(integer);
    }

    private void initRecyclerView() {
        binding.profitRecycler.setRefreshHeader(new RefreshLrHeader(getActivity()));
        // LRecyclerViewAdapter wraps the view model's adapter so the recycler can place its
        // refresh header and load-more footer around the rows.
        recyclerAdapter = new LRecyclerViewAdapter(viewModel.getDetailAdapter());
        binding.profitRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.profitRecycler.setAdapter(recyclerAdapter);
        binding.profitRecycler.setEmptyView(binding.emptyView.getRoot());
        // The three hints are the footer's loading, all-loaded and network-error texts, in that
        // order.
        binding.profitRecycler.setFooterViewHint("加载中", "已经加载全部", "网络不给力啊，点击再试一次吧");
        binding.profitRecycler.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        binding.profitRecycler.setOnLoadMoreListener(() -> loadMore());
        binding.profitRecycler.setOnRefreshListener(() -> refresh());
    }

    private void loadMore() {
        viewModel.loadMore();
    }

    private void refresh() {
        viewModel.refresh();
    }
}
