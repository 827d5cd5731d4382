/*
 * Shows brands in a three-column grid with pull-to-refresh and load-more, backed by BrandListVM.
 * initView asks for the first page, builds an adapter whose images are sized from the screen
 * width, and wires the footer and paging listeners. The brandList observer uses the view model's
 * page counter to choose between replacing and appending. Tapping a brand hands its jump name and
 * value to viewModel.route.
 */
package com.melvotec.yiqishun.commodity.ui.fragment;

import android.arch.lifecycle.Observer;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.DensityUtil;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.vm.BrandListVM;
import com.melvotec.yiqishun.entity.BrandEntity;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import java.util.List;

import unnamed.BindingAdapter;
import unnamed.BrandBinding;
import unnamed.BrandListBaseBinding;

public class BrandListFragment extends BaseFragment<BrandListBaseBinding, BrandListVM> {
    private BindingAdapter<BrandEntity> brandAdapter;


    @Override
    public int initContentView(LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_brand_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The first page is requested before the adapter exists. Results only reach brandAdapter
        // through the brandList observer registered in initViewObservable.
        viewModel.refresh();
        setupAdapter();
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(brandAdapter);
        binding.recyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));
        brandAdapter.setOnClickListener((binding, item, position) -> {
            onBrandClicked(binding, item, position);
        });
        // Three columns match the division by 3 in setupAdapter's item width.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.setAdapter(wrapperAdapter);
        binding.recyclerView.setFooterViewHint(getString(R.string.loading), getString(R.string.load_all), getString(R.string.load_fail));
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        binding.recyclerView.setOnLoadMoreListener(() -> loadMore());
        binding.recyclerView.setOnRefreshListener(() -> refreshData());
    }

    private void onBrandClicked(ViewDataBinding binding, BrandEntity item, int position) {
        viewModel.route(item.getJumpName(), item.getJumpValue());
    }

    private void loadMore() {
        viewModel.loadMore();
    }

    private void refreshData() {
        // The no-more flag is cleared before refreshing, so load-more works again after the list
        // has reached its end.
        binding.recyclerView.setNoMore(false);
        viewModel.refresh();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.brandList.observe(this, new Observer<List<BrandEntity>>() {
            @Override
            public void onChanged(@Nullable List<BrandEntity> brandEntities) {
                onBrandsChanged(brandEntities);
            }

            // A non-empty page finishes the refresh with its size, and a page shorter than
            // pageSize marks the end. The page number chooses the update: page 1 replaces the
            // data, any later page appends. A null or empty result finishes with 0 items and marks
            // the end without touching the adapter, so items already shown stay.
            public void onBrandsChanged(@Nullable List<BrandEntity> brandEntities) {
                if (brandEntities != null && brandEntities.size() != 0) {
                    binding.recyclerView.refreshComplete(brandEntities.size());
                    if (brandEntities.size() < viewModel.pageSize) {
                        binding.recyclerView.setNoMore(true);
                    }
                    if (viewModel.page == 1) {
                        brandAdapter.setData(brandEntities);
                    } else {
                        brandAdapter.addData(brandEntities);
                    }
                } else {
                    binding.recyclerView.refreshComplete(0);
                    binding.recyclerView.setNoMore(true);
                }

            }
        });
    }

    private void setupAdapter() {
        // The item width is the screen width minus 40dp, split over three columns. The image
        // height is that width truncated to an int, times 149, divided by 103 in integer math.
        // Example: a 1080px screen at 3x density gives (1080-120)/3 = 320, then 320*149/103 = 462.
        float itemWidth = (DensityUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getActivity(), 40)) / 3.f;
        // One LayoutParams instance is shared by every brand image the adapter binds.
        final LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) itemWidth * 149 / 103);
        brandAdapter = new BindingAdapter<BrandEntity>() {
            @Override
            public int getItemType(BrandEntity brandEntity) {
                // There is a single view type, matching the key 1 passed to addItemType below.
                return 1;
            }

            // Every binding is cast to BrandBinding; that holds because item_brand is the only
            // layout registered.
            @Override
            public void onBindItem(ViewDataBinding binding, BrandEntity item, int position) {
                ((BrandBinding) binding).brandImage.setLayoutParams(layoutParams);
            }
        };
        brandAdapter.addItemType(R.layout.item_brand, 1, BR.entity);
    }
}
