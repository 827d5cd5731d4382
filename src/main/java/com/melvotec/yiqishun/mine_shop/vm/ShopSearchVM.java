/*
 * Drives the store's goods list with search, sorting and paging. The sort commands and
 * toggleSortDirection set sortType and the highlight flags, then call refresh, which resets to
 * page 1; loadMore advances the page instead. Both end in requestGoods, which sends the session
 * store id, search text, sort type, price bounds, class id and page to the repository and
 * publishes the result in goodsList. loadingState is false for a refresh and true for a next page.
 * Recommend toggling and the shelf action also go through the repository.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.activity.SearchActivity;
import com.melvotec.yiqishun.entity.ShopGoodsEntity;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.EventBus;
import unnamed.BindingCommand;
import unnamed.ShopRepository;

public class ShopSearchVM extends BaseViewModel<ShopRepository> {

    /**
     * Sent as they are, possibly null, as the price bounds; nothing in this class sets them.
     */
    public String priceMin;
    public String priceMax;
    public int templateId = 0;
    public ObservableField<String> searchText = new ObservableField<String>();
    /**
     * Starts at "0" and is sent as the class filter on every request.
     */
    public ObservableField<String> goodsClassId = new ObservableField<String>("0");

    //是否正在搜索中
    public ObservableBoolean isSearching = new ObservableBoolean();
    public ObservableField<String> goodsClassName = new ObservableField<String>();
    /**
     * Sent as a string: -1 from the default command, 3 from price sort, and 1 or 0 from the
     * direction toggle.
     */
    public int sortType = -1;
    public int pageNumber = 1;
    public int pageSize = 10;

    //下拉刷新与上拉加载更多
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    //当前展示数据
    public MutableLiveData<List<ShopGoodsEntity>> goodsList = new MutableLiveData<>();

    /**
     * The result of the search screen arrives under this code, so the receiving screen must check
     * for the same value.
     */
    public int requestCode = 10001;
    public ObservableBoolean defaultSortSelected = new ObservableBoolean(true);
    public BindingCommand defaultSortCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            defaultSortSelected.set(true);
            priceSortSelected.set(false);
            // Resetting the direction to -1 means the next direction tap starts at 1.
            sortDirection.set(-1);
            sortType = -1;
            refresh();
        }
    });

    public ObservableBoolean priceSortSelected = new ObservableBoolean(false);

    public BindingCommand priceSortCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            defaultSortSelected.set(false);
            priceSortSelected.set(true);
            sortDirection.set(-1);
            sortType = 3;
            refresh();
        }
    });
    public ObservableInt sortIconRes = new ObservableInt(R.mipmap.desc);//用于显示向下还是上面的按钮
    /**
     * Starts at -1 for no direction chosen. toggleSortDirection turns -1 or 0 into 1 and turns 1
     * into 0.
     */
    public ObservableInt sortDirection = new ObservableInt(-1);

    public BindingCommand sortDirectionCommand = new BindingCommand(() -> toggleSortDirection());
    public BindingCommand searchCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // While isSearching is set, the current search text is rerun from page 1. Otherwise
            // the search screen opens with comeFrom 1 and requestCode.
            if (isSearching.get()){
                refresh();
            }else {
                Bundle bundle = new Bundle();
                bundle.putInt("comeFrom", 1);
                startActivityForResult(SearchActivity.class,requestCode,bundle);
            }
        }
    });
    public ShopSearchVM(@NonNull Application application) {
        super(application);
        model = new ShopRepository();
    }

    //点击时触发升序还是降序
    private void toggleSortDirection() {
        defaultSortSelected.set(false);
        priceSortSelected.set(false);
        // Starting from -1, the first tap gives direction 1 and sortType 1, the second gives 0 and
        // 0, and the third gives 1 again. Both highlight flags are cleared first.
        if (sortDirection.get() == -1 || sortDirection.get() == 0) {
            sortDirection.set(1);
            sortType = 1;
        } else if (sortDirection.get() == 1) {
            sortDirection.set(0);
            sortType = 0;
        }
        refresh();
    }

    //加载更多
    public void loadMore() {
        // The page is advanced before the request so requestGoods sends the next page; no dialog
        // is shown for paging.
        pageNumber++;
        loadingState.setValue(true);
        requestGoods();
    }
    //下拉刷新
    public void refresh() {
        showDialog();
        // false marks this result as a refresh, as opposed to true from loadMore.
        loadingState.setValue(false);
        pageNumber = 1;
        requestGoods();
    }

    private void requestGoods() {
        // The store id is read from the session user on every call, so a user must be present.
        // sortType + "" turns the int into a string, so -1 becomes "-1".
        addSubscribe(model.getShopGoodsList(UserSession.getInstance().getUserInfo().getValue().getStoreId(), searchText.get(), sortType + "", priceMin, priceMax, goodsClassId.get(), pageSize, pageNumber, new ResultCallback<List<ShopGoodsEntity>>() {
            @Override
            public void onSuccess(List<ShopGoodsEntity> shopGoodsEntities) {
                goodsList.setValue(shopGoodsEntities);
                dismissDialog();
            }

            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
                // Undoes loadMore's increment so the same page is retried next, while page 1 is
                // never decremented. For example, a failed page 3 returns pageNumber to 2. An
                // empty list is then published in place of results.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                goodsList.setValue(new ArrayList<>());
            }
        }));
    }

    public void toggleRecommend(ShopGoodsEntity entity) {
        // Flips the flag: 1 becomes 0 and any other value becomes 1. The entity is changed only
        // after the server accepts, then posted on the event bus.
        int toggle = entity.getGoodsStoreRecommend() == 1 ? 0 : 1;
        showDialog();
        addSubscribe(model.updateGoodsStatus(entity.getGoodsId(), toggle, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                entity.setGoodsStoreRecommend(toggle);
                EventBus.getDefault().post(entity);
                dismissDialog();
            }
        }));

    }

    //上下架
    public void moveGoodsToTop(String goodsId){
        // On success it reloads from page 1. refresh opens the dialog again, and its request
        // dismisses it.
        showDialog();
        addSubscribe(model.submitGoodsToStore(goodsId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                refresh();
            }

            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
            }
        }));
    }

}
