/*
 * Shows one goods item and its purchase, add-to-store and share actions. initView reads the
 * arguments and the user session, wires the listeners, sizes the banner, computes titleBarOffset
 * and starts loadGoodsDetail. Each detail value from the view model's goodsDetail then goes
 * through bindDetail, which rebuilds the banner pager, its counter listener, the web view and the
 * service labels. The selectedTab observer and the scroll listener both write currentTab and the
 * title-bar tab indicators. The scroll listener and updateTitleAlpha share the scrolledPastTitle
 * latch. Two EventBus event types reload the same detail, and the share getters read whatever
 * detail is currently loaded.
 */
package com.melvotec.yiqishun.commodity.ui.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.DensityUtil;
import com.melvotec.base.utils.KLog;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel;
import com.melvotec.yiqishun.entity.GoodsDetail;
import com.melvotec.yiqishun.entity.GoodsDetailChange;
import com.melvotec.yiqishun.entity.SpecChangePriceEntity;
import com.melvotec.yiqishun.mine_shop.ui.fragment.GoodsShareFragment;
import com.melvotec.yiqishun.mine_shop.ui.fragment.ShareFragment;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.widget.DecorationLayout;
import com.melvotec.yiqishun.widget.MessageDialog;
import com.melvotec.yiqishun.widget.AddGoodsDialog;
import com.melvotec.yiqishun.widget.InviteCodeDialog;
import com.melvotec.yiqishun.widget.JoinManageDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.GoodsDetailBindingBase;
import unnamed.GlideImageLoader;
import unnamed.ConfigManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import unnamed.EventBus;
import unnamed.MediaPagerAdapter;
import unnamed.PopupHolder;
import unnamed.BuyPopup;
import unnamed.ServicePopup;
import unnamed.CouponPopupHolder;

/**
 * <p>商品详情页（商品、评价、详情，立即购买）</p>
 */
public class GoodsDetailFragment extends ShareFragment {

    /**
     * 图片预览
     */
    public ImageWatcherHelper imageWatcher;
    /**
     * Read from the "goodsID" argument in onCreate and left empty when that argument is absent.
     * Every path that calls loadGoodsDetail first checks that it is non-empty.
     */
    public String goodsId = "";
    /**
     * Replaced on every bindDetail call. The page listener calls releaseVideo on it when the pager
     * moves from the video page to an image page.
     */
    private MediaPagerAdapter bannerAdapter;
    private DecorationLayout decorationLayout;
    private ServicePopup serviceDialog;
    /**
     * Holds only the label views this fragment inserted into the flow layout. The next bindDetail
     * can then remove exactly those and leave the layout's own children in place.
     */
    private final List<View> serviceLabels = new ArrayList<>();
    /**
     * Kept so bindDetail can detach the previous listener before adding a new one. Without this,
     * every reload would stack one more listener on the same pager.
     */
    private ViewPager.OnPageChangeListener bannerPageListener;
    private BuyPopup purchasePopup;
    private PopupHolder menuPopup;
    private CouponPopupHolder dialogHelper;
    /**
     * Status bar height plus the 50dp dimension, set in initView. Subtracting it from a section's
     * Y position makes that section stop just under the title bar when scrolled to.
     */
    private float titleBarOffset;
    /**
     * Comes from the "groupGoods" argument and is passed alongside goodsId to every
     * loadGoodsDetail call.
     */
    private int groupGoodsType;
    /**
     * Latch shared by the scroll listener and updateTitleAlpha. While it is true, updateTitleAlpha
     * returns at once and the title bar stays fully opaque. The listener sets it back to false
     * once scrollY drops under the fade distance.
     */
    private boolean scrolledPastTitle = false;


    /**
     * Delegates to createViewModel, which asks ViewModelProviders for an instance scoped to this
     * fragment.
     */
    @Override
    public BaseViewModel initViewModel() {
        return createViewModel();
    }

    /**
     * Packs the arguments under the keys read back later. "goodsID" and "groupGoods" are read in
     * onCreate, and "fromShop" and "storeName" in initView. "storeId" is stored as well.
     */
    public static GoodsDetailFragment newInstance(String goodsID, boolean fromShop, String storeId, int groupGoodsType, String storeName) {
        Bundle args = new Bundle();
        args.putString("goodsID", goodsID);
        args.putBoolean("fromShop", fromShop);
        args.putString("storeId", storeId);
        args.putString("storeName", storeName);
        args.putInt("groupGoods", groupGoodsType);
        GoodsDetailFragment fragment = new GoodsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status bar icons are requested only on Lollipop and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
        // Both fields are read only when "goodsID" is present. Otherwise goodsId stays "" and
        // groupGoodsType stays 0, so no detail request is ever made.
        if (getArguments() != null && getArguments().getString("goodsID") != null) {
            goodsId = getArguments().getString("goodsID");
            groupGoodsType = getArguments().getInt("groupGoods");
        }
        // The overlay shown on top of the image viewer. Its save callback hands the viewer's
        // current position to saveBannerImage.
        decorationLayout = new DecorationLayout(getActivity());
        decorationLayout.setSaveLisener(position -> {
            saveBannerImage(position);
        });
        // Created here in onCreate so it exists before bindDetail's click handler and
        // onBackPressed use it.
        imageWatcher = ImageWatcherHelper.with(getActivity(), new GlideImageLoader()).setOtherView(decorationLayout);
        decorationLayout.setImageWatcher(imageWatcher);
    }

    /**
     * Splits the comma-separated banner string and saves the URL at the viewer position. For
     * example, "a,b,c" with position 1 saves "b". The viewer can only open after a detail was
     * bound, so goodsDetail holds a value by then.
     */
    private void saveBannerImage(int position) {
        String[] banners = ((GoodsDetailViewModel) viewModel).goodsDetail.getValue().getGoodsBanner().split(",");
        ((GoodsDetailViewModel) viewModel).saveImage(getActivity(), banners[position]);
    }


    /**
     * Registers four sources. The goodsDetail LiveData feeds bindDetail, and the selectedTab
     * LiveData moves the title tabs. Spec price change and goods change events both trigger a
     * reload. The two event subscriptions are handed to the view model through addSubscribe.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ((GoodsDetailViewModel) viewModel).goodsDetail.observe(this, detail -> bindDetail(detail));
        ((GoodsDetailViewModel) viewModel).selectedTab.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The observer is registered on the raw type, so the value is cast, and
                // selectedTab must only ever hold Integer values.
                Integer count = (Integer) o;
                onTabChanged(count);
            }

            // The selectedTab value selects the title tab: 1 is the goods tab, 2 is comments and 3
            // is details. Other values only update currentTab, which the scroll listener reads as
            // the current tab.
            public void onTabChanged(@Nullable Integer position) {
                ((GoodsDetailViewModel) viewModel).currentTab.set(position);
                // Each tab target is a section's Y position minus titleBarOffset. For example,
                // llComment at y=1200 with an offset of 200 scrolls to 1000, which puts the
                // comments right under the title bar. Tab 1 always goes to the top.
                switch (position) {
                    case 1:
                        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.arcGoods.select();
                        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.arcDetail.deselect();
                        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.arcComment.deselect();
                        ((GoodsDetailBindingBase) binding).scrollView.scrollTo(0, 0);
                        ((GoodsDetailBindingBase) binding).scrollView.smoothScrollTo(0, 0);
                        break;
                    case 2:
                        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.arcGoods.deselect();
                        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.arcComment.select();
                        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.arcDetail.deselect();
                        ((GoodsDetailBindingBase) binding).scrollView.scrollTo(0, (int) (((GoodsDetailBindingBase) binding).llComment.getY() - titleBarOffset));
                        ((GoodsDetailBindingBase) binding).scrollView.smoothScrollTo(0, (int) (((GoodsDetailBindingBase) binding).llComment.getY() - titleBarOffset));
                        break;
                    case 3:
                        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.arcGoods.deselect();
                        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.arcComment.deselect();
                        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.arcDetail.select();
                        ((GoodsDetailBindingBase) binding).scrollView.scrollTo(0, (int) (((GoodsDetailBindingBase) binding).goodsDetailText.getY() - titleBarOffset));
                        ((GoodsDetailBindingBase) binding).scrollView.smoothScrollTo(0, (int) (((GoodsDetailBindingBase) binding).goodsDetailText.getY() - titleBarOffset));
                        break;
                }
            }
        });
        ((GoodsDetailViewModel) viewModel).addSubscribe(
                EventBus.getDefault().toObservable(SpecChangePriceEntity.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // The Consumer is raw-typed, so the cast relies on toObservable
                                // emitting only SpecChangePriceEntity instances.
                                SpecChangePriceEntity specChangePriceEntity = (SpecChangePriceEntity) o;
                                onSpecChanged(specChangePriceEntity);
                            }

                            // A spec price change reloads through loadGoodsDetail, the same request
                            // initView makes.
                            public void onSpecChanged(SpecChangePriceEntity event) throws Exception {
                                if (!TextUtils.isEmpty(goodsId)) {
                                    ((GoodsDetailViewModel) viewModel).loadGoodsDetail(goodsId, groupGoodsType);
                                }
                            }
                        }, throwable -> {
                            // Errors from the spec price stream are shown as a short toast with
                            // the throwable's message.
                            showSpecPriceError(throwable);
                        })
        );
        ((GoodsDetailViewModel) viewModel).addSubscribe(
                EventBus.getDefault().toObservable(GoodsDetailChange.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // The same raw-type cast as the spec subscription, here for
                                // GoodsDetailChange events.
                                GoodsDetailChange goodsDetailChange = (GoodsDetailChange) o;
                                onGoodsChanged(goodsDetailChange);
                            }

                            // Any goods change event reloads the current goods with its group
                            // type, as long as an id was given.
                            public void onGoodsChanged(GoodsDetailChange event) throws Exception {
                                if (!TextUtils.isEmpty(goodsId)) {
                                    ((GoodsDetailViewModel) viewModel).loadGoodsDetail(goodsId, groupGoodsType);
                                }
                            }
                        }, throwable -> {
                            // Errors from the goods change stream get the same short toast
                            // treatment.
                            showGoodsChangeError(throwable);
                        })
        );
    }

    /**
     * Shared by the error callback above, which may throw, so it declares throws Exception to
     * match.
     */
    private static void showSpecPriceError(Throwable thr) throws Exception {
        ToastUtils.showShort(thr.getMessage());
    }

    private static void showGoodsChangeError(Throwable thr) throws Exception {
        ToastUtils.showShort(thr.getMessage());
    }

    /**
     * Runs on every new detail value, so each step here must tolerate being repeated. It replaces
     * the adapter and the listener, clears the web view, and removes the old labels before adding
     * new ones.
     */
    private void bindDetail(GoodsDetail detail) {
        ((GoodsDetailBindingBase) binding).setVariable(BR.goodsDetail, detail);
        // The comments tab is hidden when the configured tabPosition is 0 or the goods has no
        // comments. The scroll listener applies the same condition when it picks currentSection.
        if (((GoodsDetailViewModel) viewModel).tabPosition.get() == 0 || detail.getGoodsCommentCount() == 0) {
            ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.arcComment.setVisibility(View.GONE);
        } else {
            ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.arcComment.setVisibility(View.VISIBLE);
        }
        // A banner string without commas yields a one-element array, so the counter then shows
        // "1/1".
        String[] banners = detail.getGoodsBanner().split(",");

        // The adapter receives the image URLs plus the video thumbnail and video URL. When
        // hasVideo is set, page 0 is the video and images occupy pages 1 through n.
        bannerAdapter = new MediaPagerAdapter(getActivity(), banners,((GoodsDetailViewModel) viewModel).goodsDetail.getValue().getVideoThumbnail(),((GoodsDetailViewModel) viewModel).goodsDetail.getValue().getVideo());
        bannerAdapter.setImageClickListener(new MediaPagerAdapter.ImageClickListener() {
            @Override
            public void onImageClick(ImageView image, int position) {
                showImageViewer(image, banners, position);
            }
        });

        ((GoodsDetailBindingBase) binding).layoutGoodsTop.viewPager.setAdapter(bannerAdapter);
        // The limit covers every page, so no page is destroyed while the user swipes. For example,
        // 3 images plus a video gives a limit of 4.
        int offScreenSize = ((GoodsDetailViewModel) viewModel).hasVideo.get()?banners.length + 1:banners.length;
        ((GoodsDetailBindingBase) binding).layoutGoodsTop.viewPager.setOffscreenPageLimit(offScreenSize);

        // The old listener must be removed before a new one is attached, because each listener
        // captures its own banners array.
        if (bannerPageListener != null) {
            ((GoodsDetailBindingBase) binding).layoutGoodsTop.viewPager.removeOnPageChangeListener(bannerPageListener);
        }
        bannerPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With a video, page 0 hides the counter and marks the video as shown, and image
                // page p shows "p/n". For example, with n=3, page 2 shows "2/3". Without a video,
                // page p shows "(p+1)/n", so page 0 shows "1/3".
                if (((GoodsDetailViewModel) viewModel).hasVideo.get()){
                    if (position == 0){
                        ((GoodsDetailViewModel) viewModel).isVideoShown.set(true);
                        ((GoodsDetailBindingBase) binding).layoutGoodsTop.numText.setVisibility(View.GONE);
                    }else if (position < banners.length + 1){
                        // Leaving the video page for an image page releases the player so it stops
                        // playing off screen.
                        bannerAdapter.releaseVideo();
                        ((GoodsDetailBindingBase) binding).layoutGoodsTop.numText.setText(position + "/" +banners.length);
                        ((GoodsDetailViewModel) viewModel).isVideoShown.set(false);
                        ((GoodsDetailBindingBase) binding).layoutGoodsTop.numText.setVisibility(View.VISIBLE);
                    }
                }else {
                    ((GoodsDetailBindingBase) binding).layoutGoodsTop.numText.setText((position+1) + "/" + banners.length);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        ((GoodsDetailBindingBase) binding).layoutGoodsTop.viewPager.addOnPageChangeListener(bannerPageListener);
        // Without a video the first page is an image, so the counter is made visible straight
        // away. With a video, page 0 is the video, whose selection hides the counter.
        if (!((GoodsDetailViewModel) viewModel).hasVideo.get()) {
            ((GoodsDetailBindingBase) binding).layoutGoodsTop.numText.setVisibility(View.VISIBLE);
        }
        ((GoodsDetailBindingBase) binding).layoutGoodsTop.numText.setText("1/" + banners.length);
        // Reapplied before every load. It clears the cache and history, so a reload does not show
        // or navigate back to the previous detail page.
        initWebView();
        ((GoodsDetailBindingBase) binding).webView.loadUrl(detail.getGoodsDetailsMobile());
        // Removes only the labels this method added last time, so the flow layout's fixed children
        // survive reloads.
        for (View label : serviceLabels) {
            ((GoodsDetailBindingBase) binding).layoutGoodsTop.flowLayout.removeView(label);
        }
        serviceLabels.clear();
        if (detail.getMerchantServiceInfo() != null) {
            // At most four labels are shown. For example, 6 service entries give 4 labels and 2
            // entries give 2. A null list adds none.
            int number = detail.getMerchantServiceInfo().size() < 4 ? detail.getMerchantServiceInfo().size() : 4;
            for (int i = 0; i < number; i++) {
                // Inflated with a null parent, so the view carries no layout params of its own
                // until addView gives it the flow layout's defaults.
                TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_goods_detail_service, null);
                textView.setText(detail.getMerchantServiceInfo().get(i).getName());
                ((GoodsDetailBindingBase) binding).layoutGoodsTop.flowLayout.addView(textView, i + 1);
                serviceLabels.add(textView);
            }
        }
    }


    /**
     * Adapter positions count the video page, so a detail with a non-empty video URL shifts the
     * index down by one. For example, tapping adapter position 2 with a video maps to image URL
     * index 1.
     */
    private void showImageViewer(ImageView target, String[] urls, int index) {
        if (!TextUtils.isEmpty(((GoodsDetailViewModel) viewModel).goodsDetail.getValue().getVideo())){
            index = index - 1;
        }
        SparseArray<ImageView> imageMap = new SparseArray<>();
        // Maps the list index to the tapped view, so the viewer opens from that thumbnail. Other
        // indexes have no source view.
        imageMap.put(index, target);
        List<Uri> realUrls = new ArrayList<>();
        for (String url : urls) {
            realUrls.add(Uri.parse(url));
        }
        if (realUrls.size() > 0) {
            imageWatcher.show(target, imageMap, realUrls);
        }
    }


    /**
     * The popup is built lazily once with the view model and then reused. Each call only passes
     * the root_view anchor and the status flag to updateBuyState.
     */
    private void showPurchasePopup(boolean status) {
        if (purchasePopup == null) {
            purchasePopup = new BuyPopup(getActivity(), (GoodsDetailViewModel) viewModel);
        }
        purchasePopup.updateBuyState(R.id.root_view, status);
    }

    @Override
    public void onResume() {
        // The cart count is reloaded on every resume, so coming back from another screen shows the
        // current count.
        super.onResume();
        ((GoodsDetailViewModel) viewModel).loadCartCount();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only when the image viewer exists and handles the back press itself.
        // Otherwise the host activity handles it.
        return imageWatcher != null && imageWatcher.handleBackPressed();
    }

    /**
     * Everything here runs before the first detail arrives. Listeners that need the detail check
     * goodsDetail for null, and the detail request itself is started near the end.
     */
    @Override
    public void initView() {
        super.initView();
        if (getArguments() != null) {
            ((GoodsDetailViewModel) viewModel).isFlashSale.set(getArguments().getBoolean("fromShop", false));
            ((GoodsDetailViewModel) viewModel).keyword =getArguments().getString("storeName");
        }
        ((GoodsDetailViewModel) viewModel).displayStatus.set(UserSession.getInstance().getUserInfo().getValue().getStoreLevel());
        // A missing or non-numeric "goodsCommentButton" config value, or a wrong type, is caught
        // and printed. tabPosition then keeps its previous value.
        try {
            ((GoodsDetailViewModel) viewModel).tabPosition.set(Integer.parseInt((String) ConfigManager.get("goodsCommentButton")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Before Lollipop the root layout background is used, and from Lollipop on the top bar
        // layout. updateTitleAlpha fades the same view for each case.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.rrTitle.setBackgroundColor(getResources().getColor(R.color.black));
            ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.rootLayout.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.topBarLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }
        // The merchant block is shown only for store levels above 1.
        if (UserSession.getInstance().getUserInfo().getValue().getStoreLevel() > 1) {
            ((GoodsDetailBindingBase) binding).layoutGoodsTop.layoutMerchant.setVisibility(View.VISIBLE);
        } else {
            ((GoodsDetailBindingBase) binding).layoutGoodsTop.layoutMerchant.setVisibility(View.GONE);
        }
        // Glide caches the share icon as a decoded resource on disk.
        Glide.with(getActivity())
                .load(R.mipmap.ic_share)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(((GoodsDetailBindingBase) binding).layoutGoodsTop.shareImage);
        ((GoodsDetailBindingBase) binding).layoutGoodsTop.textSpecTab.setOnClickListener(new View.OnClickListener() {
            // Jumps to page 0, which is the video page when hasVideo is set, and flags the video
            // as shown.
            @Override
            public void onClick(View view) {
                ((GoodsDetailViewModel) viewModel).isVideoShown.set(true);
                ((GoodsDetailBindingBase) binding).layoutGoodsTop.viewPager.setCurrentItem(0);
            }
        });
        ((GoodsDetailBindingBase) binding).layoutGoodsTop.textSecondaryTab.setOnClickListener(new View.OnClickListener() {
            // Jumps to page 1, which is the first image when a video occupies page 0, and clears
            // the video flag.
            @Override
            public void onClick(View view) {
                ((GoodsDetailBindingBase) binding).layoutGoodsTop.viewPager.setCurrentItem(1);
                ((GoodsDetailViewModel) viewModel).isVideoShown.set(false);
            }
        });
        // Multiplying by 4/4 keeps the banner height equal to the screen width, which makes it
        // square. For example, a 1080px wide screen gives a 1080px tall banner.
        float width = DensityUtil.getScreenWidth(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) width * 4 / 4);
        ((GoodsDetailBindingBase) binding).layoutGoodsTop.bannerLayout.setLayoutParams(params);
        // The owner tag text is sized to exactly the status bar height.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtils.getStatusHeight());
        ((GoodsDetailBindingBase) binding).layoutGoodsTop.ownerTagText.setLayoutParams(params1);
        ((GoodsDetailBindingBase) binding).layoutGoodsTop.stateText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ((GoodsDetailBindingBase) binding).layoutGoodsTop.buyButton.setOnClickListener(this::onBuyClick);
        ((GoodsDetailBindingBase) binding).tvBuy.setOnClickListener(this::onInviteClick);
        ((GoodsDetailBindingBase) binding).tvCart.setOnClickListener(this::onAddStoreClick);
        ((GoodsDetailBindingBase) binding).tvShare.setOnClickListener(this::onShareClick);
        ((GoodsDetailBindingBase) binding).tvShareNow.setOnClickListener(this::onShareButtonClick);
        ((GoodsDetailViewModel) viewModel).selectedTab.setValue(1);
        // Computed before the scroll listener is installed, since that listener reads it. For
        // example, a 24px status bar plus 150px for 50dp gives 174.
        titleBarOffset = StatusBarUtils.getStatusHeight(getActivity()) + getResources().getDimensionPixelSize(R.dimen.dp_50);
        // The scroll distance over which the title bar fades from transparent to opaque. For
        // example, 1080 minus 150 gives 930.
        float widthPixels = (float) DensityUtil.getScreenWidth(getActivity())
                - (float) getResources().getDimensionPixelSize(R.dimen.dp_50);
        // State 0 forces alpha to 0, so the title starts transparent with its buttons disabled.
        updateTitleAlpha(0, widthPixels, 0);
        // The listener is installed only on API 23 and above. Older devices keep the initial
        // transparent title bar.
        setupScrollListener(widthPixels);
        ((GoodsDetailBindingBase) binding).layoutGoodsTop.flowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The service popup needs the loaded service list, so taps before the first detail
                // arrives are ignored.
                if (((GoodsDetailViewModel) viewModel).goodsDetail.getValue() == null) {
                    return;
                }
                // The popup is built once from the first loaded service list and reused. Later
                // reloads do not rebuild it.
                if (serviceDialog == null) {
                    serviceDialog = new ServicePopup(getActivity(), ((GoodsDetailViewModel) viewModel).goodsDetail.getValue().getMerchantServiceInfo());
                }
                serviceDialog.showAtPosition(R.id.root_view);
            }
        });
        // First detail request. Later reloads come only from the two EventBus subscriptions.
        if (!TextUtils.isEmpty(goodsId)) {
            ((GoodsDetailViewModel) viewModel).loadGoodsDetail(goodsId, groupGoodsType);
        }
        ((GoodsDetailBindingBase) binding).tvAddShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps before any detail has loaded.
                if (((GoodsDetailViewModel) viewModel).goodsDetail.getValue() == null){
                    return;
                }
                // Users at store level 1 or lower cannot add goods. They get a tip toast only when
                // storeOwerRecommend is 0, and otherwise the tap does nothing.
                if (((GoodsDetailViewModel) viewModel).displayStatus.get() <= 1) {
                    if (((GoodsDetailViewModel) viewModel).goodsDetail.getValue().getStoreOwerRecommend() == 0) {
                        ToastUtils.showShort(Utils.getContext().getString(R.string.goods_share_no_add_tip));
                    }
                    return;
                }
                // Requires a store id. Goods not yet added (getIsAddStore is 0) open
                // AddGoodsDialog with the id, both prices and the fixed arguments 2, "" and 1. Its
                // result bundle's "addMoney" and "rateMode" go to addToStore. Goods already added
                // open JoinManageDialog instead.
                if (!TextUtils.isEmpty(UserSession.getInstance().getUserInfo().getValue().getStoreId())) {
                    if (((GoodsDetailViewModel) viewModel).goodsDetail.getValue().getIsAddStore() == 0) {
                        AddGoodsDialog.open(
                                getActivity(),
                                ((GoodsDetailViewModel) viewModel).goodsDetail.getValue().getGoodsId(),
                                ((GoodsDetailViewModel) viewModel).goodsDetail.getValue().getUnProcessedPrice(),
                                ((GoodsDetailViewModel) viewModel).goodsDetail.getValue().getRecommendSellPrice(),
                                2,
                                "",
                                1,
                                new OnFragmentInteractionListener() {
                                    @Override
                                    public void onFragmentInteraction(Bundle args) {
                                        ((GoodsDetailViewModel) viewModel).addToStore(args.getString("addMoney"), args.getInt("rateMode"));
                                    }
                                });
                    } else {
                        JoinManageDialog.showDialog(GoodsDetailFragment.this);
                    }
                }
            }
        });
        // The recycler setup runs last and returns early when the fragment has no activity.
        initRecyclerViews();
    }

    /**
     * Does not go through checkCanBuy, so neither the null-detail check nor the buyStatus check
     * applies here. Only canBuy 0 stops it, and a flash sale skips the popup.
     */
    private void onBuyClick(View view) {
        if (((GoodsDetailViewModel) viewModel).canBuy.get() == 0){
            ToastUtils.showLong("此商品不可直接购买，仅可加入店铺销售");
            return;
        }
        if (!((GoodsDetailViewModel) viewModel).isFlashSale.get()) {
            showPurchasePopup(true);
        }
    }

    /**
     * When the "isHaveInvitation" config is "1" and the user's parentStatus is 0, the invite code
     * dialog opens first, and the action continues only from its callback. Otherwise the action
     * runs at once. The next three handlers follow the same gate.
     */
    private void onInviteClick(View view) {
        if ("1".equals(ConfigManager.get("isHaveInvitation"))
                && UserSession.getInstance().getUserInfo().getValue().getParentStatus() == 0) {
            InviteCodeDialog.showDialog(getActivity(), new OnFragmentInteractionListener() {
                @Override
                public void onFragmentInteraction(Bundle args) {
                    dismissPurchaseIfValid();
                }
            });
        } else {
            dismissPurchaseIfValid();
        }
    }

    /**
     * Invitation gate first, then showPurchaseIfValid, which also checks openStoreStatus.
     */
    private void onAddStoreClick(View view) {
        if ("1".equals(ConfigManager.get("isHaveInvitation"))
                && UserSession.getInstance().getUserInfo().getValue().getParentStatus() == 0) {
            InviteCodeDialog.showDialog(getActivity(), new OnFragmentInteractionListener() {
                @Override
                public void onFragmentInteraction(Bundle args) {
                    showPurchaseIfValid();
                }
            });
        } else {
            showPurchaseIfValid();
        }
    }

    /**
     * Invitation gate first, then the share flow.
     */
    private void onShareClick(View view) {
        if ("1".equals(ConfigManager.get("isHaveInvitation"))
                && UserSession.getInstance().getUserInfo().getValue().getParentStatus() == 0) {
            InviteCodeDialog.showDialog(getActivity(), new OnFragmentInteractionListener() {
                @Override
                public void onFragmentInteraction(Bundle args) {
                    shareGoods();
                }
            });
        } else {
            shareGoods();
        }
    }

    /**
     * Same gate and share flow as onShareClick, wired to the second share button.
     */
    private void onShareButtonClick(View view) {
        if ("1".equals(ConfigManager.get("isHaveInvitation"))
                && UserSession.getInstance().getUserInfo().getValue().getParentStatus() == 0) {
            InviteCodeDialog.showDialog(getActivity(), new OnFragmentInteractionListener() {
                @Override
                public void onFragmentInteraction(Bundle args) {
                    shareGoods();
                }
            });
        } else {
            shareGoods();
        }
    }


    /**
     * Drives two things on each scroll event: the title bar's fade and back icon, and the tab
     * indicator that matches the section in view.
     */
    private void setupScrollListener(float widthPixels) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((GoodsDetailBindingBase) binding).scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Below the fade distance, state 1 sets alpha proportionally. For example,
                    // scrollY 465 of 930 gives 0.5. The latch is cleared before the call, because
                    // updateTitleAlpha returns early while it is set. In the else branch the call
                    // comes before the latch is set, for the same reason.
                    if (scrollY < widthPixels) {
                        scrolledPastTitle = false;
                        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.bannerView.setImageResource(R.mipmap.back_round);
                        updateTitleAlpha((float) scrollY, widthPixels, 1);
                        KLog.d("slidelayout-scrollY", scrollY);
                    } else {
                        updateTitleAlpha((float) scrollY, widthPixels, 2);
                        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.bannerView.setImageResource(R.mipmap.back_gray);
                        scrolledPastTitle = true;
                    }


                    // The section that follows the goods part is the detail text when comments are
                    // hidden and the comment list otherwise. The goods tab therefore covers
                    // everything above it.
                    View currentSection = ((GoodsDetailViewModel) viewModel).tabPosition.get()==0||((GoodsDetailViewModel) viewModel).goodsDetail.getValue().getGoodsCommentCount() == 0?((GoodsDetailBindingBase) binding).goodsDetailText:((GoodsDetailBindingBase) binding).llComment;

                    // Each branch fires only when currentTab shows a different tab, so indicators
                    // are not reapplied on every scroll event. The second tab can be reached only
                    // while the comment section is in use.
                    if (((GoodsDetailViewModel) viewModel).currentTab.get() != 1 && scrollY < (currentSection.getY() - titleBarOffset)) {
                        ((GoodsDetailViewModel) viewModel).currentTab.set(1);
                        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.arcGoods.select();
                        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.arcComment.deselect();
                        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.arcDetail.deselect();
                    } else if (currentSection != ((GoodsDetailBindingBase) binding).goodsDetailText && ((GoodsDetailViewModel) viewModel).currentTab.get() != 2 && scrollY > (((GoodsDetailBindingBase) binding).llComment.getY() - titleBarOffset) && scrollY < (((GoodsDetailBindingBase) binding).goodsDetailText.getY() - titleBarOffset)) {
                        ((GoodsDetailViewModel) viewModel).currentTab.set(2);
                        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.arcGoods.deselect();
                        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.arcComment.select();
                        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.arcDetail.deselect();
                    } else if (((GoodsDetailViewModel) viewModel).currentTab.get() != 3 && scrollY > (((GoodsDetailBindingBase) binding).goodsDetailText.getY() - titleBarOffset)) {
                        ((GoodsDetailViewModel) viewModel).currentTab.set(3);
                        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.arcGoods.deselect();
                        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.arcComment.deselect();
                        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.arcDetail.select();
                    }
                }
            });
        }
    }

    /**
     * Passes the checkCanBuy gate, then opens the purchase popup with status false.
     */
    private void dismissPurchaseIfValid() {
        if (checkCanBuy()) {
            showPurchasePopup(false);
        }
    }

    /**
     * After checkCanBuy, goods with openStoreStatus 1 show a hint toast instead of the popup.
     */
    private void showPurchaseIfValid() {
        if (checkCanBuy()) {
            if (((GoodsDetailViewModel) viewModel).goodsDetail.getValue().getOpenStoreStatus() == 1) {
                ToastUtils.showShort(Utils.getContext().getString(R.string.open_goods_hint));
            } else {
                showPurchasePopup(true);
            }
        }
    }

    /**
     * Sharing is refused with a toast when the store level is 1 or lower and the goods is not
     * recommended (storeOwerRecommend not 1). Otherwise the share screen opens in a container
     * activity, with the goods id passed as a string.
     */
    private void shareGoods() {
        if (((GoodsDetailViewModel) viewModel).goodsDetail.getValue() == null) {
            return;
        }
        if (((GoodsDetailViewModel) viewModel).displayStatus.get() <= 1
                && ((GoodsDetailViewModel) viewModel).goodsDetail.getValue().getStoreOwerRecommend() != 1) {
            ToastUtils.showShort(getString(R.string.goods_share_no_share_tip));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("goodsId", "" + ((GoodsDetailViewModel) viewModel).goodsDetail.getValue().getGoodsId());
            startContainerActivity(GoodsShareFragment.class.getCanonicalName(), bundle);
        }
    }

    /**
     * Pager children are indexed with the video page counted, so a video shifts the index up by
     * one. If the child there is not an ImageView, the next child is returned.
     */
    private ImageView getBannerImageView(int index) {
        if (((GoodsDetailViewModel) viewModel).hasVideo.get()){
            index += 1;
        }
        if (((GoodsDetailBindingBase) binding).layoutGoodsTop.viewPager.getChildAt(index) instanceof ImageView) {
            return (ImageView) ((GoodsDetailBindingBase) binding).layoutGoodsTop.viewPager.getChildAt(index);
        } else {
            return (ImageView) ((GoodsDetailBindingBase) binding).layoutGoodsTop.viewPager.getChildAt(index + 1);
        }
    }

    /**
     * Runs three checks in order, and each failure returns false. A missing detail fails silently,
     * canBuy 0 shows a long toast, and buyStatus 0 opens a dialog with the configured service
     * phone list formatted into the call_kefu text.
     */
    private boolean checkCanBuy() {
        if (((GoodsDetailViewModel) viewModel).goodsDetail.getValue() == null) {
            return false;
        }
        if (((GoodsDetailViewModel) viewModel).canBuy.get() == 0){
            ToastUtils.showLong("此商品不可直接购买，仅可加入店铺销售");
            return false;
        }
        if (((GoodsDetailViewModel) viewModel).goodsDetail.getValue().getBuyStatus() == 0) {
            String call = (String) ConfigManager.get("serviceTelphoneList");
            new MessageDialog(getActivity(), String.format(getString(R.string.call_kefu), call), true)
                    .setSureListener(new MessageDialog.SureListener() {
                        @Override
                        public void onSure(MessageDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
            return false;
        }
        return true;
    }

    /**
     * State 0 forces alpha to 0, state 1 uses scrollY divided by widthPxls, and state 2 forces 1
     * and sets the latch. Negative overscroll values are clamped to 0. The background alpha is 255
     * times alpha, so 0.5 gives 127.
     */
    private void updateTitleAlpha(float scrollY, float widthPxls, int state) {
        if (scrolledPastTitle) {
            return;
        }
        // Stays 0 when alpha is 0.3 or lower, so the labels are invisible while the buttons are
        // disabled.
        float labelAlpha = 0;
        if (scrollY < 0) {
            scrollY = 0;
        }
        float alpha = scrollY / widthPxls;  //透明度变化渐进渐出，不生硬
        if (state == 2) {
            scrolledPastTitle = true;
            alpha = 1;
        } else if (state == 0) {
            alpha = 0;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.rootLayout.getBackground().setAlpha((int) (255 * alpha));
        } else {
            ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.topBarLayout.getBackground().setAlpha((int) (255 * alpha));
        }
        // 超过 0.3 后标题栏按钮才可点击，文字透明度相应减去 0.3
        if (alpha > 0.3 && alpha != 1) {
            ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.cartLayout.setEnabled(true);
            ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.collectLayout.setEnabled(true);
            ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.shareLayout.setEnabled(true);
            // For example, alpha 0.8 gives labels at 0.5, which keeps the text fainter than the
            // background until the end.
            labelAlpha = alpha-0.3f;

        } else if (alpha < 0.3f || alpha == 0.3f) {
            ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.cartLayout.setEnabled(false);
            ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.collectLayout.setEnabled(false);
            ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.shareLayout.setEnabled(false);
        } else {
            // Reached only when alpha is exactly 1. The labels become fully opaque, and the
            // buttons keep whatever enabled state the last call set.
            labelAlpha = alpha;
        }
        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.lineText.setAlpha(labelAlpha);
        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.tvCollect.setAlpha(labelAlpha);
        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.shareText.setAlpha(labelAlpha);
        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.arcDetail.setAlpha(labelAlpha);
        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.arcGoods.setAlpha(labelAlpha);
        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.arcComment.setAlpha(labelAlpha);
        ((GoodsDetailBindingBase) binding).includedLayoutTitleBar.cartText.setAlpha(labelAlpha);
    }

    /**
     * ViewModelProviders returns the same instance for this fragment on repeated calls, so
     * initViewModel and any later caller share it.
     */
    public GoodsDetailViewModel createViewModel() {
        return ViewModelProviders.of(this).get(GoodsDetailViewModel.class);
    }

    /**
     * The layout the base class inflates and binds.
     */
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_good_detail;
    }

    /**
     * The binding variable the base class assigns the view model to.
     */
    @Override
    public int initVariableId() {
        return BR.goodsDetailViewModel;
    }

    /**
     * The web view is blanked, its history cleared, then detached from its parent before destroy,
     * all before super runs. Jzvd then releases every video player.
     */
    @Override
    public void onDestroy() {
        if (((GoodsDetailBindingBase) binding).webView != null) {
            ((GoodsDetailBindingBase) binding).webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            ((GoodsDetailBindingBase) binding).webView.clearHistory();
            ((ViewGroup) ((GoodsDetailBindingBase) binding).webView.getParent()).removeView(((GoodsDetailBindingBase) binding).webView);
            ((GoodsDetailBindingBase) binding).webView.destroy();
        }
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

    /**
     * JavaScript is enabled so the loaded page can call the "App" bridge. Zoom and the wide
     * viewport are off while overview mode is on. Mixed content uses compatibility mode on
     * Lollipop and above, and file access is off.
     */
    private void initWebView() {
        ((GoodsDetailBindingBase) binding).webView.clearCache(true);
        ((GoodsDetailBindingBase) binding).webView.clearHistory();
        ((GoodsDetailBindingBase) binding).webView.requestFocus();
        ((GoodsDetailBindingBase) binding).webView.setFocusable(false);
        ((GoodsDetailBindingBase) binding).webView.setVerticalScrollBarEnabled(false);

        WebSettings settings = ((GoodsDetailBindingBase) binding).webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setAllowFileAccess(false);
        ((GoodsDetailBindingBase) binding).webView.setWebViewClient(new WebViewClient() {

            //webview加载完毕回调函数
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        ((GoodsDetailBindingBase) binding).webView.addJavascriptInterface(this, "App");
    }

    /**
     * Returns early without an activity. The recommendation grid has two columns and does not
     * scroll vertically, so the outer scroll view does all the scrolling. The comment list also
     * has nested scrolling turned off.
     */
    private void initRecyclerViews() {
        if (getActivity() == null) {
            return;
        }
        ((GoodsDetailBindingBase) binding).recyclerView.setAdapter(((GoodsDetailViewModel) viewModel).createRecommendAdapter());
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The item at position 1 spans both columns, and every other item takes one column.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 1) {
                    return 2;
                }
                return 1;
            }
        });
        ((GoodsDetailBindingBase) binding).recyclerView.setLayoutManager(layoutManager);
        ((GoodsDetailBindingBase) binding).recyclerView.setLoadMoreEnabled(false);
        ((GoodsDetailBindingBase) binding).recyclerView.setPullRefreshEnabled(false);

        ((GoodsDetailBindingBase) binding).rvComment.setAdapter(((GoodsDetailViewModel) viewModel).createCommentAdapter());
        ((GoodsDetailBindingBase) binding).rvComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((GoodsDetailBindingBase) binding).rvComment.setNestedScrollingEnabled(false);
    }

    /**
     * Page script calls this on a WebView background thread, so the resize is posted to the UI
     * thread. The activity is checked again inside the runnable, because the fragment may detach
     * between posting and running.
     */
    @JavascriptInterface
    public void resize(final float height) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) return;
                    int avatar = ((GoodsDetailBindingBase) binding).layoutGoodsTop.layoutFavorite.getMeasuredHeight();
                    LinearLayout.LayoutParams webParams = (LinearLayout.LayoutParams) ((GoodsDetailBindingBase) binding).webView.getLayoutParams();
                    webParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;
                    // Page height is in CSS pixels, so it is scaled by density, then the favorite
                    // layout's measured height and 20px are added. For example, 600 at density 3
                    // with a 90px favorite layout gives 1910px.
                    webParams.height = (int) (height * getActivity().getResources().getDisplayMetrics().density) + avatar + 20;
                    ((GoodsDetailBindingBase) binding).webView.setLayoutParams(webParams);
                }
            });
        }
    }

    /**
     * No thumbnail bitmap is supplied. The share flow gets its image through getThumbImageUrl.
     */
    @Override
    public Bitmap getThumbBitmap() {
        return null;
    }

    @Override
    public String getShareUrl() {
        // This and the share getters below read the currently loaded detail value.
        return ((GoodsDetailViewModel) viewModel).goodsDetail.getValue().getGoodsInfoShareUrl();
    }

    @Override
    public String getShareText() {
        // Builds the text from a price label, the current price, a " | " separator, the goods name
        // and the share URL appended directly.
        return "价格：" + ((GoodsDetailViewModel) viewModel).goodsDetail.getValue().getGoodsCurrentPrice() + " | " + ((GoodsDetailViewModel) viewModel).goodsDetail.getValue().getGoodsName() + ((GoodsDetailViewModel) viewModel).goodsDetail.getValue().getGoodsInfoShareUrl();
    }

    @Override
    public String getShareTitle() {
        return ((GoodsDetailViewModel) viewModel).goodsDetail.getValue().getGoodsName();
    }

    @Override
    public String getShareDescribe() {
        // Uses the store name when goodsManage holds a value, and falls back to the goods name
        // otherwise.
        if (((GoodsDetailViewModel) viewModel).goodsManage.get() != null) {
            return ((GoodsDetailViewModel) viewModel).goodsManage.get().getStoreName();
        } else {
            return ((GoodsDetailViewModel) viewModel).goodsDetail.getValue().getGoodsName();
        }
    }

    @Override
    public String getThumbImageUrl() {
        // The banner URL at the page currently shown, mapped by getCurrentBannerIndex.
        return ((GoodsDetailViewModel) viewModel).goodsDetail.getValue().getGoodsBanner().split(",")[getCurrentBannerIndex()];
    }

    @Override
    public ImageView getQrImageView() {
        // The image view for the same banner index getThumbImageUrl uses.
        return getBannerImageView(getCurrentBannerIndex());
    }

    /**
     * Converts the pager position to a banner URL index. A video shifts it down by one, and any
     * out-of-range result falls back to 0. For example, the video page 0 gives -1, which becomes
     * 0. With 3 banners and no video, page 2 gives 2.
     */
    private int getCurrentBannerIndex() {
        String[] banners = ((GoodsDetailViewModel) viewModel).goodsDetail.getValue().getGoodsBanner().split(",");
        int index = ((GoodsDetailBindingBase) binding).layoutGoodsTop.viewPager.getCurrentItem();
        if (((GoodsDetailViewModel) viewModel).hasVideo.get()){
            index -= 1;
        }
        if (index > banners.length -1 || index < 0){
            index = 0;
        }
        return index;
    }

    /**
     * Popups are dismissed when the view goes away, so none outlives its anchor. Only the fields
     * that were created are touched.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (serviceDialog != null) {
            serviceDialog.dismissPopup();
        }
        if (purchasePopup != null) {
            purchasePopup.dismissPopup();
        }
        if (menuPopup != null) {
            menuPopup.dismissPopup();
        }
        if (dialogHelper != null) {
            dialogHelper.dismissPopup();
        }
    }

}
