/*
 * Lists a shop's goods with keyword search, a price filter, sorting and paged loading. initData
 * copies the arguments into the view model and decides search mode and sort flags. It then builds
 * the list and asks for the first page with refresh. Pages come back through the goodsList
 * observer, which checks loadingState to decide whether to append or replace. onActivityResult can
 * later switch the screen into search mode with a new keyword and reload it.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.activity.GoodsDetailActivity;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.ShopGoodsEntity;
import com.melvotec.yiqishun.mine_shop.vm.ShopSearchVM;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import java.util.List;

import unnamed.ItemShopGoodsBinding;
import unnamed.ShopGoodsRecommendBase;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import unnamed.BindingAdapter;
import unnamed.EventBus;
import unnamed.FilterPopup;
import unnamed.ShopSearchBindingBase;

/**
 * Goods list and search screen for a shop. initData reads the arguments before initRecyclerView
 * runs, because the list layout is chosen from viewModel.templateId.
 */
public class  ShopSearchFragment extends BaseFragment<ShopSearchBindingBase, ShopSearchVM> {

    /**
     * Built in initRecyclerView. The goodsList observer adds pages to it or replaces its contents.
     */
    private BindingAdapter<ShopGoodsEntity> adapter;
    /**
     * Created on the first click of screenLayout and reused after that, so its confirm listener is
     * set once.
     */
    private FilterPopup filterPopup;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The subscription goes through viewModel.addSubscribe. Errors on the event stream are
        // shown as a short toast through showErrorToast.
        viewModel.addSubscribe(EventBus.getDefault().toObservable(GoodEntity.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<GoodEntity>() {
            @Override
            public void accept(GoodEntity goodEntity) throws Exception {
            }
        }, e -> showErrorToast(e)));
        viewModel.loadingState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // When loadingState turns false, the no-more flag is cleared so load-more can fire
                // again after a fresh load.
                if (!aBoolean) {
                    binding.recyclerView.setNoMore(false);
                }
            }
        });

        //刷新列表
        viewModel.goodsList.observe(this, new Observer<List<ShopGoodsEntity>>() {
            @Override
            public void onChanged(@Nullable List<ShopGoodsEntity> shopGoodsEntities) {
                // While loadingState is true the incoming page is added after the existing items.
                // Otherwise it replaces the whole list, as after refresh.
                if (viewModel.loadingState.getValue()) {
                    adapter.addData(shopGoodsEntities);
                } else {
                    adapter.setData(shopGoodsEntities);
                }
                if (shopGoodsEntities != null) {
                    binding.recyclerView.refreshComplete(shopGoodsEntities.size());
                    // A page shorter than pageSize is taken as the last page. With pageSize 10, a
                    // page of 7 gives refreshComplete(7) and setNoMore(true). A page of exactly 10
                    // leaves load-more enabled.
                    if (shopGoodsEntities.size() < viewModel.pageSize) {
                        binding.recyclerView.setNoMore(true);
                    }
                } else {
                    // A null list is handled as an empty last page, so the footer stops offering
                    // more.
                    binding.recyclerView.refreshComplete(0);
                    binding.recyclerView.setNoMore(true);
                }
            }
        });
    }

    /**
     * Used as the onError consumer of the event subscription; it shows only the throwable's
     * message.
     */
    private static void showErrorToast(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void initData() {
        super.initData();
        // "templateId" picks the layout, and "goodsClassName" is kept in the field of that name.
        if (getArguments() != null) {
            viewModel.searchText.set(getArguments().getString("searchStr"));
            viewModel.templateId = getArguments().getInt("templateId");
            viewModel.goodsClassId.set(getArguments().getString("goodsClassId"));
            viewModel.goodsClassName.set(getArguments().getString("goodsClassName"));
            // Search mode is on only when goodsClassId is zero according to MathUtil.isZero.
            // onActivityResult relies on this by setting "0".
            if (MathUtil.isZero(viewModel.goodsClassId.get())) {
                viewModel.isSearching.set(true);
            } else {
                viewModel.isSearching.set(false);
            }

            // Without "orderBy" the value is -1. That matches no case below, so the sort flags
            // keep their view-model values.
            viewModel.sortType = getArguments().getInt("orderBy", -1);

            switch (viewModel.sortType) {
                // 4 turns off the default sort and marks price sort as selected. The sort
                // direction is left unchanged.
                case 4:
                    viewModel.defaultSortSelected.set(false);
                    viewModel.priceSortSelected.set(true);
                    break;
                // 1 clears both the default and price flags and sets direction 0 with the
                // ascending icon.
                case 1:
                    viewModel.defaultSortSelected.set(false);
                    viewModel.priceSortSelected.set(false);
                    viewModel.sortDirection.set(0);
                    viewModel.sortIconRes.set(R.mipmap.ascend);
                    break;

            }

        }

        binding.screenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterPopup == null) {
                    filterPopup = new FilterPopup(getActivity(), new FilterPopup.OnFilterConfirmListener() {
                        @Override
                        public void onConfirm(String priceMin, String priceMax) {
                            // The price bounds are stored as the strings the popup returns, and
                            // refresh reloads the list with them.
                            viewModel.priceMin = priceMin;
                            viewModel.priceMax = priceMax;
                            viewModel.refresh();
                        }
                    });
                }
                filterPopup.showAsDropDown(binding.screenLayout, 0);
            }
        });

        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput();
                    viewModel.refresh();
                    return true;
                }

                return false;
            }
        });


        // The adapter must exist before refresh is called, because the goodsList observer writes
        // into it.
        initRecyclerView();
        viewModel.refresh();
    }

    private void initRecyclerView() {
        adapter = new BindingAdapter<ShopGoodsEntity>() {
            @Override
            public int getItemType(ShopGoodsEntity goods) {
                // Every item reports type 1, so each row uses the one item layout registered in
                // the templateId switch below.
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, ShopGoodsEntity goods, int viewType) {
                // The binding's class depends on which layout was registered. Listeners are set
                // again on every bind, so a recycled row acts on the goods it currently shows.
                if (binding instanceof ShopGoodsRecommendBase) {
                    ((ShopGoodsRecommendBase) binding).recommendTagView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewModel.toggleRecommend(goods);
                        }
                    });
                }
                if (binding instanceof ItemShopGoodsBinding) {
                    ((ItemShopGoodsBinding) binding).topText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The goods id is turned into a string by concatenation before being
                            // passed to the view model.
                            viewModel.moveGoodsToTop(goods.getGoodsId()+"");
                        }
                    });
                }
            }

        };
        // templateId 1, 2 and 4 give a two-column grid with 5dp spacing, and 3 gives a
        // single-column list. Any other value sets neither a layout manager nor an item layout.
        switch (viewModel.templateId) {
            case 1:
            case 2:
            case 4:
                GridItemDecoration itemDecoration = new GridItemDecoration.Builder(getActivity())
                        .setHorizontal(R.dimen.dp_5)
                        .setVertical(R.dimen.dp_5)
                        .setColorResource(R.color.bg_main)
                        .build();
                binding.recyclerView.addItemDecoration(itemDecoration);
                binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                // BR.good is the layout variable that receives each ShopGoodsEntity.
                adapter.addItemType(R.layout.item_shop_goods, 1, BR.good);
                break;
            case 3:
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter.addItemType(R.layout.item_shop_goods_tc, 1, BR.good);
                break;
        }

        // The recycler view is given this wrapper, not the adapter itself. The item click listener
        // and data updates are still set on the inner adapter.
        final com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter wrapperAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(adapter);
        binding.recyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));

        adapter.setOnClickListener((binding, goods, position) -> openGoodsDetail(binding, goods, position));
        binding.recyclerView.setAdapter(wrapperAdapter);
        //设置底部加载文字提示
        binding.recyclerView.setFooterViewHint(getString(R.string.loading), getString(R.string.load_all_goods), getString(R.string.load_fail));
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        // Pull-to-refresh is switched off, while the refresh header and refresh listener below are
        // still installed.
        binding.recyclerView.setPullRefreshEnabled(false);
        // The emptySearchBinding root is shown when the list has no items.
        binding.recyclerView.setEmptyView(binding.emptySearchBinding.getRoot());
        binding.recyclerView.setOnRefreshListener(() -> refreshData());

        binding.recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Any further page comes back through the goodsList observer.
                viewModel.loadMore();
            }
        });
    }

    private void openGoodsDetail(ViewDataBinding binding, ShopGoodsEntity entity, int position) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromShop", true);
        // The store id is read from the current session's user info, not from the goods entity.
        bundle.putString("storeId", UserSession.getInstance().getUserInfo().getValue().getStoreId());
        // The key is "goodsID" with capital ID, and the id is sent as a string.
        bundle.putString("goodsID", entity.getGoodsId() + "");
        bundle.putInt("groupGoods", entity.getGroupGoods());
        startActivity(GoodsDetailActivity.class, bundle);
    }

    private void refreshData() {
        viewModel.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        // Only a result of 3 for this view model's requestCode is handled. Any other result is
        // ignored, as is a null intent.
        if (requestCode == viewModel.requestCode&&resultCode==3) {

            String searchStr = data.getStringExtra("searchStr");
            // A null or empty keyword leaves the current search state and list untouched.
            if (!TextUtils.isEmpty(searchStr)) {
                viewModel.isSearching.set(true);
                // "0" makes goodsClassId match the isZero check used in initData.
                viewModel.goodsClassId.set("0");
                viewModel.searchText.set(searchStr);
                viewModel.refresh();
            }

        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_shop_search;
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout's viewModel variable.
        return BR.viewModel;
    }

}
