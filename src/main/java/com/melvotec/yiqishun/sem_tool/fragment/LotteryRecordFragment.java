/*
 * Shows the lottery records in a single-column paged list. Pull-to-refresh and load-more call the
 * view model's refresh and loadMore. Each value of the itemCount LiveData ends the list's refresh
 * or load-more state with that count. The first page is requested once the list is wired up.
 */
package com.melvotec.yiqishun.sem_tool.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.vm.LotteryRecordVM;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import unnamed.LotteryRecordDataBinding;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LotteryRecordFragment extends BaseFragment<LotteryRecordDataBinding, LotteryRecordVM>{
    private LRecyclerViewAdapter recordAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public int initVariableId() {
        return BR.lotteryrecordvm;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.lottery_record_fragment;
    }

    @Override
    public void initData() {
        super.initData();
        initRecordList();
        // The first load runs only after initRecordList has attached the adapter and the
        // listeners.
        viewModel.refresh();
    }

    private void initRecordList() {
        binding.recordList.setRefreshHeader(new RefreshLrHeader(getActivity()));
        // The empty-data binding's root is shown while the list has no rows.
        binding.recordList.setEmptyView(binding.emptyDataBinding.getRoot());
        // Wrapping the view model's adapter lets LRecyclerView add the refresh header and the
        // load-more footer.
        recordAdapter = new LRecyclerViewAdapter(viewModel.createAdapter());
        binding.recordList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recordList.setAdapter(recordAdapter);
        binding.recordList.setFooterViewHint(getString(R.string.loading), getString(R.string.load_all_goods), getString(R.string.load_fail));
        binding.recordList.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        binding.recordList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.loadMore();

            }
        });
        binding.recordList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refresh();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.itemCount.observe(this,(Integer integer)->{
            showLoadedCount(integer);
        });
    }

    private void showLoadedCount(Integer integer) {
        // Passes the count to the list so it stops its refresh or load-more indicator.
        binding.recordList.refreshComplete(integer);
    }


}
