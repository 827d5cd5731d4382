/*
 * Lists the user's integral records with pull-to-refresh and load-more paging. initData builds the
 * list and requests the first page. The list's refresh and load-more callbacks call the view
 * model, and each integralCount emission tells the list how many items came back and whether more
 * pages may follow.
 */
package com.melvotec.yiqishun.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.vm.MineIntegralRecordVM;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import unnamed.MineIntegralRecordBinding;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class MineIntegralRecordFragment extends BaseFragment<MineIntegralRecordBinding, MineIntegralRecordVM> {

    private com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        initRecyclerView();
        viewModel.refreshIntegralRecords();
    }

    private void initRecyclerView() {
        binding.recyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));
        binding.recyclerView.setEmptyView(binding.emptyDataLayout.getRoot());
        // The view model's adapter is wrapped so the LRecyclerView can add its refresh header and
        // load-more footer around the record items.
        adapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(viewModel.createIntegralAdapter());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // These hints are shown while loading, once all records are loaded, and when loading
        // fails.
        binding.recyclerView.setFooterViewHint(getString(R.string.loading), getString(R.string.load_all), getString(R.string.load_fail));
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        binding.recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //加载更多
                viewModel.loadMoreIntegralRecords();
            }
        });
        // Pull-to-refresh reloads from the first page through the same call used by initData.
        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refreshIntegralRecords();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.integralCount.observe(this, count -> updateCount(count));
    }

    private void updateCount(Integer count) {
        // A page shorter than pageSize is treated as the last one. With pageSize 10, a count of 7
        // sets no-more and stops further load-more, while a count of 10 keeps it enabled; a full
        // final page is therefore followed by one more request.
        if (count < viewModel.pageSize) {
            //没有更多了
            binding.recyclerView.setNoMore(true);
        } else {
            binding.recyclerView.setNoMore(false);
        }
        // Ends the running refresh or load-more with the number of items returned.
        binding.recyclerView.refreshComplete(count.intValue());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.mine_integral_record_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.mineIntegralRecordVM;
    }
}
