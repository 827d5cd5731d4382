/*
 * Shows one list of refund records filtered by a status string, with pull-to-refresh from the
 * outer refresh layout and load-more from the list footer. The status travels in the arguments and
 * is copied into the view model in initView before the first refresh. The view model's loading and
 * total values drive the refresh indicator and the no-more footer.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.ChargebackManagerListVM;
import com.melvotec.yiqishun.widget.RefreshLottieHeader;

import unnamed.ChargebackManagerListBaseBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 退货记录fragment
 * */
public class ChargebackListFragment extends BaseFragment<ChargebackManagerListBaseBinding, ChargebackManagerListVM> {
    private String status;
    private LRecyclerViewAdapter adapter;

    /**
     * status is kept in the field and in the argument bundle.
     */
    public static ChargebackListFragment newInstance(String status){
        Bundle args = new Bundle();
        args.putString("status", status);
        ChargebackListFragment fragment = new ChargebackListFragment();
        fragment.status = status;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // A recreated fragment comes through the no-argument constructor, so status is read back
        // from the arguments; without the key the field is not changed.
        if (args != null && args.containsKey("status")) {
            status = args.getString("status");
        }
        // Turns off BaseFragment's showLoadingLayout flag for this page.
        showLoadingLayout = false;
    }

    @Override
    public int initVariableId() {
        return BR.chargebackManagerListVM;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle action) {
        return R.layout.fragment_chargeback_list;
    }

    @Override
    public void initView() {
        super.initView();
        // The status must be on the view model before refresh() below, or the first load would not
        // use it.
        viewModel.status = status;
        binding.refreshLayout.setRefreshHeader(new RefreshLottieHeader(getActivity()));
        binding.refreshLayout.setHeaderMaxDragRate(1.1f);
        binding.refreshLayout.setHeaderTriggerRate(0.9f);
        // Pull-down is handled only by refreshLayout, so the list's own pull refresh is off.
        binding.recyclerView.setPullRefreshEnabled(false);
        adapter = new LRecyclerViewAdapter(viewModel.getAdapter());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        // The empty view's root comes from the included empty binding.
        binding.recyclerView.setEmptyView(binding.emptyBinding.getRoot());
        binding.recyclerView.setFooterViewHint("加载中", "已经加载全部商品", "网络不给力啊，点击再试一次吧");
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        binding.recyclerView.setOnLoadMoreListener(() -> loadMoreRecords());
        binding.refreshLayout.setOnRefreshListener(refreshEvent -> onRefresh(refreshEvent));
        viewModel.refresh();
    }

    private void loadMoreRecords() {
        viewModel.loadNextPage();
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        viewModel.refresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loading.observe(this, isLoading -> setRefreshing(isLoading));
        viewModel.total.observe(this, total -> updateNoMore(total));
    }

    private void setRefreshing(Boolean isLoading) {
        binding.refreshLayout.finishRefresh(isLoading);
    }

    private void updateNoMore(Integer total) {
        // With pageSize 10, a total of 4 shows the no-more footer and a total of 10 keeps
        // load-more enabled.
        if (total < viewModel.pageSize) {
            binding.recyclerView.setNoMore(true);
        } else {
            binding.recyclerView.setNoMore(false);
        }
    }
}
