/*
 * Shows a home page tab of goods: a staggered two-column goods grid with pull-to-refresh and
 * load-more, under a header that holds a capsule ad, an upgrade countdown, a banner, a category
 * grid, a marquee of store owner picks, explosive goods, brands and a recommended list, plus a
 * rolling message bar. initView builds the list and header and asks the view model for the home
 * page, loadKefuQRCode and roll messages, while initViewObservable observes the view model's
 * LiveData and passes each result to a binder. Each home page result is kept in homePageData and
 * copied into per-section lists that click handlers index into. A tap on a good opens goods
 * detail, opens a share screen or an upgrade dialog (possibly after an invite code dialog), or
 * routes through the view model. Rx timers and requests go into one CompositeDisposable that
 * onDestroy clears.
 */
package com.melvotec.yiqishun.home_page.ui.fragment;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.RxUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.activity.GoodsDetailActivity;
import com.melvotec.yiqishun.entity.ChangeMainTable;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.HomePageEntity;
import com.melvotec.yiqishun.entity.HomeRefresh;
import com.melvotec.yiqishun.entity.SpecChangePriceEntity;
import com.melvotec.yiqishun.home_page.entity.CapsuleAdd;
import com.melvotec.yiqishun.home_page.entity.HomeAdvert;
import com.melvotec.yiqishun.home_page.entity.HomeBestSellGood;
import com.melvotec.yiqishun.home_page.entity.HomeRollMsg;
import com.melvotec.yiqishun.home_page.entity.MainTheme;
import com.melvotec.yiqishun.home_page.vm.RecommendGoodsVM;
import com.melvotec.yiqishun.mine.model.MineModel;
import com.melvotec.yiqishun.mine_shop.ui.fragment.GoodsShareFragment;
import com.melvotec.yiqishun.utils.BannerImageLoader;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.web.WebActivity;
import com.melvotec.yiqishun.widget.InviteCodeDialog;
import com.melvotec.yiqishun.widget.RefreshLrHeader;
import com.melvotec.yiqishun.widget.ShareJumpDialog;
import com.melvotec.yiqishun.widget.UPMarqueeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.BindingAdapter;
import unnamed.CapsuleAddBindingBase;
import unnamed.ConfigManager;
import unnamed.LayoutFishBinding;
import unnamed.GoodCardBaseBinding;
import unnamed.HomeBestSellGoodBinding;
import unnamed.HomeFragmentBindingBase;
import unnamed.HomeRecommendBinding;
import unnamed.HomeRollMsgBinding;
import unnamed.ListUtils;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import unnamed.ResultCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import unnamed.EventBus;

public class RecommendGoodsFragment extends BaseFragment<HomeRecommendBinding, RecommendGoodsVM> {
    /**
     * Created lazily by addDisposable or startCountdown; holds the theme request, the upgrade
     * countdown and the roll message timer so onDestroy can dispose all of them together.
     */
    CompositeDisposable disposables;
    /**
     * The countdown currently running, kept so a later startCountdown can remove it from
     * disposables before starting a new one.
     */
    private Disposable countdownDisposable;
    /**
     * Copy of the last banner list; the banner's image URLs are built from it in the same order,
     * so a banner click index selects its entry here.
     */
    private List<HomeAdvert> bannerList = new ArrayList<>();
    /**
     * Copy of the explosive goods; the four fixed slots and the join-cart result handler index
     * into this list by position.
     */
    private List<HomeBestSellGood> explosiveGoodsList = new ArrayList<>();
    private List<HomeBestSellGood> recommendGoodsList = new ArrayList<>();
    /**
     * Backing list of the category grid adapter, refilled in place on each home page bind.
     */
    private List<CapsuleAdd> categoryList = new ArrayList<>();

    /**
     * Binding of the list header, created once in initRecyclerView; every header section binder
     * writes into it.
     */
    private HomeFragmentBindingBase headerBinding;
    /**
     * Adapter of the main goods grid; the goodsList observer replaces its data and the join-cart
     * and price-change handlers change its items in place.
     */
    private BindingAdapter<GoodEntity> goodsAdapter;
    private LRecyclerViewAdapter wrapAdapter;
    private int pageIndex = 0;
    private HomePageEntity homePageData;
    private BindingAdapter<HomeBestSellGood> recommendAdapter;
    private BindingAdapter<CapsuleAdd> quickAdAdapter;
    /**
     * Running total of vertical scroll distance in pixels, used only to show or hide the
     * back-to-top arrow.
     */
    private int scrollY = 0;

    /**
     * Attaches an empty arguments bundle, so this fragment needs no arguments.
     */
    public static RecommendGoodsFragment newInstance() {
        Bundle args = new Bundle();
        RecommendGoodsFragment fragment = new RecommendGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // The base class runs first; after it, the arrow, the scroll tracking and the list are set
        // up and the first loads are started.
        super.initView();
        binding.ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Smooth scroll to adapter position 0, which is the header added to the wrapping
                // adapter.
                binding.recyclerView.smoothScrollToPosition(0);
            }
        });
        // The scroll tracking is attached only on API 23 and above, so on older devices the arrow
        // keeps its layout visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // dy is positive when scrolling down and negative when scrolling up, so the
                    // sum follows the distance from the top; for example three downward steps of
                    // 800 reach 2400 and show the arrow.
                    scrollY = scrollY + dy;
                    // A callback with dy of 0 resets the total to 0 and so hides the arrow.
                    if (dy == 0) {
                        scrollY = dy;
                    }
                    if (scrollY >= 2000) {
                        binding.ivArrow.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivArrow.setVisibility(View.GONE);
                    }
                }
            });
        }
        // The header binding and the goods adapter are created here, before any load is started,
        // because the result handlers write into them.
        initRecyclerView();
        viewModel.loadHomePage();
        viewModel.loadKefuQRCode();
        viewModel.loadRollMsgs();
        loadThemeColor();
    }

    /**
     * Requests the theme and, when it carries a home color, uses it as the list background; a null
     * theme, a null background object, an empty color or an error leave the current background
     * unchanged.
     */
    public void loadThemeColor() {
        MineModel model = new MineModel();
        // The request is added to disposables so onDestroy disposes it if it has not finished.
        addDisposable(model.getMainTheme(new ResultCallback<MainTheme>() {
            @Override
            public void onSuccess(MainTheme data) {
                if (data != null) {
                    if (data.getBackgroundObj() != null) {
                        if (!TextUtils.isEmpty(data.getBackgroundObj().getHome_color())) {
                            binding.recyclerView.setBackgroundColor(Color.parseColor(data.getBackgroundObj().getHome_color()));
                        }
                    }
                }
            }

            @Override
            public void onError(String error) {
            }
        }));
    }

    /**
     * Builds the main goods grid adapter and stores it in goodsAdapter. Each item is bound with
     * one of two layouts and gets two click paths: the card container starts the share flow, while
     * the adapter's own item click opens goods detail.
     */
    private BindingAdapter createGoodsAdapter() {
        goodsAdapter = new BindingAdapter<GoodEntity>() {
            @Override
            public void onBindItem(ViewDataBinding binding, GoodEntity item, int position) {
                if (binding instanceof GoodCardBaseBinding) {
                    GoodCardBaseBinding goodCardBinding = (GoodCardBaseBinding) binding;
                    // Sets the strike-through flag together with anti-aliasing on the join price
                    // text; setFlags replaces all paint flags, so both are passed.
                    goodCardBinding.joinView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    // The tag is shown only for users whose store level is above 1, read from the
                    // current session each time an item is bound.
                    if (UserSession.getInstance().getUserInfo().getValue().getStoreLevel() > 1) {
                        goodCardBinding.tagView.setVisibility(View.VISIBLE);
                    } else {
                        goodCardBinding.tagView.setVisibility(View.GONE);
                    }
                    goodCardBinding.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Position and type are passed along, and the invite check runs before
                            // the share or upgrade step.
                            checkInvitationThenOpen(item, position, 0);
                        }
                    });
                }
            }

            @Override
            public int getItemType(GoodEntity entity) {
                // Items with a goods id use type 1, the grid card layout; items with an empty id
                // use type 2, the tag layout. Both layouts bind the item to the same gooddetail
                // variable.
                if (!TextUtils.isEmpty(entity.getGoodsId())) {
                    return 1;
                }
                return 2;
            }
        };
        goodsAdapter.setOnClickListener((binding, o, Position) -> openGoodsDetail(binding, o, Position));
        goodsAdapter.addItemType(R.layout.item_home_goods_grid, 1, BR.gooddetail);
        goodsAdapter.addItemType(R.layout.item_home_goods_tag, 2, BR.gooddetail);
        return goodsAdapter;
    }

    /**
     * Opens goods detail for the tapped item, except at position 0, where nothing happens.
     */
    private void openGoodsDetail(ViewDataBinding binding, Object o, int pos) {
        if (pos != 0) {
            Bundle b = new Bundle();
            // The id is concatenated onto an empty string so the extra is always a String under
            // the key goodsID, the same key used by the other detail openers.
            b.putString("goodsID", "" + ((GoodEntity) o).getGoodsId());
            startActivity(GoodsDetailActivity.class, b);
        }
    }

    /**
     * Wraps the goods adapter in an LRecyclerViewAdapter so a header view and the refresh and
     * load-more footer can surround the grid.
     */
    private void initRecyclerView() {
        binding.recyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));
        wrapAdapter = new LRecyclerViewAdapter(createGoodsAdapter());
        // Inflated with no parent, because the wrapping adapter places the header itself.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_recommend_goods, null, false);
        headerBinding = DataBindingUtil.bind(headerView);
        // The header uses the same variable id that initVariableId() returns, so the header layout
        // binds the same view model as the page layout.
        headerBinding.setVariable(BR.viewModel, viewModel);
        wrapAdapter.addHeaderView(headerView);
        // Two columns stacked vertically, so cards of different heights pack without gaps.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        binding.recyclerView.setAdapter(wrapAdapter);
        // Footer texts for loading, all loaded and failed, in that order; the colors on the next
        // line follow the same order.
        binding.recyclerView.setFooterViewHint(getString(R.string.loading), getString(R.string.load_all_goods), getString(R.string.load_fail));
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        // Load-more only asks the view model for the next page; the new list arrives through the
        // goodsList observer.
        binding.recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.loadMore();
            }
        });
        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A HomeRefresh event is posted so other listeners can refresh too, and then the
                // home page and theme are reloaded; the refresh indicator ends when setLoadState
                // calls refreshComplete.
                EventBus.getDefault().post(new HomeRefresh());
                viewModel.loadHomePage();
                loadThemeColor();
            }
        });
    }

    /**
     * Pushes homePageData into every header section. Only called after a non-null result is
     * stored, so the later binders may read homePageData without checking it.
     */
    private void bindHomeData() {
        // The capsule ad is shown only when the page data has one; its click routes by the ad's
        // jump name and value.
        if (homePageData != null && homePageData.getCapsuleAdd() != null) {
            headerBinding.ivCapsuleAd.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(homePageData.getCapsuleAdd().getAdImage()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(headerBinding.ivCapsuleAd);
            headerBinding.ivCapsuleAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewModel.route(homePageData.getCapsuleAdd().getJumpName(), homePageData.getCapsuleAdd().getJumpValue());
                }
            });
        } else {
            headerBinding.ivCapsuleAd.setVisibility(View.GONE);
        }
        if (homePageData != null && homePageData.getGradeLevelTimeMap() != null) {
            // A periodOrderNum of 0 hides the upgrade block and starts no countdown; any other
            // value shows it, binds the grade level data and starts the countdown from
            // getRemainingTime.
            if (homePageData.getGradeLevelTimeMap().getPeriodOrderNum() != 0) {
                headerBinding.layoutUpgrade.setVisibility(View.VISIBLE);
                headerBinding.setVariable(BR.gradeLevelTime, homePageData.getGradeLevelTimeMap());
                headerBinding.tvUpgradeRule.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle b = new Bundle();
                        b.putString("url", homePageData.getGradeLevelTimeMap().getInstructionsUrl());
                        startActivity(WebActivity.class, b);
                    }
                });
                //倒计时
                startCountdown(homePageData.getGradeLevelTimeMap().getRemainingTime());
            } else {
                headerBinding.layoutUpgrade.setVisibility(View.GONE);
            }
        } else {
            headerBinding.layoutUpgrade.setVisibility(View.GONE);
        }
        // Each section binder below checks its own data and shows, hides or leaves its view as it
        // is.
        bindBanner();
        bindRecommendCategories();
        bindStoreOwnerFish();
        bindExplosiveGoods();
        bindBrands();
        bindRecommendGoods();
    }

    /**
     * Adds a subscription to the shared composite, creating the composite on first use.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        this.disposables.add(disposable);
    }

    /**
     * Counts down from end, read as milliseconds and shown as days, hours, minutes and seconds;
     * when the count finishes the home page is reloaded, and that reload's bind starts a fresh
     * countdown.
     */
    private void startCountdown(long end) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // CompositeDisposable.remove also disposes what it removes, so the previous countdown
        // stops and only one countdown writes to the header.
        if (countdownDisposable != null) {
            disposables.remove(countdownDisposable);
        }
        // intervalRange emits 0 up to end / 1000 - 1, one value per second with no initial delay,
        // then completes; the transformer moves emissions onto the thread RxUtils sets up.
        addDisposable(countdownDisposable = Observable.intervalRange(0, end / 1000, 0, 1, TimeUnit.SECONDS).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long time) throws Exception {
                // Seconds still left; for example end of 90061000 gives 90061 s and shows 1 day,
                // 01 hours, 01 minutes and 01 seconds.
                long reTime = end / 1000 - time;
                // Hours wrap at 24 because whole days are shown separately; values below 10 get a
                // leading zero.
                long seconds = reTime % 60;
                long minutes = reTime / 60 % 60;
                long hours = reTime / 3600 % 24;
                long days = reTime / (86400);
                headerBinding.tvDay.setText(days + "天");
                headerBinding.tvHour.setText(hours < 10 ? ("0" + hours) : (hours + ""));
                headerBinding.tvMinute.setText(minutes < 10 ? ("0" + minutes) : (minutes + ""));
                headerBinding.tvSecond.setText(seconds < 10 ? ("0" + seconds) : (seconds + ""));
            }
        }, e -> showCountdownError(e), new Action() {
            @Override
            public void run() throws Exception {
                // Runs on completion, so the upgrade block is refreshed with the next remaining
                // time from the server.
                viewModel.loadHomePage();
            }
        }));
    }

    /**
     * Shows the countdown error message as a short toast.
     */
    private static void showCountdownError(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }

    /**
     * Opens the share screen for the goods when the user's store level is above 1 or the goods is
     * marked as a store owner recommendation (value 1); otherwise shows the upgrade dialog.
     */
    private void openShareOrUpgrade(GoodEntity entity) {
        if (UserSession.getInstance().getUserInfo().getValue().getStoreLevel() > 1 || entity.getStoreOwerRecommend() == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("goodsId", "" + entity.getGoodsId());
            // The share fragment is started inside a container activity by its class name, with
            // the goods id as a String under goodsId.
            startContainerActivity(GoodsShareFragment.class.getCanonicalName(), bundle);
        } else {
            // The dialog receives the upGradeOrderNum config value; when it reports back, a
            // ChangeMainTable event switches the main screen to the page_shop_middle tab.
            ShareJumpDialog.show(getActivity(), (String) ConfigManager.get("upGradeOrderNum"), new OnFragmentInteractionListener() {
                @Override
                public void onFragmentInteraction(Bundle data) {
                    EventBus.getDefault().post(new ChangeMainTable("page_shop_middle"));
                }
            });
        }
    }

    /**
     * Gate in front of openShareOrUpgrade. When the config flag isHaveInvitation is "1" and the
     * user's parentStatus is 0, the invite code dialog is shown first and the share step runs only
     * after the dialog reports back; in every other case the share step runs at once.
     */
    private void checkInvitationThenOpen(GoodEntity goods, int position, int type) {
        if ("1".equals(ConfigManager.get("isHaveInvitation"))) {
            if (UserSession.getInstance().getUserInfo().getValue().getParentStatus() == 0) {
                //填写邀请码
                InviteCodeDialog.showDialog(getActivity(), new OnFragmentInteractionListener() {
                    @Override
                    public void onFragmentInteraction(Bundle data) {
                        openShareOrUpgrade(goods);
                    }
                });
                // Return here so the share step does not run before the invite code is entered.
                return;
            }
        }
        openShareOrUpgrade(goods);
    }

    /**
     * Shows the explosive goods section when the page data has at least one such good, and hides
     * it otherwise.
     */
    private void bindExplosiveGoods() {
        if (homePageData != null && homePageData.getExplosiveGoodsList() != null && homePageData.getExplosiveGoodsList().size() > 0) {
            headerBinding.layoutExplosive.boomLayout.setVisibility(View.VISIBLE);
            headerBinding.layoutExplosive.boomContentLayout.setVisibility(View.VISIBLE);
            explosiveGoodsList.clear();
            explosiveGoodsList.addAll(homePageData.getExplosiveGoodsList());
            Glide.with(getActivity()).load(R.mipmap.ic_home_crown).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(headerBinding.layoutExplosive.gifImage);
            headerBinding.layoutExplosive.setType(UserSession.getInstance().getUserInfo().getValue().getStoreLevel());
            // The variable and the four slot clicks are set only with more than three goods,
            // because the slots read indexes 0 to 3; with one to three goods the section is shown
            // without them.
            if (explosiveGoodsList.size() > 3) {
                // Binds the list copy, so onJoinCartResult can mark an entry and bind the same
                // list again.
                headerBinding.setVariable(BR.boomGoods, explosiveGoodsList);
                headerBinding.layoutExplosive.firstLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openGoodsById("" + explosiveGoodsList.get(0).getGoodsId());
                    }
                });
                headerBinding.layoutExplosive.secondLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openGoodsById("" + explosiveGoodsList.get(1).getGoodsId());
                    }
                });
                headerBinding.layoutExplosive.thirdLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openGoodsById("" + explosiveGoodsList.get(2).getGoodsId());
                    }
                });
                headerBinding.layoutExplosive.fourthLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openGoodsById("" + explosiveGoodsList.get(3).getGoodsId());
                    }
                });
            }

        } else {
            headerBinding.layoutExplosive.boomLayout.setVisibility(View.GONE);
            headerBinding.layoutExplosive.boomContentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the banner from the page data; a null banner list leaves the banner as it is.
     */
    private void bindBanner() {
        if (homePageData != null && homePageData.getBanner() != null) {
            bannerList.clear();
            bannerList.addAll(homePageData.getBanner());
            headerBinding.banner.setImageLoader(new BannerImageLoader());
            // URLs are added in bannerList order so the index passed to onBannerClick matches
            // bannerList.
            List<String> imgUrl = new ArrayList<>();
            for (HomeAdvert entity : bannerList
            ) {
                imgUrl.add(entity.getAdImage());
            }
            headerBinding.banner.setImages(imgUrl);
            headerBinding.banner.setBannerStyle(1);
            // The listener passes the index of the tapped image.
            headerBinding.banner.setOnBannerListener(i -> onBannerClick(i));
            headerBinding.banner.start();
        }
    }

    /**
     * Routes by the tapped banner entry's jump name and value; a null entry does nothing.
     */
    private void onBannerClick(int index) {
        if (bannerList.get(index) != null) {
            viewModel.route(bannerList.get(index).getJumpName(), bannerList.get(index).getJumpValue());
        }

    }

    /**
     * The store owner picks are hidden for users whose store level is above 1; for the rest they
     * are shown as a marquee of pages with up to three goods each.
     */
    private void bindStoreOwnerFish() {
        if (UserSession.getInstance().getUserInfo().getValue().getStoreLevel() > 1) {
            headerBinding.layoutFish.fishLayout.setVisibility(View.GONE);
        } else {
            headerBinding.layoutFish.fishLayout.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(R.mipmap.ic_fish).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(headerBinding.layoutFish.fishImage);
            // Pages are built only while the marquee is not flipping, so a rebind during playback
            // keeps the running pages.
            if (!headerBinding.layoutFish.fishMarquee.isFlipping()) {
                if (homePageData.getStoreOwerRecommendList() != null) {
                    // Each group becomes one marquee page; the size checks in the click handlers
                    // below let a page hold fewer than three goods.
                    List<List<HomeBestSellGood>> groupList = ListUtils.splitList(homePageData.getStoreOwerRecommendList(), 3);
                    List<View> views = new ArrayList<>();
                    for (List<HomeBestSellGood> group : groupList) {
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_fish_group, null, false);
                        LayoutFishBinding binding = DataBindingUtil.bind(view);
                        binding.goodsPriceA.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        binding.goodsPriceB.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        binding.goodsPriceC.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        binding.firstItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Each slot opens goods detail only if its group has a good at
                                // that index.
                                if (group.size() > 0) {
                                    openGoodsById("" + group.get(0).getGoodsId());
                                }
                            }
                        });
                        binding.secondItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (group.size() > 1) {
                                    openGoodsById("" + group.get(1).getGoodsId());
                                }
                            }
                        });
                        binding.thirdItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (group.size() > 2) {
                                    openGoodsById("" + group.get(2).getGoodsId());
                                }
                            }
                        });
                        binding.setGoods(group);
                        views.add(view);
                    }
                    // The marquee receives one view per group, in group order.
                    headerBinding.layoutFish.fishMarquee.setViews(views);
                }
            }
        }
    }

    /**
     * Opens goods detail with the id as a String extra under goodsID.
     */
    private void openGoodsById(String goodsId) {
        Bundle b = new Bundle();
        b.putString("goodsID", goodsId);
        startActivity(GoodsDetailActivity.class, b);
    }

    /**
     * Shows the category grid in four columns when the page data has a category list, and hides it
     * otherwise.
     */
    private void bindRecommendCategories() {
        if (homePageData != null && homePageData.getCategoryLis() != null) {
            headerBinding.rvQuickAd.setVisibility(View.VISIBLE);
            categoryList.clear();
            categoryList.addAll(homePageData.getCategoryLis());
            // A new layout manager and adapter are set on each bind, both over the refilled
            // categoryList.
            headerBinding.rvQuickAd.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            headerBinding.rvQuickAd.setAdapter(createCategoryAdapter());
        } else {
            headerBinding.rvQuickAd.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the category grid adapter over categoryList, with a single item type.
     */
    private BindingAdapter createCategoryAdapter() {
        quickAdAdapter = new BindingAdapter<CapsuleAdd>() {
            @Override
            public void onBindItem(ViewDataBinding binding, CapsuleAdd data, int position) {
                // A non-empty bgColor is parsed and used as the title text color; an empty one
                // keeps the layout's color.
                if (!TextUtils.isEmpty(data.getBgColor())) {
                    ((CapsuleAddBindingBase) binding).titleView.setTextColor(Color.parseColor(data.getBgColor()));
                }
            }

            @Override
            public int getItemType(CapsuleAdd entity) {
                return 1;
            }
        };
        quickAdAdapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object o, int Position) {
                CapsuleAdd entity = (CapsuleAdd) o;
                // A jump name containing MaterialFragment switches the main screen to the
                // page_material tab through an event; every other jump name goes through
                // viewModel.route.
                if (entity.getJumpName().contains("MaterialFragment")) {
                    EventBus.getDefault().post(new ChangeMainTable("page_material"));
                } else {
                    viewModel.route(entity.getJumpName(), entity.getJumpValue());
                }

            }
        });
        // The adapter gets the field list itself, so it shows whatever categoryList holds when the
        // grid is bound.
        quickAdAdapter.setData(categoryList);
        quickAdAdapter.addItemType(R.layout.item_recommend_quick_ad, 1, BR.quickAd);
        return quickAdAdapter;
    }

    /**
     * Binds the first two brands and the first two weekly hot goods; each pair is set only when
     * its list has at least two entries, and otherwise the previous values stay.
     */
    private void bindBrands() {
        if (homePageData != null && homePageData.getGoodsBrands() != null && homePageData.getGoodsBrands().size() >= 2) {
            headerBinding.layoutBrand.setBigBrand(homePageData.getGoodsBrands().get(0));
            headerBinding.layoutBrand.setBigBrandSecond(homePageData.getGoodsBrands().get(1));
        }
        if (homePageData != null && homePageData.getWeekHotGoodsList() != null && homePageData.getWeekHotGoodsList().size() >= 2) {
            headerBinding.layoutBrand.setBestSellItem(homePageData.getWeekHotGoodsList().get(0));
            headerBinding.layoutBrand.setBestSellItemSecond(homePageData.getWeekHotGoodsList().get(1));
        }

    }

    /**
     * Fills the recommended goods list in one column; a null list leaves the section as it is.
     */
    private void bindRecommendGoods() {
        if (homePageData != null && homePageData.getRecommendGoodsList() != null) {
            recommendGoodsList.clear();
            recommendGoodsList.addAll(homePageData.getRecommendGoodsList());
            headerBinding.layoutRecommend.newGoodsList.setLayoutManager(new LinearLayoutManager(getActivity()));
            headerBinding.layoutRecommend.newGoodsList.setAdapter(createRecommendAdapter());
        }
    }

    /**
     * Builds the recommended goods adapter, where the join area starts the share flow and the rest
     * of the item opens goods detail.
     */
    private BindingAdapter createRecommendAdapter() {
        recommendAdapter = new BindingAdapter<HomeBestSellGood>() {
            @Override
            public void onBindItem(ViewDataBinding binding, HomeBestSellGood item, int position) {
                HomeBestSellGoodBinding goodBinding = (HomeBestSellGoodBinding) binding;
                goodBinding.priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                if (UserSession.getInstance().getUserInfo().getValue().getStoreLevel() > 1) {
                    goodBinding.ownerTagView.setVisibility(View.VISIBLE);
                } else {
                    goodBinding.ownerTagView.setVisibility(View.GONE);
                }
                // The join area has its own listener, so a tap there does not reach the adapter's
                // item click that opens detail.
                goodBinding.joinLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the goods id and the store owner flag are copied into a new
                        // GoodEntity, which are the two fields openShareOrUpgrade reads.
                        GoodEntity goods = new GoodEntity();
                        goods.setGoodsId("" + item.getGoodsId());
                        goods.setStoreOwerRecommend(item.getStoreOwerRecommend());
                        checkInvitationThenOpen(goods, position, 0);
                    }
                });

            }

            @Override
            public int getItemType(HomeBestSellGood entity) {
                return 1;
            }
        };
        // The adapter reads recommendGoodsList, which bindRecommendGoods refills just before this
        // call.
        recommendAdapter.setData(recommendGoodsList);
        recommendAdapter.addItemType(R.layout.item_home_new_good, 1, BR.newGood);
        recommendAdapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object o, int Position) {
                Bundle b = new Bundle();
                b.putString("goodsID", "" + ((HomeBestSellGood) o).getGoodsId());
                startActivity(GoodsDetailActivity.class, b);
            }
        });
        return recommendAdapter;
    }

    /**
     * Builds one marquee view per roll message; a null or empty list hides the whole bar.
     */
    private void bindRollMsg(List<HomeRollMsg> rollMsgs) {
        if (rollMsgs != null && rollMsgs.size() > 0) {
            binding.layoutContainer.setVisibility(View.VISIBLE);
            List<View> views = new ArrayList<>();
            for (HomeRollMsg msg : rollMsgs
            ) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_roll_msg, null, false);
                HomeRollMsgBinding msgBinding = DataBindingUtil.bind(view);
                msgBinding.setRollMsg(msg);
                views.add(view);
            }
            // The click listener indexes the same list that built the views, so a marquee position
            // maps to its message.
            binding.marqueeView.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    // Messages whose type is "0" open nothing; others open goods detail for their
                    // goods id.
                    if (!"0".equals(rollMsgs.get(position).getType())) {
                        Bundle b = new Bundle();
                        b.putString("goodsID", "" + rollMsgs.get(position).getGoodsId());
                        startActivity(GoodsDetailActivity.class, b);
                    }
                }
            });
            binding.marqueeView.setViews(views);
        } else {
            binding.layoutContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Layout used for the fragment's own page binding, the binding field.
     */
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.recommend_goods_fragment;
    }

    /**
     * Variable id under which the base class binds viewModel into the page layout.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Connects the view model's LiveData to the binders, subscribes to price change events and
     * starts the roll message refresh timer.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A new home page result is stored and bound, and the goods list is refreshed.
        viewModel.homePage.observe(this, new Observer<HomePageEntity>() {
            @Override
            public void onChanged(@Nullable HomePageEntity o) {
                onHomeDataLoaded(o);
            }

        });
        // The total reported after a load ends the refresh or load-more state of the list.
        viewModel.goodsTotal.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer o) {
                setLoadState(o);
            }
        });
        // Each goods list replaces the adapter's data.
        viewModel.goodsList.observe(this, new Observer<List<GoodEntity>>() {
            @Override
            public void onChanged(@Nullable List<GoodEntity> goodEntities) {
                goodsAdapter.setData(goodEntities);
            }
        });
        // Join-cart results mark the matching good as added to the store.
        viewModel.goodsCountMap.observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> map) {
                onJoinCartResult(map);
            }
        });
        // This subscription is held by the view model through addSubscribe, not by this fragment's
        // disposables, so onDestroy's clear does not dispose it.
        viewModel.addSubscribe(EventBus.getDefault().toObservable(SpecChangePriceEntity.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SpecChangePriceEntity>() {
            @Override
            public void accept(SpecChangePriceEntity changePriceEntity) throws Exception {
                // Goods are matched when their id equals the SKU id from the event. Only the
                // first match is marked, because the loop breaks after it.
                for (GoodEntity goods : goodsAdapter.getData()
                ) {
                    if (!TextUtils.isEmpty(goods.getGoodsId()) && !TextUtils.isEmpty(changePriceEntity.getSkuId())) {
                        if (goods.getGoodsId().equals(changePriceEntity.getSkuId())) {
                            goods.setIsAddStore(1);
                            goodsAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        }, e -> showSpecPriceError(e)));

        // Each roll message list rebuilds the marquee views.
        viewModel.rollMsgs.observe(this, new Observer<List<HomeRollMsg>>() {
            @Override
            public void onChanged(@Nullable List<HomeRollMsg> o) {
                bindRollMsg(o);
            }
        });
        // Emits 0 to 299, once a second, then completes; roll messages are reloaded once when 299
        // arrives, about five minutes after this call.
        addDisposable(Observable.intervalRange(0, 300, 0, 1, TimeUnit.SECONDS).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (aLong == 299) {
                    viewModel.loadRollMsgs();
                }
            }

        }, e -> showTimerError(e), new Action() {
            @Override
            public void run() throws Exception {
            }
        }));
    }

    /**
     * A null result keeps the previous homePageData and header, but viewModel.refresh() runs in
     * both cases.
     */
    private void onHomeDataLoaded(HomePageEntity homePage) {
        if (homePage != null) {
            homePageData = homePage;
            bindHomeData();
        }
        viewModel.refresh();
    }

    /**
     * Passes the total to refreshComplete to end the list's refresh or load-more state.
     */
    private void setLoadState(Integer total) {
        binding.recyclerView.refreshComplete(total);
    }

    /**
     * The map carries joinType and position as ints; unboxing reads them as Integer values.
     */
    private void onJoinCartResult(Map<String, Object> map) {
        if (map != null) {
            // joinType 2 points into the explosive goods, and the position must be inside that
            // list; any other join type points into the main goods list, with the same bounds
            // check.
            if ((int) map.get("joinType") == 2 && (int) map.get("position") < explosiveGoodsList.size()) {
                explosiveGoodsList.get((int) map.get("position")).setIsAddStore(1);
                // The list is bound again so the header shows the changed entry.
                headerBinding.setVariable(BR.boomGoods, explosiveGoodsList);
            } else if ((int) map.get("position") < goodsAdapter.getData().size()) {
                goodsAdapter.getData().get((int) map.get("position")).setIsAddStore(1);
                goodsAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Shows the price change subscription error as a short toast.
     */
    private static void showSpecPriceError(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }

    /**
     * Shows the roll message timer error as a short toast.
     */
    private static void showTimerError(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onDestroy() {
        if (disposables != null) {
            // clear disposes the countdown, the roll message timer and any pending theme request
            // before the base class is destroyed; the composite can still take new subscriptions
            // afterwards.
            disposables.clear();
        }
        super.onDestroy();
    }
}
