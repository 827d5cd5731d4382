/*
 * Shows a paged list of platform goods that the user can pick for their own shop, filtered by
 * category, price range, search and goods status, and lets them add the selected goods, or all
 * goods, in one batch. Click handlers set in initData write filter fields on OuShopPlatChoseVM and
 * call refresh. initViewObservable observes the view model's LiveData to fill or extend the
 * adapter, set the footer state and drop rows after a status change. The selection is kept as
 * goods ids in viewModel.selectedIds, which is shared by the row binder, the select-all toggle and
 * the page observer. getGoodsAdapter builds the adapter lazily, and the goods observer uses it
 * without a null check, so the list has to be set up before the first page arrives.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.arch.lifecycle.Observer;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.activity.GoodsDetailActivity;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.entity.OuShopGoods;
import com.melvotec.yiqishun.mine_shop.vm.OuShopPlatChoseVM;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.widget.AddGoodsDialog;
import com.melvotec.yiqishun.widget.AddMultiGoodsDialog;
import com.melvotec.yiqishun.widget.RefreshLrHeader;
import com.melvotec.yiqishun.widget.UploadMultiDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AbstractOuShopPlatChoseBinding;
import unnamed.BindingAdapter;
import unnamed.EventBus;
import unnamed.FilterPopup;
import unnamed.ItemOuShopPlatGoodsBinding;
import unnamed.GoodsCategoryPopup;
import unnamed.ResultCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * BaseFragment links the layout binding to OuShopPlatChoseVM. The view model holds all filter,
 * paging and selection state, and this class only turns user actions into changes on that state.
 */
public class OuShopPlatChoseFragment extends BaseFragment<AbstractOuShopPlatChoseBinding, OuShopPlatChoseVM> {

    /**
     * Wraps goodsAdapter so the LRecyclerView can add its refresh header and load-more footer
     * around the goods rows.
     */
    private LRecyclerViewAdapter lrAdapter;
    private BindingAdapter<GoodEntity> goodsAdapter;
    /**
     * Created on the first tap in showSortPopup and reused after that.
     */
    FilterPopup sortPopup;
    /**
     * Filled only once, from the session cache or the network. Index 0 is then an extra "all
     * goods" entry with an empty class id.
     */
    List<GoodsCategory> categories = new ArrayList<>();
    private GoodsCategoryPopup categoryPopup;

    @Override
    public int initVariableId() {
        // The BR id under which the layout receives the view model.
        return BR.platChoseVM;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for the dark status-bar theme when the fragment is created, before its view exists.
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.ou_shop_plat_chose_fragment;
    }


    @Override
    public void initData() {
        super.initData();
        // Runs first, so that goodsAdapter exists before any click handler or data observer can
        // touch it.
        initRecyclerView();
        binding.screenLayout.setOnClickListener(view -> showSortPopup(view));
        binding.typeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the category picker clears batch mode, the status filter and the price
                // range, then reloads.
                viewModel.isSelectMode.set(true);
                viewModel.isBatchMode.set(false);
                viewModel.selectState.set(-1);
                viewModel.goodsStatus=-1;
                viewModel.priceMin="";
                viewModel.priceMax="";
                viewModel.refresh();
                // The reload is started before the popup opens, so the list resets to the cleared
                // filters whatever category is picked.
                showCategories();
            }
        });
        binding.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap only reveals the search box. A tap while it is visible hides the
                // keyboard and runs the search by reloading from page 1.
                if (binding.searchInput.getVisibility() == View.VISIBLE) {
                    hideSoftInput();
                    viewModel.refresh();
                } else {
                    binding.searchInput.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ids are cleared first. If select-all was off, every loaded id is then added,
                // so the result is always all loaded rows or none. For example, with 20 rows
                // loaded and 3 picked, one tap gives 20 and the next tap gives 0.
                viewModel.selectedIds.clear();
                if (!viewModel.allChecked.get()) {
                    if (goodsAdapter != null && goodsAdapter.getData() != null) {
                        for (GoodEntity entity : goodsAdapter.getData()
                        ) {
                            viewModel.selectedIds.add(entity.getGoodsId());
                        }
                    }

                }
                // The flag is flipped only after the id list is rebuilt, because the branch above
                // reads the old value.
                viewModel.allChecked.set(!viewModel.allChecked.get());
                if (goodsAdapter != null) {
                    // A full rebind is needed because every row reads its check icon from
                    // selectedIds.
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        });
        binding.addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding the selection needs at least one picked id; with none, the user gets a
                // toast and nothing is sent.
                if (viewModel.selectedIds.size() == 0) {
                    ToastUtils.showShort("请先选择商品");
                    return;
                }
                // The dialog hands back rateMode and addMoney in a bundle. The upload dialog is
                // shown before batchUpdate is called and is closed by the bus event handled in
                // initViewObservable.
                AddMultiGoodsDialog.open(getActivity(), 1, new OnFragmentInteractionListener() {
                    @Override
                    public void onFragmentInteraction(Bundle bundle) {
                        UploadMultiDialog.show(getActivity());
                        viewModel.batchUpdate(1, bundle.getInt("rateMode"), bundle.getString("addMoney"));
                    }
                });
            }
        });
        binding.addAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same dialog and batchUpdate call as the add button, but does not check
                // selectedIds first.
                AddMultiGoodsDialog.open(getActivity(), 1, new OnFragmentInteractionListener() {
                    @Override
                    public void onFragmentInteraction(Bundle bundle) {
                        UploadMultiDialog.show(getActivity());
                        viewModel.batchUpdate(1, bundle.getInt("rateMode"), bundle.getString("addMoney"));
                    }
                });
            }
        });
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled. Returning false for other actions leaves them to
                // the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput();
                    viewModel.refresh();
                    return true;
                }
                return false;
            }
        });
        // Loads the first page as soon as the listeners are in place.
        viewModel.refresh();
    }

    private void showSortPopup(View view) {
        // The price filter popup is built once and reused. Confirming stores both prices and reloads
        // from page 1.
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
        sortPopup.showAsDropDown(binding.screenLayout, 0);
    }

    /**
     * Builds a single-view-type adapter once and returns the same instance on later calls. The
     * return value is the raw type.
     */
    public BindingAdapter getGoodsAdapter() {
        if (goodsAdapter == null) {
            goodsAdapter = new BindingAdapter<GoodEntity>() {

                @Override
                public void onBindItem(ViewDataBinding binding, GoodEntity entity, int position) {
                    // The icon is chosen from selectedIds on every bind, so recycled rows always
                    // show the current selection rather than stale state.
                    if (viewModel.selectedIds.contains(entity.getGoodsId())) {
                        ((ItemOuShopPlatGoodsBinding) binding).choseImage.setImageResource(R.mipmap.ic_sales_goods_sel);
                    } else {
                        ((ItemOuShopPlatGoodsBinding) binding).choseImage.setImageResource(R.mipmap.ic_sales_goods_unsel);
                    }
                    ((ItemOuShopPlatGoodsBinding) binding).choseImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Toggles only this id. allChecked is left as it is, so unpicking one
                            // row after select-all still leaves the flag set.
                            if (!viewModel.selectedIds.contains(entity.getGoodsId())) {
                                viewModel.selectedIds.add(entity.getGoodsId());
                            } else {
                                viewModel.selectedIds.remove(entity.getGoodsId());
                            }
                            goodsAdapter.notifyDataSetChanged();
                        }
                    });
                    ((ItemOuShopPlatGoodsBinding) binding).statusContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A goods item with status 1 first opens AddGoodsDialog with its price
                            // and recommended price, then sends status 0 with the entered markup
                            // and rate mode. Any other status is sent as 1, with no markup and the
                            // item's own rate mode. The position is passed so the result can
                            // remove this row.
                            if (entity.getGoodsStatus() == 1) {
                                AddGoodsDialog.open(getActivity(), entity.getGoodsId(), entity.getGoodsPrice(), entity.getRecommendSellPrice(), 3, "", 1, new OnFragmentInteractionListener() {
                                    @Override
                                    public void onFragmentInteraction(Bundle bundle) {
                                        viewModel.updateGoodsStatus(entity.getGoodsId(), bundle.getString("addMoney"), 0, bundle.getInt("rateMode"), position);
                                    }
                                });
                            } else {
                                viewModel.updateGoodsStatus(entity.getGoodsId(), "", 1, entity.getRateMode(), position);
                            }
                        }
                    });

                }

                @Override
                public int getItemType(GoodEntity entity) {
                    // Every item uses type 1, which matches the single layout registered through
                    // addItemType.
                    return 1;
                }
            };
            goodsAdapter.addItemType(R.layout.item_ou_shop_plat_goods, 1, BR.gooddetail);
            // Tapping a row, outside its check icon and status area, opens the goods detail
            // screen.
            goodsAdapter.setOnClickListener((binding, entity, position) -> {
                onGoodsItemClick(binding, entity, position);
            });

        }
        return goodsAdapter;
    }

    private void onGoodsItemClick(ViewDataBinding binding, GoodEntity entity, int position) {
        Bundle bundle = new Bundle();
        // The id is turned into a string by concatenation and passed under the key "goodsID".
        bundle.putString("goodsID", entity.getGoodsId() + "");
        startActivity(GoodsDetailActivity.class, bundle);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.storeGoodsCount.observe(this, count -> {
            // The count is used to decide whether more pages exist and to end the refresh or
            // load-more spinner.
            updateLoadState(count);
        });
        viewModel.goods.observe(this, new Observer<OuShopGoods>() {
            @Override
            public void onChanged(@Nullable OuShopGoods goods) {
                // Page 1 replaces the list, for example after a filter change. Later pages are
                // appended.
                if (viewModel.page == 1) {
                    goodsAdapter.setData(goods.getStoreGoodsLists());
                } else {
                    goodsAdapter.addData(goods.getStoreGoodsLists());
                }
                // While select-all is on, ids from newly loaded pages join the selection too. For
                // example, 20 selected rows plus a new page of 20 gives 40 selected.
                if (goods.getStoreGoodsLists() != null && viewModel.allChecked.get()) {
                    for (GoodEntity entity : goods.getStoreGoodsLists()
                    ) {
                        viewModel.selectedIds.add(entity.getGoodsId());
                    }
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        });
        viewModel.updateResult.observe(this, map -> {
            removeGoodsAtPosition(map);
        });
        // The subscription is registered with the view model so it is disposed along with it.
        // Events are moved to the main thread because they close a dialog.
        viewModel.addSubscribe(EventBus.getDefault().toObservable(GoodEntity.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onGoodsEvent((GoodEntity) o);
            }

            public void onGoodsEvent(GoodEntity entity) throws Exception {
                // These special goods ids posted on the bus close the upload dialog
                if (!TextUtils.isEmpty(entity.getGoodsId())) {
                    if (entity.getGoodsId().equals("-10000") || entity.getGoodsId().equals("-10001")) {
                        UploadMultiDialog.dismissCurrent();
                    }
                }
            }
        }, throwable -> showError(throwable)));
    }


    private void updateLoadState(Integer count) {
        // A page shorter than pageSize is taken as the last one. For example, if pageSize were 20,
        // a count of 7 turns load-more off and a count of 20 keeps it on.
        if (count < viewModel.pageSize) {
            binding.choseGoodsList.setNoMore(true);
        } else {
            binding.choseGoodsList.setNoMore(false);
        }
        binding.choseGoodsList.refreshComplete(count);
    }

    private void removeGoodsAtPosition(Map map) {
        // The position arrives as a String in the map and is parsed twice. A position that falls
        // outside the current list is ignored; for example, position 5 in a list of 5 is dropped.
        if (map != null && Integer.parseInt((String) map.get("position")) < goodsAdapter.getData().size()) {
            GoodEntity entity = goodsAdapter.getData().get(Integer.parseInt((String) map.get("position")));
            // Removes the entity found at that index, then redraws the whole list.
            goodsAdapter.getData().remove(entity);
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the bus error's message as a toast.
     */
    private static void showError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void showCategories() {
        // After the first successful load the popup is kept, and later taps only show it again.
        if (categoryPopup != null) {
            categoryPopup.show(binding.typeLayout);
            return;
        }
        // The session cache is tried first. The network is used only when the cache is empty, and
        // in both cases "all goods" is put at index 0.
        categories.addAll(UserSession.getInstance().getGoodsCategories());
        if (categories.size() > 0) {
            categories.add(0, new GoodsCategory(getString(R.string.all_goods), "", false));
            showCategoryPopup();
        } else {
            viewModel.showDialog();
            viewModel.getAdapter().fetchGoodsCategories("0", new ResultCallback<List<GoodsCategory>>() {
                @Override
                public void onSuccess(List<GoodsCategory> list) {
                    // Saving the fetched list in the session lets later screens skip the network
                    // call.
                    UserSession.getInstance().setGoodsCategories(list);
                    viewModel.dismissDialog();
                    categories.addAll(list);
                    categories.add(0, new GoodsCategory(getString(R.string.all_goods), "", false));
                    showCategoryPopup();
                }

                @Override
                public void onError(String s) {
                    // On failure the list stays empty and categoryPopup stays null, so the next
                    // tap tries the fetch again.
                    viewModel.dismissDialog();
                    ToastUtils.showShort(s);
                }
            });
        }
    }

    private void showCategoryPopup() {
        if (categoryPopup == null) {
            categoryPopup = new GoodsCategoryPopup(getActivity(), false, new GoodsCategoryPopup.GoodsCategoryListener() {
                @Override
                public void onCategorySelected(GoodsCategory category) {
                    // Categories are compared by class id, so picking the current one again does
                    // not reset the status filter or reload.
                    if (!viewModel.category.get().getGoodsClassId().equals(category.getGoodsClassId())) {
                        viewModel.category.set(category);
                        viewModel.goodsStatus = -1;
                        viewModel.refresh();
                    }
                }
            });
            // The list is passed only when the popup is created, because categories does not
            // change after its first fill.
            categoryPopup.setCategories(categories);
        }
        categoryPopup.show(binding.typeLayout);
    }


    private void initRecyclerView() {
        binding.choseGoodsList.setRefreshHeader(new RefreshLrHeader(getActivity()));
        lrAdapter = new LRecyclerViewAdapter(getGoodsAdapter());
        binding.choseGoodsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.choseGoodsList.setAdapter(lrAdapter);
        // Shown by the list while the adapter has no rows.
        binding.choseGoodsList.setEmptyView(binding.emptyLayout.getRoot());
        binding.choseGoodsList.setFooterViewHint("加载中", "已经加载全部商品", "网络不给力啊，点击再试一次吧");
        binding.choseGoodsList.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        // Pulling up loads the next page and pulling down reloads from the first page. Both paths
        // go through the view model's goods and count observers.
        binding.choseGoodsList.setOnLoadMoreListener(() -> {
            loadMoreGoods();
        });
        binding.choseGoodsList.setOnRefreshListener(() -> {
            refreshGoods();
        });
    }

    private void loadMoreGoods() {
        viewModel.loadMore();
    }

    private void refreshGoods() {
        viewModel.refresh();
    }
}
