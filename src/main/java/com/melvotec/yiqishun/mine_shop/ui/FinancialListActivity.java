/*
 * Shows the store's financial bill list. The starting filter comes from the "typeIndex" extra,
 * which defaults to 0. The list supports pull-to-refresh and load-more, and a popup lets the user
 * switch filters. Each refresh or filter change clears the list's no-more state so that paging can
 * continue.
 */
package com.melvotec.yiqishun.mine_shop.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;

import com.melvotec.base.mvvm.BaseMVVMActivity;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.FinanaceListVM;

import unnamed.FinanceListBinding;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import unnamed.OnFilterSelectListener;
import unnamed.ProfitDetailPopup;

/**
 * Description:财务账单
 */
public class FinancialListActivity extends BaseMVVMActivity<FinanceListBinding, FinanaceListVM> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_financial_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The filter is selected before the adapter is created and before the first refresh.
        viewModel.selectFilter(getIntent().getIntExtra("typeIndex",0));
        binding.filterText.setOnClickListener(this::showFilterPopup);
        binding.listView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        binding.listView.setAdapter(viewModel.createAdapter());
        // The empty view is shown when the adapter has no rows.
        binding.listView.setEmptyView(binding.emptyExtension.getRoot());
        binding.listView.setOnRefreshListener(this::refreshList);
        binding.listView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.loadMore();
            }
        });
        // Footer text for the three states, in order: loading, everything loaded, and load failed.
        binding.listView.setFooterViewHint(getString(R.string.loading),getString(R.string.load_all),getString(R.string.load_fail));
        binding.listView.setFooterViewColor(R.color.red_text,R.color.text_content,R.color.transparent);
        // The refresh starts first and the loading dialog is shown after it. The dialog is not
        // dismissed in this class.
        viewModel.refresh();
        showDialog("");
    }

    private void showFilterPopup(View view) {
        // The popup is anchored on filterText with an x offset of minus the screenLayout width
        // minus 10dp. For example, a 1080px layout with 10dp equal to 30px gives an offset of
        // -1110.
        new ProfitDetailPopup(this,viewModel.getFilters(), new OnFilterSelectListener() {
            @Override
            public void onFilterSelected(int index) {
                // Clears the no-more state before the filter changes, so load-more works again for
                // the new list.
                binding.listView.setNoMore(false);
                viewModel.selectFilter(index);
            }
        }).show(binding.filterText,-binding.screenLayout.getWidth()-getResources().getDimensionPixelSize(R.dimen.dp_10));
    }

    /**
     * Resets the no-more state after starting the refresh, so a list that reached its end can page
     * again.
     */
    private void refreshList() {
        viewModel.refresh();
        binding.listView.setNoMore(false);
    }
}
