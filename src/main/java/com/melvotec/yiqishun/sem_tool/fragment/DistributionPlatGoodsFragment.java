/*
 * Shows the distribution platform's goods in a two-column grid with pull-to-refresh and paging,
 * and lets each item have its status, added price or commission changed through the view model.
 * Paging, the price filter, the search keyword and the category choice all end in
 * viewModel.refresh() or loadMore(). The fragment then reacts to LiveData from the view model: the
 * goods count sets the footer state, and the goods stream fills or extends the adapter. Status
 * results reload the list, while commission results patch one row. The category list comes from
 * the session cache, or from the loader when the cache is empty, and both popups are built once
 * and reused.
 */
package com.melvotec.yiqishun.sem_tool.fragment;

import android.arch.lifecycle.Observer;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.activity.GoodsDetailActivity;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.entity.OuShopGoods;
import com.melvotec.yiqishun.sem_tool.model.DistributionPlatGoodsVM;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.widget.AddGoodsDialog;
import com.melvotec.yiqishun.widget.PromoteMoneyDialog;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.BindingAdapter;
import unnamed.DistributionPlatGoodsBinding;
import unnamed.FilterPopup;
import unnamed.GoodsCategoryPopup;
import unnamed.ItemOuPlatGoodsBinding;
import unnamed.ResultCallback;

/**
 * 分销平台商品Fragment
 */
public class DistributionPlatGoodsFragment extends BaseFragment<DistributionPlatGoodsBinding, DistributionPlatGoodsVM> {


    /**
     * Created on first use in showCategoryDialog; once it is set, showCategories only reopens it
     * and never rebuilds its list.
     */
    private GoodsCategoryPopup categoryDialog;
    /**
     * Holds the popup entries: the cached or fetched categories, with an extra all-goods entry
     * (empty class id) at index 0. It is filled only while categoryDialog is still null.
     */
    List<GoodsCategory> categories = new ArrayList<>();
    /**
     * Null until getGoodsAdapter runs, which initRecyclerView does; the goods observer and
     * updateCommission use this field directly.
     */
    private BindingAdapter<GoodEntity> goodsAdapter;
    private FilterPopup filterPopup;


    public static DistributionPlatGoodsFragment newInstance() {
        DistributionPlatGoodsFragment fragment = new DistributionPlatGoodsFragment();
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // Builds goodsAdapter, which the goods and commission observers write to directly.
        initRecyclerView();
        // Opening the category list resets the view model: editing on, batch mode off, sort
        // cleared to -1, status 0, and both prices emptied. The list is only reloaded if a
        // different category is then picked.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.editing.set(true);
                viewModel.batchMode.set(false);
                viewModel.sortState.set(-1);
                viewModel.goodsStatus = 0;
                viewModel.priceMin="";
                viewModel.priceMax="";
                showCategories();
            }
        };

        binding.filterButton.setOnClickListener(view -> showFilterPopup(view));
        binding.categoryButton.setOnClickListener(listener);
        // Loads the list with the view model's current filters.
        viewModel.refresh();
    }

    /**
     * The popup is built once and reused. On confirm it stores both prices in the view
     * model and reloads, so the filter stays until the category button clears it.
     */
    private void showFilterPopup(View view) {
        if (filterPopup == null) {
            filterPopup = new FilterPopup(getActivity(), new FilterPopup.OnFilterConfirmListener() {
                @Override
                public void onConfirm(String priceMin, String priceMax) {
                    viewModel.priceMin = priceMin;
                    viewModel.priceMax = priceMax;
                    viewModel.refresh();
                }
            });
        }
        filterPopup.showAsDropDown(binding.filterButton, 0);
    }

    /**
     * Stores the keyword in the view model and reloads; the category, price and status filters are
     * left as they are.
     */
    public void setSearchKeyword(String keyword) {
        viewModel.goodsName.set(keyword);
        viewModel.refresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.storeGoodsCount.observe(this, size -> {
            updateLoadState(size);
        });
        viewModel.goodsDetail.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                updateGoods((OuShopGoods) object);
            }

            public void updateGoods(@Nullable OuShopGoods goods) {
                // Page 1 replaces the adapter's data, as after a refresh or a new filter; any
                // later page is appended.
                if (viewModel.pageIndex == 1) {
                    goodsAdapter.setData(goods.getStoreGoodsLists());
                } else {
                    goodsAdapter.addData(goods.getStoreGoodsLists());
                }
                //全选操作
                if (goods.getStoreGoodsLists() != null && viewModel.selectAll.get()) {
                    for (GoodEntity entity : goods.getStoreGoodsLists()) {
                        viewModel.selectedGoodsIds.add(entity.getGoodsId());
                    }
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        });
        // The map payload is ignored; any status change reloads the list.
        viewModel.statusChangeResult.observe(this, map -> {
            reloadGoods(map);
        });

        viewModel.commissionChangeResult.observe(this, map -> {
            updateCommission(map);
        });
    }

    /**
     * A page shorter than pageSize means there are no more rows, so load-more is switched off. For
     * example, with pageSize 10, a size of 7 sets no-more, while a size of 10 keeps load-more
     * open. refreshComplete(size) then ends the header or footer spinner.
     */
    private void updateLoadState(Integer size) {
        if (size < viewModel.pageSize) {
            binding.recyclerView.setNoMore(true);
        } else {
            binding.recyclerView.setNoMore(false);
        }
        binding.recyclerView.refreshComplete(size);
    }

    private void reloadGoods(Map map) {
        viewModel.refresh();
    }

    private void updateCommission(Map map) {
        // Patches one row in place instead of reloading. The map carries the row position and the
        // new commission, and a position at or past the current list size, for example after a
        // refresh to fewer rows, is ignored.
        if (map != null && (int) map.get("position") < goodsAdapter.getData().size()) {
            goodsAdapter.getData().get((int) map.get("position")).setCommission((Double) map.get("commission"));
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 展示分类列表
     */
    public void showCategories() {
        // An existing popup keeps the list it was built with, so later changes to the session
        // cache are not picked up.
        if (categoryDialog != null) {
            categoryDialog.show(binding.categoryButton);
        } else {
            // The session cache is tried first; the all-goods entry is prepended only once real
            // categories are present.
            categories.addAll(UserSession.getInstance().getGoodsCategories());
            if (categories.size() > 0) {
                categories.add(0, new GoodsCategory(getString(R.string.all_goods), "", false));
                showCategoryDialog();
            } else {
                viewModel.showDialog();
                // Nothing is cached, so the fragment fetches from the loader with "0" under a
                // progress dialog. It stores the result in the session, then builds the popup the
                // same way as the cached path.
                viewModel.getLoader().fetchGoodsCategories("0", new ResultCallback<List<GoodsCategory>>() {
                    @Override
                    public void onSuccess(List<GoodsCategory> items) {
                        UserSession.getInstance().setGoodsCategories(items);
                        viewModel.dismissDialog();
                        categories.addAll(items);
                        categories.add(0, new GoodsCategory(getString(R.string.all_goods), "", false));
                        showCategoryDialog();

                    }

                    @Override
                    public void onError(String errorMsg) {
                        // categories stays empty and categoryDialog stays null, so the next tap on
                        // the category button fetches again.
                        viewModel.dismissDialog();
                        ToastUtils.showShort(errorMsg);
                    }
                });
            }
        }


    }

    private void showCategoryDialog() {
        if (categoryDialog == null) {
            categoryDialog = new GoodsCategoryPopup(getActivity(), false, new GoodsCategoryPopup.GoodsCategoryListener() {
                @Override
                public void onCategorySelected(GoodsCategory category) {
                    // Picking the category already selected (same goodsClassId) does nothing;
                    // otherwise the status filter is reset to 0 and the list reloads.
                    if (!viewModel.selectedCategory.get().getGoodsClassId().equals(category.getGoodsClassId())) {
                        viewModel.selectedCategory.set(category);
                        viewModel.goodsStatus = 0;
                        viewModel.refresh();
                    }
                }
            });
            categoryDialog.setCategories(categories);
        }
        categoryDialog.show(binding.categoryButton);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.distribution_plat_goods_fragment;
    }

    // ViewModel 对应的 BR 变量 id
    @Override
    public int initVariableId() {
        return BR.distributionPlatGoodsVM;
    }


    /**
     * Built lazily and cached, so initRecyclerView and the observers share one instance.
     */
    public BindingAdapter getGoodsAdapter() {
        if (goodsAdapter == null) {
            goodsAdapter = new BindingAdapter<GoodEntity>() {
                @Override
                public int getItemType(GoodEntity item) {
                    // Every row is type 1, matched to the item layout registered below.
                    return 1;
                }

                @Override
                public void onBindItem(ViewDataBinding binding, GoodEntity entity, int position) {
                    ItemOuPlatGoodsBinding itemBinding = (ItemOuPlatGoodsBinding) binding;
                    // Listeners are set on every bind because rows are recycled. Each closure
                    // keeps this bind's entity and position, and the commission result later uses
                    // that position to patch the row.
                    itemBinding.goodsItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the goods area sends status 1, with no added price and the
                            // item's current rate mode.
                            viewModel.updateGoodsStatus(entity.getGoodsId(), "", 1, entity.getRateMode(), position);
                        }
                    });

                    itemBinding.addMoneyButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog gets the item's price, suggested price, rate mode and
                            // difference. Its result bundle supplies the added amount under
                            // "addMoney" and the chosen rate mode, which are sent with status 0.
                            AddGoodsDialog.open(getActivity(), entity.getGoodsId(), entity.getGoodsPrice(), entity.getRecommendSellPrice(), entity.getRateMode(), entity.getDifferentPrice(), 0, new OnFragmentInteractionListener() {
                                @Override
                                public void onFragmentInteraction(Bundle value) {

                                    viewModel.updateGoodsStatus(entity.getGoodsId(), value.getString("addMoney"), 0, value.getInt("rateMode"), position);
                                }
                            });
                        }
                    });

                    itemBinding.commissionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //设置佣金
                            PromoteMoneyDialog.open(getActivity(), entity.getDifferentPrice(), "" + entity.getCommission(), 1, new OnFragmentInteractionListener() {
                                @Override
                                public void onFragmentInteraction(Bundle value) {
                                    // The dialog returns the new commission as a string under
                                    // "value", which is parsed to a double before it is sent.
                                    viewModel.updateCommission(entity.getGoodsId(), Double.parseDouble(value.getString("value")), position);
                                }
                            });
                        }
                    });
                }
            };
            // 条目布局、类型及条目绑定变量的 BR id
            goodsAdapter.addItemType(R.layout.item_ou_plat_goods, 1, BR.gooddetail);
            // A click on the whole row opens the goods detail; the inner views set up above have
            // their own listeners.
            goodsAdapter.setOnClickListener((BindingAdapter.OnItemClickListener<GoodEntity>) (binding, item, position) -> onGoodsItemClick(binding, item, position));
        }
        return goodsAdapter;
    }


    private void onGoodsItemClick(ViewDataBinding binding, GoodEntity item, int position) {
        Bundle bundle = new Bundle();
        // The detail screen receives the id as a string under "goodsID".
        bundle.putString("goodsID", "" + item.getGoodsId());
        startActivity(GoodsDetailActivity.class, bundle);
    }

    private void initRecyclerView() {
        binding.recyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));
        LRecyclerViewAdapter lrAdapter = new LRecyclerViewAdapter(getGoodsAdapter());
        // Two columns; the empty layout is shown when the adapter has no rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView.setAdapter(lrAdapter);
        binding.recyclerView.setEmptyView(binding.emptyLayout.getRoot());
        // Footer texts for three states: loading, everything loaded, and a network failure with
        // tap to retry.
        binding.recyclerView.setFooterViewHint("加载中", "已经加载全部商品", "网络不给力啊，点击再试一次吧");
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        // Reaching the end asks the view model for the next page; pulling down reloads.
        binding.recyclerView.setOnLoadMoreListener(() -> loadMoreGoods());
        binding.recyclerView.setOnRefreshListener(() -> refreshGoods());
    }

    private void loadMoreGoods() {
        viewModel.loadMore();
    }

    private void refreshGoods() {
        viewModel.refresh();
    }
}
