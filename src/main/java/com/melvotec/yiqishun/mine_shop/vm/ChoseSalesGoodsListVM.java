/*
 * Keeps filter and paging state for a goods list. Search text, sale status, selected category,
 * price bounds and goods type feed each getGoodsList request, and results are published through
 * goodsList and totalCount. reload starts at page 1 and loadMore advances one page. loadGoods
 * writes back the requested page on success and steps back one page on failure.
 * openCategoryCommand and sortCommand change the panel flags and the sale status, then reload.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.GoodsCategory;

import java.util.List;

import unnamed.ActionCallback;
import unnamed.GoodsRepository;
import unnamed.BindingCommand;
import unnamed.ShopRepository;

public class ChoseSalesGoodsListVM extends BaseViewModel<ShopRepository> {
    private GoodsRepository selectorHelper;
    public int page = 1;
    public int pageSize = 10;

    public ChoseSalesGoodsListVM(@NonNull Application application) {
        super(application);
        model = new ShopRepository();
    }

    /**
     * Created on first request and reused afterwards.
     */
    public GoodsRepository getSelectorHelper() {
        if (selectorHelper == null) {
            selectorHelper = new GoodsRepository();
        }
        return selectorHelper;
    }

    public ObservableField<String> searchText = new ObservableField<>();
    public int saleStatus = 0;
    public MutableLiveData<List<GoodEntity>> goodsList = new MutableLiveData<>();
    public MutableLiveData<Integer> totalCount = new MutableLiveData<>();
    /**
     * Starts on an all-goods category built here. loadGoods reads its goods class id on every
     * request, so the field must not be set to null.
     */
    public ObservableField<GoodsCategory> selectedCategory = new ObservableField<>(new GoodsCategory("全部商品", "", false));
    public ObservableBoolean dropdownOpen = new ObservableBoolean(false);
    public BindingCommand openCategoryCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Opens the filter panel, clears sorting and the dropdown, and switches sale status to
            // 4 before reloading.
            filterOpen.set(true);
            sortState.set(-1);
            dropdownOpen.set(false);
            saleStatus = 4;
            reload();
        }
    });
    public int goodsType;
    public String priceMin;
    public String priceMax;
    public ObservableBoolean filterOpen = new ObservableBoolean(false);
    public ObservableInt sortState = new ObservableInt(-1);
    public BindingCommand sortCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            filterOpen.set(false);
            dropdownOpen.set(false);
            // From unsorted (-1) or state 1 it moves to 0 with sale status 1; from 0 it moves to 1
            // with sale status 2. Repeated taps therefore alternate sale status 1, 2, 1.
            if (sortState.get() == -1 || sortState.get() == 1) {
                sortState.set(0);
                saleStatus = 1;
            } else if (sortState.get() == 0) {
                sortState.set(1);
                saleStatus = 2;
            }
            reload();
        }
    });


    public void reload() {
        page = 1;
        loadGoods();
    }

    public void loadMore() {
        page++;
        loadGoods();
    }

    private void loadGoods() {
        // The page is captured at request time, so the success handler writes back the page this
        // response belongs to even if page changed in the meantime.
        final int requestedPage = page;
        addSubscribe(model.getGoodsList(searchText.get(), saleStatus + "",
                selectedCategory.get().getGoodsClassId(),
                priceMin, priceMax,
                page, pageSize, goodsType,
                new ResultCallback<List<GoodEntity>>() {
                    @Override
                    public void onSuccess(List<GoodEntity> data) {
                        page = requestedPage;
                        goodsList.setValue(data);
                        // totalCount is the size of this page only, not a running total.
                        totalCount.setValue(data.size());
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // A failed loadMore undoes its increment, so the next attempt asks for the
                        // same page: a failure on page 3 leaves page at 2. Page 1 is never
                        // lowered.
                        if (page > 1) {
                            page--;
                        }
                    }
                }));
    }
}
