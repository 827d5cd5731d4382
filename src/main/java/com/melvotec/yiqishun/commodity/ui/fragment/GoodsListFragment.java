/*
 * Shows a paged list of goods with an optional horizontal category strip, sort and price filters,
 * a search box and a switch between list and grid rows. onCreate copies the fragment arguments
 * into fields; initView pushes them into GoodListViewModel, builds the adapters and starts the
 * first refresh. LiveData observers set up in initViewObservable then render the category strip,
 * each page of goods and the loading state. Two event bus subscriptions patch goods already shown.
 * A row tap opens the detail screen, while a tap on a row's container goes through an invitation
 * check into the share flow.
 */
package com.melvotec.yiqishun.commodity.ui.fragment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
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
import com.melvotec.base.utils.DensityUtil;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.vm.GoodListViewModel;
import com.melvotec.yiqishun.entity.ChangeMainTable;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.entity.SpecChangePriceEntity;
import com.melvotec.yiqishun.mine_shop.ui.fragment.GoodsShareFragment;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.widget.RefreshLrHeader;
import com.melvotec.yiqishun.widget.ShareJumpDialog;
import com.melvotec.yiqishun.widget.InviteCodeDialog;

import java.util.List;

import unnamed.GoodListBindingBase;
import unnamed.GoodItemBaseBinding;
import unnamed.GoodCardBaseBinding;
import unnamed.ConfigManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import unnamed.BindingAdapter;
import unnamed.EventBus;
import unnamed.FilterPopup;

/**
 * The binding and viewModel fields used throughout come from BaseFragment, typed by the two
 * generic arguments.
 */
public class GoodsListFragment extends BaseFragment<GoodListBindingBase, GoodListViewModel> {


    /**
     * Created in initGoodsAdapter; the goods observer and both event bus handlers read or fill its
     * data, so they rely on that method having run.
     */
    private BindingAdapter<GoodEntity> goodsAdapter;
    /**
     * Created lazily by getCategoryAdapter, which initView calls only when itemId is set and
     * storeId is empty; the categories observer uses this field directly.
     */
    private BindingAdapter<GoodsCategory> categoryAdapter;
    /**
     * typeId becomes the initial viewModel.classId. itemId is the parent id passed to
     * loadCategories, or the store class id when storeId is set.
     */
    private String typeId, itemId;
    /**
     * The empty defaults last only while there are no arguments: getString returns null for a
     * missing key, so later checks use TextUtils.isEmpty, which treats null and "" alike.
     */
    private String searchStr = "", typeName = "";
    /**
     * Only whether the "showSearch" argument is non-empty matters; any value turns it on.
     */
    private boolean showSearch = false;
    private String storeId;
    private String userVoucherId;
    /**
     * When true, the goods adapter registers only the single item_mine_goods layout, as type 1.
     */
    private boolean isMineGoods;
    /**
     * Built on the first tap of the screen button and reused on each later tap.
     */
    private FilterPopup filterPopup;
    /**
     * 当前显示模式
     * 1=列表
     * 2=格子
     */
    private int viewMode = 1;

    /**
     * Arguments are read once per fragment instance; without a Bundle every field keeps its
     * declared default.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeId = getArguments().getString("typeId");
            itemId = getArguments().getString("id");
            typeName = getArguments().getString("typeName");
            searchStr = getArguments().getString("searchStr");
            storeId = getArguments().getString("storeId");
            userVoucherId = getArguments().getString("userVoucherId");
            if (!TextUtils.isEmpty(getArguments().getString("showSearch"))) {
                showSearch = true;
            }
            isMineGoods = getArguments().getBoolean("isMineGoods", false);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Copies isAddStore from a posted GoodEntity onto the first shown item with the same
        // goodsId. Unlike the SpecChangePriceEntity handler, no notify call is made here. A stream
        // error shows its message as a toast.
        viewModel.addSubscribe(EventBus.getDefault().toObservable(GoodEntity.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                updateAddStore((GoodEntity)o);
            }
            public void updateAddStore(GoodEntity goodEntity) throws Exception {
                for (GoodEntity goodEntity1 : goodsAdapter.getData()) {
                    if (goodEntity1.getGoodsId().equals(goodEntity.getGoodsId())) {
                        goodEntity1.setIsAddStore(goodEntity.getIsAddStore());
                        break;
                    }
                }
            }
        }, throwable -> showErrorToast(throwable)));

        // Whenever loading turns false, the no-more flag is cleared, so load more can fire again.
        viewModel.loading.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onLoadingChanged((Boolean)o);
            }
            public void onLoadingChanged(@Nullable Boolean loading) {
                if (!loading)
                    binding.goodsRecyclerView.setNoMore(false);
            }
        });

        // A null or empty category list hides the whole content area. Otherwise the area is kept
        // INVISIBLE, which keeps its place in the layout while it is not drawn, until the posted
        // width adjustment has run; only then is it made VISIBLE.
        viewModel.categories.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showCategories((List)o);
            }
            public void showCategories(@Nullable List<GoodsCategory> goodsCategories) {
                if (goodsCategories == null || goodsCategories.size() <= 0) {
                    binding.contentLayout.setVisibility(View.GONE);
                } else {
                    binding.contentLayout.setVisibility(View.INVISIBLE);
                    categoryAdapter.setData(goodsCategories);
                    // Posting defers the work until after layout, so getWidth and the item widths
                    // are measured values.
                    binding.tabRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            // 平均分配宽度使用
                            int surplus = DensityUtil.getScreenWidth(getActivity()) - binding.tabRecyclerView.getWidth();
                            if(surplus > 0) {
                                for (int position = 0; position < categoryAdapter.getItemCount(); position++) {
                                    View item = binding.tabRecyclerView.getLayoutManager().findViewByPosition(position);
                                    ViewGroup.LayoutParams layoutParams = item.getLayoutParams();
                                    layoutParams.width = item.getWidth() + (surplus / goodsCategories.size());
                                    item.setLayoutParams(layoutParams);
                                }
                            }
                            binding.contentLayout.setVisibility(View.VISIBLE);
                        }
                    });

                    // 已指定分类时选中并滚动到该分类，否则默认选中第一个分类并刷新
                    if (!TextUtils.isEmpty(viewModel.classId)) {
                        // Only the first category whose id matches is selected. If none matches,
                        // nothing is selected, and no refresh is issued here.
                        for (int position = 0; position < goodsCategories.size(); position++) {
                            GoodsCategory goodsCategory = goodsCategories.get(position);
                            if (viewModel.classId.equals(goodsCategory.getGoodsClassId())) {
                                goodsCategory.setSelected(true);
                                binding.tabRecyclerView.scrollToPosition(position);
                                break;
                            }
                        }
                    } else {
                        // With no preset classId, the first category becomes both the selection
                        // and the filter, and the list is reloaded for it.
                        viewModel.classId = goodsCategories.get(0).getGoodsClassId();
                        goodsCategories.get(0).setSelected(true);
                        viewModel.refresh();
                    }
                }
            }
        });

        // Any page other than 1 is appended. Page 1 replaces the data and shows the empty-search
        // view when the result is null or empty.
        viewModel.goodList.observe(this, new Observer<List<GoodEntity>>() {
            @Override
            public void onChanged(@Nullable List<GoodEntity> goods) {
                showGoods(goods);
            }
            public void showGoods(@Nullable List<GoodEntity> goods) {
                if (viewModel.page != 1) {
                    goodsAdapter.addData(goods);
                } else {
                    goodsAdapter.setData(goods);
                    if (goods != null && goods.size() != 0) {
                        binding.emptySearchBinding.getRoot().setVisibility(View.GONE);
                    } else {
                        binding.emptySearchBinding.getRoot().setVisibility(View.VISIBLE);
                    }
                }
                // A page shorter than pageSize ends paging. Example: pageSize 20 with 12 goods
                // returned calls refreshComplete(12) and sets noMore true; 20 returned keeps it
                // false. A null result counts as 0 and also ends paging.
                if (goods != null) {
                    binding.goodsRecyclerView.refreshComplete(goods.size());
                    if (goods.size() < viewModel.pageSize)
                        binding.goodsRecyclerView.setNoMore(true);
                    else
                        binding.goodsRecyclerView.setNoMore(false);
                } else {
                    binding.goodsRecyclerView.refreshComplete(0);
                    binding.goodsRecyclerView.setNoMore(true);
                }
            }
        });

        // A posted SpecChangePriceEntity whose skuId equals a shown goodsId marks that item with
        // isAddStore 1 and redraws the whole list.
        viewModel.addSubscribe(EventBus.getDefault().toObservable(SpecChangePriceEntity.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                updateSpecPrice((SpecChangePriceEntity)o);
            }
            public void updateSpecPrice(SpecChangePriceEntity specChangePriceEntity) throws Exception {
                for (GoodEntity goodEntity : goodsAdapter.getData()) {
                    if (goodEntity.getGoodsId().equals(specChangePriceEntity.getSkuId())) {
                        goodEntity.setIsAddStore(1);
                        goodsAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }, throwable -> showErrorMessage(throwable)));
    }

    /**
     * Error handler for the GoodEntity subscription: shows the throwable's message as a short
     * toast.
     */
    private static void showErrorToast(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Same toast behaviour as showErrorToast, used by the SpecChangePriceEntity subscription.
     */
    private static void showErrorMessage(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    @Override
    public void initView() {
        super.initView();
        if (getArguments() != null) {
            // A missing "orderBy" reads as 0 and falls into the default branch, which leaves the
            // sort state in the view model untouched.
            viewModel.sortType = getArguments().getInt("orderBy");
            viewModel.isRecommend = getArguments().getInt("isRecommend", 0);
            viewModel.storeOwerRecommend = getArguments().getString("storeOwerRecommend");
            switch (viewModel.sortType) {
                // sortType 1 clears the default and sales highlights and sets price state 0 with
                // the ascending icon. sortType 4 highlights sales. sortType 5 only sets
                // isSpecialMode. sortType 6 highlights default and sets price state -1.
                case 1:
                    viewModel.defaultSortSelected.set(false);
                    viewModel.salesSortSelected.set(false);
                    viewModel.priceSortState.set(0);
                    viewModel.priceSortIcon.set(R.mipmap.ascend);
                    break;
                case 4:
                    viewModel.defaultSortSelected.set(false);
                    viewModel.salesSortSelected.set(true);
                    break;
                case 5:
                   viewModel.isSpecialMode = true;
                    break;
                case 6:
                    viewModel.defaultSortSelected.set(true);
                    viewModel.salesSortSelected.set(false);
                    viewModel.priceSortState.set(-1);
                    break;
                default:
                    break;
            }
        }

        // For a store listing, the store id and the item id (as its class id) go to the store
        // search.
        if (!TextUtils.isEmpty(storeId)) {
            // For a store listing the category strip is hidden; the store id and class id replace
            // category-based filtering.
            binding.tabRecyclerView.setVisibility(View.GONE);
            viewModel.storeId = storeId;
            viewModel.storeClassId = itemId;
        }else {
            binding.tabRecyclerView.setVisibility(View.VISIBLE);
        }

        binding.topShopListBinding.llScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (filterPopup == null) {
                    // Confirming the popup stores both price bounds in the view model and reloads
                    // from page one through refresh.
                    filterPopup = new FilterPopup(getActivity(), new FilterPopup.OnFilterConfirmListener() {
                        @Override
                        public void onConfirm(String startPrice, String endPrice) {
                            viewModel.lowestPrice = startPrice;
                            viewModel.highestPrice = endPrice;
                            viewModel.refresh();
                        }
                    });
                }
                filterPopup.showAsDropDown( binding.topShopListBinding.llScreen, 0);
            }
        });
        binding.topShopListBinding.ivArrange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching mode installs a new layout manager (2-column grid or linear) and a new
                // LRecyclerViewAdapter wrapping the same goodsAdapter. Because getItemType returns
                // viewMode, rows are rebuilt with the other registered layout; the icon reflects
                // the new mode.
                if (viewMode == 1) {
                    viewMode = 2;
                    com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter recyclerViewAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(goodsAdapter);
                    binding.goodsRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    binding.goodsRecyclerView.setAdapter(recyclerViewAdapter);
                    binding.topShopListBinding.ivArrange.setImageResource(R.mipmap.ic_goods_show_list_grid);
                }else if (viewMode == 2) {
                    viewMode = 1;
                    com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter recyclerViewAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(goodsAdapter);
                    binding.goodsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    binding.goodsRecyclerView.setAdapter(recyclerViewAdapter);
                    binding.topShopListBinding.ivArrange.setImageResource(R.mipmap.ic_goods_show_list);
                }
                if (goodsAdapter != null) {
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        });
        binding.titleBarSearchBinding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME search action is consumed: the keyboard is hidden and the list
                // reloads. Any other action returns false, so the default handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput();
                    viewModel.refresh();
                    return true;
                }
                return false;
            }
        });

        // Filters are enabled only when neither showSearch nor a search string was passed.
        // Example: searchStr "tea" with showSearch off still disables them.
        if (showSearch) {
            viewModel.filterEnabled.set(false);
        } else {
            if (TextUtils.isEmpty(searchStr)) {
                viewModel.filterEnabled.set(true);
            } else {
                viewModel.filterEnabled.set(false);
            }
        }

        viewModel.goodsName.set(searchStr);
        // typeId may be null or empty; in that case the categories observer later picks the first
        // category as classId.
        viewModel.classId = typeId;
        viewModel.categoryName.set(TextUtils.isEmpty(typeName) ? "" : typeName);
        // userVoucherId is replaced only when a voucher id was passed.
        if (!TextUtils.isEmpty(userVoucherId))
            viewModel.userVoucherId = userVoucherId;
        // The adapter is built before the first refresh, so the goods observer has an adapter to
        // fill.
        initGoodsAdapter();
        viewModel.refresh();

        // The category strip is only set up for non-store listings that carry an itemId;
        // loadCategories feeds the categories observer above.
        if (!TextUtils.isEmpty(itemId) && TextUtils.isEmpty(storeId)) {
            binding.tabRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.tabRecyclerView.setAdapter(getCategoryAdapter());
            viewModel.loadCategories(itemId);
        }
    }

    /**
     * Lazily builds the strip adapter with a single item type, 1, laid out by item_type_list_text;
     * onBindItem is empty, so each item is shown only through its BR.entity data binding.
     */
    private BindingAdapter getCategoryAdapter() {
        if (categoryAdapter == null) {
            categoryAdapter = new BindingAdapter<GoodsCategory>() {
                @Override
                public int getItemType(GoodsCategory item) {
                    return 1;
                }

                @Override
                public void onBindItem(ViewDataBinding binding, GoodsCategory item, int position) {
                }
            };
            categoryAdapter.addItemType(R.layout.item_type_list_text, 1, BR.entity);
            categoryAdapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewDataBinding binding, Object item, int position) {
                    selectCategory(binding, (GoodsCategory)item, position);
                }
                public void selectCategory(ViewDataBinding binding, GoodsCategory item, int position) {
                    // Clears the first selected category and marks the clicked one; the clicked
                    // item is marked only when some category was already selected.
                    for (GoodsCategory goodsCategory : categoryAdapter.getData()) {
                        if (goodsCategory.isSelected()) {
                            goodsCategory.setSelected(false);
                            item.setSelected(true);
                            break;
                        }
                    }
                    // classId must be non-null here. Clicking the category that is already selected
                    // does not reload the list.
                    if (!viewModel.classId.equals(item.getGoodsClassId())) {
                        viewModel.classId = item.getGoodsClassId();
                        viewModel.refresh();
                        showDialog("");
                    }
                }
            });
        }
        return categoryAdapter;
    }

    /**
     * 分享商品
     */
    private void shareGoods(GoodEntity goodEntity) {
        if (UserSession.getInstance().getUserInfo().getValue().getStoreLevel() > 1 || goodEntity.getStoreOwerRecommend() == 1) {
            Bundle sendBundle = new Bundle();
            sendBundle.putString("goodsId", goodEntity.getGoodsId() + "");
            startContainerActivity(GoodsShareFragment.class.getCanonicalName(), sendBundle);
        } else {
            ShareJumpDialog.show(getActivity(), (String)ConfigManager.get("upGradeOrderNum"), new OnFragmentInteractionListener() {
                @Override
                public void onFragmentInteraction(Bundle bundle) {
                    EventBus.getDefault().post(new ChangeMainTable("page_shop_middle"));
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * When the "isHaveInvitation" config equals "1" and the user's parentStatus is 0, the invite
     * code dialog comes first and sharing runs only from its callback; otherwise sharing starts at
     * once. position and positionId are not read.
     */
    private void checkInvitationThenShare(GoodEntity goodEntity, int position, int positionId) {
        if ("1".equals(ConfigManager.get("isHaveInvitation")) && UserSession.getInstance().getUserInfo().getValue().getParentStatus() == 0) {
            InviteCodeDialog.showDialog(getActivity(), new OnFragmentInteractionListener() {
                @Override
                public void onFragmentInteraction(Bundle bundle) {
                    shareGoods(goodEntity);
                }
            });
        } else {
            shareGoods(goodEntity);
        }
    }

    /**
     * getItemType returns the current viewMode, so the same data renders with the list layout
     * (type 1) or the grid layout (type 2). onBindItem handles list and card bindings alike.
     */
    private void initGoodsAdapter() {
        goodsAdapter = new BindingAdapter<GoodEntity>() {
            @Override
            public int getItemType(GoodEntity item) {
                return viewMode;
            }
            @Override
            public void onBindItem(ViewDataBinding binding, GoodEntity item, int position) {
                if (binding instanceof GoodItemBaseBinding) {
                    GoodItemBaseBinding itemBaseBinding = (GoodItemBaseBinding) binding;
                    // setFlags replaces all paint flags, leaving exactly strike-through plus
                    // anti-aliasing on joinView.
                    itemBaseBinding.joinView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    // The tag is shown only to users whose storeLevel is above 1, the same
                    // threshold shareGoods uses.
                    if (UserSession.getInstance().getUserInfo().getValue().getStoreLevel() > 1) {
                        itemBaseBinding.tagView.setVisibility(View.VISIBLE);
                    } else {
                        itemBaseBinding.tagView.setVisibility(View.GONE);
                    }
                    // A container tap starts the invitation check and share flow, while a tap
                    // elsewhere on the row reaches the adapter listener that opens the detail
                    // screen.
                    itemBaseBinding.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            checkInvitationThenShare(item ,position, 0);
                        }
                    });
                }
                if (binding instanceof GoodCardBaseBinding) {
                    GoodCardBaseBinding cardBaseBinding = (GoodCardBaseBinding) binding;
                    cardBaseBinding.joinView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    if (UserSession.getInstance().getUserInfo().getValue().getStoreLevel() > 1) {
                        cardBaseBinding.tagView.setVisibility(View.VISIBLE);
                    } else {
                        cardBaseBinding.tagView.setVisibility(View.GONE);
                    }
                    cardBaseBinding.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            checkInvitationThenShare(item, position, 0);
                        }
                    });
                }
            }
        };
        // Mine-goods lists bind item_mine_goods to BR.good; other lists register list and grid
        // layouts bound to BR.gooddetail.
        if (isMineGoods) {
            goodsAdapter.addItemType(R.layout.item_mine_goods, 1, BR.good);
        } else {
            goodsAdapter.addItemType(R.layout.item_home_goods, 1, BR.gooddetail);
            goodsAdapter.addItemType(R.layout.item_home_goods_grid, 2, BR.gooddetail);
        }

        // The wrapper adapter is what the refreshing RecyclerView takes; goodsAdapter stays the
        // owner of the data.
        com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter recyclerViewAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(goodsAdapter);
        binding.goodsRecyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));
        goodsAdapter.setOnClickListener((binding, item, position) -> {
            openGoodsDetail(binding, item, position); });
        binding.goodsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.goodsRecyclerView.setAdapter(recyclerViewAdapter);
        // Footer texts for the loading, all-loaded and failed states, in that order, followed by
        // their colours.
        binding.goodsRecyclerView.setFooterViewHint(getString(R.string.loading), getString(R.string.load_all_goods),
                getString(R.string.load_fail));
        binding.goodsRecyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        // Pull-up calls loadMore and pull-down calls refresh. The resulting viewModel.page decides
        // in the goods observer whether rows are appended or replaced.
        binding.goodsRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.loadMore();
            }
        });
        binding.goodsRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refresh();
            }
        });
    }

    private void openGoodsDetail(ViewDataBinding binding, GoodEntity item, int position) {
        Bundle sendBundle = new Bundle();
        // The detail screen reads the key "goodsID", spelled differently from the "goodsId" key
        // the share screen receives.
        sendBundle.putString("goodsID", item.getGoodsId());
        startContainerActivity(GoodsDetailFragment.class.getCanonicalName(), sendBundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent carries no keyword, so it is ignored.
        if (data == null)
            return;
        // Only result code 3 from the search request is handled, and an empty keyword is ignored.
        // A new keyword clears classId and hides the category strip before reloading.
        if (requestCode == viewModel.searchRequestCode && resultCode == 3) {
            String keyword = data.getStringExtra("searchStr");
            if (!TextUtils.isEmpty(keyword)) {
                viewModel.filterEnabled.set(false);
                viewModel.goodsName.set(keyword);
                viewModel.classId = "";
                binding.contentLayout.setVisibility(View.GONE);
                viewModel.refresh();
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout inflated for this fragment; binding is typed by it.
        return R.layout.fragment_good_list;
    }

    @Override
    public int initVariableId() {
        // Data binding variable through which the layout reaches the view model.
        return BR.viewModel;
    }
}
