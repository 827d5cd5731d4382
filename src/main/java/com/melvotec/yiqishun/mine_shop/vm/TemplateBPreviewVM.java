/*
 * Drives a store preview screen for template 2. It loads the banner set, the template info and a
 * paged goods list filtered by search text, price range, category and sort state.
 * loadTemplateBanner is the usual entry: BannerSetCallback then calls refresh, which resets to
 * page 1 and runs loadGoods, and GoodsListCallback publishes the page to goodsList. The sort
 * commands change sortState and call refresh as well. Every request reads the public fields at
 * send time, so storeId, the prices and the category must be set before a load starts.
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
import com.melvotec.yiqishun.entity.ShopBannerSet;
import com.melvotec.yiqishun.entity.ShopGoodsEntity;
import com.melvotec.yiqishun.entity.TempBInfoList;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.GoodsRepository;
import unnamed.BindingCommand;
import unnamed.ShopRepository;

/**
 * View model for a store preview that loads template info with id 2 and a paged goods list
 * filtered by search text, price range, category and sort state.
 */
public class TemplateBPreviewVM extends BaseViewModel<ShopRepository> {
    public String storeId;
    public String priceMax;
    public String priceMin;
    /**
     * "-1" means neither sort command has been used yet. The first sort toggles between "2" and
     * "3", and the second between "0" and "1". Any other value makes the next click start at the
     * desc state.
     */
    public String sortState="-1";
    //loadGoods根据搜索
    public ObservableField<String> searchKeyword=new ObservableField<>();
    public MutableLiveData<TempBInfoList> templateInfo=new MutableLiveData<>();
    public ObservableBoolean refreshing=new ObservableBoolean(false);
    public ObservableBoolean loadingMore=new ObservableBoolean(false);
    //分类用到
    public ObservableField<GoodsCategory> selectedCategory=new ObservableField<>(new GoodsCategory("全部商品","0",false));;
    //分页
    public int pageNo=1;
    public int pageSize=10;
    //加载状态
    public MutableLiveData<Boolean> loadingState=new MutableLiveData<>();

    public MutableLiveData<List<ShopGoodsEntity>> goodsList=new MutableLiveData<>();

    private GoodsRepository cache;
    /**
     * Only BannerSetCallback sets this to true, and nothing in this class sets it back to false.
     */
    public boolean needsRefresh=false;
    public int templateId=2;

    public TemplateBPreviewVM(@NonNull Application application) {
        super(application);
        model = new ShopRepository();
    }

    /**
     * Increments before loading so the request asks for the next page. GoodsListCallback then
     * replaces goodsList with that page only.
     */
    public void loadMore(){
        pageNo++;
        loadingState.setValue(true);
        loadGoods();
    }

    public void refresh(){
        // The dialog is dismissed in GoodsListCallback.onSuccess.
        showDialog();
        loadingState.setValue(false);
        pageNo=1;
        loadGoods();
    }
    public ObservableInt sortIcon=new ObservableInt(R.mipmap.desc);
    public ObservableBoolean sortOneActive=new ObservableBoolean(false);
    /**
     * Makes the first sort active and clears the second. For example, "3" becomes "2" with the
     * ascend icon, while "2", "-1" or a state left by the second sort ("0"/"1") becomes "3" with
     * the desc icon. It then reloads from page 1.
     */
    public BindingCommand sortOneCommand=new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            sortOneActive.set(true);
            sortTwoActive.set(false);
            if("2".equals(sortState)){
                sortState="3";
                sortIcon.set(R.mipmap.desc);
            }
            else if("3".equals(sortState)){
                sortState="2";
                sortIcon.set(R.mipmap.ascend);
            }
            else {
                sortState="3";
                sortIcon.set(R.mipmap.desc);
            }
            refresh();
        }
    });
    public BindingCommand refreshCommand=new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            refresh();
        }
    });
    public BindingCommand searchCommand=new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle=new Bundle();
            // comeFrom 2 plus the current templateId tell SearchActivity which screen opened it.
            bundle.putInt("comeFrom", 2);
            bundle.putInt("templateId",templateId);
            startActivity(SearchActivity.class,bundle);
        }
    });
    public ObservableInt sortTwoIcon=new ObservableInt(R.mipmap.desc);
    public ObservableBoolean sortTwoActive=new ObservableBoolean(false);
    /**
     * Mirror of sortOneCommand using states "0"/"1" and sortTwoIcon; any state from the first sort
     * or "-1" starts at "1" with the desc icon.
     */
    public BindingCommand sortTwoCommand=new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            sortOneActive.set(false);
            sortTwoActive.set(true);
            if("0".equals(sortState)){
                sortState="1";
                sortTwoIcon.set(R.mipmap.desc);
            }
            else if("1".equals(sortState)){
                sortState="0";
                sortTwoIcon.set(R.mipmap.ascend);
            }
            else {
                sortState="1";
                sortTwoIcon.set(R.mipmap.desc);
            }
            refresh();
        }
    });
    //根据分类id，关键词和排序查找
    private void loadGoods(){
        // The arguments are store, search text, sort state, lowest and highest price, category id,
        // page size and page number. The result arrives in GoodsListCallback.
        addSubscribe(model.getShopGoodsList(storeId, searchKeyword.get(), "" +sortState, priceMin, priceMax,selectedCategory.get().getGoodsClassId(), pageSize, pageNo, new GoodsListCallback()));
    }

    /**
     * The storeId parameter is used only for the banner request. When BannerSetCallback
     * triggers the reload, the goods come from the storeId field.
     */
    public void loadTemplateBanner(String storeId) {
        showDialog();
        addSubscribe(model.getShopBannerSet(storeId, templateId, new BannerSetCallback()));
    }

    public GoodsRepository getHelper() {
        // Lazily creates one GoodsRepository on first call and returns that same instance
        // afterwards.
        if(cache==null){
            cache=new GoodsRepository();
        }
        return cache;
    }

    /**
     * 商品置顶，成功后从第一页重新加载
     */
    public void onGoodsTopClick(String goodsId) {
        showDialog();
        addSubscribe(model.submitGoodsToStore(goodsId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // Reloads from page 1 only on success, so the list shows the new order.
                refresh();
            }
        }));
    }

    public void loadStoreTemplate() {
        showDialog();
        // Asks for template id 2, the same value as the templateId field default, for the storeId
        // field.
        addSubscribe(model.getTempBInfoList(storeId, 2, new TemplateInfoCallback()));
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

    private class GoodsListCallback extends ResultCallback<List<ShopGoodsEntity>> {
        final TemplateBPreviewVM viewModel = TemplateBPreviewVM.this;

        public void onSuccess(List<ShopGoodsEntity> goodsList) {
            this.viewModel.goodsList.setValue(goodsList);
            this.viewModel.dismissDialog();
        }

        public void onError(String message) {
            super.onError(message);
            // Example: loadMore moves pageNo from 3 to 4; if that request fails it returns to 3,
            // so the next loadMore asks for page 4 again. On page 1 it stays 1.
            if (this.viewModel.pageNo > 1) {
                this.viewModel.pageNo--;
            }
            // Publishing an empty list still gives observers a result, so loading indicators can
            // stop on failure.
            this.viewModel.goodsList.setValue(new ArrayList());
        }
    }

    private class BannerSetCallback extends ResultCallback<ShopBannerSet> {
        final TemplateBPreviewVM viewModel = TemplateBPreviewVM.this;

        @Override
        public void onSuccess(ShopBannerSet s) {
            // Marks that the banner loaded before the goods list is reloaded from page 1.
            this.viewModel.needsRefresh = true;
            this.viewModel.refresh();
        }

        public void onError(String message) {
            super.onError(message);
        }
    }

    private class TemplateInfoCallback extends ResultCallback<TempBInfoList> {
        final TemplateBPreviewVM viewModel = TemplateBPreviewVM.this;

        /**
         * Only publishes the result. With no failure override here, failures get the base
         * ResultCallback handling.
         */
        public void onSuccess(TempBInfoList tempBInfoList) {
            this.viewModel.templateInfo.setValue(tempBInfoList);
        }
    }
}
