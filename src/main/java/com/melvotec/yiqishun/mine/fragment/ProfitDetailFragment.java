/*
 * Paged list of profit records from ProfitDetailVM, with a type filter. initData reads the
 * arguments, wires the filter popup, refresh and load-more, then starts the first load. Each load
 * publishes its item count through viewModel.count, which ends the refresh and turns off load-more
 * after a short page. When showAll is set, the header holding the filter is hidden and no type is
 * preselected.
 */
package com.melvotec.yiqishun.mine.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.vm.ProfitDetailVM;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import unnamed.OnFilterSelectListener;
import unnamed.ProfitDetailBinding;
import unnamed.ProfitDetailPopup;

public class ProfitDetailFragment extends BaseFragment<ProfitDetailBinding, ProfitDetailVM> {
    private String typeParam;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_profit_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each load reports its page size here. refreshComplete ends the spinner or footer in
        // progress.
        viewModel.count.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer profitCount) {
                binding.recyclerView.refreshComplete(profitCount);
                // A short page marks the end. For example, with pageSize 20 and 15 rows returned,
                // load-more stops until a refresh or filter change re-enables it.
                if (profitCount < viewModel.pageSize) {
                    binding.recyclerView.setNoMore(true);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        if (null != getArguments()) {
            typeParam = getArguments().getString("param1");
            // isDeposit defaults to false. showAll comes from the isShopDatail key, also
            // defaulting to false.
            viewModel.isDeposit = getArguments().getBoolean("isDeposit", false);
            viewModel.showAll = getArguments().getBoolean("isShopDatail", false);
            binding.headerLayout.setVisibility(viewModel.showAll ? View.GONE : View.VISIBLE);
            if (!viewModel.showAll) {
                // Only the filtered view preselects a type. Without a typeIndex argument,
                // Bundle.getInt yields 0, the first type.
                viewModel.selectType(getArguments().getInt("typeIndex"));
            }
        }
        binding.balanceText.setOnClickListener(v -> {
            new ProfitDetailPopup(getActivity(), viewModel.getTypes(), new OnFilterSelectListener() {
                @Override
                public void onFilterSelected(int index) {
                    // Load-more is re-enabled first, since a short page under the previous type
                    // may have turned it off. Then the chosen index goes to selectType.
                    binding.recyclerView.setNoMore(false);
                    viewModel.selectType(index);
                }
            }).show(binding.balanceText, -binding.headerLayout.getWidth() - getResources().getDimensionPixelSize(R
                    .dimen.dp_10));
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(viewModel.createAdapter());
        // The title bar's root view serves as the list's empty view.
        binding.recyclerView.setEmptyView(binding.titleBar.getRoot());
        binding.recyclerView.setOnRefreshListener(() -> {
            viewModel.refresh();
            binding.recyclerView.setNoMore(false);
        });
        binding.recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.loadMore();
            }
        });
        binding.recyclerView.setFooterViewHint(getString(R.string.loading),
                getString(R.string.load_all), getString(R.string.load_fail));
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        // The first load starts after every listener is set, and the base fragment's loading
        // dialog is shown.
        viewModel.refresh();
        showDialog("");
    }
}
