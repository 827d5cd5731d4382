/*
 * Shows a two-column, paged grid of a store's goods from ShopGoodsVM so the user can pick one item
 * to link, filtered by search text, price range and category. The arguments supply the selected
 * id, the ids already in use and the store id before the first refresh. Each filter change reloads
 * from the first page through viewModel.refresh(), and pull-down or scrolling to the end calls
 * refresh or loadNextPage. The goodsList observer replaces or appends rows according to
 * loadingState and re-marks the selected item. Tapping an item's link view posts the chosen goods
 * on EventBus and closes the screen, unless that goods is already in use.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.arch.lifecycle.Observer;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.melvotec.yiqishun.entity.BannerSetEntity;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.entity.ShopBoomGoods;
import com.melvotec.yiqishun.entity.ShopGoodsEntity;
import com.melvotec.yiqishun.mine_shop.vm.ShopGoodsVM;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingAdapter;
import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;
import unnamed.EventBus;
import unnamed.FilterPopup;
import unnamed.GoodsCategoryPopup;
import unnamed.ResultCallback;
import unnamed.ShopGoodsBindingBase;
import unnamed.ShopGoodsLinkBase;

public class BannerLinkGoodsFragment extends BaseFragment<ShopGoodsBindingBase,
        ShopGoodsVM> {
    private GoodsCategoryPopup categoryPicker;
    /**
     * Filled once, from the session cache or the network, with an all-goods entry whose id is "0"
     * placed first; the category picker is given this same list.
     */
    List<GoodsCategory> categories = new ArrayList<>();
    private BindingAdapter<ShopGoodsEntity> goodsAdapter;
    /**
     * Id of the goods marked as checked, held as a string because it is compared with
     * getGoodsId()+"".
     */
    private String selectedGoodsId;
    private FilterPopup sortPopup;
    /**
     * Ids the caller already uses; stays null without arguments, and the link click checks it
     * before posting.
     */
    private ArrayList<String> goodsIds;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT >= 21) {//程序判断系统版本
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle action) {
        return R.layout.fragment_banner_link_goods;
    }

    @Override
    public void initView() {
        super.initView();
        // Arguments are optional; without them no item starts checked, and viewModel.storeId is
        // not set here.
        if(getArguments()!=null){
            selectedGoodsId = getArguments().getString("goodsId");
            goodsIds = getArguments().getStringArrayList("goodsIds");
            viewModel.storeId = getArguments().getString("storeId");
        }
        viewModel.isRefreshing.set(true);
        binding.filterButton.setOnClickListener(v -> showSortPopup(v));
        binding.categoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCategoriesThenShow();
            }
        });
        binding.searchEditText.setOnEditorActionListener((v, actionId, event) -> handleSearchAction(v, actionId, event));
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.isLoadingMore.get()) {
                    hideSoftInput();
                    viewModel.refresh();
                }else{
                    viewModel.isLoadingMore.set(true);
                }
            }
        });
        // The adapter must exist before refresh(), because the goodsList observer writes its
        // results into goodsAdapter.
        initGoodsList();
        viewModel.refresh();
    }

    private void showSortPopup(View anchor) {
        // The popup is built once and reused; a confirmed price range is stored on the view model
        // and the list reloads from the first page.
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
        sortPopup.showAsDropDown(binding.filterButton, 0);
    }

    private boolean handleSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is consumed; returning false leaves other editor actions to
        // their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideSoftInput();
            viewModel.refresh();
            return true;
        }
        return false;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loadingState.observe(this, new Observer<Boolean>(){
            @Override
            public void onChanged(@Nullable Boolean isLoading) {
                // isTemplateChanged is one-shot: the list scrolls to the top once, then the flag
                // is cleared.
                if(viewModel.isTemplateChanged){
                    binding.recyclerView.scrollToPosition(0);
                    viewModel.isTemplateChanged=false;
                }
                // When loading ends the no-more footer is cleared, so another page can load; the
                // goodsList observer may set it again for a short page.
                if(!isLoading){
                    binding.recyclerView.setNoMore(false);
                }
            }
        });
        viewModel.goodsList.observe(this, new Observer<List<ShopGoodsEntity>>() {
            @Override
            public void onChanged(@Nullable List<ShopGoodsEntity> results) {
                // A true loadingState means a first-page load, so rows are replaced; otherwise the
                // page is appended.
                if (viewModel.loadingState.getValue()) {
                    goodsAdapter.setData(results);
                } else {
                    goodsAdapter.addData(results);
                }
                if (results != null) {
                    // Only the first entry whose id string equals selectedGoodsId is checked.
                    for(ShopGoodsEntity entity : results){
                        if((entity.getGoodsId()+"").equals(selectedGoodsId)){
                            entity.setChekced(true);
                            break;
                        }
                    }
                    binding.recyclerView.refreshComplete(results.size());
                    // A short page ends paging: with pageSize 10, a page of 7 shows the no-more
                    // footer. A null result counts as an empty, final page.
                    if (results.size() < viewModel.pageSize) {
                        binding.recyclerView.setNoMore(true);
                    }
                } else {
                    binding.recyclerView.refreshComplete(0);
                    binding.recyclerView.setNoMore(true);
                }
            }
        });
    }

    public void loadCategoriesThenShow() {
        // The picker is built once; later taps reuse it without reloading categories.
        if(categoryPicker != null){
            categoryPicker.show(binding.categoryButton);
        }else{
            // Cached categories are used first; if the cache is non-empty, the all-goods entry is
            // put in front and the picker is shown.
            categories.addAll(UserSession.getInstance().getGoodsCategories());
            if (categories.size() > 0) {
                //添加全部商品类目项
                categories.add(0, new GoodsCategory(getString(R.string.all_goods),"0",false));
                showCategoryPicker();
            } else {
                viewModel.showDialog();
                // With an empty cache the categories are fetched with "0" and cached in the
                // session before the picker is shown. On error the dialog closes, a toast appears
                // and no picker is built, so the next tap fetches again.
                viewModel.getRepository().fetchGoodsCategories("0", new ResultCallback<List<GoodsCategory>>() {
                    @Override
                    public void onSuccess(List<GoodsCategory> categoryList) {
                        UserSession.getInstance().setGoodsCategories(categoryList);
                        viewModel.dismissDialog();
                        categories.addAll(categoryList);
                        categories.add(0, new GoodsCategory(getString(R.string.all_goods), "0", false));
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
    }

    private void showCategoryPicker() {
        if (categoryPicker == null) {
            categoryPicker = new GoodsCategoryPopup(getActivity(), false, new GoodsCategoryPopup.GoodsCategoryListener() {
                @Override
                public void onCategorySelected(GoodsCategory goodsCategory) {
                    // Only a different category id resets sortOrder to "-1" and reloads; choosing
                    // the current category does nothing.
                    if (!viewModel.selectedCategory.get().getGoodsClassId().equals(goodsCategory.getGoodsClassId())) {
                        viewModel.selectedCategory.set(goodsCategory);
                        viewModel.sortOrder = "-1";
                        viewModel.refresh();
                    }
                }
            });
            // The list is handed over once, when it already holds the all-goods entry and the
            // loaded categories.
            categoryPicker.setCategories(categories);
        }
        categoryPicker.show(binding.categoryButton);
    }


    private void initGoodsList() {
        // Every row uses view type 1, which matches the addItemType call below with the link
        // layout and BR.good.
        goodsAdapter = new BindingAdapter<ShopGoodsEntity>() {
            @Override
            public int getItemType(ShopGoodsEntity item) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, ShopGoodsEntity entity, int itemType) {
                // Tapping the row itself asks the view model to move this goods to the top,
                // passing its id as a string.
                if(binding instanceof ShopGoodsLinkBase){
                    ((ShopGoodsLinkBase)binding).getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewModel.moveGoodsToTop(entity.getGoodsId()+"");
                        }
                    });
                }
                if(binding instanceof ShopGoodsLinkBase){
                    ((ShopGoodsLinkBase) binding).choseLinkView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String needSelectId = String.valueOf(entity.getGoodsId());
                            // Goods that are already selected or listed in goodsIds are rejected
                            // with a toast, and nothing is posted.
                            if(needSelectId.equals(selectedGoodsId) || (goodsIds != null && goodsIds.contains(entity.getGoodsId()+""))){
                                ToastUtils.showShort("该商品已设置过爆品!");
                            }else{
                                // Two events are posted, a ShopBoomGoods built from the entity and
                                // a BannerSetEntity with its id and name, both before
                                // viewModel.finish() closes the screen.
                                ShopBoomGoods goods = new ShopBoomGoods(0,entity.getSalesCount(),
                                        entity.getGoodsMarketPrice(),
                                        entity.getGoodsId(),
                                        entity.getImagePath(),
                                        entity.getGoodsCurrentPrice(),
                                        entity.getGoodsName(),
                                        1);
                                EventBus.getDefault().post(goods);
                                EventBus.getDefault().post(new BannerSetEntity(entity.getGoodsId()+"",entity.getGoodsName()));
                                viewModel.finish();
                            }
                        }
                    });
                }
            }
        };
        goodsAdapter.addItemType(R.layout.item_shop_goods_link, 1, BR.good);

        // LRecyclerView takes the goods adapter wrapped in LRecyclerViewAdapter, which adds the
        // refresh header and load-more footer.
        binding.recyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));
        final LRecyclerViewAdapter lRecyclerAdapter =
                new LRecyclerViewAdapter(goodsAdapter);
        GridItemDecoration decoration = new GridItemDecoration.Builder(getActivity())
                .setHorizontal(R.dimen.dp_5).setVertical(R.dimen.dp_5).setColorResource(R.color.bg_main).build();
        // An adapter item click moves the checked mark to the tapped goods.
        goodsAdapter.setOnClickListener((view, entity, position) -> {
            onGoodsItemSelected(view,entity,position);
        });
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView.setAdapter(lRecyclerAdapter);
        binding.recyclerView.setFooterViewHint(getString(R.string.loading), getString(R.string.load_all_goods), getString(R.string.load_fail));
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        // Scrolling to the end loads the next page; pulling down reloads from the first page.
        binding.recyclerView.setOnLoadMoreListener(() -> loadMoreGoods());
        binding.recyclerView.setOnRefreshListener(() -> refreshGoods());
    }

    /**
     * Unchecks the first checked entry found, then checks the tapped one and stores its id, so the
     * goodsList observer re-marks it on later pages.
     */
    private void onGoodsItemSelected(ViewDataBinding view, ShopGoodsEntity entity, int position) {
        //取消选中
        List<ShopGoodsEntity> goodsEntities = goodsAdapter.getData();
        for(ShopGoodsEntity goods:goodsEntities){
            if(goods.isChekced()){
                goods.setChekced(false);
                break;
            }
        }
        selectedGoodsId = entity.getGoodsId()+"";
        entity.setChekced(true);
    }

    private void loadMoreGoods() {
        viewModel.loadNextPage();
    }

    private void refreshGoods() {
        viewModel.refresh();
    }
}
