/*
 * Shows one category's goods as a paged list inside a shop template page and keeps the rows in
 * step with recommend-flag changes posted on the event bus. initData reads the arguments, builds
 * the adapter and recycler view, and refreshes at once if the page is already visible. It then
 * subscribes to ShopGoodsEntity events, so the adapter must exist before that subscription.
 * initViewObservable turns the view model's goodsList and loadingState into append-or-replace
 * updates and into the footer's no-more state. tempId 4 selects a two-column grid with a second
 * item layout; any other value gives a single-column list with a recommend toggle on each row.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.arch.lifecycle.Observer;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.melvotec.yiqishun.entity.ShopGoodsEntity;
import com.melvotec.yiqishun.mine_shop.vm.ShopTemplateCVM;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import java.util.List;

import unnamed.BindingAdapter;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import unnamed.EventBus;
import unnamed.ShopGoodsDetailBinding;
import unnamed.ShopGoodsRecommendBase;
import unnamed.ShopTemplateListBaseBinding;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ShopTemplateCPageFragment extends BaseFragment<ShopTemplateListBaseBinding, ShopTemplateCVM> {
    /**
     * Created in initRecyclerView and shared by the bus subscriber, the LiveData observers and the
     * click handlers. All of them read or change its data list directly.
     */
    BindingAdapter<ShopGoodsEntity> adapter;
    /**
     * Layout variant read from the "tempId" argument. Only the value 4 is treated specially: grid,
     * item type 2 and a struck-through price. Every other value takes the list path.
     */
    private int tempId;
    /**
     * Set by setUserVisibleHint, which can run before initData. initData reads it to decide
     * whether to load immediately.
     */
    private boolean visibleToUser=false;

    /**
     * The classId travels under the key "templateId" and is read back into viewModel.classId in
     * initData.
     */
    public static ShopTemplateCPageFragment newInstance(int classId,int tempId) {
        ShopTemplateCPageFragment tab = new ShopTemplateCPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("templateId", classId);
        bundle.putInt("tempId",tempId);
        tab.setArguments(bundle);
        return tab;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_shop_template_cpage;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the base class's lazyLoad field to false for this fragment. Loading is started here
        // by initData, lazyLoad() or setSearchKeyword.
        lazyLoad = false;
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            // "templateId" becomes classId. A classId of -1 turns on the remove and reload rules
            // in the bus subscriber below.
            viewModel.classId = getArguments().getInt("templateId");
            tempId=getArguments().getInt("tempId");
        }
        initRecyclerView();
        // A page that was already visible when its views were set up loads now. Other pages wait
        // for lazyLoad() or a keyword search.
        if(visibleToUser) {
            viewModel.refresh();
        }
        viewModel.addSubscribe(
                EventBus.getDefault().toObservable(ShopGoodsEntity.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ShopGoodsEntity>() {
                            @Override
                            public void accept(ShopGoodsEntity goods) throws Exception {
                                // Matching is by goodsId, and only the first matching row is
                                // changed.
                                boolean exist=false;
                                for (int i=0;i<adapter.getData().size();i++){
                                    ShopGoodsEntity item=adapter.getData().get(i);
                                    if(item.getGoodsId()==goods.getGoodsId()){
                                        exist=true;
                                        item.setGoodsStoreRecommend(goods.getGoodsStoreRecommend());
                                        // With classId -1, a row whose flag drops to 0 leaves the
                                        // list. The break right after keeps the loop from reading
                                        // past the removed index.
                                        if(item.getGoodsStoreRecommend()==0&&viewModel.classId==-1){
                                            adapter.getData().remove(i);
                                            adapter.notifyDataSetChanged();
                                        }else {
                                            adapter.notifyItemChanged(i);
                                        }
                                        break;
                                    }
                                }
                                // With classId -1, goods not shown yet cause a full reload so
                                // they can appear. Other lists ignore them.
                                if(!exist&&viewModel.classId==-1){
                                    viewModel.refresh();
                                }
                            }
                        }, error -> {
                            showError(error);
                        }));

    }

    private static void showError(Throwable error) throws Exception {
        ToastUtils.showShort(error.getMessage());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loadingState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                onLoadingChanged(success);
            }

            // A false value puts the footer back into its load-more state, so paging can resume
            // after a new first page.
            public void onLoadingChanged(@Nullable Boolean success) {
                if (!success) {
                    binding.recyclerView.setNoMore(false);
                }
            }
        });
        viewModel.goodsList.observe(this, new Observer<List<ShopGoodsEntity>>() {
            @Override
            public void onChanged(@Nullable List<ShopGoodsEntity> goodsEntities) {
                onGoodsChanged(goodsEntities);
            }

            public void onGoodsChanged(@Nullable List<ShopGoodsEntity> goodsEntities) {
                // A true loadingState means the page is added to the rows already shown, while
                // false replaces them. The value is read again at the moment each page arrives.
                if (viewModel.loadingState.getValue()) {
                    adapter.addData(goodsEntities);
                } else {
                    adapter.setData(goodsEntities);
                }
                if (goodsEntities != null) {
                    // finish loading with the number of items received
                    binding.recyclerView.refreshComplete(goodsEntities.size());
                    // A short page ends paging. For example, with a pageSize of 10, a page of 7
                    // items sets no-more, while a page of 10 leaves load-more active.
                    if (goodsEntities.size() < viewModel.pageSize) {
                        binding.recyclerView.setNoMore(true);
                    }
                } else {
                    // A null page is treated as empty: loading stops and the footer shows that
                    // everything is loaded.
                    binding.recyclerView.refreshComplete(0);
                    binding.recyclerView.setNoMore(true);
                }

            }
        });
    }

    private void initRecyclerView() {
        // The item type chosen here picks the layout registered below. Type 2 is item_shop_goods_d
        // and type 1 is item_shop_goods_tc.
        adapter = new BindingAdapter<ShopGoodsEntity>() {
            @Override
            public int getItemType(ShopGoodsEntity shopGoodsEntity) {
                if (tempId == 4) {//C4
                    return 2;
                }
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, ShopGoodsEntity goods, int position) {
                // The grid layout only gets the strike-through price. setFlags replaces the
                // paint's existing flags with exactly strike-through plus anti-alias.
                if (tempId == 4) {
                    ShopGoodsDetailBinding binding1=(ShopGoodsDetailBinding) binding;
                    binding1.priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    return;
                }
                ShopGoodsRecommendBase itemBinding = (ShopGoodsRecommendBase) binding;
                // The listener is set again on each bind, so it always holds the goods now shown
                // in that row. It sends the current flag, and the resulting bus event then updates
                // the row.
                itemBinding.recommendTagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.updateGoodsRecommend(goods.getGoodsId(), goods.getGoodsStoreRecommend());
                    }
                });
            }
        };

        // Both item types bind the entity to the layout variable "good".
        adapter.addItemType(R.layout.item_shop_goods_tc, 1, BR.good);
        adapter.addItemType(R.layout.item_shop_goods_d, 2, BR.good);
        // The LRecyclerView takes this wrapper rather than the bare adapter. Changes are still
        // made through adapter.
        LRecyclerViewAdapter headerAndFooterWrapper = new LRecyclerViewAdapter(adapter);

        binding.recyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));
        adapter.setOnClickListener((binding, goods, position) -> openGoodsDetail(binding, goods, position));

        if (tempId == 4) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        } else {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        binding.recyclerView.setAdapter(headerAndFooterWrapper);
        binding.recyclerView.setFooterViewHint(getString(R.string.loading), getString(R.string.load_all_goods), getString(R.string.load_fail));
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        // Pull-to-refresh is turned off. The refresh listener below still routes to refreshData.
        binding.recyclerView.setPullRefreshEnabled(false);
        binding.recyclerView.setEmptyView(binding.emptyBinding.getRoot());
        binding.recyclerView.setOnRefreshListener(() -> refreshData());
        binding.recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.loadNextPage();
            }
        });


    }

    /**
     * Builds the detail screen's arguments. The goods id is sent as a string, and the store id
     * comes from the logged-in user's session, whose user info must be set.
     */
    private void openGoodsDetail(ViewDataBinding binding, ShopGoodsEntity goods, int position) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromShop", true);
        bundle.putString("storeId", UserSession.getInstance().getUserInfo().getValue().getStoreId());
        bundle.putString("goodsID", "" + goods.getGoodsId());
        bundle.putInt("groupGoods", goods.getGroupGoods());
        startActivity(GoodsDetailActivity.class, bundle);
    }

    private void refreshData() {
        viewModel.refresh();
    }

    /**
     * Loads only when nothing has been loaded yet, so returning to a filled page keeps its rows.
     * It does nothing before the view model exists.
     */
    public void lazyLoad() {
        if (viewModel != null && (viewModel.goodsList.getValue() == null || viewModel.goodsList.getValue().size() == 0)) {
            viewModel.refresh();
        }
    }

    /**
     * A new keyword always restarts from a fresh refresh. The call is ignored if the view model is
     * not yet created.
     */
    public void setSearchKeyword(String keyword) {
        if (viewModel != null) {
            viewModel.keyword.set(keyword);
            viewModel.refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleToUser=isVisibleToUser;
    }
}
