/*
 * Shows a paged, pull-to-refresh list of financial records from FinancialListVM in an
 * LRecyclerView. initView wires the list, its refresh and load-more callbacks and a date-filter
 * popup, then starts the first load. initViewObservable watches the VM's itemCount and uses it to
 * end the refresh or load-more animation and to decide whether more pages exist. The VM owns the
 * adapter, the page size and the year and month lists the filter offers.
 */
package com.melvotec.yiqishun.pointmarket.ui;

import android.arch.lifecycle.Observer;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.SelectEntity;
import com.melvotec.yiqishun.pointmarket.vm.FinancialListVM;

import unnamed.DatePickerPopup;
import unnamed.FragmentFinancialListBinding;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

/**
 * 财务明细
 */
public class FinancialListFragment extends BaseFragment<FragmentFinancialListBinding, FinancialListVM> {

    private DatePickerPopup filterPopup;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_financial_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each emitted count is the size of the page just fetched. For example, with a pageSize of
        // 10, a page of 7 items completes the load and switches the footer to the all-loaded hint,
        // while a page of 10 leaves load-more enabled.
        viewModel.itemCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                binding.recyclerView.refreshComplete(integer.intValue());//更新数量（用来判断是否还有下一页）
                if (integer.intValue() < viewModel.pageSize) {
                    binding.recyclerView.setNoMore(true);
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置状态栏颜色
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
        binding.filterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built on the first click from the VM's year and month lists and
                // reused on later clicks.
                if (filterPopup == null) {
                    filterPopup = new DatePickerPopup(getActivity(), viewModel.yearList, viewModel.monthList, new DatePickerPopup.DateSelectListener() {
                        @Override
                        public void onDateSelected(SelectEntity selectEntity) {

                        }
                    });
                }
                filterPopup.showBelow(binding.filterView);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(viewModel.getRecyclerAdapter());
        binding.recyclerView.setOnRefreshListener(() -> refreshData());
        binding.recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.loadMore();
            }
        });
        binding.recyclerView.setFooterViewHint(getString(R.string.loading), getString(R.string.load_all), getString(R.string.load_fail));
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);

        // Loads the first page and shows a loading dialog with an empty message.
        viewModel.refresh();
        showDialog("");
    }

    /**
     * Pull-to-refresh reloads from the first page and re-enables load-more, which a short page may
     * have switched off through setNoMore(true).
     */
    private void refreshData() {
        viewModel.refresh();
        binding.recyclerView.setNoMore(false);
    }

}
