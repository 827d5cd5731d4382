/*
 * Backs a filterable, sortable goods list: the sort commands and reloadCommand set sortType and
 * the selection flags and then call refresh, which resets page to 1, while loadMore moves to the
 * next page. Both pick the store search when storeId is set and the general search otherwise,
 * passing the shared filter fields, and set each reply on goodList. Replies for a page that has
 * since changed are dropped. searchCommand opens the search screen for a result, and
 * loadCategories and loadBrandInfo fetch side data into categories and brandInfo.
 */
package com.melvotec.yiqishun.commodity.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.activity.SearchActivity;
import com.melvotec.yiqishun.entity.BrandInfo;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.GoodsCategory;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.GoodsRepository;
import unnamed.BindingCommand;

public class GoodListViewModel extends BaseViewModel<GoodsRepository>{
    public ObservableField<String> searchText = new ObservableField<>();
    public ObservableField<BrandInfo> brandInfo = new ObservableField<>();
    public String lowestPrice;
    public String highestPrice;
    public String classId;
    public String userVoucherId;
    /**
     * brandId starts as an empty string, so it is sent as empty rather than null until a brand is
     * chosen, and loadBrandInfo uses the same value.
     */
    public String brandId = "";
    public MutableLiveData<List<GoodEntity>> goodList = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public int page = 1;
    public int pageSize = 10;
    public ObservableField<String> goodsName = new ObservableField<>();
    public ObservableBoolean filterEnabled = new ObservableBoolean(false);
    public int sortType = 0; //0 default; 1, 2 price; 4 sales; 5 default in special mode

    //======分类筛选
    public ObservableField<String>categoryName = new ObservableField<>();
    public MutableLiveData<List<GoodsCategory>>categories = new MutableLiveData<>();
    //=======搜索跳转
    public int searchRequestCode = 10001;
    public String storeId;
    public String storeOwerRecommend;
    public String storeClassId;
    /**
     * When true, the default sort sends code 5 instead of 0.
     */
    public boolean isSpecialMode = false;
    public int isRecommend = 0;

    public ObservableBoolean defaultSortSelected = new ObservableBoolean(true);
    public BindingCommand defaultSortCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // The sort commands keep one choice highlighted: choosing default or sales clears the
            // other flag and resets priceSortState to -1.
            defaultSortSelected.set(true);
            salesSortSelected.set(false);
            priceSortState.set(-1);
            sortType = isSpecialMode?5:0;
            refresh();
        }
    });

    public ObservableBoolean salesSortSelected = new ObservableBoolean(false);
    public BindingCommand salesSortCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            defaultSortSelected.set(false);
            salesSortSelected.set(true);
            priceSortState.set(-1);
            sortType = 4;
            refresh();
        }
    });

    public ObservableInt priceSortIcon = new ObservableInt(R.mipmap.desc);
    public ObservableInt priceSortState = new ObservableInt(-1);//-1 = not sorted by price
    public BindingCommand priceSortCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            defaultSortSelected.set(false);
            salesSortSelected.set(false);
            // Price sort flips between two codes: from -1 or state 1 it goes to state 0 with
            // sortType 1, and from state 0 it goes to state 1 with sortType 2, so three taps give
            // sortType 1, then 2, then 1.
            if(priceSortState.get() == -1 || priceSortState.get() == 1){
                priceSortState.set(0);
                sortType = 1;
            }else if(priceSortState.get() == 0){
                priceSortState.set(1);
                sortType = 2;
            }
            refresh();
        }
    });

    public BindingCommand searchCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("comeFrom",1);
            startActivityForResult(SearchActivity.class,searchRequestCode,bundle);
        }
    });

    public BindingCommand reloadCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            refresh();
        }
    });

    public GoodListViewModel(@NonNull Application application) {
        super(application);
        model = new GoodsRepository();
    }

    public void loadMore() {
        page++;
        // loading is true when a next page is requested and false on refresh, so it marks whether
        // the coming goodList reply is an extra page or a first page.
        loading.setValue(true);
        // A non-empty storeId switches both refresh and loadMore to the store search.
        // Otherwise the general search is used. Both share the same page counter.
        if (!TextUtils.isEmpty(storeId)) {
            loadSearchGoods();
        }else {
            loadGoods();
        }
    }

    public void refresh() {
        loading.setValue(false);
        // Resetting to 1 also makes any reply still pending for a later page fail the
        // requestedPage check, so that reply is dropped.
        page = 1;
        if (!TextUtils.isEmpty(storeId)) {
            loadSearchGoods();
        }else {
            loadGoods();
        }
    }

    private void loadGoods() {
        //筛选模式下 brandId 与 classId 都为空时不执行查询
        if((filterEnabled.get()&&
                TextUtils.isEmpty(brandId) &&
                TextUtils.isEmpty(classId))){
            return;
        }
        // sortType is passed as a string. isRecommend is 0 unless set.
        final int requestedPage = page;
        addSubscribe(model.searchGoodsWithRecommend(brandId, page, pageSize, goodsName.get(), sortType + "",lowestPrice,highestPrice,classId,userVoucherId,isRecommend, storeOwerRecommend, new ResultCallback<List<GoodEntity>>() {
            @Override
            public void onSuccess(List<GoodEntity> result) {
                if (requestedPage != page) {
                    return;
                }
                goodList.setValue(result);
                dismissDialog();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                if (requestedPage != page) {
                    return;
                }
                goodList.setValue(new ArrayList<>());
            }
        }));
    }

    private void loadSearchGoods() {
        final int requestedPage = page;
        // The argument order differs from searchGoodsWithRecommend: pageSize comes before page.
        // storeClassId is sent in place of classId, and the brand, voucher and recommend fields
        // are not sent.
        addSubscribe(model.searchStoreGoods(storeId,goodsName.get(),sortType+"",lowestPrice,highestPrice,storeClassId,pageSize, page, new ResultCallback<List<GoodEntity>>() {
            @Override
            public void onSuccess(List<GoodEntity> result) {
                if (requestedPage != page) {
                    return;
                }
                goodList.setValue(result);
                dismissDialog();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                if (requestedPage != page) {
                    return;
                }
                goodList.setValue(new ArrayList<>());
            }
        }));
    }

    /**
     * Only success dismisses the dialog here, because onError is not overridden and failure
     * handling is left to ResultCallback's default.
     */
    public void loadCategories(String parentClassId) {
        showDialog();
        model.fetchGoodsCategories(parentClassId, new ResultCallback<List<GoodsCategory>>() {
            @Override
            public void onSuccess(List<GoodsCategory> result) {
                dismissDialog();
                categories.setValue(result);
            }
        });
    }

    public void loadBrandInfo() {
        // The result replaces brandInfo, which notifies bound views because it is an
        // ObservableField. No page or staleness check applies here.
        addSubscribe(model.fetchBrandInfo(brandId, new ResultCallback<BrandInfo>() {
            @Override
            public void onSuccess(BrandInfo result) {
                brandInfo.set(result);
            }
        }));
    }

    public ObservableField<String> category = new ObservableField<>();

    public BindingCommand closeImage = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // An empty string rather than null is set to clear the bound search text.
            searchText.set("");
        }
    });

    /**
     * 标题栏返回
     */
    public BindingCommand countImage = new BindingCommand(new ActionCallback() {
        // countImage, backCommand and scanCodeImage all just call finish().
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

    public ObservableBoolean isScanModel = new ObservableBoolean(false);

    /**
     * 标题栏返回
     */
    public BindingCommand scanCodeImage = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });
}
