/*
 * Drives a screen that lists mission goods from MissionSaleVM in a paged pull-to-refresh list with
 * an advert banner as its header. The filter, category, refresh and load-more actions set query
 * fields on the view model and call refresh or loadMore. Observers on its LiveData then fill the
 * adapter, the banner and the no-more footer. Tapping a row's icon records that row and its image
 * and loads the goods detail, and the detail observer opens a share popup. If the goods is not yet
 * in the store, the chosen share type waits in pendingShareType until the add result arrives and
 * updateGoodsItem replays it. The share getters read goodsDetail and the store info, so they rely
 * on a detail having been loaded.
 */
package com.melvotec.yiqishun.mission.ui.fragment;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.activity.GoodsDetailActivity;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.entity.GoodsDetail;
import com.melvotec.yiqishun.home_page.entity.HomeAdvert;
import com.melvotec.yiqishun.mine_shop.ui.fragment.ShareFragment;
import com.melvotec.yiqishun.mission.vm.MissionSaleVM;
import com.melvotec.yiqishun.utils.BannerImageLoader;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.widget.AddGoodsDialog;
import com.melvotec.yiqishun.widget.GoodsQrDialog;
import com.melvotec.yiqishun.widget.JoinManageDialog;
import com.melvotec.yiqishun.widget.RefreshLrHeader;
import com.melvotec.yiqishun.widget.ShareTextDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BindingAdapter;
import unnamed.MissionSaleHeaderBinding;
import unnamed.GoodImageBaseBinding;
import unnamed.GoodsCategoryPopup;
import unnamed.FilterPopup;
import unnamed.MissionSaleBinding;
import unnamed.ResultCallback;
import unnamed.ShareImagePopup;

/**
 * Lists mission goods under an advert banner. It lets the user filter by price range or category,
 * add goods to the store, and share goods by SMS, clipboard, poster or share dialog.
 */
public class MissionSaleFragment extends ShareFragment<MissionSaleBinding, MissionSaleVM> {

    /**
     * Binding for the banner header view, which initRecyclerView inflates and adds above the goods
     * rows.
     */
    private MissionSaleHeaderBinding headerBinding;
    /**
     * Created lazily by getGoodsAdapter and wrapped by recyclerAdapter, so both the list observers
     * and the row handlers go through this one instance.
     */
    private BindingAdapter<GoodEntity> goodsAdapter;

    private com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter recyclerAdapter;

    /**
     * Image view of the row whose icon was last tapped. It is passed to the share popup and
     * returned by getQrImageView.
     */
    private ImageView shareImage;
    /**
     * Rebuilt on every goods detail update. showShareDialog later calls shareTo on it, so it must
     * already exist when a non-Weibo share type is confirmed.
     */
    private ShareImagePopup shareDialog;
    private GoodsCategoryPopup categoryDialog;


    /**
     * Category entries shown in the picker. They are filled once, with an all-goods entry put at
     * index 0.
     */
    List<GoodsCategory> categories = new ArrayList<>();
    private FilterPopup filterPopup;
    /**
     * Row index of the last icon tap, or -1 before any tap. It is passed to changeGoodsStatus so
     * that the add result can update the right row.
     */
    private int clickedPosition = -1;
    /**
     * Share type waiting for an add-to-store result, or -1 when nothing waits. updateGoodsItem
     * consumes it and resets it.
     */
    private int pendingShareType = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for the dark status bar theme on the host activity as soon as the fragment is
        // created.
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public void initView() {
        super.initView();
        // The list and its banner header are set up before the first refresh, so data that arrives
        // has an adapter and a header binding to fill.
        initRecyclerView();
        binding.screenLayout.setOnClickListener(this::showFilterPopup);
        binding.typeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the category picker clears price sorting, sort state, status and the
                // price range, so the next query uses only the category.
                viewModel.expanded.set(true);
                viewModel.priceSelected.set(false);
                viewModel.sortState.set(-1);
                viewModel.status = -1;
                viewModel.priceMin = "";
                viewModel.priceMax = "";
                viewModel.refresh();
                loadCategoryPicker();
            }
        });
        // The first page of goods, the adverts and the store management info are all requested
        // once when the view is built.
        viewModel.refresh();
        viewModel.loadAdverts();
        viewModel.loadManageInfo();
    }

    private void showFilterPopup(View anchorView) {
        // The filter popup is created once and reused. Confirming stores both prices and reloads
        // the list.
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
        filterPopup.showAsDropDown(binding.screenLayout, 0);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // goodsCount holds the size of the latest page and drives the footer state and the end of
        // the refresh animation.
        viewModel.goodsCount.observe(this, this::updateLoadState);
        viewModel.goodsList.observe(this, new Observer<List<GoodEntity>>() {
            @Override
            public void onChanged(@Nullable List<GoodEntity> goodEntities) {
                // Page 1 replaces the rows, and any later page is appended. This relies on the
                // view model setting page before it posts the list.
                if (viewModel.page == 1) {
                    goodsAdapter.setData(goodEntities);
                } else {
                    goodsAdapter.addData(goodEntities);
                }
            }
        });
        viewModel.advertList.observe(this, new Observer<List<HomeAdvert>>() {
            @Override
            public void onChanged(@Nullable List<HomeAdvert> homeAdverts) {
                // An empty or null advert list hides the banner completely rather than showing an
                // empty carousel.
                if (homeAdverts != null && homeAdverts.size() > 0) {
                    headerBinding.banner.setVisibility(View.VISIBLE);
                    headerBinding.banner.setImageLoader(new BannerImageLoader());
                    // The banner gets only the image of each advert. Click positions index back
                    // into homeAdverts, so both lists keep the same order.
                    List images = new ArrayList();
                    for (HomeAdvert ha : homeAdverts) {
                        images.add(ha.getAdImage());
                    }
                    headerBinding.banner.setImages(images);
                    headerBinding.banner.setBannerStyle(1);
                    headerBinding.banner.setOnBannerListener(position -> {
                        if (homeAdverts.get(position) != null)
                            viewModel.route(homeAdverts.get(position).getJumpName(), homeAdverts.get(position).getJumpValue());
                    });
                    headerBinding.banner.start();
                } else {
                    headerBinding.banner.setVisibility(View.GONE);
                }
            }
        });
        // addResult carries a map with the row position, the new status and the rate mode, which
        // updateGoodsItem applies to the list.
        viewModel.addResult.observe(this, this::updateGoodsItem);
        viewModel.goodsDetail.observe(this, new Observer<GoodsDetail>() {
            @Override
            public void onChanged(@Nullable GoodsDetail goodsDetail) {
                // Users with no store id get no share popup at all; the detail is loaded but
                // ignored.
                if (TextUtils.isEmpty(UserSession.getInstance().getUserInfo().getValue().getStoreId()))
                    return;
                // The banner string is comma separated, and only its first image is used as the
                // popup cover.
                String[] images = viewModel.goodsDetail.getValue().getGoodsBanner().split(",");
                shareDialog = new ShareImagePopup(getActivity(),
                        goodsDetail.getGoodsName(),
                        viewModel.manageEntity.get() != null ? viewModel.manageEntity.get().getStoreName() : viewModel.goodsDetail.getValue().getGoodsName(),
                        goodsDetail.getUnProcessedPrice(),
                        goodsDetail.getDifferentPrice(),
                        goodsDetail.getRecommendSellPrice(),
                        goodsDetail.getDifferentPriceDesc(),
                        goodsDetail.getGoodsInfoShareUrl(),
                        shareImage,
                        images != null && images.length > 0 ? images[0] : "",
                        goodsDetail.getIsAddStore() == 1
                );
                shareDialog.setOnPosterActionListener(new ShareImagePopup.OnPosterActionListener() {
                    @Override
                    public void onAction(String addMoney, int shareType, int rateType) {
                        // goods not yet in the store are added first, sharing continues once the add result arrives
                        if (goodsDetail.getIsAddStore() == 1) {
                            share(shareType);
                        } else {
                            pendingShareType = shareType;
                            // The 0 status argument matches the add calls in the row handler, and
                            // clickedPosition makes the result update the tapped row.
                            viewModel.changeGoodsStatus(goodsDetail.getGoodsId(), addMoney, 0, rateType, clickedPosition);
                        }
                    }
                });
                shareDialog.show(R.id.root_view);
            }
        });
    }

    private void updateLoadState(Integer size) {
        // Fewer items than pageSize means this was the last page. For example, with a pageSize of
        // 10, a page of 7 turns on no-more and stops load-more. A full page of 10 keeps load-more
        // enabled.
        if (size < viewModel.pageSize) {
            binding.goodsRecyclerView.setNoMore(true);
        } else {
            binding.goodsRecyclerView.setNoMore(false);
        }
        // The page size is passed to refreshComplete so the list can end the refresh or load-more
        // state it started.
        binding.goodsRecyclerView.refreshComplete(size);
    }

    private void updateGoodsItem(Map resultMap) {
        if (resultMap != null) {
            // The position comes back as a String and is parsed before use. Results whose row no
            // longer exists, such as after a refresh shrank the list, are dropped.
            if (Integer.parseInt((String) resultMap.get("position")) < goodsAdapter.getData().size()) {
                GoodEntity item = goodsAdapter.getData().get(Integer.parseInt((String) resultMap.get("position")));
                // A goodsStatus of "1" marks the row as not in the store. Any other status marks
                // it as added and stores the returned rate mode.
                if ("1".equals(resultMap.get("goodsStatus"))) {
                    item.setIsAddStore(0);
                } else {
                    item.setIsAddStore(1);
                    item.setRateMode(Integer.parseInt((String) resultMap.get("rateMode")));
                    // A share picked before the add finished now runs. For example, a waiting type
                    // 8 opens the poster once the goods is in the store.
                    if (pendingShareType > -1)
                        share(pendingShareType);
                    pendingShareType = -1;
                }
                // The whole list is refreshed rather than one row, so the wrapped header and
                // footer stay in sync.
                goodsAdapter.notifyDataSetChanged();
            }
        }
    }

    private void share(int shareType) {
        // Type 6 sends by SMS, 7 copies the share text, 8 shows the poster, and 5 and every other
        // type go through the share text dialog.
        switch (shareType) {
            case 6:
                shareBySms();
                break;
            case 5:
                showShareDialog(shareType);
                break;
            case 7:
                // An empty string makes copyToClipboard fall back to getShareText and skip the
                // success toast.
                copyToClipboard("");
                break;
            case 8:
                shareAsPoster();
                break;
            default:
                showShareDialog(shareType);
                break;
        }
    }

    @Override
    protected void shareBySms() {
        // SEND_SMS is requested at runtime each time, and the result goes to onSmsPermissionResult
        // or onSmsPermissionError.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.SEND_SMS)
                .subscribe(this::onSmsPermissionResult,
                        MissionSaleFragment::onSmsPermissionError);
    }

    private void onSmsPermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            // ACTION_SENDTO with an empty smsto: address opens the SMS app with the share text
            // filled in as the body and no recipient set.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("smsto:"));
            intent.putExtra("sms_body", getShareText());
            startActivity(intent);
        } else {
            ToastUtils.showLong(getString(R.string.allow_permission));
        }


    }

    private static void onSmsPermissionError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    @Override
    public String getShareUrl() {
        return viewModel.goodsDetail.getValue().getGoodsInfoShareUrl();
    }

    @Override
    public String getShareText() {
        // The share text is the price after a label, then the goods name with the share URL
        // appended directly, with no separator.
        return "价格：" + viewModel.goodsDetail.getValue().getGoodsCurrentPrice() + " | " + viewModel.goodsDetail.getValue().getGoodsName() + viewModel.goodsDetail.getValue().getGoodsInfoShareUrl();
    }

    @Override
    public String getShareTitle() {
        return viewModel.goodsDetail.getValue().getGoodsName();
    }

    @Override
    public String getShareDescribe() {
        // Uses the same store-name-or-goods-name fallback as the share popup subtitle.
        return viewModel.manageEntity.get() != null ? viewModel.manageEntity.get().getStoreName() : viewModel.goodsDetail.getValue().getGoodsName();
    }

    @Override
    public String getThumbImageUrl() {
        // No thumbnail URL or bitmap is supplied to the base share flow.
        return "";
    }

    @Override
    public Bitmap getThumbBitmap() {
        return null;
    }

    @Override
    public ImageView getQrImageView() {
        // Returns the image view of the last tapped row, or null if no icon has been tapped yet.
        return shareImage;
    }

    private void shareAsPoster() {
        Map<String, String> data = new HashMap<>();
        // The cover is the first comma-separated banner image, the same one the share popup uses.
        data.put("goodsCover", viewModel.goodsDetail.getValue().getGoodsBanner().split(",")[0]);
        data.put("goodsCurrentPrice", viewModel.goodsDetail.getValue().getGoodsCurrentPrice());
        data.put("goodsPrice", viewModel.goodsDetail.getValue().getGoodsPrice());
        data.put("goodsName", viewModel.goodsDetail.getValue().getGoodsName());
        data.put("goodsQr", viewModel.goodsDetail.getValue().getGoodsInfoShareUrl());
        // Without management info, the shop image falls back to the goods cover and the shop name
        // falls back to the goods name.
        data.put("shopImg", viewModel.manageEntity.get() != null ? viewModel.manageEntity.get().getStoreLogoImagePath() : viewModel.goodsDetail.getValue().getGoodsBanner().split(",")[0]);
        data.put("shopName", viewModel.manageEntity.get() != null ? viewModel.manageEntity.get().getStoreName() : viewModel.goodsDetail.getValue().getGoodsName());
        GoodsQrDialog.showDialog(getActivity(),
                data);
    }

    private void showShareDialog(int shareType) {
        ShareTextDialog.showDialog(getActivity(), viewModel.goodsDetail.getValue().getGoodsShareDescription(), shareType, new OnFragmentInteractionListener() {
            @Override
            public void onFragmentInteraction(Bundle bundle) {
                // A non-null bundle from the dialog means copy the share description. A null
                // bundle means continue to the platform share.
                if (bundle != null)
                    copyToClipboard(viewModel.goodsDetail.getValue().getGoodsShareDescription());
                else {
                    if (shareType == 5) {
                        // Type 5 goes to Weibo through the base class. Other types go through the
                        // share popup built for the current detail.
                        shareToWeibo();
                    } else {
                        shareDialog.shareTo(shareType);
                    }
                }
            }
        });
    }

    @Override
    protected void copyToClipboard(String content) {
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds the given content, or the generated share text when the content is empty.
        cmb.setPrimaryClip(ClipData.newPlainText("偶的店", !TextUtils.isEmpty(content) ? content : getShareText()));
        // The copy toast shows only when explicit content was copied, so copying the fallback
        // share text for type 7 stays silent.
        if (!TextUtils.isEmpty(content))
            ToastUtils.showShort(getString(R.string.copy_success));
    }

    public BindingAdapter getGoodsAdapter() {
        if (goodsAdapter == null) {
            goodsAdapter = new BindingAdapter<GoodEntity>() {
                @Override
                public void onBindItem(ViewDataBinding binding, GoodEntity data, int position) {
                    GoodImageBaseBinding mBinding = ((GoodImageBaseBinding) binding);
                    mBinding.titleText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // isAddStore 0 means not yet in the store, so the title tap adds it.
                            // For goods already added, it opens the join-manage dialog instead.
                            if (data.getIsAddStore() == 0) {
                                // When differentPriceStatus is 1, the user chooses a markup and
                                // rate mode in AddGoodsDialog, and those values from the returned
                                // bundle go to the add call.
                                if (data.getDifferentPriceStatus() == 1) {
                                    AddGoodsDialog.open(getActivity(), data.getGoodsId(), data.getGoodsPrice(), data.getRecommendSellPrice(), 3, "", 1, new OnFragmentInteractionListener() {
                                        @Override
                                        public void onFragmentInteraction(Bundle bundle) {
                                            viewModel.changeGoodsStatus(data.getGoodsId(), bundle.getString("addMoney"), 0, bundle.getInt("rateMode"), position);
                                        }
                                    });
                                } else {
                                    // Otherwise the goods is added at its current price with rate
                                    // mode 2, without a dialog.
                                    viewModel.changeGoodsStatus(data.getGoodsId(), data.getGoodsCurrentPrice(), 0, 2, position);
                                }

                            } else {
                                JoinManageDialog.showDialog(MissionSaleFragment.this);
                            }

                        }
                    });
                    mBinding.iconImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The image view and position are saved before the detail request,
                            // because the detail observer and later add results read them.
                            shareImage = ((GoodImageBaseBinding) binding).avatarImage;
                            clickedPosition = position;
                            viewModel.loadGoodsDetail(data.getGoodsId());
                        }
                    });

                }

                @Override
                public int getItemType(GoodEntity data) {
                    // Every row uses type 1, which matches the single layout registered below.
                    return 1;
                }

            };
            // Each row inflates item_mission_goods and binds the GoodEntity to the gooddetail
            // variable.
            goodsAdapter.addItemType(R.layout.item_mission_goods, 1, BR.gooddetail);
            goodsAdapter.setOnClickListener(this::onGoodsItemClick);
        }
        return goodsAdapter;
    }

    private void onGoodsItemClick(ViewDataBinding itemBinder,
                                  GoodEntity data, int position) {
        Bundle bundle = new Bundle();
        // The goods id is passed as a string under "goodsID" to the detail activity.
        bundle.putString("goodsID", data.getGoodsId() + "");
        startActivity(GoodsDetailActivity.class, bundle);
    }

    public void loadCategoryPicker() {
        // Once the picker exists, the categories are not loaded again and the same popup is
        // reopened.
        if (categoryDialog != null) {
            categoryDialog.show(binding.typeLayout);
            return;
        }
        // Cached session categories are used first, and a network fetch runs only when the cache
        // is empty.
        categories.addAll(UserSession.getInstance().getGoodsCategories());
        if (categories.size() > 0) {
            // The all-goods entry has an empty class id, so choosing it clears the category
            // filter.
            categories.add(0, new GoodsCategory(getString(R.string.all_goods), "", false));
            showCategoryPicker();
        } else {
            viewModel.showDialog();
            viewModel.getGoodsAdapter().fetchGoodsCategories("0",
                    new ResultCallback<List<GoodsCategory>>() {
                        @Override
                        public void onSuccess(List<GoodsCategory> goodsCategories) {
                            // Fetched categories are cached in the session, so later screens skip
                            // the request.
                            UserSession.getInstance().setGoodsCategories(goodsCategories);
                            viewModel.dismissDialog();
                            categories.addAll(goodsCategories);
                            categories.add(0, new GoodsCategory(getString(R.string.all_goods), "", false));
                            showCategoryPicker();
                        }

                        @Override
                        public void onError(String description) {
                            // On failure the list stays empty and no picker is created, so the
                            // next tap tries the fetch again.
                            viewModel.dismissDialog();
                            ToastUtils.showShort(description);
                        }
                    });
        }
    }

    private void showCategoryPicker() {
        if (categoryDialog == null) {
            categoryDialog = new GoodsCategoryPopup(getActivity(), false, new GoodsCategoryPopup.GoodsCategoryListener() {
                @Override
                public void onCategorySelected(GoodsCategory goodsCategory) {
                    // Choosing the category already in use does nothing. A different one resets
                    // status and reloads from page 1.
                    if (!viewModel.category.get().getGoodsClassId().equals(goodsCategory.getGoodsClassId())) {
                        viewModel.category.set(goodsCategory);
                        viewModel.status = -1;
                        viewModel.refresh();
                    }
                }
            });
            // Categories are given to the popup only when it is created, so it keeps the list
            // built on the first load.
            categoryDialog.setCategories(categories);
        }
        categoryDialog.show(binding.typeLayout);
    }

    private void initRecyclerView() {
        binding.goodsRecyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));
        // Wrapping the binding adapter lets LRecyclerView add the banner header and its load-more
        // footer around the goods rows.
        recyclerAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(getGoodsAdapter());

        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.mission_sale_header, null, false);
        // The header binding is kept so the advert observer can reach the banner inside it.
        headerBinding = (MissionSaleHeaderBinding) DataBindingUtil.bind(headerView);
        recyclerAdapter.addHeaderView(headerView);
        binding.goodsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.goodsRecyclerView.setAdapter(recyclerAdapter);
        binding.goodsRecyclerView.setEmptyView(binding.emptyDataBinding.getRoot());
        // The footer hints cover the loading state, the all-loaded state and the network-retry
        // state.
        binding.goodsRecyclerView.setFooterViewHint("加载中", "已经加载全部商品", "网络不给力啊，点击再试一次吧");
        binding.goodsRecyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        binding.goodsRecyclerView.setOnLoadMoreListener(this::loadMore);
        binding.goodsRecyclerView.setOnRefreshListener(this::refreshGoods);
    }

    private void loadMore() {
        // Load-more asks the view model for the next page, and the goodsList observer appends it
        // because page is no longer 1.
        viewModel.loadMore();
    }

    private void refreshGoods() {
        viewModel.refresh();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout for the fragment's root binding, MissionSaleBinding.
        return R.layout.mission_sale_fragment;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the base class sets MissionSaleVM into the layout.
        return BR.missionSaleVM;
    }
}
