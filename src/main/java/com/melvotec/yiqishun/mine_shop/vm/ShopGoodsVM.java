/*
 * Backs a paged list of store goods. refresh and loadNextPage set pageIndex and loadingState, then
 * requestGoods fetches one page using the current keyword, sort order, price range and category,
 * and publishes it to goodsList. Two sort commands each toggle their own pair of sortOrder values
 * and reload from page 1. moveGoodsToTop sends a goods id through submitGoodsToStore and reloads.
 * storeId must be set before any request, since every call passes it.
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
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.entity.ShopGoodsEntity;
import com.melvotec.yiqishun.entity.TempBInfoList;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.GoodsRepository;
import unnamed.BindingCommand;
import unnamed.ShopRepository;

public class ShopGoodsVM extends BaseViewModel<ShopRepository> {
    public int pageIndex = 1;
    public int pageSize = 10;
    public ObservableField<String> searchKeyword = new ObservableField<>();
    public ObservableBoolean isLoadingMore = new ObservableBoolean(false);
    public ObservableBoolean isRefreshing = new ObservableBoolean(false);
    /**
     * "-1" until a sort command runs; after that it holds "0" to "3" as set by the two sort
     * commands.
     */
    public String sortOrder = "-1";
    /**
     * Defaults to the all-goods category with class id "0". requestGoods calls getGoodsClassId on
     * it, so a null value would fail there.
     */
    public ObservableField<GoodsCategory> selectedCategory = new ObservableField<>(new GoodsCategory("全部商品", "0", false));
    /**
     * Set to true before a next-page request and to false before a refresh.
     */
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public MutableLiveData<List<ShopGoodsEntity>> goodsList = new MutableLiveData<>();
    public ObservableField<TempBInfoList> templateInfo = new ObservableField<>();
    /**
     * Becomes true after a successful moveGoodsToTop and is never reset in this class.
     */
    public boolean isTemplateChanged = false;
    public String storeId;
    public int templateId = 1;
    private GoodsRepository repository;
    public String priceMin;
    public String priceMax;

    public ShopGoodsVM(@NonNull Application application) {
        super(application);
        model = new ShopRepository();
    }

    public void loadNextPage() {
        // The page is advanced before the request and is rolled back on error.
        pageIndex++;
        loadingState.setValue(true);
        requestGoods();
    }

    public void refresh() {
        showDialog();
        loadingState.setValue(false);
        // Starting again at page 1 also disables the error rollback in requestGoods for this
        // request.
        pageIndex = 1;
        requestGoods();
    }


    private void requestGoods() {
        // Captured so the error path can tell whether pageIndex changed while the request was in
        // flight.
        final int requestedPage = pageIndex;
        addSubscribe(model.getShopGoodsList(storeId, searchKeyword.get(), sortOrder + "", priceMin, priceMax, selectedCategory.get().getGoodsClassId(), pageSize, pageIndex, new ResultCallback<List<ShopGoodsEntity>>() {

            @Override
            public void onSuccess(List<ShopGoodsEntity> goodsEntities) {
                goodsList.setValue(goodsEntities);
                dismissDialog();
            }


            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                // Example: loadNextPage moves the page from 2 to 3 and page 3 fails. pageIndex is
                // still 3, so it goes back to 2 and the next loadNextPage asks for 3 again. If a
                // refresh reset it to 1 meanwhile, it stays at 1, and page 1 failures never roll
                // back.
                if (requestedPage > 1 && pageIndex == requestedPage) {
                    pageIndex = requestedPage - 1;
                }
                // An empty list is published so that observers still receive a value after a
                // failure.
                goodsList.setValue(new ArrayList<>());
            }
        }));

    }

    public void moveGoodsToTop(String goodsId) {
        showDialog();
        addSubscribe(model.submitGoodsToStore(goodsId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                onMovedToTop(result);
            }

            // Reloads from page 1 so the list reflects the change; refresh opens its own dialog.
            public void onMovedToTop(String s) {
                isTemplateChanged = true;
                refresh();
            }

            @Override
            public void onError(String error) {
                super.onError(error);
            }
        }));

    }

    /**
     * Created on first call and reused after that.
     */
    public GoodsRepository getRepository() {
        if (repository == null) {
            repository = new GoodsRepository();
        }
        return repository;
    }


    public ObservableInt sortIcon = new ObservableInt(R.mipmap.desc);
    public ObservableBoolean isFirstSortActive = new ObservableBoolean(false);
    /**
     * Toggles sortOrder between "3" (desc icon) and "2" (ascend icon). Any other value, including
     * the second sort's "0" or "1", starts at "3". Example: "-1" → "3" → "2" → "3".
     */
    public BindingCommand firstSortCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            isFirstSortActive.set(true);
            // isSecondSortActive is declared further down, but this code runs only on a click,
            // after all field initializers have run.
            isSecondSortActive.set(false);
            if ("2".equals(sortOrder)) {
                sortOrder = "3";
                sortIcon.set(R.mipmap.desc);
            } else if ("3".equals(sortOrder)) {
                sortOrder = "2";
                sortIcon.set(R.mipmap.ascend);
            } else {
                sortOrder = "3";
                sortIcon.set(R.mipmap.desc);
            }
            refresh();
        }
    });


    public BindingCommand searchCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("comeFrom", 2);
            bundle.putInt("templateId", templateId);
            // Opens search with comeFrom 2 and the current templateId as extras.
            startActivity(SearchActivity.class, bundle);
        }
    });

    public ObservableInt secondSortIcon = new ObservableInt(R.mipmap.desc);
    public ObservableBoolean isSecondSortActive = new ObservableBoolean(false);
    /**
     * Toggles sortOrder between "1" (desc icon) and "0" (ascend icon), starting at "1" from any
     * other value, including the first sort's "2" or "3".
     */
    public BindingCommand secondSortCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            isFirstSortActive.set(false);
            isSecondSortActive.set(true);
            if ("0".equals(sortOrder)) {
                sortOrder = "1";
                secondSortIcon.set(R.mipmap.desc);
            } else if ("1".equals(sortOrder)) {
                sortOrder = "0";
                secondSortIcon.set(R.mipmap.ascend);
            } else {
                sortOrder = "1";
                secondSortIcon.set(R.mipmap.desc);
            }
            refresh();
        }
    });


    public void loadTemplateInfo() {
        showDialog();
        // Passes a literal 1 instead of templateId and stores the reply in templateInfo for
        // binding.
        addSubscribe(model.getTempBInfoList(storeId, 1, new ResultCallback<TempBInfoList>() {
            @Override
            public void onSuccess(TempBInfoList tempInfoList) {
                dismissDialog();
                templateInfo.set(tempInfoList);
            }
        }));
    }

    /**
     * 标题栏返回
     */
    public BindingCommand onBackClick = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 标题栏返回
     */
    public BindingCommand backCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    public ObservableBoolean searchMode = new ObservableBoolean(false);

    public ObservableBoolean showEmpty = new ObservableBoolean(false);

    public ObservableBoolean hideHint = new ObservableBoolean(false);

    public ObservableBoolean searchEnabled = new ObservableBoolean(true);
}
