/*
 * Shows a brand's goods in a pull-to-refresh, load-more list that can switch between a one-column
 * list and a two-column grid. It also has a price filter popup and a collapsing header whose title
 * bar background fades in as it scrolls. initView copies the brand arguments into
 * GoodListViewModel, wires the listeners, builds the adapter in setupRecycler (which asks for the
 * first page) and then loads the brand info. initViewObservable feeds the view model's goodList
 * and loading LiveData into the adapter and footer state, and applies event-bus updates to items
 * already shown. viewMode is shared state: the arrange button flips it and the adapter's
 * getItemType reads it, so every row switches layout together.
 */
package com.melvotec.yiqishun.commodity.ui.fragment;

import android.arch.lifecycle.Observer;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.activity.GoodsDetailActivity;
import com.melvotec.yiqishun.commodity.vm.GoodListViewModel;
import com.melvotec.yiqishun.entity.ChangeMainTable;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.SpecChangePriceEntity;
import com.melvotec.yiqishun.mine_shop.ui.fragment.GoodsShareFragment;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.widget.RefreshLrHeader;
import com.melvotec.yiqishun.widget.ShareJumpDialog;
import com.melvotec.yiqishun.widget.InviteCodeDialog;

import java.util.List;

import unnamed.BindingAdapter;
import unnamed.ConfigManager;
import io.reactivex.functions.Consumer;
import unnamed.EventBus;
import unnamed.FilterPopup;
import unnamed.GoodCardBaseBinding;
import unnamed.GoodItemBaseBinding;
import unnamed.GoodListBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BrandFragment extends BaseFragment<GoodListBinding, GoodListViewModel> {

    /**
     * Holds 1 for the single-column list or 2 for the two-column grid. These values are the
     * item-type keys registered in setupRecycler (1 for item_home_goods, 2 for
     * item_home_goods_grid), and getItemType returns this field for every item.
     */
    private int viewMode = 1;
    /**
     * Created the first time showFilterPopup runs and kept for later taps, so the popup keeps its
     * own state between openings.
     */
    private FilterPopup filterPopup;
    /**
     * Assigned in setupRecycler. The arrange button, the LiveData observers and both event-bus
     * consumers all read it.
     */
    private BindingAdapter<GoodEntity> goodsAdapter;

    @Override
    public int initContentView(LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_brand;
    }

    @Override
    public void initView() {
        super.initView();
        // Below Lollipop the title-bar background is painted on rootLayout, otherwise on
        // emptyLayout. updateToolbarForOffset keeps the same split when it fades that background.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            binding.filterLayout.setBackgroundColor(Color.parseColor("#000000"));
            binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            binding.emptyLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }
        // Without arguments, brandId and searchText keep the view model's own values. The
        // "brandId" argument goes to brandId and "brandName" to the search text.
        Bundle args = getArguments();
        if (args != null) {
            viewModel.brandId = args.getString("brandId");
        }
        if (args != null) {
            viewModel.searchText.set(args.getString("brandName"));
        }
        binding.titleBar.llScreen.setOnClickListener(v -> {
            showFilterPopup(v);
        });
        binding.titleBar.ivArrange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each toggle wraps the same goodsAdapter in a new LRecyclerViewAdapter and
                // installs a new layout manager, so the loaded items survive the switch. viewMode
                // changes first so that getItemType returns the new type on rebind. Example: from
                // 1 it becomes 2, a GridLayoutManager with span 2 is set and the grid icon is
                // shown.
                if (viewMode == 1) {
                    viewMode = 2;
                    LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(goodsAdapter);
                    binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    binding.recyclerView.setAdapter(wrapperAdapter);
                    binding.titleBar.ivArrange.setImageResource(R.mipmap.ic_goods_show_list_grid);
                } else if (viewMode == 2) {
                    viewMode = 1;
                    LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(goodsAdapter);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    binding.recyclerView.setAdapter(wrapperAdapter);
                    binding.titleBar.ivArrange.setImageResource(R.mipmap.ic_goods_show_list);
                }
                // Rows already bound are redrawn with the layout for the new viewMode.
                if (goodsAdapter != null) {
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        });
        // The minimum height is the status bar height plus the dp_50 dimension, both in pixels.
        binding.bottomLayout.setMinimumHeight(StatusBarUtils.getStatusHeight(getActivity()) +
                getActivity().getResources().getDimensionPixelOffset(R.dimen.dp_50));
        // Every offset reported by the AppBarLayout is passed on to updateToolbarForOffset, so the
        // fade follows the scroll continuously.
        binding.appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            updateToolbarForOffset(appBarLayout, verticalOffset);
        });
        // setupRecycler ends with viewModel.refresh(), so the first goods request is issued before
        // loadBrandInfo.
        setupRecycler();
        viewModel.loadBrandInfo();
    }

    private void showFilterPopup(View v) {
        // The popup is built on first use and the same instance is reused on later taps. It always
        // anchors under titleBar.llScreen, whatever view was tapped.
        if (filterPopup == null) {
            // The price bounds are stored on the view model exactly as the popup passes them, with
            // no parsing here. refresh() then reloads the list with that range.
            filterPopup = new FilterPopup(getActivity(), new FilterPopup.OnFilterConfirmListener() {
                @Override
                public void onConfirm(String startPrice, String endPrice) {
                    viewModel.lowestPrice = startPrice;
                    viewModel.highestPrice = endPrice;
                    viewModel.refresh();
                }
            });
        }
        filterPopup.showAsDropDown(binding.titleBar.llScreen, 0);
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dark status-bar theme is only requested on Lollipop and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and reaches -totalScrollRange when it
     * is fully collapsed. The two end states set the background, the sortText visibility and the
     * back icon outright. In between, only the alphas change, so the back icon keeps whichever
     * image the last end state set.
     */
    private void updateToolbarForOffset(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {//完全展开
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                binding.rootLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
            } else {
                binding.emptyLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
            }
            binding.sortText.setAlpha(0f);
            binding.backgroundImage.setImageResource(R.mipmap.back_round);

        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {//折叠
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                binding.rootLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
            } else {
                binding.emptyLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
            }
            binding.sortText.setAlpha(1f);
            binding.backgroundImage.setImageResource(R.mipmap.back_gray);
        } else {//中间状态
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                binding.rootLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                (binding.rootLayout.getBackground()).setAlpha(255 * Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange());
            } else {
                binding.emptyLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                binding.emptyLayout.getBackground().setAlpha(255 * Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange());
            }
            // The 1f factor makes this float division. With the same 300 range and -150 offset,
            // sortText alpha is 0.5.
            binding.sortText.setAlpha(1f * Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each GoodEntity posted on the bus is handled on the main thread. The first adapter item
        // with the same goodsId gets the event's isAddStore value, changing the item object in
        // place.
        viewModel.addSubscribe(
                EventBus.getDefault().toObservable(GoodEntity.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<GoodEntity>() {
                                       @Override
                                       public void accept(GoodEntity o) throws Exception {
                                           updateGoodEntry(o);
                                       }

                                       public void updateGoodEntry(GoodEntity goodEntity) throws Exception {
                                           List<GoodEntity> items = goodsAdapter.getData();
                                           for (GoodEntity item : items) {
                                               if (item.getGoodsId().equals(goodEntity.getGoodsId())) {
                                                   item.setIsAddStore(goodEntity.getIsAddStore());
                                                   break;
                                               }
                                           }
                                       }
                                   },
                                throwable -> showGoodsStreamError(throwable)));
        // When loading turns false, the footer's no-more flag is cleared so load-more can trigger
        // again.
        viewModel.loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                onLoadingChanged(aBoolean);
            }

            public void onLoadingChanged(@Nullable Boolean loading) {
                if (!loading) {
                    binding.recyclerView.setNoMore(false);
                }
            }
        });
        viewModel.goodList.observe(this, new Observer<List<GoodEntity>>() {
            @Override
            public void onChanged(@Nullable List<GoodEntity> goodEntities) {
                onGoodsChanged(goodEntities);
            }

            public void onGoodsChanged(@Nullable List<GoodEntity> goodEntities) {
                // The view model's loading value at the moment a page arrives decides the update:
                // true appends the page, false replaces the adapter's data. A page shorter than
                // pageSize marks the end; for example, with a pageSize of 10, a page of 7 items
                // stops load-more. A null list finishes with 0 items and also marks the end.
                if (viewModel.loading.getValue()) {
                    goodsAdapter.addData(goodEntities);
                } else {
                    goodsAdapter.setData(goodEntities);
                }
                if (goodEntities != null) {
                    binding.recyclerView.refreshComplete(goodEntities.size());
                    if (goodEntities.size() < viewModel.pageSize) {
                        binding.recyclerView.setNoMore(true);
                    }
                } else {
                    binding.recyclerView.refreshComplete(0);
                    binding.recyclerView.setNoMore(true);
                }
            }
        });
        // Each SpecChangePriceEntity event is matched against the adapter items on the main
        // thread. The matched item is marked and the whole adapter is redrawn.
        viewModel.addSubscribe(EventBus.getDefault().
                toObservable(SpecChangePriceEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SpecChangePriceEntity>() {
                               @Override
                               public void accept(SpecChangePriceEntity specChangePriceEntity) throws Exception {
                                   updateSpecPrice(specChangePriceEntity);

                               }

                               public void updateSpecPrice(SpecChangePriceEntity specChangePriceEntity) throws Exception {
                                   List<GoodEntity> items = goodsAdapter.getData();
                                   for (GoodEntity item : items) {
                                       // An item matches when its goodsId equals the event's
                                       // skuId. Only the first match gets isAddStore set to 1.
                                       if (item.getGoodsId().equals(specChangePriceEntity.getSkuId())) {
                                           item.setIsAddStore(1);
                                           goodsAdapter.notifyDataSetChanged();
                                           break;
                                       }
                                   }
                               }
                           },
                        throwable -> showPriceStreamError(throwable)));
    }


    /**
     * Both stream error handlers only show the throwable's message as a short toast. They use no
     * fragment state, which is why they are static.
     */
    private static void showGoodsStreamError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    private static void showPriceStreamError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }


    /**
     * getItemType returns the fragment-wide viewMode rather than anything about the item, so all
     * rows share one layout. onBindItem tells the two layouts apart by the class of the binding it
     * receives. The list starts in the linear layout because viewMode starts at 1. The method ends
     * by requesting the first page.
     */
    private void setupRecycler() {
        goodsAdapter = new BindingAdapter<GoodEntity>() {
            @Override
            public int getItemType(GoodEntity goodEntity) {
                return viewMode;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, GoodEntity item, int position) {
                // Both binding classes get the same treatment. joinView gets strike-through text.
                // tagView is shown only when the user's storeLevel is above 1, so level 1 hides it
                // and level 2 shows it. A container tap goes to onGoodsItemClick.
                if (binding instanceof GoodItemBaseBinding) {
                    GoodItemBaseBinding itemBinding = (GoodItemBaseBinding) binding;
                    // setFlags replaces the paint's whole flag set with anti-alias plus
                    // strike-through.
                    itemBinding.joinView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                    if (UserSession.getInstance().getUserInfo().getValue().getStoreLevel() > 1) {
                        itemBinding.tagView.setVisibility(View.VISIBLE);
                    } else {
                        itemBinding.tagView.setVisibility(View.GONE);
                    }
                    itemBinding.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onGoodsItemClick(item, position, 0);
                        }
                    });
                } else if (binding instanceof GoodCardBaseBinding) {
                    GoodCardBaseBinding itemBinding = (GoodCardBaseBinding) binding;
                    itemBinding.joinView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                    if (UserSession.getInstance().getUserInfo().getValue().getStoreLevel() > 1) {
                        itemBinding.tagView.setVisibility(View.VISIBLE);
                    } else {
                        itemBinding.tagView.setVisibility(View.GONE);
                    }
                    itemBinding.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onGoodsItemClick(item, position, 0);
                        }
                    });
                }
            }
        };
        // Both layouts bind the GoodEntity to the gooddetail variable. Keys 1 and 2 match the
        // values viewMode can hold.
        goodsAdapter.addItemType(R.layout.item_home_goods, 1, BR.gooddetail);
        goodsAdapter.addItemType(R.layout.item_home_goods_grid, 2, BR.gooddetail);
        binding.recyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(goodsAdapter);
        // The adapter-level click opens the detail page, while taps on an item's container go to
        // onGoodsItemClick instead.
        goodsAdapter.setOnClickListener((binding, item, position) -> {
            openGoodsDetail(binding, item, position);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(wrapperAdapter);
        binding.recyclerView.setFooterViewHint(
                "\u52a0\u8f7d\u4e2d",
                "\u5df2\u7ecf\u52a0\u8f7d\u5168\u90e8\u5546\u54c1",
                "\u7f51\u7edc\u4e0d\u7ed9\u529b\u554a\uff0c\u70b9\u51fb\u518d\u8bd5\u4e00\u6b21\u5427");
        binding.recyclerView.setFooterViewColor(
                R.color.red_text,
                R.color.text_content,
                R.color.transparent);
        // Refresh and load-more only forward to the view model. Their results come back through
        // the goodList observer.
        binding.recyclerView.setOnLoadMoreListener(() -> loadMore());
        binding.recyclerView.setOnRefreshListener(() -> refreshData());
        viewModel.refresh();
    }

    /**
     * The goods id is passed under the key "goodsID", so GoodsDetailActivity has to read that
     * exact spelling; the share page uses "goodsId".
     */
    private void openGoodsDetail(ViewDataBinding binding, GoodEntity item, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsID", item.getGoodsId());
        startActivity(GoodsDetailActivity.class, bundle);
    }

    private void loadMore() {
        viewModel.loadMore();
    }

    private void refreshData() {
        viewModel.refresh();
    }


    /**
     * A user with storeLevel 1 or below, on an item whose storeOwerRecommend is not 1, gets
     * ShareJumpDialog with the configured upGradeOrderNum. Confirming that dialog posts
     * ChangeMainTable("page_shop_middle") and finishes the hosting activity. Every other case
     * opens GoodsShareFragment. Example: level 1 with recommend 0 shows the dialog; level 1 with
     * recommend 1, or level 2, opens the share page.
     */
    private void openShareOrUpgrade(GoodEntity item) {
        if (UserSession.getInstance().getUserInfo().getValue().getStoreLevel() <= 1 && item.getStoreOwerRecommend() != 1) {
            String upGradeOrderNum = (String) ConfigManager.get("upGradeOrderNum");
            ShareJumpDialog.show(getActivity(),
                    upGradeOrderNum,
                    new OnFragmentInteractionListener() {
                        @Override
                        public void onFragmentInteraction(Bundle args) {
                            EventBus.getDefault().post(new ChangeMainTable("page_shop_middle"));
                            getActivity().finish();
                        }
                    });
        } else {
            Bundle bundle = new Bundle();
            // Concatenating with "" turns a null goodsId into the text "null" instead of a null
            // extra.
            bundle.putString("goodsId", "" + item.getGoodsId());
            startContainerActivity(GoodsShareFragment.class.getCanonicalName(), bundle);
        }
    }

    /**
     * The invite-code dialog comes first only when the config value isHaveInvitation equals "1"
     * and the user's parentStatus is 0. Once that dialog's callback runs, the same
     * openShareOrUpgrade path follows. Using "1".equals means a missing config value just skips
     * the dialog. viewId is not read here.
     */
    private void onGoodsItemClick(GoodEntity item, int position, int viewId) {
        if ("1".equals(ConfigManager.get("isHaveInvitation")) && UserSession.getInstance().getUserInfo().getValue().getParentStatus() == 0) {
            InviteCodeDialog.showDialog(getActivity(), new OnFragmentInteractionListener() {
                @Override
                public void onFragmentInteraction(Bundle args) {
                    openShareOrUpgrade(item);
                }
            });
        } else {
            openShareOrUpgrade(item);
        }
    }
}
