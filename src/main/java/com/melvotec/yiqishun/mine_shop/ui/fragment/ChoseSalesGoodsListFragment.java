/*
 * Shows one paged, filterable goods list and tracks which of its goods are selected in
 * selectedIds. Every selection change is reported to the listener, so the parent's id lists mirror
 * selectedIds. For listType 1 (recommended), every loaded page is selected automatically and sent
 * as "putAll". Pull-to-refresh sends "clearAll" with the current selection, empties it and reloads
 * from the first page. Search text, price bounds and category are written into the view model, and
 * each change is followed by reload.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.activity.GoodsDetailActivity;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.mine_shop.vm.ChoseSalesGoodsListVM;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractGoodItemSimpleBinding;
import unnamed.BindingAdapter;
import unnamed.ChoseSalesGoodsListBinding;
import unnamed.FilterPopup;
import unnamed.GoodsCategoryPopup;
import unnamed.ResultCallback;

public class ChoseSalesGoodsListFragment extends BaseFragment<ChoseSalesGoodsListBinding, ChoseSalesGoodsListVM> {
    private GoodsCategoryPopup categoryPopup;
    private FilterPopup filterPopup;
    private int listType;//0:全部商品，1:平台推荐

    /**
     * This is null after system recreation until onCreate resolves it from the parent fragment or
     * activity.
     */
    private OnFragmentInteractionListener listener;

    /**
     * listType is also kept in the arguments Bundle so it survives recreation. The listener is
     * set here, or taken from the parent when the fragment is recreated.
     */
    public static ChoseSalesGoodsListFragment newInstance(int type,OnFragmentInteractionListener listener) {
        Bundle args = new Bundle();
        args.putInt("listType", type);
        ChoseSalesGoodsListFragment fragment = new ChoseSalesGoodsListFragment();
        // The field is set directly as well, so the value is available before onCreate reads it
        // back from the arguments.
        fragment.listType = type;
        fragment.listener=listener;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lazyLoad = false;
        if (getArguments() != null) {
            // The argument value wins; the current field value is only the fallback when the key
            // is absent.
            listType = getArguments().getInt("listType", listType);
        }
        // A recreated fragment comes from the no-argument constructor, so the listener is looked
        // up again: first the parent fragment, then the activity.
        if (listener == null) {
            if (getParentFragment() instanceof OnFragmentInteractionListener) {
                listener = (OnFragmentInteractionListener) getParentFragment();
            } else if (getActivity() instanceof OnFragmentInteractionListener) {
                listener = (OnFragmentInteractionListener) getActivity();
            }
        }
    }

    @Override
    public int initVariableId() {
        return BR.salesGoodsListVM;
    }

    /**
     * The parent calls this on the all-goods page; reload requests the list again with the new
     * name.
     */
    public void search(String name){
        viewModel.searchText.set(name);
        viewModel.reload();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.chose_sales_goods_list_fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // goodsType must be set before the first reload below, or the request would not know which
        // list to fetch.
        viewModel.goodsType = listType;
        initRecyclerView();
        binding.llScreen.setOnClickListener(v -> {
            // The price popup is built once and reused, so later opens show the same instance.
            if (filterPopup == null) {
                filterPopup = new FilterPopup(getActivity(), new FilterPopup.OnFilterConfirmListener() {
                    @Override
                    public void onConfirm(String priceMin, String priceMax) {
                        // The price bounds are stored exactly as the popup returns them, then the
                        // list reloads with them.
                        viewModel.priceMin = priceMin;
                        viewModel.priceMax = priceMax;
                        viewModel.reload();
                    }
                });
            }
            filterPopup.showAsDropDown(binding.llScreen, 0);
        });
        //点击下拉框
        binding.llType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the category dropdown clears sort, sale status and price filters
                // before the categories show.
                viewModel.dropdownOpen.set(true);
                viewModel.filterOpen.set(false);
                //重置排序
                viewModel.sortState.set(-1);
                viewModel.saleStatus = 0;
                viewModel.priceMin = "";
                viewModel.priceMax = "";
                // These reset values take effect on the next reload, which happens when a
                // different category is picked.
                loadCategories();
            }
        });
        // Clearing before the first reload means the auto-select step for the recommended list
        // starts from nothing.
        selectedIds.clear();
        viewModel.reload();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.goodsList.observe(this, goodEntities -> {
            // Only ids not already selected are forwarded, e.g. a page with A, B, C where A is
            // selected sends putAll [B, C]. This keeps the parent's recommendIds free of repeats.
            if (listType == 1) {//更新tabs
                List<String> newIds = new ArrayList<>();
                for (GoodEntity entity : goodEntities) {
                    if (!selectedIds.contains(entity.getGoodsId())) {
                        newIds.add(entity.getGoodsId());
                    }
                }
                selectedIds.addAll(newIds);
                Bundle bundle = new Bundle();
                bundle.putString("type", "putAll");
                bundle.putInt("isRecommend", listType);
                bundle.putStringArrayList("value", (ArrayList<String>) newIds);
                listener.onFragmentInteraction(bundle);
            }
            // Page 1 replaces the rows and later pages append. The no-more footer is decided for
            // every page, e.g. 7 items with pageSize 10 sets it.
            if (viewModel.page == 1) {
                adapter.setData(goodEntities);
                binding.recyclerView.setNoMore(goodEntities.size() < viewModel.pageSize);
            } else {
                adapter.addData(goodEntities);
                if (goodEntities.size() < viewModel.pageSize) {
                    binding.recyclerView.setNoMore(true);
                } else {
                    binding.recyclerView.setNoMore(false);
                }
            }
        });
        // Each totalCount emission ends the list's refresh or load state, passing the emitted
        // count.
        viewModel.totalCount.observe(this, integer -> binding.recyclerView.refreshComplete(integer));
    }

    /**
     * 加载分类
     */
    public void loadCategories() {
        // Once the popup exists, categories are never loaded again; the same popup is shown.
        if (categoryPopup != null) {
            categoryPopup.show(binding.llType);
            return;
        }
        // Session-cached categories are used when present, with an "all goods" entry that has an
        // empty class id inserted at index 0.
        categories.addAll(UserSession.getInstance().getGoodsCategories());
        if (categories.size() > 0) {
            categories.add(0, new GoodsCategory(getString(R.string.all_goods), "", false));
            showCategoryPopup();
            return;
        }
        // With no cached categories, they are fetched under parent id "0" behind a progress dialog
        // and cached in the session on success.
        viewModel.showDialog();
        viewModel.getSelectorHelper().fetchGoodsCategories("0", new ResultCallback<List<GoodsCategory>>() {
            @Override
            public void onSuccess(List<GoodsCategory> data) {
                UserSession.getInstance().setGoodsCategories(data);
                viewModel.dismissDialog();
                categories.addAll(data);
                categories.add(0, new GoodsCategory(getString(R.string.all_goods), "", false));
                showCategoryPopup();
            }

            @Override
            public void onError(String msg) {
                viewModel.dismissDialog();
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * This is filled once, on the first category load, and handed to the popup when it is created.
     */
    List<GoodsCategory> categories = new ArrayList<>();

    private void showCategoryPopup() {
        if (categoryPopup == null) {
            categoryPopup = new GoodsCategoryPopup(getActivity(), false, new GoodsCategoryPopup.GoodsCategoryListener() {
                @Override
                public void onCategorySelected(GoodsCategory category) {
                    // Picking the category that is already selected, compared by class id, does
                    // nothing; a different one resets saleStatus and reloads.
                    if (!viewModel.selectedCategory.get().getGoodsClassId().equals(category.getGoodsClassId())) {
                        viewModel.selectedCategory.set(category);
                        viewModel.saleStatus = 0;
                        viewModel.reload();
                    }
                }
            });
            // The categories are handed over only when the popup is created; later changes to the
            // list are not pushed to it.
            categoryPopup.setCategories(categories);
        }
        categoryPopup.show(binding.llType);
    }


    BindingAdapter<GoodEntity> adapter;

    /**
     * The adapter is built lazily with a single item type (1) inflated from item_chose_sales_goods
     * and bound through BR.gooddetail.
     */
    public BindingAdapter getAdapter() {
        if (adapter == null) {
            adapter = new BindingAdapter<GoodEntity>() {
                @Override
                public int getItemType(GoodEntity object) {
                    return 1;
                }


                @Override
                public void onBindItem(ViewDataBinding b, GoodEntity entity, int position) {
                    AbstractGoodItemSimpleBinding binding = (AbstractGoodItemSimpleBinding) b;
                    // The price view's paint gets strike-through plus anti-aliasing, so that price
                    // is drawn crossed out.
                    binding.priceView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                    // The check icon reflects selectedIds, so it stays correct when rows are
                    // recycled.
                    if (selectedIds.contains(entity.getGoodsId())) {
                        binding.imageView.setImageResource(R.mipmap.ic_sales_goods_sel);
                    } else {
                        binding.imageView.setImageResource(R.mipmap.ic_sales_goods_unsel);
                    }
                    binding.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This toggles the id locally, reports it as "single" so the parent
                            // toggles the same id, then redraws all rows to refresh the icons.
                            if (!selectedIds.contains(entity.getGoodsId())) {
                                selectedIds.add(entity.getGoodsId());

                            } else {
                                selectedIds.remove(entity.getGoodsId());
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "single");
                            bundle.putString("value", entity.getGoodsId());
                            bundle.putInt("isRecommend", listType);
                            if(listener!=null){
                                listener.onFragmentInteraction(bundle);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            };
            adapter.addItemType(R.layout.item_chose_sales_goods, 1, BR.gooddetail);
            // A row click outside the icon opens the goods detail screen, passing the id as a
            // string under "goodsID".
            adapter.setOnClickListener((itemBinding, model, pos) -> {
                Bundle bundle = new Bundle();
                bundle.putString("goodsID", "" + model.getGoodsId());
                startActivity(GoodsDetailActivity.class, bundle);
            });
        }
        return adapter;
    }


    private void initRecyclerView() {
        binding.recyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));
        // LRecyclerViewAdapter wraps the binding adapter so the list can add its refresh header
        // and load-more footer.
        LRecyclerViewAdapter itemAdapter = new LRecyclerViewAdapter(getAdapter());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(itemAdapter);
        binding.recyclerView.setEmptyView(binding.emptyView.getRoot());
        // These are the footer hints for the loading, all-loaded and network-error states.
        binding.recyclerView.setFooterViewHint("加载中", "已经加载全部商品", "网络不给力啊，点击再试一次吧");
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        binding.recyclerView.setOnLoadMoreListener(() -> {
            loadMore();
        });
        // A pull-to-refresh drops the whole selection for this list before reloading.
        binding.recyclerView.setOnRefreshListener(() -> {
            resetSelection();
        });
    }

    private void loadMore() {
        viewModel.loadMore();
    }

    private void resetSelection(){
        Bundle bundle = new Bundle();
        bundle.putString("type", "clearAll");
        // The listener is called directly before clear(), so the parent removes these ids while
        // the list still holds them.
        bundle.putStringArrayList("value", (ArrayList<String>) selectedIds);
        bundle.putInt("isRecommend", listType);
        listener.onFragmentInteraction(bundle);
        selectedIds.clear();
        viewModel.reload();
    }


    /**
     * Ids selected in this list; each change is mirrored to the parent's list for this listType.
     */
    private List<String> selectedIds=new ArrayList<>();



}
