/*
 * Lets the user pick one coupon from a paged list and hands the choice back to the caller.
 * initData wires the list to CouponVM's adapter and forwards pull-to-refresh and load-more to the
 * view model. When arguments exist, it seeds the view model with the current voucher id and a JSON
 * array filter, then starts the first refresh behind a dialog. Two LiveData values drive the
 * screen: couponCount ends each load and emptyState shows or hides the bottom bar. Tapping save
 * returns the selected coupon's id and amount as a fragment result and closes the screen.
 */
package com.melvotec.yiqishun.order.fragment;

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
import com.melvotec.yiqishun.order.vm.CouponVM;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import java.util.HashMap;
import java.util.Map;

import unnamed.CouponBinding;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.google.gson.JsonParser;

public class CouponFragment extends BaseFragment<CouponBinding, com.melvotec.yiqishun.order.vm.CouponVM> {
    private com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter lrAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    private void initRecyclerView() {
        binding.recyclerList.setRefreshHeader(new RefreshLrHeader(getActivity()));
        binding.recyclerList.setEmptyView(binding.emptyCouponView);
        // The view model's adapter is wrapped in LRecyclerViewAdapter so the list can add its
        // refresh header and load-more footer around the coupon rows.
        lrAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(viewModel.createAdapter());
        binding.recyclerList.setAdapter(lrAdapter);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The three hints and three colors apply to the footer's loading, everything-loaded and
        // load-failed states, in that order.
        binding.recyclerList.setFooterViewHint(getString(R.string.loading), getString(R.string.load_all_goods), getString(R.string.load_fail));
        binding.recyclerList.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        binding.recyclerList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refresh();
            }
        });
        binding.recyclerList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.loadMore();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The list, its adapter and its listeners are set up before the first refresh below, so
        // the first page has somewhere to land.
        initRecyclerView();
        if (getArguments() != null) {
            String goodsListStr = getArguments().getString("goodsListStr");
            // Bundle.getInt returns 0 when the key is absent, which is the same id confirmCoupon
            // sends for "no coupon".
            viewModel.selectedVoucherId = getArguments().getInt("userVoucherId");
            // The goods list arrives as a JSON string and is kept as a JsonArray on the view
            // model, which uses it as the filter for coupon queries.
            viewModel.filter = new JsonParser().parse(goodsListStr).getAsJsonArray();
            showDialog("");
            viewModel.refresh();
        }
        binding.tvSave.setOnClickListener(this::confirmCoupon);
    }

    //返回所选优惠券
    private void confirmCoupon(View view) {
        Map<String, Object> params = new HashMap<>();
        // Both keys are always put, so the caller can read them without checks; with no selection
        // it gets id 0 and money "0". Money is sent as a string, e.g. 5.0 becomes "5.0".
        if(viewModel.selectedCoupon.getValue() != null){
            params.put("userVoucherId",viewModel.selectedCoupon.getValue().getUserVoucherId());
            params.put("money",viewModel.selectedCoupon.getValue().getMoney()+"");
        }else {
            params.put("userVoucherId",0);
            params.put("money","0");
        }
        setFragmentResult(params);
        viewModel.finish();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.couponCount.observe(this, this::updateItemCount);
        viewModel.emptyState.observe(this, this::updateBottomBar);
    }

    private void updateItemCount(Integer total) {
        // Passing the count ends the list's refresh or load-more state and tells it how many rows
        // the last load produced.
        binding.recyclerList.refreshComplete(total);
    }

    private void updateBottomBar(Boolean empty) {
        // An empty coupon list hides the bottom bar entirely rather than leaving it visible with
        // nothing to confirm.
        if (empty) {
            binding.llBottom.setVisibility(View.GONE);
        } else {
            binding.llBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        return R.layout.coupon_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.couponVM;
    }
}
