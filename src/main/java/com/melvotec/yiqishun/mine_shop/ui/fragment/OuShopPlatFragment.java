/*
 * Shows the store's goods as a paged, pull-to-refresh list backed by OuShopPlatVM. The user can
 * mark goods for a batch price change, take single goods down or put them up at a chosen price,
 * and narrow the list by keyword, price range and category. initData wires the header controls,
 * builds the list and starts the first load. initViewObservable then feeds list pages, page
 * counts, single-item update results and GoodSRefresh events back into the adapter. Selection
 * lives in viewModel.selectedIds and allChecked, which the item binder reads on every bind, so
 * each change to them is followed by notifyDataSetChanged.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.arch.lifecycle.Observer;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.activity.GoodsDetailActivity;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.GoodSRefresh;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.entity.OuShopGoods;
import com.melvotec.yiqishun.mine_shop.vm.OuShopPlatVM;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.widget.RefreshLrHeader;
import com.melvotec.yiqishun.widget.AddMultiGoodsDialog;
import com.melvotec.yiqishun.widget.AddGoodsDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ItemChoseBinding;
import unnamed.OuShopPlatBinding;
import unnamed.GoodsCategoryPopup;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import unnamed.BindingAdapter;
import unnamed.EventBus;
import unnamed.ResultCallback;
import unnamed.FilterPopup;

/**
 * Lists the shop's goods with per-item and select-all checkboxes, batch and single price updates,
 * category and price filters, and paged loading.
 */
public class OuShopPlatFragment extends BaseFragment<OuShopPlatBinding, OuShopPlatVM> {

    /**
     * Created lazily by getAdapter and shared by the RecyclerView wrapper, the click handlers and
     * the LiveData observers; the goods observer uses it without a null check.
     */
    private BindingAdapter<GoodEntity> goodsAdapter;

    /**
     * Built on the first filter tap and reused afterwards, so later taps show the same instance.
     */
    private FilterPopup filterPopup;//过滤弹层
    /**
     * Once non-null, loadCategories only reshows it; its category list is set once, when it is
     * created.
     */
    private GoodsCategoryPopup categoryPicker;
    /**
     * Feeds the category picker; loadCategories inserts an "all goods" entry with an empty class
     * id at index 0.
     */
    List<GoodsCategory> categories = new ArrayList<>();


    public static OuShopPlatFragment newInstance() {
        return new OuShopPlatFragment();
    }

    @Override
    public int initContentView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return R.layout.ou_shop_plat_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.oushopplatvm;
    }

    @Override
    public void initData() {
        super.initData();
        // Runs before the click handlers and the first refresh so that goodsAdapter exists before
        // anything reads it.
        initRecyclerView();

        binding.typeLayout.setOnClickListener(v->onFilterClick(v));
        binding.screenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This enters select mode, leaves batch mode, and resets the status and price
                // filters before the category picker opens.
                viewModel.isSelectMode.set(true);
                viewModel.isBatchMode.set(false);
                viewModel.selectState.set(-1);
                viewModel.goodsStatus = -1;
                viewModel.priceMin = "";
                viewModel.priceMax = "";
                viewModel.refresh();
                loadCategories();
            }
        });
        binding.allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The set is cleared first and refilled only when allChecked was false, so each
                // tap flips between all and none; with 20 goods loaded and allChecked false, the
                // tap stores 20 ids and sets allChecked true, and the next tap empties the set.
                viewModel.selectedIds.clear();
                if (!viewModel.allChecked.get() && goodsAdapter != null && goodsAdapter.getData() != null) {
                    for (GoodEntity entity : goodsAdapter.getData()) {
                        viewModel.selectedIds.add(entity.getGoodsId());
                    }
                }
                // The flip reads the old value, which the loop above has already used to decide
                // whether to fill the set.
                viewModel.allChecked.set(!viewModel.allChecked.get());
                if (null != goodsAdapter) {
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        });

        binding.allLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A batch price change needs at least one selected id; otherwise only a toast
                // appears and no dialog opens.
                if (viewModel.selectedIds.size() == 0) {
                    ToastUtils.showShort("请先选择商品");
                    return;
                }
                AddMultiGoodsDialog.open(getActivity(), 0, new OnFragmentInteractionListener() {
                    @Override
                    public void onFragmentInteraction(Bundle bundle) {
                        // The dialog reports its choice through the "rateMode" int and "addMoney"
                        // string keys of the bundle.
                        viewModel.batchUpdate(bundle.getInt("rateMode"), bundle.getString("addMoney"));
                    }
                });
            }
        });

        viewModel.refresh();
    }

    /**
     * The filter popup is created on first use and kept. Confirming stores the price range and
     * reloads.
     */
    private void onFilterClick(View v) {
        if (null == filterPopup) {
            filterPopup = new FilterPopup(getActivity(), new FilterPopup.OnFilterConfirmListener() {
                @Override
                public void onConfirm(String priceMin, String priceMax) {
                    viewModel.priceMin = priceMin;
                    viewModel.priceMax = priceMax;
                    viewModel.refresh();
                }
            });
        }
        // Shown anchored to typeLayout, which is the control that opened it.
        filterPopup.showAsDropDown(binding.typeLayout, 0);
    }

    /**
     * Lets a host push a search keyword; the list reloads with it immediately.
     */
    public void setSearchKeyword(String keyword) {
        viewModel.keyword.set(keyword);
        viewModel.refresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each page's item count decides, in updateLoadState, whether load-more stays enabled.
        viewModel.storeGoodsCount.observe(this, integer -> updateLoadState(integer));
        viewModel.goods.observe(this, new Observer<OuShopGoods>() {
            @Override
            public void onChanged(@Nullable OuShopGoods goods) {
                // Page 1 replaces the adapter's list and later pages append to it, so the view
                // model's page value must already match the page this result belongs to.
                if (viewModel.page == 1) {
                    goodsAdapter.setData(goods.getStoreGoodsLists());
                } else {
                    goodsAdapter.addData(goods.getStoreGoodsLists());
                }
                // While select-all is on, goods arriving on later pages are added to selectedIds
                // too, so they show as checked without another tap.
                if (null != goods.getStoreGoodsLists() && viewModel.allChecked.get()) {
                    for (GoodEntity entity : goods.getStoreGoodsLists()) {
                        viewModel.selectedIds.add(entity.getGoodsId());
                    }
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        });

        // Results of single-item status or price changes are applied to the row in place by
        // handleRateUpdate.
        viewModel.updateResult.observe(this, map -> handleRateUpdate(map));

        // The subscription is registered through the view model's addSubscribe; only refreshType 2
        // clears the keyword and reloads, other types are ignored, and stream errors appear as a
        // toast.
        viewModel.addSubscribe(EventBus.getDefault().toObservable(GoodSRefresh.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onRefresh((GoodSRefresh) o);
                    }

                    public void onRefresh(GoodSRefresh refresh) throws Exception {
                        if (refresh.getRefreshType() == 2) {
                            viewModel.keyword.set("");
                            viewModel.refresh();
                        }
                    }
                }, throwable -> showError(throwable)));
    }

    private void updateLoadState(Integer count) {
        // A count below pageSize marks the last page; with pageSize 10, a count of 7 turns on the
        // "all loaded" footer, while 10 keeps load-more enabled.
        if (count < viewModel.pageSize) {
            binding.recyclerView.setNoMore(true);
        } else {
            binding.recyclerView.setNoMore(false);
        }
        binding.recyclerView.refreshComplete(count);
    }

    /**
     * The map carries string values under "position", "goodsStatus", "rateMode" and "addMoney",
     * and position must fall inside the current list. A goodsStatus of "1" removes the row.
     * Otherwise rateMode "0" sets the current price from goodsPrice plus addMoney, "2" uses the
     * recommended sell price and its difference from goodsPrice, and any other mode only stores
     * the mode.
     */
    private void handleRateUpdate(Map map) {
        if (null != map
                && Integer.parseInt((String) map.get("position")) < goodsAdapter.getData().size()) {
            GoodEntity entity = goodsAdapter.getData().get(Integer.parseInt((String) map.get("position")));
            if ("1".equals(map.get("goodsStatus"))) {
                goodsAdapter.getData().remove(entity);
            } else {
                entity.setRateMode(Integer.parseInt((String) map.get("rateMode")));
                if ("0".equals(map.get("rateMode"))) {
                    entity.setGoodsCurrentPrice(MathUtil.add(entity.getGoodsPrice(), (String) map.get("addMoney")));
                    entity.setDifferentPriceDesc(String.format(getString(R.string.plat_earn), map.get("addMoney")));
                    entity.setDifferentPrice((String) map.get("addMoney"));
                } else if ("2".equals(map.get("rateMode"))) {
                    entity.setGoodsCurrentPrice(entity.getRecommendSellPrice());
                    entity.setDifferentPriceDesc(String.format(getString(R.string.plat_earn), MathUtil.subtract(entity.getRecommendSellPrice(), entity.getGoodsPrice())));
                    entity.setDifferentPrice(MathUtil.subtract(entity.getRecommendSellPrice(), entity.getGoodsPrice()));
                }
            }
            goodsAdapter.notifyDataSetChanged();

            // Removing the last visible row triggers a reload so the list does not stay empty
            // while more goods may exist.
            if (goodsAdapter.getData().size() == 0) {
                viewModel.refresh();
            }
        }
    }

    private static void showError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * There are three paths: reshow an existing picker, build one from categories cached in
     * UserSession, or fetch them behind a progress dialog. Both building paths prepend the "all
     * goods" entry.
     */
    public void loadCategories() {
        if (categoryPicker != null) {
            categoryPicker.show(binding.screenLayout);
            return;
        }
        // If the session cache is empty, nothing is added and the code falls through to the
        // network fetch.
        categories.addAll(UserSession.getInstance().getGoodsCategories());
        if (categories.size() > 0) {
            categories.add(0, new GoodsCategory(getString(R.string.all_goods), "", false));
            showCategoryPicker();
            return;
        }
        viewModel.showDialog();
        // On success the result is cached in UserSession so later calls skip the fetch; on error
        // the picker stays null, so the next tap tries again.
        viewModel.getAdapter().fetchGoodsCategories("0", new ResultCallback<List<GoodsCategory>>() {
            @Override
            public void onSuccess(List<GoodsCategory> result) {
                UserSession.getInstance().setGoodsCategories(result);
                viewModel.dismissDialog();
                categories.addAll(result);
                categories.add(0, new GoodsCategory(getString(R.string.all_goods), "", false));
                showCategoryPicker();
            }

            @Override
            public void onError(String message) {
                viewModel.dismissDialog();
                ToastUtils.showShort(message);
            }
        });
    }

    private void showCategoryPicker() {
        if (null == categoryPicker) {
            categoryPicker = new GoodsCategoryPopup(getActivity(), false, new GoodsCategoryPopup.GoodsCategoryListener() {
                @Override
                public void onCategorySelected(GoodsCategory category) {
                    // Picking the category that is already active does nothing; any other choice
                    // also resets goodsStatus to -1 before reloading. The current category must be
                    // non-null for this comparison.
                    if (!viewModel.category.get().getGoodsClassId().equals(category.getGoodsClassId())) {
                        viewModel.category.set(category);
                        viewModel.goodsStatus = -1;
                        viewModel.refresh();
                    }
                }
            });
            categoryPicker.setCategories(categories);
        }
        categoryPicker.show(binding.screenLayout);
    }

    /**
     * Every row uses view type 1, bound to item_ou_shop_goods through the gooddetail variable.
     */
    public BindingAdapter getAdapter() {
        if (goodsAdapter == null) {
            goodsAdapter = new BindingAdapter<GoodEntity>() {

                @Override
                public int getItemType(GoodEntity item) {
                    return 1;
                }

                @Override
                public void onBindItem(ViewDataBinding binding, GoodEntity entity, int position) {
                    // The check icon reflects selectedIds membership at bind time, which is why
                    // selection changes redraw the whole list.
                    if (viewModel.selectedIds.contains(entity.getGoodsId())) {
                        ((ItemChoseBinding) binding).chooseIcon.setImageResource(R.mipmap.ic_sales_goods_sel);
                    } else {
                        ((ItemChoseBinding) binding).chooseIcon.setImageResource(R.mipmap.ic_sales_goods_unsel);
                    }
                    ItemChoseBinding itemChoseBinding = (ItemChoseBinding) binding;
                    // Listeners are reattached on each bind, so they capture the entity and
                    // position currently shown in this row.
                    itemChoseBinding.chooseIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Toggling a single row changes only selectedIds; allChecked keeps its
                            // value.
                            if (!viewModel.selectedIds.contains(entity.getGoodsId())) {
                                viewModel.selectedIds.add(entity.getGoodsId());
                            } else {
                                viewModel.selectedIds.remove(entity.getGoodsId());
                            }
                            goodsAdapter.notifyDataSetChanged();
                        }
                    });

                    itemChoseBinding.downText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Taking goods down sends status 1 with an empty amount and the
                            // current rateMode; the position is passed so handleRateUpdate can
                            // find the row afterwards.
                            viewModel.updateGoodsStatus(entity.getGoodsId(), "", 1, entity.getRateMode(), position);
                        }
                    });

                    itemChoseBinding.upText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is seeded with the goods' base, recommended and
                            // difference prices and its current rate mode; confirming sends status
                            // 0 with the chosen amount and mode.
                            AddGoodsDialog.open(getActivity(), entity.getGoodsId(), entity.getGoodsPrice(), entity.getRecommendSellPrice()
                                    , entity.getRateMode(), entity.getDifferentPrice(), 0, new OnFragmentInteractionListener() {
                                @Override
                                public void onFragmentInteraction(Bundle bundle) {
                                    viewModel.updateGoodsStatus(entity.getGoodsId(), bundle.getString("addMoney"), 0, bundle.getInt("rateMode"), position);
                                }
                            });
                        }
                    });
                }
            };
            goodsAdapter.addItemType(R.layout.item_ou_shop_goods, 1, BR.gooddetail);

            // Tapping a row, rather than its icons, opens the goods detail screen.
            goodsAdapter.setOnClickListener((ViewDataBinding binding, GoodEntity goodEntity, int position) ->
                    onGoodsItemClick(binding, goodEntity, position));
        }
        return goodsAdapter;
    }

    private void onGoodsItemClick(ViewDataBinding binding, GoodEntity entity, int postion) {
        Bundle bundle = new Bundle();
        // The id is converted to a string and passed under the "goodsID" key.
        bundle.putString("goodsID", entity.getGoodsId() + "");
        startActivity(GoodsDetailActivity.class, bundle);
    }

    private void initRecyclerView() {
        binding.recyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));
        // The wrapper is what the LRecyclerView uses for its refresh header and load-more footer
        // around the bound adapter.
        LRecyclerViewAdapter wrappedAdapter = new LRecyclerViewAdapter(getAdapter());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(wrappedAdapter);
        //设置空布局
        binding.recyclerView.setEmptyView(binding.emptyLayout.getRoot());

        //滚动到最后一条，显示“已经没有更多数据”等信息
        binding.recyclerView.setFooterViewHint("加载中", "已经加载全部商品", "网络不给力啊，点击再试一次吧");
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);

        // Load-more and pull-to-refresh both forward to the view model, whose results come back
        // through the observers in initViewObservable.
        binding.recyclerView.setOnLoadMoreListener(() -> loadMore());
        binding.recyclerView.setOnRefreshListener(() -> refresh());
    }

    private void loadMore() {
        viewModel.loadMore();
    }

    private void refresh() {
        viewModel.refresh();
    }

}
