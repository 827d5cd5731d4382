/*
 * Loads the current user's store goods page by page with observable filters, using the same
 * commands, status cycle and refresh flow as OuShopPlatChoseVM. It passes its own fixed list
 * argument and does not fill goodsListNum. Single-item updates post only a GoodEntity and publish
 * a result map. Batch updates show a dialog and reload page 1 once they succeed.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.entity.OuShopGoods;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActionCallback;
import unnamed.EventBus;
import unnamed.GoodsRepository;
import unnamed.BindingCommand;
import unnamed.ShopRepository;

public class OuShopPlatVM extends BaseViewModel<ShopRepository> {
    private GoodsRepository adapter;
    public int page = 1;
    public int pageSize = 10;
    public ObservableField<String> keyword = new ObservableField<>();
    public String priceMin;
    public String priceMax;
    public int goodsStatus = -1;
    public MutableLiveData<Integer> storeGoodsCount = new MutableLiveData<>();
    public ObservableField<GoodsCategory> category = new ObservableField<>(new GoodsCategory("全部商品", "", false));
    public ObservableArrayList<String> selectedIds = new ObservableArrayList<>();
    public MutableLiveData<OuShopGoods> goods = new MutableLiveData<>();
    public ObservableField<Boolean> allChecked = new ObservableField<>(false);
    public MutableLiveData<Map<String, String>> updateResult = new MutableLiveData<>();
    public ObservableBoolean isSelectMode = new ObservableBoolean(false);
    public ObservableBoolean isBatchMode = new ObservableBoolean(false);
    public BindingCommand selectAllCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            isBatchMode.set(true);
            selectState.set(-1);
            isSelectMode.set(false);
            // Batch mode filters on status 3, and toggleCommand below alternates between 0 and 1,
            // as in OuShopPlatChoseVM.
            goodsStatus = 3;
            refresh();
        }
    });
    public ObservableInt selectState = new ObservableInt(-1);
    public BindingCommand toggleCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            isBatchMode.set(false);
            isSelectMode.set(false);
            if (selectState.get() == -1 || selectState.get() == 1) {
                selectState.set(0);
                goodsStatus = 0;
            } else if (selectState.get() == 0) {
                selectState.set(1);
                goodsStatus = 1;
            }
            refresh();
        }
    });

    public OuShopPlatVM(@NonNull Application application) {
        super(application);
        model = new ShopRepository();
    }

    public GoodsRepository getAdapter() {
        if (adapter == null) {
            adapter = new GoodsRepository();
        }
        return adapter;
    }

    public void refresh() {
        selectedIds.clear();
        allChecked.set(false);
        page = 1;
        loadGoods();
    }

    public void loadMore() {
        page++;
        loadGoods();
    }

    private void loadGoods() {
        // Captured for onSuccess, which writes it back into page. onError below works from the
        // current page instead.
        final int requestedPage = page;
        // The fixed 1 here differs from the 3 that OuShopPlatChoseVM passes in the same position,
        // while updateGoodsStatus below still passes 3.
        addSubscribe(model.getOuShopGoods(UserSession.getInstance().getUserInfo().getValue().getStoreId(), keyword.get(), goodsStatus + "", priceMin, priceMax, category.get().getGoodsClassId(),
                1, pageSize, page, new ResultCallback<OuShopGoods>() {
                    @Override
                    public void onSuccess(OuShopGoods ouShopGoodsResult) {
                        page = requestedPage;
                        goods.setValue(ouShopGoodsResult);
                        storeGoodsCount.setValue(ouShopGoodsResult.getStoreGoodsLists().size());

                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Steps page back by one whenever it is above 1, before the base handling
                        // runs. For example, a failed loadMore from 1 to 2 returns page to 1.
                        if (page > 1) {
                            page--;
                        }
                        super.onError(errorMsg);
                    }
                }));
    }

    /**
     * Unlike OuShopPlatChoseVM, only the GoodEntity is posted on success, with isAddStore 0 for
     * status 1 and 1 for any other status.
     */
    public void updateGoodsStatus(String goodsId, String money, int status, int rateMode, int position) {
        addSubscribe(model.setStoreGoodsPrice(UserSession.getInstance().getUserInfo().getValue().getStoreId(), goodsId, money, status, 3, rateMode, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Map<String, String> result = new HashMap<>();
                result.put("goodsStatus", status + "");
                result.put("addMoney", money);
                result.put("position", position + "");
                result.put("rateMode", rateMode + "");
                GoodEntity goodEntity = new GoodEntity();
                goodEntity.setIsAddStore(status == 1 ? 0 : 1);
                goodEntity.setGoodsId(goodsId);
                EventBus.getDefault().post(goodEntity);
                // The row position and values come from this call's arguments, and the server's
                // string reply is ignored.
                updateResult.setValue(result);

            }
        }));
    }

    /**
     * Sends the caller's mode in the slot that OuShopPlatChoseVM fills with rateMode, an empty
     * keyword instead of keyword.get(), and 0 as the final mode argument, along with selectedIds
     * and the other filters.
     */
    public void batchUpdate(int mode, String money) {
        // The dialog opened here is closed in onSuccess, before refresh reloads page 1 and clears
        // the selection.
        showDialog();
        addSubscribe(model.batchUpdateGoodsPrice(UserSession.getInstance().getUserInfo().getValue().getStoreId(), money, mode,
                selectedIds, "", category.get().getGoodsClassId(), priceMin, priceMax, 0,
                new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtils.showShort("批量操作成功");
                        dismissDialog();
                        refresh();
                    }
                }));
    }
}
