/*
 * Shows store templates in a two-column grid, using an adapter supplied by the view model, inside
 * a pull-to-refresh layout. The templates are loaded once in initData and again on each pull. The
 * view model's loadState then closes the refresh header.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.ShopTemplateListVM;
import com.melvotec.yiqishun.widget.RefreshLottieHeader;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ShopTemplateListFragmentBinding;

public class ShopTemplateListFragment extends BaseFragment<ShopTemplateListFragmentBinding, ShopTemplateListVM> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.shop_template_list_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView.setAdapter(viewModel.createAdapter());
        // Turns off nested scrolling on the grid.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.refreshLayout.setRefreshHeader(new RefreshLottieHeader(getActivity()));
        // The header can be dragged to 1.1 times its height, and a release past 0.9 of its height
        // starts a refresh.
        binding.refreshLayout.setHeaderMaxDragRate(1.1f);
        binding.refreshLayout.setHeaderTriggerRate(0.9f);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        viewModel.loadState.observe(this, state -> handleRefreshState(state));
        viewModel.loadTemplates();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadTemplates();
    }

    private void handleRefreshState(Integer state) {
        // -1 ends the refresh as failed. 1 and every other value end it as successful.
        if (1 == state) {
            binding.refreshLayout.finishRefresh();
        } else if (-1 == state) {
            binding.refreshLayout.finishRefresh(false);
        } else {
            binding.refreshLayout.finishRefresh();
        }
    }
}
