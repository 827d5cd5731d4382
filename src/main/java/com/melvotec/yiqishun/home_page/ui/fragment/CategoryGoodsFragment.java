/*
 * Shows a category page: a header with a horizontal strip of subcategory chips and a filter bar,
 * above a pull-to-refresh, load-more list of goods backed by CategoryGoodsVM. initView builds both
 * adapters first and then asks the view model for subcategories. When they arrive, the first one
 * is selected and a goods refresh starts; the view model's LiveData then feeds goods and per-page
 * counts back into the adapter and the list footer. Chip taps, the price popup, pull and load-more
 * each call back into the view model, which holds the shared query state (category, filter, price
 * range, page). An EventBus event and a LiveData index mark goods as added to the store.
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
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.activity.GoodsDetailActivity;
import com.melvotec.yiqishun.entity.ChangeMainTable;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.entity.SpecChangePriceEntity;
import com.melvotec.yiqishun.home_page.vm.CategoryGoodsVM;
import com.melvotec.yiqishun.mine_shop.ui.fragment.GoodsShareFragment;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.widget.RefreshLrHeader;
import com.melvotec.yiqishun.widget.ShareJumpDialog;
import com.melvotec.yiqishun.widget.InviteCodeDialog;

import java.util.List;

import unnamed.BindingAdapter;
import unnamed.CategoryGoodsBaseBinding;
import unnamed.CategoryGoodsBinding;
import unnamed.ConfigManager;
import unnamed.EventBus;
import unnamed.FilterPopup;
import unnamed.GoodItemBaseBinding;
import unnamed.GoodsCategoryImageBaseBinding;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CategoryGoodsFragment extends BaseFragment<CategoryGoodsBaseBinding, CategoryGoodsVM> {
    private BindingAdapter<GoodsCategory> categoryAdapter;
    private BindingAdapter<GoodEntity> goodsAdapter;
    private com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter loadMoreAdapter;
    /**
     * Drives chip highlighting only; the query itself uses the view model's categoryId.
     */
    private int selectedCategoryPosition=0;
    private String categoryId;
    /**
     * Running total of vertical scroll deltas since the last reset, compared with 2000 to toggle
     * the back-to-top button.
     */
    private int scrollOffset=0;
    /**
     * Created on the first filter tap and reused afterwards.
     */
    private FilterPopup filterPopup;

    /**
     * The id is kept in the arguments bundle and read back in onCreate, so recreated instances
     * have it too.
     */
    public static CategoryGoodsFragment newInstance(String classId){
        Bundle args = new Bundle();
        args.putString("classId", classId);
        CategoryGoodsFragment fragment = new CategoryGoodsFragment();
        fragment.setArguments(args);
        // Also assigned directly, so the field holds the id even before onCreate runs.
        fragment.categoryId=classId;
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.category_goods_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, categoryId keeps whatever newInstance assigned, or stays null.
        if (getArguments()!=null){
            categoryId=getArguments().getString("classId");
        }
        lazyLoad=false;
    }

    @Override
    public void initView() {
        super.initView();
        // showCategories writes into categoryAdapter when the categories arrive, so the adapters
        // must exist before loadCategories is called below.
        initRecyclerView();
        viewModel.setCategoryId(categoryId);
        binding.backTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.recyclerView.smoothScrollToPosition(0);
            }
        });
        // Below API 23 the listener is never added, so the back-to-top button keeps whatever
        // visibility the layout gives it.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            //滚动超过 2000 时显示回到顶部按钮
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Example: scrolling down 1500 then 600 gives 2100 and shows the button;
                    // scrolling up 200 then gives 1900 and hides it. A callback with dy of 0
                    // resets the total to 0.
                    scrollOffset+=dy;
                    if (dy==0){
                        scrollOffset=dy;
                    }
                    if (scrollOffset>=2000){
                        binding.backTopView.setVisibility(View.VISIBLE);
                    }else {
                        binding.backTopView.setVisibility(View.GONE);
                    }
                }
            });
        }
        // The result comes back through categoriesLiveData to showCategories, which starts the
        // first goods load.
        viewModel.loadCategories(categoryId);
    }

    /**
     * Every good uses item type 1, inflating item_home_goods with the entity bound to
     * BR.gooddetail. A tap on the whole item opens the detail page, while a tap on the inner
     * container goes through onGoodClick to the share flow.
     */
    private BindingAdapter createGoodsAdapter() {
        goodsAdapter = new BindingAdapter<GoodEntity>() {

            @Override
            public void onBindItem(ViewDataBinding binding, GoodEntity item, int position) {
                // The tag shows only for store levels above 1 and is set in both branches because
                // bound views are reused; each bind also strikes through the joinView text and
                // routes container taps to onGoodClick.
                if (UserSession.getInstance().getUserInfo().getValue().getStoreLevel() > 1) {
                    ((GoodItemBaseBinding) binding).tagView.setVisibility(View.VISIBLE);
                }else {
                    ((GoodItemBaseBinding) binding).tagView.setVisibility(View.GONE);
                }
               ((GoodItemBaseBinding)binding).container.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       onGoodClick(item,position,1);
                   }
               });
               ((GoodItemBaseBinding)binding).joinView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }

            @Override
            public int getItemType(GoodEntity entity) {
                return 1;
            }
        };
        goodsAdapter.setOnClickListener(this::onGoodItemClick);
        goodsAdapter.addItemType(R.layout.item_home_goods, 1, BR.gooddetail);
        return goodsAdapter;
    }

    private void onGoodItemClick(ViewDataBinding binding, Object item, int position) {
        Bundle bundle = new Bundle();
        // The numeric id is turned into a string by concatenation and passed under "goodsID".
        bundle.putString("goodsID", "" + ((GoodEntity) item).getGoodsId());
        this.startActivity(GoodsDetailActivity.class, bundle);
    }

    private void openGoodsShare(GoodEntity entity){
        // Users at store level 1 or below get ShareJumpDialog unless the good is marked
        // store-owner recommended (value 1), and its callback posts ChangeMainTable with
        // "page_shop_middle" on the EventBus. Everyone else opens GoodsShareFragment in a
        // container activity with the id under "goodsId".
        if (UserSession.getInstance().getUserInfo().getValue().getStoreLevel() <= 1 && entity.getStoreOwerRecommend() != 1) {
            ShareJumpDialog.show(getActivity(),(String) ConfigManager.get("upGradeOrderNum"),new OnFragmentInteractionListener(){

                @Override
                public void onFragmentInteraction(Bundle uri) {
                    EventBus.getDefault().post(new ChangeMainTable("page_shop_middle"));
                }
            });
        }else {
            Bundle bundle=new Bundle();
            bundle.putString("goodsId",""+entity.getGoodsId());
            startContainerActivity(GoodsShareFragment.class.getCanonicalName(),bundle);
        }
    }

    private void onGoodClick(GoodEntity entity, int position, int i) {
        // When the "isHaveInvitation" config value is "1" and the user's parentStatus is 0, the
        // invite-code dialog comes first and openGoodsShare runs only from its callback; otherwise
        // the share flow starts straight away.
        if ("1".equals(ConfigManager.get("isHaveInvitation"))&&UserSession.getInstance().getUserInfo().getValue().getParentStatus()==0){
            InviteCodeDialog.showDialog(getActivity(),new OnFragmentInteractionListener(){
                @Override
                public void onFragmentInteraction(Bundle uri) {
                    openGoodsShare(entity);
                }
            });
        }else {
            openGoodsShare(entity);
        }
    }

    /**
     * Type 1 inflates item_category_good with the category bound to BR.categoryGood, and chip taps
     * go to onCategorySelected.
     */
    private BindingAdapter createCategoryAdapter() {
        categoryAdapter = new BindingAdapter<GoodsCategory>() {

            @Override
            public void onBindItem(ViewDataBinding binding, GoodsCategory item, int position) {
                // Selected chip: white text on the red background. Others
                // clear the background with 0, since views are recycled.
                if (selectedCategoryPosition==position){
                    ((GoodsCategoryImageBaseBinding) binding).nameView.setTextColor(Color.WHITE);
                    ((GoodsCategoryImageBaseBinding) binding).nameView.setBackgroundResource(R.drawable.bg_light_red_5_corners);
                }else {
                    ((GoodsCategoryImageBaseBinding) binding).nameView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color33));
                    ((GoodsCategoryImageBaseBinding) binding).nameView.setBackgroundResource(0);
                }

            }

            @Override
            public int getItemType(GoodsCategory entity) {
                return 1;
            }
        };
        categoryAdapter.setOnClickListener(this::onCategorySelected);
        categoryAdapter.addItemType(R.layout.item_category_good, 1, BR.categoryGood);
        return categoryAdapter;
    }

    private void onCategorySelected(ViewDataBinding binding, GoodsCategory item, int position) {
        selectedCategoryPosition=position;
        // Redraws every chip so the previous selection loses its highlight.
        categoryAdapter.notifyDataSetChanged();
        // Only the category changes; filterType and the price range stay on the view model, so the
        // refresh keeps them, and refreshGoods restarts at page 1.
        viewModel.setCategoryId(categoryAdapter.getData().get(position).getGoodsClassId());
        viewModel.refreshGoods();
    }

    private void initRecyclerView() {

        // The goods adapter is wrapped in LRecyclerViewAdapter so the category header, refresh
        // header and load-more footer sit around the goods rows.
        binding.recyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));
        loadMoreAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(createGoodsAdapter());
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_category_goods, null, false);
        // The header is bound by hand and given the same view model, so its bindings share the
        // fragment's query state.
        CategoryGoodsBinding headerBinding=DataBindingUtil.bind(headerView);
        headerBinding.setVariable(BR.viewModel,viewModel);
        headerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        headerBinding.recyclerView.setAdapter(createCategoryAdapter());
        headerBinding.footerLayout.setOnClickListener(v->onFilterClick(headerBinding,v));
        loadMoreAdapter.addHeaderView(headerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter( loadMoreAdapter);
        // Footer texts for the loading, all-loaded and failure states; showLoadedCount decides
        // whether more can load.
        binding.recyclerView.setFooterViewHint(getString(R.string.loading), getString(R.string.load_all_goods), getString(R.string.load_fail));
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        binding.recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // loadNextPage increments the page; the view model rolls it back if that page
                // fails.
                viewModel.loadNextPage();
            }
        });
        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refreshGoods();
            }
        });

    }

    private void onFilterClick(CategoryGoodsBinding binding, View v) {
        if (filterPopup==null){
            filterPopup = new FilterPopup(getActivity(), new FilterPopup.OnFilterConfirmListener() {
                @Override
                public void onConfirm(String startPrice, String endPrice) {
                    // The price range persists on the view model, and filterType is left unchanged.
                    viewModel.lowestPrice=startPrice;
                    viewModel.highestPrice=endPrice;
                    viewModel.refreshGoods();
                }
            });
        }
        filterPopup.showAsDropDown(binding.footerLayout,0);
    }



    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each goods response posts the size of that page here, which drives the load-more footer.
        viewModel.totalCountLiveData.observe(this,this::showLoadedCount);
        viewModel.goodsLiveData.observe(this, this::showGoods);
        viewModel.categoriesLiveData.observe(this,this::showCategories);
        //标记对应位置的商品已加入店铺
        viewModel.selectedPositionLiveData.observe(this, new Observer<Integer>() {

            @Override
            public void onChanged(@Nullable Integer integer) {
                // Indexes outside the current list are ignored.
                if (integer>=0&&integer<goodsAdapter.getData().size()){
                    // The entity is changed in place, so the full notify is what redraws its row.
                    goodsAdapter.getData().get(integer).setIsAddStore(1);
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        });
        //按 skuId 标记对应商品已加入店铺
        viewModel.addSubscribe(EventBus.getDefault().toObservable(SpecChangePriceEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object event) throws Exception {
                        // observeOn puts this on the main thread, so the adapter can be touched
                        // directly.
                        SpecChangePriceEntity ent=(SpecChangePriceEntity)event;
                        // Only the first good whose id equals the event's skuId is marked.
                        // Empty ids on either side never match.
                        for (GoodEntity goodEntity : goodsAdapter.getData()) {
                            if (!TextUtils.isEmpty(goodEntity.getGoodsId())&&!TextUtils.isEmpty(ent.getSkuId())){
                                if (goodEntity.getGoodsId().equals(ent.getSkuId())){
                                    goodEntity.setIsAddStore(1);
                                    goodsAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }

                        }

                    }
                },throwable -> showError(throwable)));
    }

    private void showLoadedCount(Integer count) {
        // count is the size of the latest page alone. Example with pageSize 10: a page of 7 sets
        // no-more, while a page of 10 keeps load-more on even if the next page turns out empty.
        if (count<viewModel.pageSize){
            binding.recyclerView.setNoMore(true);
        }else {
            binding.recyclerView.setNoMore(false);
        }
        // Ends the refresh or load-more indicator for this response.
        binding.recyclerView.refreshComplete(count);
    }

    /**
     * Serves as the error handler of the EventBus subscription, showing only the message.
     */
    private static void showError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    private void showGoods(List<GoodEntity> entities) {
        // The list is the view model's accumulated one, with pages already merged.
        goodsAdapter.setData(entities);
    }

    private void showCategories(List<GoodsCategory> entityList) {
        categoryAdapter.setData(entityList);
        // A null or empty list only updates the chips and loads no goods; otherwise the first
        // subcategory becomes the query category and goods reload from page 1.
        if (entityList != null && !entityList.isEmpty()) {
            viewModel.setCategoryId(entityList.get(0).getGoodsClassId());
            viewModel.refreshGoods();
        }
    }
}
