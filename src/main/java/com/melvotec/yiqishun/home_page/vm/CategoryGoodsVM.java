/*
 * Holds the query state for a category's goods list (category, sort filter, price range, page) and
 * loads subcategories and pages of goods through GoodsService into LiveData for the fragment. The
 * three sort commands set their flags and filterType, then call refreshGoods. refreshGoods and
 * loadNextPage both go through requestGoods, which tags each request with its page so late or
 * failed responses leave the list and page counter consistent.
 */
package com.melvotec.yiqishun.home_page.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.GoodsCategory;

import java.util.List;

import unnamed.ActionCallback;
import unnamed.GoodsService;
import unnamed.BindingCommand;

public class CategoryGoodsVM extends BaseViewModel<GoodsService> {


    public MutableLiveData<List<GoodsCategory>> categoriesLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> selectedPositionLiveData=new MutableLiveData<>();
    public MutableLiveData<List<GoodEntity>> goodsLiveData = new MutableLiveData<>();
    public int pageSize = 10;
    public MutableLiveData<Integer> totalCountLiveData=new MutableLiveData<>();
    /**
     * Page number of the latest request: 1 after refreshGoods, incremented by loadNextPage.
     */
    public int page;
    public String categoryId;
    public String lowestPrice;
    public String highestPrice;

    public ObservableBoolean isAllFilter = new ObservableBoolean(false);
    public ObservableBoolean isSalesFilter = new ObservableBoolean(false);
    public ObservableInt priceSortState = new ObservableInt(-1);

    /**
     * Sent with every request; stays empty until a sort command runs.
     */
    public String filterType = "";

    public BindingCommand allCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            isAllFilter.set(true);
            isSalesFilter.set(false);
            priceSortState.set(-1);
            // "All" also clears lowestPrice and highestPrice. The sales and price commands keep
            // any popup price range.
            filterType = "0";
            lowestPrice="";
            highestPrice="";
            refreshGoods();
        }
    });

    public BindingCommand salesCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            isSalesFilter.set(true);
            priceSortState.set(-1);
            isAllFilter.set(false);
            filterType = "4";
            refreshGoods();
        }
    });

    public BindingCommand priceCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            isSalesFilter.set(false);
            isAllFilter.set(false);
            // Toggles between two price orders. Example: the first tap from -1 sets 0 and "1", the
            // second sets 1 and "2", the third goes back to 0 and "1".
            if (priceSortState.get() == -1 || priceSortState.get() == 1) {
                priceSortState.set(0);
                filterType = "1";
            } else if (priceSortState.get() == 0) {
                priceSortState.set(1);
                filterType = "2";
            }
            refreshGoods();
        }
    });

    public CategoryGoodsVM(@NonNull Application application) {
        super(application);
        model = new GoodsService();
    }

    public void setCategoryId(String categoryId) {
        this.categoryId=categoryId;
    }

    public void loadCategories(String classId) {
        model.getGoodsCategories(classId,new ResultCallback<List<GoodsCategory>>(){

            @Override
            public void onSuccess(List<GoodsCategory> entities) {
                categoriesLiveData.setValue(entities);
            }
        });
    }

    public void loadNextPage() {
        page++;
        requestGoods();
        }

    public void refreshGoods() {
        page=1;
        requestGoods();
    }

    private void requestGoods() {
        // Captured so the callback can tell whether a newer refresh or load-more has moved page
        // since this request was sent.
        final int requestedPage=page;
        addSubscribe(model.searchGoods("",requestedPage,this.pageSize,"",""+filterType,lowestPrice,highestPrice,categoryId,0,new ResultCallback<List<GoodEntity>>() {
            @Override
            public void onSuccess(List<GoodEntity> entities) {
                // Stale responses are dropped without touching the list or the count.
                if (requestedPage!=page){
                    return;
                }
                List<GoodEntity> goodsEntities=goodsLiveData.getValue();
                // Page 1 replaces the list. Later pages are appended to the existing list in
                // place, and the same list is set again to notify observers.
                if (goodsEntities==null||requestedPage==1){
                    goodsEntities=entities;
                }else {
                    goodsEntities.addAll(entities);
                }
                goodsLiveData.setValue(goodsEntities);
                totalCountLiveData.setValue(entities.size());
            }

            @Override
            public void onError(String msg) {
                // A failed later page undoes the increment, so the next load-more asks for the
                // same page again. Example: page 2 becomes 3, page 3 fails, and page goes back to
                // 2.
                if (requestedPage==page&&requestedPage>1){
                    page--;
                }
                super.onError(msg);
            }
        }));
    }
}
