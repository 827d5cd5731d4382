/*
 * View model for a store's goods list with paging, filters, selection and mode flags. loadGoods
 * reads the filter fields at request time, sends them through ShopRepository, and posts the page
 * to goodsDetail and its item count to storeGoodsCount. refresh restarts at page 1 and clears the
 * selection, while loadMore moves to the next page and rolls back on failure. Both commands change
 * the mode flags and goodsStatus before calling refresh. Status and commission updates post maps
 * keyed by list position so that the view can update a single row.
 */
package com.melvotec.yiqishun.sem_tool.model;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.entity.OuShopGoods;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActionCallback;
import unnamed.GoodsRepository;
import unnamed.BindingCommand;
import unnamed.ShopRepository;

/**
 * Pages the current store's goods using the name, status, price range and category filters. Also
 * tracks the selection, the sort arrow and the edit and batch modes.
 */
public class DistributionPlatGoodsVM extends BaseViewModel<ShopRepository> {
    /**
     * One-based. It is also reset by refresh and restored by the request callbacks.
     */
    public int pageIndex = 1;//页码 加载更多时累加
    public int pageSize = 10;//分页大小
    public ObservableField<String> goodsName = new ObservableField<>();//商品名称 可空 作为搜索商品条件
    /**
     * Sent as a string. It starts at 0 and is set to 4 by refreshCommand and to 1 or 2 by
     * toggleStatusCommand.
     */
    public int goodsStatus = 0;//商品状态
    /**
     * priceMin and priceMax are passed through as strings and may still be null when no range is
     * set.
     */
    public String priceMin;//最低价格
    public String priceMax;//最高价格
    public MutableLiveData<Integer> storeGoodsCount = new MutableLiveData<>();//商品数量
    /**
     * Starts with a value, so loadGoods can read its goodsClassId without a null check.
     */
    public ObservableField<GoodsCategory> selectedCategory = new ObservableField<>(
            new GoodsCategory("全部商品","",false));//选中分类
    public ObservableArrayList<String> selectedGoodsIds = new ObservableArrayList<>();//选中商品IDs
    public MutableLiveData<OuShopGoods> goodsDetail = new MutableLiveData<>();//商品查询结果
    public ObservableField<Boolean> selectAll = new ObservableField<>(false);//是否全选
    public MutableLiveData<Map<String, Integer>> statusChangeResult = new MutableLiveData<>();//商品状态改变结果
    public MutableLiveData<Map<String, Object>> commissionChangeResult = new MutableLiveData<>();//商品佣金比例改变结果
    public ObservableBoolean editing = new ObservableBoolean(false);//是否编辑状态
    public ObservableBoolean batchMode = new ObservableBoolean(false);//是否批量操作模式
    /**
     * Enters batch mode, resets the sort arrow, leaves editing, switches goodsStatus to 4 and
     * reloads from page 1.
     */
    public BindingCommand refreshCommand = new BindingCommand(new ActionCallback() {//刷新商品列表命令
        @Override
        public void call() {
            batchMode.set(true);
            sortState.set(-1);
            editing.set(false);
            goodsStatus = 4;
            refresh();
        }
    });

    public ObservableInt sortState = new ObservableInt(-1);//排序箭头状态
    /**
     * Cycles the arrow and the status. From -1 or 1 it moves to 0 with status 1, and from 0 it
     * moves to 1 with status 2. The first tap gives 0/1, the next 1/2, then 0/1 again. Each tap
     * also leaves batch and edit mode.
     */
    public BindingCommand toggleStatusCommand = new BindingCommand(new ActionCallback() {//切换商品状态命令
        @Override
        public void call() {
            batchMode.set(false);
            editing.set(false);
            if (sortState.get() == -1 || sortState.get() == 1) {
                sortState.set(0);
                goodsStatus = 1;
            } else if (sortState.get() == 0) {
                sortState.set(1);
                goodsStatus = 2;
            }
            refresh();
        }
    });

    private GoodsRepository loader;

    public DistributionPlatGoodsVM(@NonNull Application application) {
        super(application);
        model = new ShopRepository();
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public GoodsRepository getLoader() {
        if (loader == null){
            loader = new GoodsRepository();
        }
        return loader;
    }

    public void refresh(){
        // Cleared before the reload so that ids picked on the old list do not carry over to the
        // new one.
        selectedGoodsIds.clear();
        selectAll.set(false);
        pageIndex = 1;
        loadGoods();
    }

    public void loadMore(){
        // The page number is raised before the request and is rolled back if the request
        // fails.
        pageIndex ++;
        loadGoods();
    }

    private void loadGoods(){
        // Captures the page this request asks for, so the callbacks can tell whether pageIndex has
        // moved on since the request was sent.
        final int requestedPage = pageIndex;
        addSubscribe(model.getOuShopGoods(
                UserSession.getInstance().getUserInfo().getValue().getStoreId(),
                goodsName.get(),
                goodsStatus+"",
                priceMin,
                priceMax,
                selectedCategory.get().getGoodsClassId(),
                1,
                pageSize,
                pageIndex,
                new ResultCallback<OuShopGoods>() {
                    @Override
                    public void onSuccess(OuShopGoods ouShopGoods) {
                        // Restores the page this response belongs to.
                        pageIndex = requestedPage;
                        goodsDetail.setValue(ouShopGoods);
                        // The size of this page's list only, not a store total: a last page
                        // holding 3 goods sets 3.
                        storeGoodsCount.setValue(ouShopGoods.getStoreGoodsLists().size());
                    }

                    @Override
                    public void onError(String statusMessage) {
                        // Rolls back only a failed page beyond the first that no later request has
                        // moved past. A failed loadMore from 2 to 3 returns pageIndex to 2. A
                        // failed refresh stays at 1.
                        if (requestedPage > 1 && pageIndex == requestedPage) {
                            pageIndex--;
                        }
                        super.onError(statusMessage);
                    }
                }));
    }

    /**
     * 修改商品状态
     */
    public void updateGoodsStatus(String storeGoodsId, String addMoney, int goodsStatus, int rateMode,int position) {
        // When the call succeeds, the view gets the requested status and row position, not the
        // server's reply string.
        addSubscribe(model.setStoreGoodsPrice(
                UserSession.getInstance().getUserInfo().getValue().getStoreId(),
                storeGoodsId,
                addMoney,
                goodsStatus,
                3,
                rateMode,
                new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String o) {
                        notifyStatusChanged(o);
                    }

                    private void notifyStatusChanged(String msg){
                        Map<String,Integer> result = new HashMap<>();
                        result.put("goodsStatus",goodsStatus);
                        result.put("position",position);
                        statusChangeResult.setValue(result);
                    }
                }));
    }

    /**
     * royalty is sent as its string form, so 0.15 goes as "0.15". The result map keeps the double
     * value.
     */
    public void updateCommission(String storeGoodsId, double royalty,int position){
        addSubscribe(model.updateCommission(
                UserSession.getInstance().getUserInfo().getValue().getStoreId(),
                storeGoodsId,
                royalty+"",
                new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String o) {
                        notifyCommissionChanged(o);
                    }

                    private void notifyCommissionChanged(String msg){
                        Map<String,Object> result = new HashMap<>();
                        result.put("position",position);
                        result.put("commission",royalty);
                        commissionChangeResult.setValue(result);
                    }
                }));
    }
}
