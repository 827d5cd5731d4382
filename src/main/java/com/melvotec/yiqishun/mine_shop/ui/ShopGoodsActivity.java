/*
 * Shows one store's goods in a two-column paged grid with a collapsing toolbar, a price filter, a
 * category picker and store sharing. initView reads storeId from the intent, wires the buttons and
 * the scroll listener, sets up the list (which starts the first load) and then requests template
 * info. The share getters, onPrepareShare and detail navigation all read viewModel.templateInfo,
 * so sharing and detail stay inactive until it loads. Observers on loadingState and goodsList
 * decide whether a page replaces or extends the adapter and when paging ends, and a
 * GoodsDetailChange event updates one item's price in place.
 */
package com.melvotec.yiqishun.mine_shop.ui;

import android.arch.lifecycle.Observer;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.activity.GoodsDetailActivity;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.entity.GoodsDetailChange;
import com.melvotec.yiqishun.entity.ShopGoodsEntity;
import com.melvotec.yiqishun.mine_shop.vm.ShopGoodsVM;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.widget.RefreshLrHeader;
import com.melvotec.yiqishun.widget.InviteCodeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityShopGoodsBinding;
import unnamed.ItemShopGoodsBinding;
import unnamed.GoodsCategoryPopup;
import unnamed.ConfigManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;
import unnamed.BindingAdapter;
import unnamed.EventBus;
import unnamed.ResultCallback;
import unnamed.FilterPopup;

/**
 * Store data for sharing comes from viewModel.templateInfo through the ShareActivity getters
 * below.
 */
public class ShopGoodsActivity extends ShareActivity<ActivityShopGoodsBinding, ShopGoodsVM> {

    private BindingAdapter<ShopGoodsEntity> goodsAdapter;
    private GoodsCategoryPopup categoryPicker;
    private FilterPopup filterPopup;
    /**
     * 可选分类
     */
    List<GoodsCategory> categories = new ArrayList<>();


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_shop_goods_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status bar content is only set on API 21 and above; below that, initView paints a
        // black status bar background instead.
        if (Build.VERSION.SDK_INT >= 21) {
            StatusBarUtil.setStatusBarDarkTheme(this, true);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // There are two toolbar views, one for each API range, and every later color change picks
        // between them by SDK level in the same way.
        if (Build.VERSION.SDK_INT < 21) {
            binding.statusBarBackground.setBackgroundColor(Color.parseColor("#000000"));
            binding.toolbarCompat.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            binding.toolbarLollipop.setBackgroundColor(getResources().getColor(R.color.white));
        }
        // storeId has to be on the view model before refresh and loadTemplateInfo run further
        // down.
        viewModel.storeId = getIntent().getStringExtra("storeId");
        binding.filterButton.setOnClickListener(this::showFilterPopup);
        binding.categoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCategoryPicker();
            }
        });

        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the isHaveInvitation config value is "1" and the user's parentStatus is 0,
                // the invite code dialog comes first and sharing starts only from its callback;
                // otherwise sharing starts at once. In both paths nothing happens until template
                // info has loaded, and getUserInfo().getValue() must be non-null here.
                if ("1".equals(ConfigManager.get("isHaveInvitation")) && UserSession.getInstance().getUserInfo().getValue().getParentStatus()
                        == 0) {
                    InviteCodeDialog.showDialog(ShopGoodsActivity.this, new OnFragmentInteractionListener() {
                        @Override
                        public void onFragmentInteraction(Bundle args) {
                            if (viewModel.templateInfo.get() == null) return;
                            onPrepareShare();
                        }
                    });
                } else {
                    if (viewModel.templateInfo.get() == null) return;
                    onPrepareShare();
                }
            }
        });

        // The minimum height is the status bar height plus 50dp, so the collapsed toolbar stays
        // below the status bar.
        binding.toolbarContainer.setMinimumHeight(StatusBarUtils.getStatusHeight(this) + getResources()
                .getDimensionPixelOffset(R.dimen.dp_50));

        binding.appBarLayout.addOnOffsetChangedListener(this::updateToolbarAlpha);
        // initRecyclerView calls viewModel.refresh itself, so the goods request starts before
        // loadTemplateInfo.
        initRecyclerView();
        viewModel.loadTemplateInfo();
    }


    /**
     * The popup is built once. Confirming stores the min and max price strings on the view model
     * and reloads through refresh.
     */
    private void showFilterPopup(View view) {
        if (filterPopup == null) {
            filterPopup = new FilterPopup(this, new FilterPopup.OnFilterConfirmListener() {
                @Override
                public void onConfirm(String minPrice, String maxPrice) {
                    viewModel.priceMin = minPrice;
                    viewModel.priceMax = maxPrice;
                    viewModel.refresh();
                }
            });

        }
        filterPopup.showAsDropDown(binding.filterButton, 0);
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and −totalScrollRange when it is
     * fully collapsed. Expanded gives a transparent toolbar, a hidden title and search icon, and
     * the round back icon. Collapsed gives opaque white and the gray back icon. In between, alpha
     * follows the scrolled fraction: an offset of −60 in a range of 120 gives background and
     * search alpha 60*255/120 = 127 and title alpha 0.5.
     */
    private void updateToolbarAlpha(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (Build.VERSION.SDK_INT < 21) {
                binding.toolbarCompat.setBackgroundColor(getResources().getColor(R.color.transparent));
            } else {
                binding.toolbarLollipop.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
            binding.titleText.setAlpha(0);
            binding.searchView.setImageAlpha(0);
            binding.backView.setImageResource(R.mipmap.back_round);
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (Build.VERSION.SDK_INT < 21) {
                binding.toolbarCompat.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                binding.toolbarLollipop.setBackgroundColor(getResources().getColor(R.color.white));
            }
            binding.titleText.setAlpha(1);
            binding.searchView.setImageAlpha(255);
            // isRefreshing is set true only when fully collapsed and false in the middle range,
            // and the expanded branch leaves it unchanged.
            viewModel.isRefreshing.set(true);
            binding.backView.setImageResource(R.mipmap.back_gray);
        } else {
            viewModel.isRefreshing.set(false);
            if (Build.VERSION.SDK_INT < 21) {
                binding.toolbarCompat.setBackgroundColor(getResources().getColor(R.color.white));
                binding.toolbarCompat.getBackground().setAlpha(Math.abs(verticalOffset) * 255 / (appBarLayout
                        .getTotalScrollRange()));
            } else {
                binding.toolbarLollipop.setBackgroundColor(getResources().getColor(R.color.white));
                binding.toolbarLollipop.getBackground().setAlpha(Math.abs(verticalOffset) * 255 / (appBarLayout
                        .getTotalScrollRange()));
            }

            binding.titleText.setAlpha(Math.abs(verticalOffset) * 1.0f / (appBarLayout.getTotalScrollRange()));
            binding.searchView.setImageAlpha(Math.abs(verticalOffset) * 255 / (appBarLayout.getTotalScrollRange()));
        }
    }

    /**
     * This puts the store logo, the store name and the share URL (encoded as the poster's QR code)
     * into the map, builds the poster and shows the share popup.
     */
    @Override
    public void onPrepareShare() {
        if (viewModel.templateInfo.get() == null) return;
        Map<String, String> shareData = new HashMap<>();
        shareData.put("userPhoto", viewModel.templateInfo.get().getStoreLogoImagePath());
        shareData.put("storeName", viewModel.templateInfo.get().getStoreName());
        shareData.put("qrUrl", getShareUrl());
        View view = createSharePoster(shareData);
        showSharePopup(view);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // true marks a load-more page and false a refresh, which turns paging back on. After a
        // template change the list scrolls to the top once and the flag is cleared.
        viewModel.loadingState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                updateLoading(aBoolean);
            }

            public void updateLoading(@Nullable Boolean isLoading) {
                if (viewModel.isTemplateChanged) {
                    binding.recyclerView.scrollToPosition(0);
                    viewModel.isTemplateChanged = false;
                }
                if (!isLoading) {
                    binding.recyclerView.setNoMore(false);
                }
            }
        });
        // loadingState decides the merge: true appends the page and false replaces the data. A
        // null page, or one shorter than pageSize, ends paging; for example, pageSize 10 with 7
        // items gives refreshComplete(7) and setNoMore(true). loadingState must already hold a
        // value, because it is unboxed here.
        viewModel.goodsList.observe(this, new Observer<List<ShopGoodsEntity>>() {
            @Override
            public void onChanged(@Nullable List<ShopGoodsEntity> shopGoodsEntities) {
                updateGoods(shopGoodsEntities);
            }

            public void updateGoods(@Nullable List<ShopGoodsEntity> shopGoodsEntities) {
                if (viewModel.loadingState.getValue()) {
                    goodsAdapter.addData(shopGoodsEntities);
                } else {
                    goodsAdapter.setData(shopGoodsEntities);
                }
                if (shopGoodsEntities != null) {
                    binding.recyclerView.refreshComplete(shopGoodsEntities.size());
                    if (shopGoodsEntities.size() < viewModel.pageSize) {
                        binding.recyclerView.setNoMore(true);
                    }
                } else {
                    binding.recyclerView.refreshComplete(0);
                    binding.recyclerView.setNoMore(true);
                }

            }
        });
        // Events are observed on the main thread because the handler changes item data and
        // notifies the adapter.
        viewModel.addSubscribe(EventBus.getDefault().toObservable(GoodsDetailChange.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        updatePrice((GoodsDetailChange) o);
                    }

                    public void updatePrice(GoodsDetailChange goodsDetailChange) throws Exception {
                        // The event id is compared as a string with each entity's id turned into a
                        // string.
                        for (ShopGoodsEntity g : viewModel.goodsList.getValue()) {
                            // Only the first goods whose id equals the event's id is
                            // updated. New price = current − differentPrice + earnPrice, for
                            // example 100 − 10 + 15 = 105.
                            if (goodsDetailChange.getGoodsId().equals("" + g.getGoodsId())) {
                                g.setGoodsCurrentPrice(MathUtil.add(MathUtil.subtract(g.getGoodsCurrentPrice(), g
                                        .getDifferentPrice()), goodsDetailChange.getEarnPrice()));
                                goodsAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }, throwable -> showErrorToast(throwable)));
    }

    private static void showErrorToast(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }


    /**
     * After a picker has been built, it is just shown again. Otherwise categories come from the
     * UserSession cache or, if the cache is empty, from a fetch with argument "0" that also fills
     * the cache. In both cases the all-goods entry with id "0" goes first. On a fetch error only a
     * toast is shown, and the next tap fetches again.
     */
    public void openCategoryPicker() {
        if (categoryPicker != null) {
            categoryPicker.show(binding.categoryButton);
            return;
        }
        categories.addAll(UserSession.getInstance().getGoodsCategories());
        if (categories.size() > 0) {
            categories.add(0, new GoodsCategory(getString(R.string.all_goods), "0", false));
            buildAndShowCategoryPicker();
        } else {
            viewModel.showDialog();
            viewModel.getRepository().fetchGoodsCategories("0", new ResultCallback<List<GoodsCategory>>() {
                @Override
                public void onSuccess(List<GoodsCategory> data) {
                    UserSession.getInstance().setGoodsCategories(data);
                    viewModel.dismissDialog();
                    categories.addAll(data);
                    categories.add(0, new GoodsCategory(getString(R.string.all_goods), "0", false));
                    buildAndShowCategoryPicker();
                }

                @Override
                public void onError(String msg) {
                    viewModel.dismissDialog();
                    ToastUtils.showShort(msg);
                }
            });
        }
    }

    private void buildAndShowCategoryPicker() {
        if (categoryPicker == null) {
            // Picking the category that is already selected does nothing. A different one resets
            // sortOrder to "-1" and refreshes the list, and selectedCategory must already hold a
            // value.
            categoryPicker = new GoodsCategoryPopup(this, false, new GoodsCategoryPopup.GoodsCategoryListener() {
                @Override
                public void onCategorySelected(GoodsCategory category) {
                    if (!viewModel.selectedCategory.get().getGoodsClassId().equals(category
                            .getGoodsClassId())) {
                        viewModel.selectedCategory.set(category);
                        viewModel.sortOrder = "-1";
                        viewModel.refresh();
                    }
                }
            });
            // The categories are handed over only when the picker is created and are not read
            // again afterwards.
            categoryPicker.setCategories(categories);
        }
        categoryPicker.show(binding.categoryButton);
    }

    private void initRecyclerView() {
        // Every item uses view type 1, matching the bindLayout call below. Tapping topText moves
        // that goods to the top, and tapping the card opens the detail screen.
        goodsAdapter = new BindingAdapter<ShopGoodsEntity>() {

            @Override
            public void onBindItem(ViewDataBinding binding, ShopGoodsEntity item, int itemPosition) {
                if (binding instanceof ItemShopGoodsBinding) {
                    ((ItemShopGoodsBinding) binding).topText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewModel.moveGoodsToTop("" + item.getGoodsId());
                        }
                    });
                }

            }

            @Override
            public int getItemType(ShopGoodsEntity model) {
                return 1;
            }

        };
        // This registers item_shop_goods for item type 1 and binds each entity to the layout's
        // good variable.
        goodsAdapter.addItemType(R.layout.item_shop_goods, 1, BR.good);
        binding.recyclerView.setRefreshHeader(new RefreshLrHeader(this));
        // The LRecyclerViewAdapter wrapper adds the refresh header and load-more footer around
        // goodsAdapter.
        LRecyclerViewAdapter wrapper = new LRecyclerViewAdapter(goodsAdapter);
        GridItemDecoration itemDecoration = new GridItemDecoration
                .Builder
                (this)
                .setHorizontal(R.dimen.dp_5).setVertical(R.dimen.dp_5).setColorResource(R.color.bg_main).build();
        goodsAdapter.setOnClickListener(this::openGoodsDetail);
        binding.recyclerView.addItemDecoration(itemDecoration);
        // The grid has two columns with 5dp gaps drawn in bg_main.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(wrapper);
        binding.recyclerView.setFooterViewHint(getString(R.string.loading),
                getString(R.string.load_all_goods),
                getString(R.string.load_fail));
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        binding.recyclerView.setOnLoadMoreListener(this::loadMoreGoods);
        binding.recyclerView.setOnRefreshListener(this::refreshGoods);
        // This first refresh loads the first page of goods.
        viewModel.refresh();
    }

    /**
     * Detail opens only after template info has loaded. It passes the goods id as a string,
     * fromShop true, the store name and the groupGoods value.
     */
    private void openGoodsDetail(ViewDataBinding dataBinding, ShopGoodsEntity goods, int type) {
        if (viewModel.templateInfo.get() == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("goodsID", "" + goods.getGoodsId());
        bundle.putBoolean("fromShop", true);
        bundle.putString("storeName", viewModel.templateInfo.get().getStoreName());
        bundle.putInt("groupGoods", goods.getGroupGoods());
        startActivity(GoodsDetailActivity.class, bundle);
    }

    private void loadMoreGoods() {
        viewModel.loadNextPage();
    }

    private void refreshGoods() {
        viewModel.refresh();
    }

    /**
     * templateInfo must be non-null for this getter and the ones below. The share paths in this
     * class reach them only after onPrepareShare's null check.
     */
    @Override
    public String getShareUrl() {
        return viewModel.templateInfo.get().getShareUrl();
    }

    @Override
    public String getShareText() {
        // The message is share_shop_msg filled with the store name, followed by the share URL.
        return String.format(getResources().getString(R.string.share_shop_msg), getShareTitle()) + viewModel
                .templateInfo.get().getShareUrl();
    }

    @Override
    public String getShareTitle() {
        return viewModel.templateInfo.get().getStoreName();
    }

    @Override
    public String getShareDescription() {
        return viewModel.templateInfo.get().getStoreInfo();
    }

    @Override
    public String getShareThumbUrl() {
        return viewModel.templateInfo.get().getStoreLogoImagePath();
    }

    @Override
    public ImageView getShareThumbView() {
        // An empty logo path returns null, which together with the null bitmap below makes Weibo
        // use the launcher icon. A non-empty path returns storeLogo, and Weibo then loads the
        // thumbnail from getShareThumbUrl.
        return TextUtils.isEmpty(viewModel.templateInfo.get().getStoreLogoImagePath()) ? null : binding.storeLogo;
    }

    @Override
    public Bitmap getShareThumbBitmap() {
        // This always returns null, so Weibo never takes the supplied-bitmap path and onDestroy
        // has no extra thumbnail to recycle.
        return null;
    }

}
