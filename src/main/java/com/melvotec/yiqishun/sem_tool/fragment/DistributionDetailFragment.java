package com.melvotec.yiqishun.sem_tool.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.vm.DistributionDetailVM;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import unnamed.DistributionDetailBindingBase;
import unnamed.hz;
import unnamed.ib;

public class DistributionDetailFragment extends BaseFragment<DistributionDetailBindingBase, DistributionDetailVM> {

    private com.github.jdsjlzx.recyclerview.b adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);

    }

    @Override
    public void initViews() {
        super.initViews();
        initView();
        viewModel.refresh();
    }

    private void initView() {
        binding.distributionList.setRefreshHeader(new RefreshLrHeader(getActivity()));
        binding.distributionList.setEmptyView(binding.emptyDataView.getRoot());

        adapter = new com.github.jdsjlzx.recyclerview.b(viewModel.getAdapter());
        binding.distributionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.distributionList.setAdapter(adapter);
        binding.distributionList.a(getString(R.string.loading), getString(R.string.load_all_goods), getString(R.string.load_fail));
        binding.distributionList.a(R.color.red_text, R.color.text_content, R.color.transparent);
        binding.distributionList.setOnLoadMoreListener(new hz() {
            @Override
            public void onLoadMore() {
                viewModel.loadNextPage();
            }
        });
        binding.distributionList.setOnRefreshListener(new ib() {
            @Override
            public void onRefresh() {
                viewModel.refresh();
            }
        });
    }


    @Override
    public void observeViewModel() {
        super.observeViewModel();
        viewModel.listSize.observe(this, integer -> onCountLoaded(integer));
    }

    private void onCountLoaded(Integer integer) {
        binding.distributionList.a(integer);
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.distribution_detail_fragment;
    }

    // data binding variable id
    @Override
    public int getVariableId() {
        return 98;
    }
}
