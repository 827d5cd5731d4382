/*
 * Lists a store's goods page by page with an optional search term. The user can pick one item as a
 * lottery prize through selectedGoods, and tapping a row opens the goods detail screen. refresh
 * and loadMore both feed loadGoods, which shows a progress dialog, sends storeId, the search text
 * and two filter values chosen by mode, then replaces or appends rows. loadGoodsDetail separately
 * fetches detail for the signed-in user's store into goodsDetail. Set storeId and mode, and call
 * createAdapter, before loading.
 */
package com.melvotec.yiqishun.sem_tool.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.activity.GoodsDetailActivity;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.GoodsDetail;
import com.melvotec.yiqishun.sem_tool.model.DistributionModel;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.List;

import unnamed.ActionCallback;
import unnamed.BindingAdapter;
import unnamed.CartRequest;
import unnamed.BindingCommand;
import unnamed.ItemLotteryGoodsBinding;
import android.databinding.ObservableBoolean;

public class LotteryGoodsVM extends BaseViewModel<DistributionModel> {

    BindingAdapter<GoodEntity> adapter;
    public int pageNum = 1;
    public int pageSize = 10;
    public String storeId;

    public ObservableField<String> searchText = new ObservableField<>();
    public ObservableField<Boolean> searchToggle = new ObservableField<>(false);

    public MutableLiveData<Integer> itemCount = new MutableLiveData<>();

    public MutableLiveData<GoodEntity> selectedGoods = new MutableLiveData<>();

    /**
     * Picks the filter pair in loadGoods: 1 sends "" and "0", and any other value, including the
     * default 0, sends "1" and "2".
     */
    public int mode;

    public LotteryGoodsVM(@NonNull Application application) {
        super(application);
        mode = 0;
        this.model = new DistributionModel();
    }

    public BindingCommand toggleSearchCommand = new BindingCommand<>(
            new ActionCallback() {
                @Override
                public void call() {
                    // Closing the search clears its text first, so the next load sends no leftover
                    // term.
                    if (searchToggle.get()) {
                        searchText.set("");
                    }
                    searchToggle.set(!searchToggle.get());
                }
            }
    );

    public BindingAdapter createAdapter() {
        adapter = new BindingAdapter<GoodEntity>() {
            @Override
            public int getItemType(GoodEntity data) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, GoodEntity entity, int position) {
                ((ItemLotteryGoodsBinding) binding).selectView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedGoods.setValue(entity);
                    }
                });
            }
        };
        adapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int position) {
                openGoodsDetail(binding, (GoodEntity) data, position);
            }

            public void openGoodsDetail(ViewDataBinding binding, GoodEntity entity, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("goodsID", entity.getGoodsId());
                // The detail screen receives the id under the key "goodsID".
                startActivity(GoodsDetailActivity.class, bundle);
            }
        });
        // layout, item type, data binding variable id
        adapter.addItemType(R.layout.item_lottery_goods, 1, BR.goodentity);
        return adapter;
    }

    public void loadMore() {
        pageNum++;
        loadGoods();
    }

    public void refresh() {
        pageNum = 1;
        loadGoods();
    }

    private void loadGoods() {
        showDialog();
        final int requestedPage = pageNum;
        // pageSize is passed before pageNum here. With mode 0 the last two arguments are "1" and
        // "2"; with mode 1 they are "" and "0".
        addSubscribe(model.getStoreGoods(storeId, searchText.get(), pageSize, pageNum, mode == 1 ? "" : "1", mode == 1 ? "0" : "2", new BaseViewModel<DistributionModel>.ResultCallback<List<GoodEntity>>() {
            @Override
            public void onSuccess(List<GoodEntity> entities) {
                dismissDialog();
                // requestedPage, not pageNum, decides replace or append, so a reply is applied to
                // the page it asked for.
                if (requestedPage == 1) {
                    adapter.setData(entities);
                } else {
                    adapter.addData(entities);
                }
                // Posts the size of this page only; an empty page posts 0.
                itemCount.setValue(entities.size());
            }

            @Override
            public void onError(String error) {
                // Rolls back the loadMore increment so the same page is requested again; page 1
                // stays at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                super.onError(error);
            }
        }));
    }

    public MutableLiveData<GoodsDetail> goodsDetail = new MutableLiveData<>();

    public void loadGoodsDetail(String goodsId) {
        showDialog();
        // The store id comes from the session user, not from storeId, and getValue() is used
        // directly, so the user info must already be loaded.
        addSubscribe(new CartRequest().getGoodsDetailWithStore(goodsId, UserSession.getInstance().getUserInfo().getValue().getStoreId(), new BaseViewModel<DistributionModel>.ResultCallback<GoodsDetail>() {
            @Override
            public void onSuccess(GoodsDetail detail) {
                goodsDetail.setValue(detail);
                dismissDialog();
            }
        }));
    }

    /**
     * 标题栏返回
     */
    public BindingCommand backCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    public ObservableBoolean loading = new ObservableBoolean(false);
}
