/*
 * Shows the user's goods as a two-column paged grid, with a header offering a price filter and a
 * two-level category picker. initViewObservable connects MineGoodsVM's LiveData to the view: each
 * goods page ends the refresh or load-more state, and new first- and second-level category lists
 * are pushed into the category popup once it exists. initView sets up the header popups, the grid
 * with its spacing and footer, and the refresh and load-more callbacks. All of these lead into the
 * VM's refresh or loadMore, using the filter state the popups have written into the VM.
 */
package com.melvotec.yiqishun.pointmarket.ui;

import android.arch.lifecycle.Observer;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.pointmarket.vm.MineGoodsVM;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import java.util.List;

import unnamed.CategoryPopup;
import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;
import unnamed.FilterPopup;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import unnamed.MineGoodsBinding;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

/**
 * 我的商品列表
 */
public class MineGoodsFragment extends BaseFragment<MineGoodsBinding, MineGoodsVM> {

    private CategoryPopup categoryPopup;
    private FilterPopup sortPopup;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.goodsList.observe(this, goodsList -> showGoods(goodsList));
        viewModel.firstCategories.observe(this, new Observer<List<GoodsCategory>>() {
            @Override
            public void onChanged(@Nullable List<GoodsCategory> goodsCategories) {
                // Lists that arrive before the popup is first opened are not forwarded here; the
                // popup instead reads the current values when it is built.
                if (categoryPopup != null) {
                    categoryPopup.refreshPrimaryList(goodsCategories);
                }
            }
        });
        viewModel.secondCategories.observe(this, new Observer<List<GoodsCategory>>() {
            @Override
            public void onChanged(@Nullable List<GoodsCategory> goodsCategories) {
                if (categoryPopup != null) {
                    categoryPopup.refreshSecondaryList(goodsCategories);
                }
            }
        });
    }

    /**
     * A null list is treated as an empty last page: loading finishes with zero items and load-more
     * is turned off. Otherwise a page shorter than pageSize, say 3 items when pageSize is 10,
     * marks the end of the data.
     */
    private void showGoods(List goodsList) {
        if (goodsList != null) {
            binding.recyclerView.refreshComplete(goodsList.size());
            if (goodsList.size() < viewModel.pageSize) {
                binding.recyclerView.setNoMore(true);
            }
        } else {
            binding.recyclerView.refreshComplete(0);
            binding.recyclerView.setNoMore(true);
        }

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine_goods;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置状态栏颜色
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
        // The isMineGoods argument sets showAllFilter and defaults to true when the key is
        // missing; with no arguments at all the VM value is left unchanged.
        if (getArguments() != null) {
            viewModel.showAllFilter.set(getArguments().getBoolean("isMineGoods", true));
        }
        binding.headerBinding.sortView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built once and reused. Confirming a filter overwrites both prices, then reloads
                // the list.
                if (sortPopup == null) {
                    sortPopup = new FilterPopup(getActivity(), new FilterPopup.OnFilterConfirmListener() {
                        @Override
                        public void onConfirm(String priceMin, String priceMax) {
                            viewModel.priceMin = priceMin;
                            viewModel.priceMax = priceMax;
                            viewModel.refresh();
                        }
                    });
                }
                sortPopup.showAsDropDown(binding.headerBinding.sortView, 0);
            }
        });

        // Calls selectCategory with "0" at startup, before the category popup exists; the category
        // lists the VM produces are read by the popup when it is built.
        viewModel.selectCategory("0");
        binding.headerBinding.categoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryPopup == null) {
                    // Built on the first click from the VM's current first- and second-level
                    // lists. Picking a first-level name asks the VM to select that category;
                    // picking a second-level category stores its id, shows its name as the header
                    // label and reloads the list.
                    categoryPopup = new CategoryPopup(getActivity(), viewModel.firstCategories.getValue(), viewModel.secondCategories.getValue(), new CategoryPopup.CategorySelectListener() {
                        @Override
                        public void onCategoryNameSelected(String categoryName) {
                            viewModel.selectCategory(categoryName);
                        }

                        @Override
                        public void onCategorySelected(GoodsCategory category) {
                            viewModel.secondCategoryId = category.getGoodsClassId();
                            viewModel.categoryLabel.set(category.getClassName());
                            viewModel.refresh();
                        }
                    });
                }
                // Shown below the whole header, not just the category button.
                categoryPopup.showBelow(binding.headerBinding.getRoot());
            }
        });
        binding.recyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));
        // Wraps the VM's goods adapter so that an extra footer view can be added to it.
        LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(viewModel.getGoodsAdapter());
        // Spacing of dp_5 both ways between grid cells, painted in bg_main.
        GridItemDecoration decoration = new GridItemDecoration.Builder(getActivity())
                .setHorizontal(R.dimen.dp_5).setVertical(R.dimen.dp_5)
                .setColorResource(R.color.bg_main).build();

        // A dp_10-high strip in the page background colour, added as a footer so the last grid row
        // keeps a gap below it.
        TextView footerView = new TextView(getActivity());
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.dp_10)));
        footerView.setBackgroundColor(getResources().getColor(R.color.bg_main));
        adapter.addFooterView(footerView);

        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView.setAdapter(adapter);
        // Footer hints for loading, all goods loaded and failure, with matching colours on the
        // next line.
        binding.recyclerView.setFooterViewHint(getString(R.string.loading), getString(R.string.load_all_goods), getString(R.string.load_fail));
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        binding.recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.loadMore();
            }
        });
        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refresh();
            }
        });
    }
}
