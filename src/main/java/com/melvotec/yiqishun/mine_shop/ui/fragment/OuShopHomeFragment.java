/*
 * Shows a store's home screen: growth progress, finance, invite and share entry points, a goods
 * list and a one-time guide overlay. initView wires click handlers, the pull-to-refresh header and
 * the goods adapter, then asks the view model for store info and the message count.
 * initViewObservable routes view-model LiveData and EventBus events back into the views. The
 * storeDetail value is the shared state most paths read: updateStoreProgress renders it, decides
 * whether to show the guide dialog, and chains the level-up dialog after it. The share getters
 * read it without null checks, so they depend on it being loaded.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.arch.lifecycle.Observer;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.melvotec.base.utils.SPUtils;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.activity.GoodsDetailActivity;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.GoodsDetailChange;
import com.melvotec.yiqishun.entity.GoodsManageEntity;
import com.melvotec.yiqishun.entity.OuShopDataTime;
import com.melvotec.yiqishun.entity.PushMsgRx;
import com.melvotec.yiqishun.entity.StoreProgressBar;
import com.melvotec.yiqishun.mine_shop.vm.OuShopVM;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.web.WebActivity;
import com.melvotec.yiqishun.widget.InviteCodeDialog;
import com.melvotec.yiqishun.widget.OuShopDataTimePopup;
import com.melvotec.yiqishun.widget.RefreshLottieHeader;
import com.melvotec.yiqishun.widget.ShopGuideDialog;
import com.melvotec.yiqishun.widget.StoreLevelUpDialog;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BindingAdapter;
import unnamed.ConfigManager;
import unnamed.EventBus;
import unnamed.ItemShopGoodBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.OuShopHomeBindingBase;
import unnamed.PageRouter;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class OuShopHomeFragment extends ShareFragment<OuShopHomeBindingBase, OuShopVM> {

    /**
     * Built by createGoodsAdapter during initView. The goodsList observer and the goods-change
     * handler both call it, so it must exist before either of them fires.
     */
    private BindingAdapter<GoodEntity> goodsAdapter;
    /**
     * Created on the first tap of the date filter and then reused, so its time list is built only
     * once.
     */
    private OuShopDataTimePopup datePopup;
    /**
     * When true, and the guide for this store has already been shown, updateStoreProgress scrolls
     * the page to just below the finance view.
     */
    private boolean scrollToGuide;

    /**
     * scrollToGuide is kept in a field and in the arguments bundle, so it is restored when the
     * fragment is recreated. "fromMine" is not in the bundle, so it reads false unless the caller
     * replaces the arguments.
     */
    public static OuShopHomeFragment newInstance(boolean scrollToGuide) {
        Bundle args = new Bundle();
        OuShopHomeFragment fragment = new OuShopHomeFragment();
        fragment.scrollToGuide = scrollToGuide;
        args.putBoolean("scrollToGuide", scrollToGuide);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        if (getArguments() != null) {
            // Defaults to false when the key is absent.
            viewModel.fromMine.set(getArguments().getBoolean("fromMine", false));
            // Uses the field's current value as the fallback, so a value set by newInstance
            // survives when the key is missing.
            scrollToGuide = getArguments().getBoolean("scrollToGuide", scrollToGuide);
        }
        // An empty or missing "groupAddFriend" config value selects tab 1. Otherwise the string is
        // parsed, so "2" selects tab 2, and a non-numeric value throws NumberFormatException.
        viewModel.selectedTab.set(TextUtils.isEmpty((String) ConfigManager.get("groupAddFriend")) ? 1 : Integer.parseInt((String) ConfigManager.get("groupAddFriend")));
        binding.refreshLayout.setRefreshHeader(new RefreshLottieHeader(getActivity()));
        // These are SmartRefreshLayout ratios of the header height: dragging stops at 1.1x the
        // height and a refresh triggers at 0.9x.
        binding.refreshLayout.setHeaderMaxDragRate(1.1f);
        binding.refreshLayout.setHeaderTriggerRate(0.9f);
        // A pull reloads only the store info. The refresh spinner is ended later through
        // viewModel.loaded and onLoadFinished.
        binding.refreshLayout.setOnRefreshListener(refresh -> onRefresh(refresh));
        binding.financeManageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserSession.getInstance().getUserInfo() == null || UserSession.getInstance().getUserInfo().getValue() == null) {
                    return;
                }
                String storeId = UserSession.getInstance().getUserInfo().getValue().getStoreId();
                // The store id string is parsed to an Integer, so a non-numeric id throws. It is
                // put into the view model's shared params map, so it stays there for later routes
                // that use the same map.
                viewModel.params.put("storeId", Integer.valueOf(storeId));
                PageRouter.openPageByUrl(getActivity(), "finance_manage", viewModel.params);
            }
        });
        binding.homeYaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewModel.storeDetail.getValue() == null) {
                    return;
                }
                // Routes with the jump name and jump value of the store's share-friend advert.
                // Taps are ignored until storeDetail has loaded.
                viewModel.route(viewModel.storeDetail.getValue().getShareFriendAdvert().getJumpName(), viewModel.storeDetail.getValue().getShareFriendAdvert().getJumpValue());
            }
        });
        binding.dateFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (datePopup == null) {
                    datePopup = new OuShopDataTimePopup(getActivity(), new OuShopDataTimePopup.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelected(OuShopDataTime time) {
                            // Picking an option stores it and reloads only the shop data, not the
                            // store info.
                            viewModel.dataTime.set(time);
                            viewModel.loadShopData();
                        }
                    });
                    // Each option pairs a label with a type code of 0, 1, 7 or 30. The current
                    // type is passed to showAt so the popup can mark the active choice.
                    List<OuShopDataTime> list = new ArrayList<>();
                    list.add(new OuShopDataTime("今天", 0));
                    list.add(new OuShopDataTime("昨天", 1));
                    list.add(new OuShopDataTime("近七天", 7));
                    list.add(new OuShopDataTime("本月", 30));
                    datePopup.setTimeList(list);
                }
                // Requires viewModel.dataTime to hold a value before the first tap.
                datePopup.showAt(binding.dateFilterView, viewModel.dataTime.get().getType());
            }
        });
        binding.shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserSession.getInstance().getUserInfo() == null || UserSession.getInstance().getUserInfo().getValue() == null) {
                    return;
                }
                // When the "isHaveInvitation" config is "1" and the user's parentStatus is 0, the
                // invite-code dialog comes first. The share popup opens only from its callback,
                // and only if storeDetail is loaded.
                if ("1".equals(ConfigManager.get("isHaveInvitation")) && UserSession.getInstance().getUserInfo().getValue().getParentStatus() == 0) {
                    InviteCodeDialog.showDialog(getActivity(), new OnFragmentInteractionListener() {
                        @Override
                        public void onFragmentInteraction(Bundle bundle) {
                            if (viewModel.storeDetail.getValue() != null) {
                                showSharePopup();
                            }
                        }
                    });
                } else {
                    if (viewModel.storeDetail.getValue() != null) {
                        showSharePopup();
                    }
                }
            }
        });
        Glide.with(getActivity()).load(R.mipmap.ic_share_shop).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(binding.shareView);

        binding.goodsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.goodsRecyclerView.setAdapter(createGoodsAdapter());
        viewModel.loadStoreInfo();
        viewModel.loadMessageCount();
    }

    //刷新回调
    private void onRefresh(RefreshLayout refresh) {
        viewModel.loadStoreInfo();
    }

    @Override
    protected void showSharePopup() {
        if (viewModel.storeDetail.getValue() == null) {
            return;
        }
        // The store logo path, store name and share URL are handed to makeStoreView, and the
        // resulting view is passed to setupSharePopup.
        Map<String, String> map = new HashMap<>();
        map.put("userPhoto", viewModel.storeDetail.getValue().getStoreLogoImagePath());
        map.put("storeName", viewModel.storeDetail.getValue().getStoreName());
        map.put("qrUrl", getShareUrl());
        setupSharePopup(makeStoreView(map));
    }

    /**
     * Uses the same invite-code gate as the share button, but afterwards opens the goods share
     * screen instead of the store popup.
     */
    private void shareGoods(GoodEntity entity) {
        if (UserSession.getInstance().getUserInfo() == null || UserSession.getInstance().getUserInfo().getValue() == null) {
            return;
        }
        if ("1".equals(ConfigManager.get("isHaveInvitation")) && UserSession.getInstance().getUserInfo().getValue().getParentStatus() == 0) {
            InviteCodeDialog.showDialog(getActivity(), new OnFragmentInteractionListener() {
                @Override
                public void onFragmentInteraction(Bundle bundle) {
                    openGoodsShare(entity);
                }
            });
        } else {
            openGoodsShare(entity);
        }
    }

    private void openGoodsShare(GoodEntity entity) {
        Bundle bundle = new Bundle();
        // The id is sent as a string under key "goodsId". The detail screen below uses key
        // "goodsID" instead.
        bundle.putString("goodsId", "" + entity.getGoodsId());
        startContainerActivity(GoodsShareFragment.class.getCanonicalName(), bundle);
    }

    //商品列表适配器
    private BindingAdapter<GoodEntity> createGoodsAdapter() {
        goodsAdapter = new BindingAdapter<GoodEntity>() {
            @Override
            public int getItemType(GoodEntity item) {
                // Every row uses type 1, which matches the single layout registered with
                // addItemType.
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, GoodEntity item, int position) {
                ItemShopGoodBinding itemBinding = (ItemShopGoodBinding) binding;
                // setFlags replaces all paint flags, so anti-aliasing is set together with
                // strike-through to keep it.
                itemBinding.countText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // A tap on the row's container goes to sharing. The adapter-level listener set
                // further down opens the goods detail screen.
                itemBinding.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shareGoods(item);
                    }
                });
                // The price text is shown only for store level 2 and above. The level is checked
                // at bind time, so a level change shows only after the rows are rebound.
                if (UserSession.getInstance().getUserInfo() != null && UserSession.getInstance().getUserInfo().getValue() != null
                        && UserSession.getInstance().getUserInfo().getValue().getStoreLevel() > 1) {
                    itemBinding.priceText.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.priceText.setVisibility(View.GONE);
                }
            }
        };
        // Layout item_ou_shop_home_goods is used for type 1, with each GoodEntity bound to
        // variable BR.gooddetail.
        goodsAdapter.addItemType(R.layout.item_ou_shop_home_goods, 1, BR.gooddetail);
        goodsAdapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int index) {
                Bundle bundle = new Bundle();
                bundle.putString("goodsID", "" + ((GoodEntity) data).getGoodsId());
                startActivity(GoodsDetailActivity.class, bundle);
            }
        });
        return goodsAdapter;
    }

    /**
     * 动态引导图配置
     */
    private List<Map<String, Integer>> buildGuideViews() {
        // Requires storeDetail and its progress bar to be non-null; the delayed runnable in
        // updateStoreProgress checks this before calling. Returns three entries, one for each
        // guide image.
        List<Map<String, Integer>> guideInfoList = new ArrayList<>();
        int leval = viewModel.storeDetail.getValue().getStoreProgressBar().getStoreLevel();
        View[] views;
        // Only the first highlight target depends on the level. Levels above 1 point at
        // levelTwoView, and the rest point at levelOneView.
        if (leval > 1) {
            views = new View[]{binding.levelTwoView, binding.financeManageView, binding.goodsRecyclerView};
        } else {
            views = new View[]{binding.levelOneView, binding.financeManageView, binding.goodsRecyclerView};
        }
        int[] resourceIds = new int[]{R.mipmap.ic_shop_guide_a, R.mipmap.ic_shop_guide_b, R.mipmap.ic_shop_guide_c};
        for (int i = 0; i < views.length; i++) {
            Map<String, Integer> map = new HashMap<>();
            if (i == 2) {
                // The third highlight is a fixed strip at the bottom of the screen, not a view's
                // bounds. It spans the middle fifth of the width; for a 1080 px wide screen that
                // is left 432 and right 648. Its height is 56 dp, and both edges are shifted down
                // by the status bar height.
                map.put("left", ScreenUtils.getScreenWidth(getActivity()) / 5 * 2);
                map.put("top", ScreenUtils.getScreenHeight(getActivity()) - ScreenUtils.dip2px(getActivity(), 56) + StatusBarUtils.getStatusHeight());
                map.put("right", ScreenUtils.getScreenWidth(getActivity()) / 5 * 3);
                map.put("bottom", ScreenUtils.getScreenHeight(getActivity()) + StatusBarUtils.getStatusHeight());
            } else if (i == 1) {
                // The second highlight uses the finance view's horizontal bounds, with a fixed
                // height of 130 dp. getTop is relative to the parent, so the header height is
                // added.
                map.put("left", views[i].getLeft());
                map.put("top", views[i].getTop() + binding.headerView.getHeight());
                map.put("right", views[i].getRight());
                map.put("bottom", views[i].getTop() + ScreenUtils.dip2px(getActivity(), 130) + binding.headerView.getHeight());
            } else {
                // The first highlight uses the chosen level view's bounds, also shifted down by
                // the header height.
                map.put("left", views[i].getLeft());
                map.put("top", views[i].getTop() + binding.headerView.getHeight());
                map.put("right", views[i].getRight());
                map.put("bottom", views[i].getBottom() + binding.headerView.getHeight());
            }
            map.put("index", i);
            map.put("resId", resourceIds[i]);
            guideInfoList.add(map);
        }
        return guideInfoList;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar theme is applied again on every resume.
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again while resumed, the status bar theme is applied
        // again and the store info and message count are reloaded.
        if (!hidden && isResumed()) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), false);
            viewModel.loadStoreInfo();
            viewModel.loadMessageCount();
        }
    }

    private void showLevelUpDialog() {
        // Only a progress bar with adJumpStatus of -1 triggers the dialog. updateStoreStatus is
        // called before the dialog is shown. The dialog's callback opens jumpUrl in WebActivity,
        // or shows a toast when the URL is empty.
        if (viewModel.storeDetail.getValue() != null && viewModel.storeDetail.getValue().getStoreProgressBar().getAdJumpStatus() == -1) {
            viewModel.updateStoreStatus();
            StoreLevelUpDialog.show(getActivity(), viewModel.storeDetail.getValue().getStoreProgressBar().getStoreLevel(), new OnFragmentInteractionListener() {
                @Override
                public void onFragmentInteraction(Bundle bundle) {
                    if (!TextUtils.isEmpty(viewModel.storeDetail.getValue().getStoreProgressBar().getJumpUrl())) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("url", viewModel.storeDetail.getValue().getStoreProgressBar().getJumpUrl());
                        startActivity(WebActivity.class, bundle1);
                    } else {
                        ToastUtils.showShort("功能正在升级中，请耐心等待~");
                    }
                }
            });
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A GoodsManageEntity event reloads the store info. Errors are shown as a toast.
        viewModel.addSubscribe(EventBus.getDefault().toObservable(GoodsManageEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> onGoodsManageChanged(entity), e -> showErrorToast(e)));
        //商圈数据
        viewModel.storeDetail.observe(this, entity -> updateStoreProgress(entity));
        // Ends the pull-to-refresh, passing the loaded flag as the success result.
        viewModel.loaded.observe(this, isLoaded -> onLoadFinished(isLoaded));
        //商品列表数据
        viewModel.goodsList.observe(this, new Observer<List<GoodEntity>>() {
            @Override
            public void onChanged(@Nullable List<GoodEntity> list) {
                updateGoods(list);
            }

            public void updateGoods(@Nullable List<GoodEntity> list) {
                // Replaces the whole adapter data set with the new list.
                goodsAdapter.setData(list);
            }
        });
        //推送消息刷新
        viewModel.addSubscribe(EventBus.getDefault().toObservable(PushMsgRx.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rx -> onPushRefresh(rx), e -> showPushError(e)));
        UserSession.getInstance().getMessageCount().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String messageCount) {
                showMessageCount(messageCount);
            }

            public void showMessageCount(@Nullable String messageCount) {
                // Binds the message count to layout variable BR.msgNum.
                binding.setVariable(BR.msgNum, messageCount);
            }
        });
        //商品更新变动，只更新一个列表的
        viewModel.addSubscribe(EventBus.getDefault().toObservable(GoodsDetailChange.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        applyGoodsChange((GoodsDetailChange) o);
                    }

                    public void applyGoodsChange(GoodsDetailChange change) throws Exception {
                        // The match tests whether the change's id string equals the entity id,
                        // and it stops at the first hit, so at most one row changes per event.
                        for (GoodEntity entity : viewModel.goodsList.getValue()) {
                            if (change.getGoodsId().equals("" + entity.getGoodsId())) {
                                // The entity is changed in place and the whole list is redrawn,
                                // because the row's position is not tracked.
                                entity.setDifferentPrice(change.getEarnPrice());
                                goodsAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }, e -> showGoodsChangeError(e)));
    }

    private void onGoodsManageChanged(GoodsManageEntity entity) throws Exception {
        viewModel.loadStoreInfo();
    }

    private static void showErrorToast(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }

    /**
     * 加载商圈数据进度
     */
    private void updateStoreProgress(GoodsManageEntity entity) {
        // The whole entity is bound to the layout first. The level-specific text below is applied
        // on top of that binding.
        binding.setVariable(BR.entity, entity);
        StoreProgressBar progressBar = entity.getStoreProgressBar();
        // Levels 1 and below skip this block, so the progress bar and progress texts are left as
        // bound.
        if (progressBar.getStoreLevel() > 1) {
            binding.progressBar.setProgressInfo(progressBar.getUpGradeCount(), progressBar.getCurrUpGradeCount(), progressBar.getStoreUpGradeUnsettledAmount() == 0 ? 0 : progressBar.getStoreUpGradeUnsettledAmount());
            // There are three cases. With no unsettled amount, the view shows how much is still
            // needed. When the unsettled amount plus the current count reaches the required count
            // (for example 50 + 60 against 100), the conditions count as met once orders complete.
            // Otherwise (for example 20 + 60 against 100), the remaining number after orders
            // complete is shown.
            if (progressBar.getStoreUpGradeUnsettledAmount() == 0) {
                binding.remainLabelText.setText("还需");
                binding.remainCountText.setText("" + progressBar.getDifferentUpGradeNum());
                binding.tipText.setText("成长值可升级并可领取" + progressBar.getUpGradeAmount() + "元成长基金奖励");
                // The first case uses 22 dp bottom padding. The two unsettled cases use 14 dp.
                binding.tipText.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.dp_22));
                binding.levelLayout.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.dp_22));
            } else {
                if (progressBar.getStoreUpGradeUnsettledAmount() + progressBar.getCurrUpGradeCount() >= progressBar.getUpGradeCount()) {
                    binding.remainLabelText.setText("已满足升级条件，");
                    binding.remainCountText.setText("");
                    binding.tipText.setText("订单完成后即可升级并可领取" + progressBar.getUpGradeAmount() + "元成长基金奖励");
                    binding.tipText.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.dp_14));
                    binding.levelLayout.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.dp_14));
                } else {
                    binding.remainLabelText.setText("订单完成后还需");
                    binding.remainCountText.setText("" + progressBar.getDifferentUpGradeNum());
                    binding.tipText.setText("成长值可升级并可领取" + progressBar.getUpGradeAmount() + "元成长基金奖励");
                    binding.tipText.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.dp_14));
                    binding.levelLayout.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.dp_14));
                }
            }
            // Shows current/required, for example "60/100".
            binding.progressText.setText(progressBar.getCurrUpGradeCount() + "/" + progressBar.getUpGradeCount());
        }
        // The guide appears only while the fragment is visible and the saved "guideId" differs
        // from this store's id. It is posted 500 ms later, because buildGuideViews reads view
        // positions that need a finished layout.
        if (isVisible() && !SPUtils.getInstance().getString("guideId", "").equals(entity.getStoreId())) {
            binding.financeManageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Visibility and storeDetail are checked again, since either may change during
                    // the delay.
                    if (isVisible()) {
                        if (viewModel.storeDetail.getValue() == null || viewModel.storeDetail.getValue().getStoreProgressBar() == null) {
                            return;
                        }
                        // The store id is saved before the dialog opens, so later storeDetail
                        // emissions skip the guide and go straight to showLevelUpDialog.
                        SPUtils.getInstance().put("guideId", entity.getStoreId());
                        ShopGuideDialog.show(getActivity(), buildGuideViews(), new OnFragmentInteractionListener() {
                            @Override
                            public void onFragmentInteraction(Bundle bundle) {
                                showLevelUpDialog();
                            }
                        });
                    }
                }
            }, 500);
        } else {
            // Without a guide, the level-up dialog is checked at once. With a guide, it waits for
            // the guide's callback.
            showLevelUpDialog();
        }
        // On the emission that first schedules the guide, "guideId" is not saved until 500 ms
        // later. So no scroll happens then; the scroll happens on a later emission once the guide
        // has been seen.
        if (scrollToGuide && SPUtils.getInstance().getString("guideId", "").equals(entity.getStoreId())) {   //直接滚动到引导位置
            binding.scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After 100 ms, the scroll waits for the next layout pass. The listener
                    // removes itself so the scroll runs only once, landing at the finance view's
                    // bottom edge.
                    binding.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            binding.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            binding.scrollView.scrollTo(1, binding.financeManageView.getBottom());
                        }
                    });
                }
            }, 100);
        }
    }

    private void onLoadFinished(Boolean isLoaded) {
        binding.refreshLayout.finishRefresh(isLoaded);
    }

    private void onPushRefresh(PushMsgRx rx) throws Exception {
        viewModel.loadStoreInfo();
    }

    private static void showPushError(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }

    private static void showGoodsChangeError(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.ou_shop_home_new_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.oushopvm;
    }

    @Override
    public String getShareUrl() {
        // This and the getters below read storeDetail without a null check. showSharePopup returns
        // early when it is empty.
        return viewModel.storeDetail.getValue().getShareUrl();
    }

    @Override
    public String getShareTitle() {
        return viewModel.storeDetail.getValue().getStoreName();
    }

    @Override
    public String getShareDescribe() {
        return viewModel.storeDetail.getValue().getStoreInfo();
    }

    @Override
    public Bitmap getThumbBitmap() {
        // No bitmap thumbnail is provided; the thumbnail comes from getThumbImageUrl instead.
        return null;
    }

    @Override
    public String getThumbImageUrl() {
        return viewModel.storeDetail.getValue().getStoreLogoImagePath();
    }

    @Override
    public ImageView getQrImageView() {
        // Returns the ad banner view only when the store has a logo path, and null otherwise.
        return (TextUtils.isEmpty(viewModel.storeDetail.getValue().getStoreLogoImagePath())) ? null : binding.adBanner;
    }

    @Override
    public String getShareText() {
        // The store name is put into the share_shop_msg template, and the share URL is appended
        // after it.
        return String.format(getActivity().getResources().getString(R.string.share_shop_msg), getShareTitle()) + getShareUrl();
    }
}
