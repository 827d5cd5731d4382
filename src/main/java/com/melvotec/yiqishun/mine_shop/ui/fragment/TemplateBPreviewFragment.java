/*
 * Shows a store's template-B preview: a header tinted from the template, a banner, a grid of
 * category icons and a two-column paged goods list, with search, price filter, category picker and
 * share actions. initView reads the store id from the session, asks the view model to load the
 * template, and builds the lists; the first goods request is fired at the end of initLists.
 * Observers on templateInfo, loadingState and goodsList push results back into the views, and the
 * loadingState value decides whether a goods page is appended or replaces the list. The share
 * getters all read templateInfo and need it to hold a value, which the share button and
 * showSharePopup check first.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.arch.lifecycle.Observer;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.activity.GoodsDetailActivity;
import com.melvotec.yiqishun.entity.BannerSetEntity;
import com.melvotec.yiqishun.entity.ClassIcon;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.entity.ShopGoodsEntity;
import com.melvotec.yiqishun.entity.TempBInfoList;
import com.melvotec.yiqishun.mine_shop.vm.TemplateBPreviewVM;
import com.melvotec.yiqishun.utils.BannerImageLoader;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.BindingAdapter;
import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;
import unnamed.FilterPopup;
import unnamed.GoodsCategoryPopup;
import unnamed.ResultCallback;
import unnamed.ItemShopGoodsBinding;
import unnamed.TemplateBBaseBinding;

/**
 * 店铺模版预览页
 */
public class TemplateBPreviewFragment extends ShareFragment<TemplateBBaseBinding, TemplateBPreviewVM> {

    /**
     * Both adapters are created in initLists. classIconAdapter is filled later by bindTemplateInfo
     * once the template arrives.
     */
    private BindingAdapter goodsAdapter, classIconAdapter;
    /**
     * Built on first use by showFilterPopup and reused afterwards.
     */
    private FilterPopup filterPopup;
    private GoodsCategoryPopup categoryPicker;
    /**
     * Backing list handed to the category popup. Index 0 is always an "all goods" entry with id
     * "0", inserted after the real categories are added.
     */
    List<GoodsCategory> goodsCategories = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), false);
        }
    }

    @Override
    public void initView() {
        super.initView();
        TemplateBBaseBinding templateBBaseBinding = binding;
        // The minimum height is the status bar height plus 50dp, so the bar keeps room for the
        // status bar as well as its own 50dp.
        templateBBaseBinding.rrTop.setMinimumHeight(StatusBarUtils.getStatusHeight(getActivity()) + getResources().getDimensionPixelOffset(R.dimen.dp_50));
        // User info must already be loaded, since getValue() is dereferenced. storeId has to be
        // set before loadStoreTemplate() and before initLists(), which fires the first goods
        // request.
        viewModel.storeId = UserSession.getInstance().getUserInfo().getValue().getStoreId();
        viewModel.loadStoreTemplate();
        initLists();
        // Only the keyboard's search action is handled: it hides the keyboard, reloads goods and
        // returns true to consume the event. Other actions return false so default handling still
        // runs.
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput();
                    viewModel.refresh();
                    return true;
                }
                return false;
            }
        });
        binding.filterButton.setOnClickListener(view -> showFilterPopup(view));
        binding.categoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCategories();
            }
        });
        // Sharing is ignored until template info has loaded, because the share data is read from
        // it.
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.templateInfo.getValue() == null) {
                    return;
                }
                showSharePopup();
            }
        });
    }

    private void showFilterPopup(View view) {
        if (filterPopup == null) {
            // The entered min and max prices are stored on the view model as given, and the list
            // is reloaded with them.
            filterPopup = new FilterPopup(getActivity(), new FilterPopup.OnFilterConfirmListener() {
                @Override
                public void onConfirm(String priceMin, String priceMax) {
                    viewModel.priceMin = priceMin;
                    viewModel.priceMax = priceMax;
                    viewModel.refresh();
                }
            });
        }
        filterPopup.showAsDropDown(binding.filterButton, 0);
    }

    @Override
    protected void showSharePopup() {
        // Same guard as the button. getShareUrl() below depends on template info being present.
        if (viewModel.templateInfo.getValue() == null) {
            return;
        }
        Map<String, String> shareInfo = new HashMap<>();
        shareInfo.put("userPhoto", viewModel.templateInfo.getValue().getStoreLogoImagePath());
        shareInfo.put("storeName", viewModel.templateInfo.getValue().getStoreName());
        shareInfo.put("qrUrl", getShareUrl());
        setupSharePopup(makeStoreView(shareInfo));
    }

    /**
     * Once the picker exists it is simply reshown. Otherwise categories come from the UserSession
     * cache if it has any, or from the server. On a fetch error nothing is added and no picker is
     * built, so the next tap tries again.
     */
    public void showCategories() {
        if (categoryPicker != null) {
            categoryPicker.show(binding.categoryButton);
            return;
        }
        goodsCategories.addAll(UserSession.getInstance().getGoodsCategories());
        if (goodsCategories.size() > 0) {
            goodsCategories.add(0, new GoodsCategory(getString(R.string.all_goods), "0", false));
            showCategoryPicker();
        } else {
            viewModel.showDialog();
            // A successful result is saved to UserSession, so the next showCategories call takes
            // the cache path instead of fetching.
            viewModel.getHelper().fetchStoreCategories(viewModel.storeId, "0", new ResultCallback<List<GoodsCategory>>() {
                @Override
                public void onSuccess(List<GoodsCategory> data) {
                    UserSession.getInstance().setGoodsCategories(data);
                    viewModel.dismissDialog();
                    goodsCategories.addAll(data);
                    goodsCategories.add(0, new GoodsCategory(getString(R.string.all_goods), "0", false));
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


    /**
     * Creates the popup only once and gives it goodsCategories. Later calls just show it under the
     * category button.
     */
    private void showCategoryPicker() {
        if (categoryPicker == null) {
            categoryPicker = new GoodsCategoryPopup(getActivity(), false, new GoodsCategoryPopup.GoodsCategoryListener() {
                @Override
                public void onCategorySelected(GoodsCategory categroy) {
                    // selectedCategory must already hold a value. Choosing the current category
                    // again does nothing. A new category resets sortState to "-1", so an earlier
                    // sub-class filter does not carry over.
                    if (!viewModel.selectedCategory.get().getGoodsClassId().equals(categroy.getGoodsClassId())) {
                        viewModel.selectedCategory.set(categroy);
                        viewModel.sortState = "-1";
                        viewModel.refresh();
                    }
                }
            });
            categoryPicker.setCategories(goodsCategories);
        }
        categoryPicker.show(binding.categoryButton);
    }

    /**
     * Sets up the goods grid and the category-icon grid, then fires the first goods load. The
     * goods adapter is wrapped in LRecyclerViewAdapter so the recycler can add its refresh header
     * and load-more footer. Pull-to-refresh maps to refresh() and reaching the end maps to
     * loadMore().
     */
    private void initLists() {
        //商品列表
        goodsAdapter = new BindingAdapter<ShopGoodsEntity>() {

            @Override
            public int getItemType(ShopGoodsEntity item) {
                // Every goods item uses view type 1, which must match the type registered in
                // addItemType below.
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, final ShopGoodsEntity entity, int position) {
                // The top label on each goods card passes that item's goods id, as a string, to
                // onGoodsTopClick.
                if (binding instanceof ItemShopGoodsBinding) {
                    ItemShopGoodsBinding shopGoodsBinding = (ItemShopGoodsBinding) binding;
                    shopGoodsBinding.topText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            viewModel.onGoodsTopClick(entity.getGoodsId() + "");
                        }
                    });
                }
            }
        };
        // Registers item_shop_goods for type 1, with each item bound to the layout's BR.good
        // variable.
        goodsAdapter.addItemType(R.layout.item_shop_goods, 1, BR.good);
        //商品列表
        binding.goodsRecycler.setRefreshHeader(new RefreshLrHeader(getActivity()));
        LRecyclerViewAdapter wrapAdapter = new LRecyclerViewAdapter(goodsAdapter);
        GridItemDecoration divider = new GridItemDecoration.Builder(getActivity()).setHorizontal(R.dimen.dp_5).setVertical(R.dimen.dp_5).setColorResource(R.color.bg_main).build();
        // Tapping a goods card opens its detail page through openGoodsDetail.
        goodsAdapter.setOnClickListener((BindingAdapter.OnItemClickListener<ShopGoodsEntity>) (binding, item, position) -> openGoodsDetail(binding, item, position));
        binding.goodsRecycler.addItemDecoration(divider);
        binding.goodsRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.goodsRecycler.setAdapter(wrapAdapter);
        // Footer texts for the loading, all-loaded and failed states, followed by their colours.
        binding.goodsRecycler.setFooterViewHint(getString(R.string.loading), getString(R.string.load_all_goods), getString(R.string.load_fail));
        binding.goodsRecycler.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        binding.goodsRecycler.setOnLoadMoreListener(() -> loadMoreGoods());
        binding.goodsRecycler.setOnRefreshListener(() -> refreshGoods());
        // Every icon uses type 1, and onBindItem adds nothing, so icons are shown only through the
        // BR.category binding.
        classIconAdapter = new BindingAdapter<ClassIcon>() {
            @Override
            public int getItemType(ClassIcon item) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, ClassIcon item, int position) {

            }
        };
        classIconAdapter.addItemType(R.layout.item_shop_classify, 1, BR.category);
        // A tapped icon opens ShopSearchFragment in a container activity. It passes the template
        // id, the class name and the class id as a string.
        classIconAdapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int position) {
                Bundle args = new Bundle();
                args.putInt("templateId", viewModel.templateId);
                ClassIcon classIcon = (ClassIcon) item;
                args.putString("goodsClassName", classIcon.getClassName());
                args.putString("goodsClassId", classIcon.getClassId() + "");
                startContainerActivity(ShopSearchFragment.class.getCanonicalName(), args);
            }
        });
        // The category icons are laid out five per row.
        binding.classIconRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.classIconRecycler.setAdapter(classIconAdapter);
        //拉取商品数据
        viewModel.refresh();
    }

    /**
     * 打开商品详情页
     */
    private void openGoodsDetail(ViewDataBinding binding, ShopGoodsEntity item, int position) {
        // Taps are ignored until template info has loaded, because the store name is taken from
        // it. The goods id is passed as a string, along with fromShop, the store id and the
        // group-goods value.
        if (viewModel.templateInfo.getValue() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("goodsID", item.getGoodsId() + "");
        bundle.putBoolean("fromShop", true);
        bundle.putString("storeName", viewModel.templateInfo.getValue().getStoreName());
        bundle.putString("storeId", viewModel.storeId);
        bundle.putInt("groupGoods", item.getGroupGoods());
        startActivity(GoodsDetailActivity.class, bundle);
    }

    private void loadMoreGoods() {
        viewModel.loadMore();
    }

    private void refreshGoods() {
        viewModel.refresh();
    }

    /**
     * All three observers follow this fragment's lifecycle.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each template emission rebinds the header, banner and icons.
        viewModel.templateInfo.observe(this, (temple) -> bindTemplateInfo(temple));
        viewModel.loadingState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLoading) {
                onLoadingChanged(isLoading);
            }

            public void onLoadingChanged(@Nullable Boolean isLoading) {
                // needsRefresh is a one-shot request from the view model. It is cleared once it has
                // been honoured.
                if (viewModel.needsRefresh) {
                    binding.goodsRecycler.scrollToPosition(0);
                    viewModel.needsRefresh = false;
                }
                // isLoading is unboxed here, so a null value would throw. When it is false, noMore
                // is cleared so that loading more is allowed again.
                if (!isLoading) {
                    binding.goodsRecycler.setNoMore(false);
                }
            }
        });
        viewModel.goodsList.observe(this, new Observer<List<ShopGoodsEntity>>() {
            @Override
            public void onChanged(@Nullable List<ShopGoodsEntity> shopGoodsEntities) {
                onGoodsChanged(shopGoodsEntities);
            }

            public void onGoodsChanged(@Nullable List<ShopGoodsEntity> shopGoodsEntities) {
                // loadingState is unboxed here, so it must hold a value before goodsList emits. A
                // load-more page is appended; any other result replaces the list.
                if (viewModel.loadingState.getValue()) {
                    goodsAdapter.addData(shopGoodsEntities);
                } else {
                    goodsAdapter.setData(shopGoodsEntities);
                }
                // A page shorter than pageSize marks the end. For example, with pageSize 10, seven
                // items report 7 and set noMore, while exactly ten leave loading more enabled. A
                // null list reports 0 and also sets noMore.
                if (shopGoodsEntities != null) {
                    binding.goodsRecycler.refreshComplete(shopGoodsEntities.size());
                    if (shopGoodsEntities.size() < viewModel.pageSize) {
                        //加载完成
                        binding.goodsRecycler.setNoMore(true);
                    }
                } else {
                    binding.goodsRecycler.refreshComplete(0);
                    //加载完成
                    binding.goodsRecycler.setNoMore(true);
                }
            }
        });
    }

    /**
     * 设置头部背景、logo、banner、商品分类ICON
     */
    private void bindTemplateInfo(TempBInfoList templeInfo) {
        // Hands the template to the layout's mTempBInfo variable so bound views show its fields.
        binding.setVariable(BR.mTempBInfo, templeInfo);
        // Color.parseColor throws on a malformed colour string. The header background is cast to
        // GradientDrawable, so the layout must give it a shape drawable.
        if (!TextUtils.isEmpty(templeInfo.getColor())) {
            ((GradientDrawable) binding.headerLayout.getBackground()).setColor(Color.parseColor(templeInfo.getColor()));
            binding.bgView.setBackgroundColor(Color.parseColor(templeInfo.getColor()));
        }

        // Paths are collected in banner order, so a click position in the banner is also an index
        // into getBanner().
        if (templeInfo.getBanner() != null) {
            binding.banner.setImageLoader(new BannerImageLoader());
            List<String> object = new ArrayList<>();
            for (BannerSetEntity entity : templeInfo.getBanner()) {
                object.add(entity.getBannerPath());
            }
            binding.banner.setImages(object);
            binding.banner.setBannerStyle(1);
            binding.banner.setOnBannerListener(position -> openBannerGoods(templeInfo, position));
            binding.banner.start();
        }
        // Icons with status 0 are removed from the template's own list in place. The rest are
        // appended to the icon grid.
        if (templeInfo.getClassIcon() != null) {
            Iterator<ClassIcon> iterator = templeInfo.getClassIcon().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getStatus() == 0) {
                    iterator.remove();
                }
            }
            classIconAdapter.addData(templeInfo.getClassIcon());
        }
    }

    /**
     * 打开banner关联的商品详情页
     */
    private void openBannerGoods(TempBInfoList templeInfo, int position) {
        // A null banner entry, or one with an empty goods id, does nothing. Unlike a grid tap, no
        // store name or store id is passed.
        if (templeInfo.getBanner().get(position) != null) {
            if (!TextUtils.isEmpty(templeInfo.getBanner().get(position).getGoodsId())) {
                Bundle bundle = new Bundle();
                bundle.putString("goodsID", templeInfo.getBanner().get(position).getGoodsId() + "");
                bundle.putBoolean("fromShop", true);
                startActivity(GoodsDetailActivity.class, bundle);
            }
        }
    }

    @Override
    public String getShareUrl() {
        // This getter and the four below dereference templateInfo.getValue(), so they may only run
        // after the template has loaded.
        return viewModel.templateInfo.getValue().getShareUrl();
    }

    @Override
    public String getShareTitle() {
        return viewModel.templateInfo.getValue().getStoreName();
    }

    @Override
    public String getShareDescribe() {
        return viewModel.templateInfo.getValue().getStoreInfo();
    }

    @Override
    public String getThumbImageUrl() {
        return viewModel.templateInfo.getValue().getStoreLogoImagePath();
    }

    @Override
    public ImageView getQrImageView() {
        // The store logo view is returned only when a logo path exists; otherwise the result is
        // null.
        return !TextUtils.isEmpty(viewModel.templateInfo.getValue().getStoreLogoImagePath()) ? binding.ivStoreLogo : null;
    }

    @Override
    public Bitmap getThumbBitmap() {
        // No bitmap thumbnail is supplied.
        return null;
    }

    @Override
    public String getShareText() {
        // Formats share_shop_msg with the store name filling its placeholder, then appends the
        // share URL.
        return String.format(getActivity().getResources().getString(R.string.share_shop_msg), getShareTitle()) + getShareUrl();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.template_b_preview_fragment;
    }

    @Override
    public int initVariableId() {
        // The view model is bound to the layout through BR.viewModel.
        return BR.viewModel;
    }
}
