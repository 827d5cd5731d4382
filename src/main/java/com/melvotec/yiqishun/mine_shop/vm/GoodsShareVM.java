/*
 * Supports a goods share screen. loadDetail fetches the detail for goodsNo and always continues
 * into loadManage, whether the fetch succeeds or fails, so the dialog it opens is closed by
 * loadManage's callbacks. The observable fields fed by the detail (price, rate mode, difference
 * price, share URL) are then bound to the view. addToStore sends the current difference price and
 * rate mode, marks the cached detail as added, posts a GoodsDetailChange and reloads the detail.
 * goodsNo must be set before loadDetail, and goodsDetail must be loaded before addToStore or
 * loadGoodsStatus, which dereference it.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.arialyy.aria.core.Aria;
import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.entity.GoodsDetail;
import com.melvotec.yiqishun.entity.GoodsDetailChange;
import com.melvotec.yiqishun.entity.GoodsManageEntity;
import com.melvotec.yiqishun.utils.UserSession;

import unnamed.ActionCallback;
import unnamed.EventBus;
import unnamed.GoodsDetailRepository;
import unnamed.GoodsService;
import unnamed.BindingCommand;
import unnamed.ShopRepository;

public class GoodsShareVM extends BaseViewModel<ShopRepository> {
    public ObservableField<GoodsDetail> goodsDetail = new ObservableField<>();
    public ObservableField<GoodsManageEntity> manageEntity = new ObservableField<>();
    public ObservableField<String> recommendPrice = new ObservableField<>();
    /**
     * Starts as an empty string and is later overwritten with whatever the detail returns.
     */
    public ObservableField<String> differentPrice = new ObservableField<>("");
    /**
     * Starts at 2, the same mode loadDetail applies to goods not yet in the store.
     */
    public ObservableInt rateMode = new ObservableInt(2);
    public ObservableInt shareType = new ObservableInt(1);
    /**
     * LiveData, so observers get the share URL once the detail arrives.
     */
    public MutableLiveData<String> shareUrl = new MutableLiveData<>();
    public String goodsNo = "";
    public ObservableBoolean rateExpanded = new ObservableBoolean(true);
    public ObservableBoolean differenceExpanded = new ObservableBoolean(true);
    /**
     * Flipped by toggleCommand.
     */
    public ObservableBoolean checkedFlag = new ObservableBoolean(true);

    public BindingCommand toggleCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            checkedFlag.set(!checkedFlag.get());
        }
    });

    public GoodsShareVM(@NonNull Application application) {
        super(application);
        model=new ShopRepository();
    }

    public void toggleRate() {
        rateExpanded.set(!rateExpanded.get());
    }

    public void toggleDifference(){
        differenceExpanded.set(!differenceExpanded.get());
    }

    public void loadDetail(){
        showDialog();
        addSubscribe(new GoodsDetailRepository().fetchGoodsDetail(goodsNo, 0,
                UserSession.getInstance().getUserInfo().getValue().getStoreId(),
                false, new ResultCallback<GoodsDetail>() {
                    @Override
                    public void onSuccess(GoodsDetail data) {
                        dismissDialog();
                        goodsDetail.set(data);
                        // Assumes a non-null detail on success.
                        shareUrl.setValue(data.getGoodsInfoShareUrl());
                        // Goods not yet in the store use the recommended price
                        if (data.getIsAddStore()==0){
                            rateMode.set(2);
                            recommendPrice.set(data.getRecommendSellPrice());
                        }else{
                            // Goods already in the store keep the mode saved with them and show
                            // the current price instead of the recommended one.
                            rateMode.set(data.getRateMode());
                            recommendPrice.set(data.getGoodsCurrentPrice());
                        }
                        differentPrice.set(data.getDifferentPrice());
                        // The management request is chained here so the two requests run one after
                        // the other under the same dialog.
                        loadManage();
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        // Still loads management info after a failure, so the screen gets that
                        // data and the dialog is closed.
                        loadManage();
                    }
                }));
    }

    public void loadManage(){
        addSubscribe(model.getGoodsManageInfo(UserSession.getInstance().getUserInfo().getValue().getStoreId(),
                new ResultCallback<GoodsManageEntity>() {
            @Override
            public void onSuccess(GoodsManageEntity data) {
                // This callback also closes the dialog opened in loadDetail.
                dismissDialog();
                manageEntity.set(data);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                dismissDialog();
            }
        }));
    }

    public void addToStore(){
        showDialog();
        new GoodsService().addGoods(UserSession.getInstance().getUserInfo().getValue().getStoreId(),
                goodsDetail.get().getGoodsId(),
                differentPrice.get(), rateMode.get(), new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The cached detail is marked as added before reloading, so bindings
                        // reflect the new state at once.
                        goodsDetail.get().setIsAddStore(1);
                        // Other screens receive the goods id, the added flag 1, and the price and
                        // mode just submitted.
                        GoodsDetailChange change=new GoodsDetailChange(goodsDetail.get().getGoodsId(),1,differentPrice.get(),rateMode.get());
                        EventBus.getDefault().post(change);
                        dismissDialog();
                        // Reloads from the server, which shows the dialog again and refreshes the
                        // price fields.
                        loadDetail();
                    }
                });
    }

    public void loadGoodsStatus(){
        addSubscribe(model.queryGoods(goodsDetail.get().getGoodsId(), new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {

            }
        }));
    }

    @Override
    public void onDestroy() {
        // Removes this object from Aria's download registration before base teardown.
        Aria.download(this).unRegister();
        super.onDestroy();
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
}
