/*
 * Shows one page-by-page list of order reviews for a status filter. The filter travels from
 * newInstance through the arguments into onCreate, then to the view model as evaluateStatus before
 * the first load. Pull-to-refresh belongs to the outer refreshLayout with a Lottie header, while
 * the inner LRecyclerView only loads more. Both call into OrderEvaluateListVM. The view model
 * answers through loadSuccess, which ends the header refresh, and loadedCount, which sets the
 * no-more footer. An EvaluateChangedEvent from the event bus reloads the list from the first page.
 */
package com.melvotec.yiqishun.order.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.order.vm.OrderEvaluateListVM;
import com.melvotec.yiqishun.widget.RefreshLottieHeader;

import unnamed.EvaluateChangedEvent;
import unnamed.OrderEvaluateListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import unnamed.EventBus;

public class EvaluateListFragment extends BaseFragment<OrderEvaluateListBinding, com.melvotec.yiqishun.order.vm.OrderEvaluateListVM> {
    private com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter lrAdapter;

    /**
     * The filter is kept in a field and in args, so an instance recreated by the system
     * carries the same filter.
     */
    public static EvaluateListFragment newInstance(String evaluateFilter) {
        Bundle args = new Bundle();
        args.putString("evaluateFilter", evaluateFilter);
        EvaluateListFragment fragment = new EvaluateListFragment();
        fragment.evaluateFilter = evaluateFilter;
        fragment.setArguments(args);
        return fragment;
    }

    private String evaluateFilter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reading the filter back here covers instances the system recreates without
            // newInstance, where the field would otherwise be null.
            evaluateFilter = getArguments().getString("evaluateFilter");
        }
        handleStatusBar = false;
    }

    @Override
    public void initData() {
        super.initData();
        // The filter is set before refreshList below so the first request already uses it.
        viewModel.evaluateStatus = evaluateFilter;
        binding.refreshLayout.setRefreshHeader(new RefreshLottieHeader(getActivity()));
        // The header can be dragged to at most 1.1 times its height, and a release past 0.9 times
        // its height triggers a refresh.
        binding.refreshLayout.setHeaderMaxDragRate(1.1f);
        binding.refreshLayout.setHeaderTriggerRate(0.9f);
        // The inner list's own pull-to-refresh is turned off so the gesture reaches the outer
        // refreshLayout and only one header appears.
        binding.recyclerView.setPullRefreshEnabled(false);
        lrAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(viewModel.initAdapter());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(lrAdapter);
        // The empty view comes from an included layout binding, so its root view is what the list
        // shows when there are no rows.
        binding.recyclerView.setEmptyView(binding.emptyExtensionBinding.getRoot());
        // The three hints are for the footer's loading, all-loaded and load-failed states, in that
        // order.
        binding.recyclerView.setFooterViewHint("加载中", "已经加载全部商品", "网络不给力啊，点击再试一次吧");
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        binding.recyclerView.setOnLoadMoreListener(() ->
                loadMoreEvaluates()
        );
        binding.refreshLayout.setOnRefreshListener(this::refreshFromHeader);

        viewModel.refreshList();
    }

    //加载列表数据
    private void loadMoreEvaluates() {
        viewModel.loadNextPage();
    }

    private void refreshFromHeader(RefreshLayout refreshLayout) {
        viewModel.refreshList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loadSuccess.observe(this, this::setRefreshing);
        viewModel.loadedCount.observe(this, this::updateNoMore);
        // Events are moved to the main thread before refreshList runs. A stream error is shown as
        // a toast through showError.
        viewModel.addSubscribe(
                EventBus.getDefault().toObservable(EvaluateChangedEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<EvaluateChangedEvent>() {
                            @Override
                            public void accept(EvaluateChangedEvent event) throws Exception {
                                viewModel.refreshList();
                            }
                        }, EvaluateListFragment::showError)
        );
    }

    private void setRefreshing(Boolean visible) {
        // The boolean from loadSuccess is passed as the refresh outcome, so a failed load ends the
        // header with a failed state.
        binding.refreshLayout.finishRefresh(visible);
    }

    private void updateNoMore(Integer total) {
        // A short page means the end was reached. With pageSize 10, 7 items sets no-more, while
        // exactly 10 keeps load-more on, even if that was the last page.
        if (total < viewModel.pageSize) {
            binding.recyclerView.setNoMore(true);
        } else {
            binding.recyclerView.setNoMore(false);
        }
    }

    private static void showError(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        return R.layout.fragment_evaluate_list;
    }

    @Override
    public int initVariableId() {
        return BR.orderEvaluateListVM;
    }
}
