/*
 * Shows the user's own shop goods in a paged two-column grid and keeps that grid in step with the
 * view model. Pull-down and pull-up call the view model's refresh and loadMore. Its goods LiveData
 * then fills the adapter, and its storeGoodsCount LiveData ends the refresh and sets the "no more"
 * footer. Item buttons send the adapter position along with takeOffShelf, updateGoodsStatus and
 * updateCommission. The statusResult and commissionResult maps carry a position that is used to
 * patch a single row in place. Categories for the picker are read from the UserSession cache, and
 * fetched over the network only when that cache is empty.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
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
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.GoodSRefresh;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.entity.OuShopGoods;
import com.melvotec.yiqishun.mine_shop.ui.UpLoadGoodsActivity;
import com.melvotec.yiqishun.mine_shop.vm.OuShopSelfVM;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.widget.PromoteMoneyDialog;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.BindingAdapter;
import unnamed.FilterPopup;
import unnamed.GoodsCategoryPopup;
import unnamed.ItemOuSelfBinding;
import unnamed.OuShopSelfBinding;
import unnamed.ResultCallback;
import unnamed.EventBus;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Goods list for the user's own shop, shown as a two-column grid with pull-to-refresh and paging.
 * All filter state (keyword, category, status, price range) lives in the view model, and every
 * filter change ends in viewModel.refresh().
 */
public class OuShopSelfFragment extends BaseFragment<OuShopSelfBinding, OuShopSelfVM> {
    /**
     * Created once by getGoodsAdapter and wrapped in an LRecyclerViewAdapter. The observers below
     * write into its data list directly.
     */
    private BindingAdapter<GoodEntity> goodsAdapter;
    /**
     * Price-range popup, built on the first showSortPopup call and reused after that.
     */
    private FilterPopup sortPopup;
    /**
     * Once this exists, showCategories only shows it again and does not reload the category list.
     */
    private GoodsCategoryPopup categoryPicker;
    /**
     * Backs the category picker. An "all goods" entry is inserted at index 0, ahead of the loaded
     * categories.
     */
    List<GoodsCategory> goodsCategories = new ArrayList<>();
    /**
     * Read in onBindItem: when true, every row shows its disableLayout.
     */
    private boolean showEditControls;

    /**
     * The flag is kept in a field and in the arguments bundle, so it is restored when the fragment
     * is recreated.
     */
    public static OuShopSelfFragment newInstance(boolean showEditControls) {
        Bundle args = new Bundle();
        OuShopSelfFragment fragment = new OuShopSelfFragment();
        fragment.showEditControls = showEditControls;
        args.putBoolean("showEditControls", showEditControls);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        if (getArguments() != null) {
            // The default is the current field value, so a bundle without the key keeps what
            // newInstance set.
            showEditControls = getArguments().getBoolean("showEditControls", showEditControls);
        }
        // Runs before the first refresh, so the adapter and the load listeners exist before any
        // data arrives.
        initRecyclerView();
        binding.typeLayout.setOnClickListener(v -> showSortPopup(v));
        binding.screenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the category picker first resets select and batch modes, the status
                // filter and the price range. The keyword and the current category are kept.
                viewModel.isSelectMode.set(true);
                viewModel.isBatchMode.set(false);
                viewModel.selectState.set(-1);
                viewModel.goodsStatus = 0;
                viewModel.priceMin = "";
                viewModel.priceMax = "";
                viewModel.refresh();
                showCategories();
            }
        });
        viewModel.refresh();
    }


    /**
     * The popup is built once and reused. Confirming writes both price bounds, then reloads.
     */
    private void showSortPopup(View view) {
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
        // Always anchors below typeLayout with no horizontal offset, whichever view was clicked.
        sortPopup.showAsDropDown(binding.typeLayout, 0);
    }

    /**
     * Changes only the keyword; category, status and price filters stay as they are.
     */
    public void searchGoods(String keywords) {
        viewModel.keyword.set(keywords);
        viewModel.refresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The value is the number of items in the latest loaded page, and onLoadComplete compares
        // it with the page size.
        viewModel.storeGoodsCount.observe(this, completeState -> onLoadComplete(completeState));
        // The observer is raw, so onChanged casts the value to OuShopGoods before handling it.
        viewModel.goods.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onGoodsChanged((OuShopGoods) o);
            }

            public void onGoodsChanged(@Nullable OuShopGoods goodItemBeanList) {
                // Page 1 replaces the grid contents; any later page is appended. For example,
                // loading page 2 adds its rows after the ones from page 1.
                if (viewModel.page == 1) {
                    goodsAdapter.setData(goodItemBeanList.getStoreGoodsLists());
                } else {
                    goodsAdapter.addData(goodItemBeanList.getStoreGoodsLists());
                }
                // While "all checked" is on, the ids of newly loaded goods are also added to
                // selectedIds, so appended pages show up already selected.
                if (goodItemBeanList.getStoreGoodsLists() != null && viewModel.allChecked.get()) {
                    for (GoodEntity goodsItem : goodItemBeanList.getStoreGoodsLists()) {
                        viewModel.selectedIds.add(goodsItem.getGoodsId());
                    }
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        });
        viewModel.statusResult.observe(this, map -> onGoodsStatusChanged(map));
        viewModel.commissionResult.observe(this, map -> onCommissionChanged(map));
        // The subscription is handed to the view model through addSubscribe, and events are
        // observed on the main thread because the handler triggers a reload.
        viewModel.addSubscribe(EventBus.getDefault().toObservable(GoodSRefresh.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onRefreshEvent((GoodSRefresh) o);
                    }

                    public void onRefreshEvent(GoodSRefresh goodsRef) throws Exception {
                        // Only refresh type 1 has an effect: it clears the search keyword and
                        // reloads. Other types are ignored.
                        if (goodsRef.getRefreshType() == 1) {
                            viewModel.keyword.set("");
                            viewModel.refresh();
                        }

                    }
                }, e -> showError(e)));

    }

    private void onLoadComplete(Integer count) {
        dismissDialog();
        // Example with pageSize 10: a count of 7 marks the last page and disables load-more; a
        // count of 10 leaves load-more enabled.
        if (count < viewModel.pageSize) {
            //the end
            binding.recyclerView.setNoMore(true);
        } else {
            binding.recyclerView.setNoMore(false);
        }
        // Ends the pull-to-refresh or load-more animation and passes along the count of items just
        // loaded.
        binding.recyclerView.refreshComplete(count);
    }

    private void onGoodsStatusChanged(Map map) {
        // The map holds "position" and "goodsStatus". The position is checked against the current
        // list size, so a position outside the loaded rows is ignored.
        if (map != null && (int) map.get("position") < goodsAdapter.getData().size()) {
            // Status 2 removes the row, and later rows shift up one place. Any other status is
            // written into the item.
            if ((Integer) map.get("goodsStatus") == 2) {
                goodsAdapter.getData().remove((int) map.get("position"));
            } else {
                goodsAdapter.getData().get((int) map.get("position")).setGoodsStatus((Integer) map.get("goodsStatus"));
            }
            goodsAdapter.notifyDataSetChanged();
        }
    }

    private void onCommissionChanged(Map map) {
        // The map holds "position" and a Double "commission". As with status updates, a position
        // outside the loaded rows is ignored.
        if (map != null && (int) map.get("position") < goodsAdapter.getData().size()) {
            goodsAdapter.getData().get((int) map.get("position")).setCommission((Double) map.get("commission"));
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Error handler for the GoodSRefresh event stream; it shows the error message as a toast.
     */
    private static void showError(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }

    public void showCategories() {
        if (categoryPicker != null) {
            categoryPicker.show(binding.screenLayout);
            return;
        }
        // Uses the categories cached in UserSession first. The network fetch below runs only when
        // that cache is empty.
        goodsCategories.addAll(UserSession.getInstance().getGoodsCategories());
        if (goodsCategories.size() > 0) {
            // The first entry has an empty goodsClassId, so choosing it selects all goods.
            goodsCategories.add(0, new GoodsCategory(getString(R.string.all_goods), "", false));
            showCategoryPicker();
        } else {
            viewModel.showDialog();
            // The fetch is requested with "0". On success the result is cached in UserSession
            // before the picker is built. On error only a toast is shown and no picker is created,
            // so the next click tries the fetch again.
            viewModel.getAdapter().fetchGoodsCategories(
                    "0", new ResultCallback<List<GoodsCategory>>() {
                        @Override
                        public void onSuccess(List<GoodsCategory> result) {
                            UserSession.getInstance().setGoodsCategories(result);
                            viewModel.dismissDialog();
                            goodsCategories.addAll(result);
                            goodsCategories.add(0, new GoodsCategory(getString(R.string.all_goods), "", false));
                            showCategoryPicker();
                        }

                        @Override
                        public void onError(String msg) {
                            viewModel.dismissDialog();
                            ToastUtils.showShort(msg);
                        }
                    });
        }

    }

    private void showCategoryPicker() {

        if (categoryPicker == null) {
            categoryPicker = new GoodsCategoryPopup(getActivity(), false, new GoodsCategoryPopup.GoodsCategoryListener() {
                @Override
                public void onCategorySelected(GoodsCategory category) {
                    // Choosing the current class id again does nothing. A different choice resets
                    // the status filter and reloads. This call expects viewModel.category to hold
                    // a value already.
                    if (!viewModel.category.get().getGoodsClassId().equals(category.getGoodsClassId())) {
                        viewModel.category.set(category);
                        viewModel.goodsStatus = 0;
                        viewModel.refresh();
                    }
                }
            });
            // The list is handed over only when the popup is created.
            categoryPicker.setCategories(goodsCategories);
        }
        categoryPicker.show(binding.screenLayout);
    }

    public BindingAdapter getGoodsAdapter() {
        if (goodsAdapter == null) {
            goodsAdapter = new BindingAdapter<GoodEntity>() {
                @Override
                public void onBindItem(ViewDataBinding binding, GoodEntity item, int pos) {
                    // Rows are recycled, so visibility is set on both branches; otherwise a row
                    // could keep the state from an earlier bind.
                    if (showEditControls) {
                        ((ItemOuSelfBinding) binding).disableLayout.setVisibility(View.VISIBLE);
                    } else {
                        ((ItemOuSelfBinding) binding).disableLayout.setVisibility(View.GONE);
                    }
                    ItemOuSelfBinding goodsSelfBinding = (ItemOuSelfBinding) binding;

                    // The listeners are reattached on every bind, so they capture the item and
                    // position now shown in this row.
                    goodsSelfBinding.deleteIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is passed along with the id so the view model's result
                            // can refer back to this row.
                            viewModel.takeOffShelf(item.getGoodsId(), pos);
                        }
                    });
                    goodsSelfBinding.statusText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Status 0 is sent as 1, and any other status is sent as 0. The second
                            // argument is always an empty string.
                            viewModel.updateGoodsStatus(item.getGoodsId(), "", item.getGoodsStatus() == 0 ? 1 : 0, item.getRateMode(), pos);
                        }
                    });
                    goodsSelfBinding.editText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog starts from the current price and commission. On confirm,
                            // the "value" string from the returned bundle is parsed as a double
                            // and sent for this row.
                            PromoteMoneyDialog.open(getActivity(), item.getGoodsCurrentPrice(), "" + item.getCommission(), 0, new OnFragmentInteractionListener() {
                                @Override
                                public void onFragmentInteraction(Bundle bundle) {
                                    viewModel.updateCommission(item.getGoodsId(), Double.parseDouble(bundle.getString("value")), pos);
                                }
                            });
                        }
                    });
                }

                @Override
                public int getItemType(GoodEntity item) {
                    // There is only one view type, 1, which matches the addItemType registration
                    // below.
                    return 1;
                }

            };
            // Type 1 rows inflate item_ou_self_goods, and each item is bound to the layout
            // variable sgooddetail.
            goodsAdapter.addItemType(R.layout.item_ou_self_goods, 1, BR.sgooddetail);
            goodsAdapter.setOnClickListener((BindingAdapter.OnItemClickListener<GoodEntity>) (binding, item, pos) -> openUploadGoods(binding, item, pos));
        }
        return goodsAdapter;
    }

    //去修改或查看商品
    private void openUploadGoods(ViewDataBinding binding, GoodEntity item, int pos) {
        Intent intent = new Intent(getActivity(), UpLoadGoodsActivity.class);
        // The store id comes from the session's current user info, and the goods id from the
        // tapped item.
        intent.putExtra("storeId", UserSession.getInstance().getUserInfo().getValue().getStoreId());
        intent.putExtra("goodsId", item.getGoodsId());
        startActivity(intent);
    }

    private void initRecyclerView() {
        binding.recyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));
        // The wrapper adds the refresh header and the paging footer around the goods adapter.
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(getGoodsAdapter());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView.setAdapter(mLRecyclerViewAdapter);
        binding.recyclerView.setEmptyView(binding.emptyLayout.getRoot());
        // The three hints are for the loading, all-loaded and network-error footer states. The
        // colors on the next line are given in the same order.
        binding.recyclerView.setFooterViewHint("加载中", "已经加载全部商品", "网络不给力啊，点击再试一次吧");
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        // Pull-up loads the next page and pull-down reloads. Both only forward the call to the
        // view model.
        binding.recyclerView.setOnLoadMoreListener(() -> loadMore());
        binding.recyclerView.setOnRefreshListener(() -> refresh());

    }

    private void loadMore() {
        viewModel.loadMore();
    }

    private void refresh() {
        viewModel.refresh();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.ou_shop_self_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.oushopselfvm;
    }


}
