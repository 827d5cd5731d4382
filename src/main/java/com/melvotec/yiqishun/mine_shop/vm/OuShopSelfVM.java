/*
 * Loads the current user's store goods page by page with the same paging and filters as the other
 * view models in this package, but with its own status codes and per-item actions. The status
 * filter starts at 0, toggleCommand alternates between 1 and 2, and selectAllCommand enters batch
 * mode with status 4. Each command ends in refresh, which shows a dialog and reloads page 1.
 * Status changes and taking an item off the shelf both report through statusResult as integer
 * maps, and commission edits report through commissionResult.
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
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.entity.OuShopGoods;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActionCallback;
import unnamed.GoodsRepository;
import unnamed.BindingCommand;
import unnamed.ShopRepository;

public class OuShopSelfVM extends BaseViewModel<ShopRepository> {
    private GoodsRepository adapter;
    public int page = 1;
    public int pageSize = 10;
    public ObservableField<String> keyword = new ObservableField<>();
    public String priceMin;
    public String priceMax;
    public int goodsStatus = 0;
    public MutableLiveData<Integer> storeGoodsCount = new MutableLiveData<>();
    public ObservableField<GoodsCategory> category = new ObservableField<>(new GoodsCategory("全部商品", "", false));
    public ObservableArrayList<String> selectedIds = new ObservableArrayList<>();
    public MutableLiveData<OuShopGoods> goods = new MutableLiveData<>();
    public ObservableField<Boolean> allChecked = new ObservableField<>(false);
    /**
     * Observers receive goodsStatus and position as Integers, and takeOffShelf always reports
     * status 2.
     */
    public MutableLiveData<Map<String, Integer>> statusResult = new MutableLiveData<>();
    /**
     * Holds position as an Integer and commission as the Double the caller passed, which is why
     * the value type is Object.
     */
    public MutableLiveData<Map<String, Object>> commissionResult = new MutableLiveData<>();

    public ObservableBoolean isSelectMode = new ObservableBoolean(false);
    public ObservableBoolean isBatchMode = new ObservableBoolean(false);
    public BindingCommand selectAllCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            isBatchMode.set(true);
            selectState.set(-1);
            isSelectMode.set(false);
            goodsStatus = 4;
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
                // Maps toggle states to statuses one higher than in the other two view models:
                // state 0 filters on 1 and state 1 on 2. For example, from -1 a tap gives state 0
                // and status 1.
                goodsStatus = 1;
            } else if (selectState.get() == 0) {
                selectState.set(1);
                goodsStatus = 2;
            }
            refresh();
        }
    });

    public OuShopSelfVM(@NonNull Application application) {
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
        showDialog();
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
        final int requestedPage = page;
        // Passes the fixed 2 where the other two view models pass 3 and 1, and updateGoodsStatus
        // in this class passes 2 as well.
        addSubscribe(model.getOuShopGoods(UserSession.getInstance().getUserInfo().getValue().getStoreId(), keyword.get(), goodsStatus + "", priceMin, priceMax,
                category.get().getGoodsClassId(), 2, pageSize, page, new ResultCallback<OuShopGoods>() {
                    @Override
                    public void onSuccess(OuShopGoods ouShopGoodsResult) {
                        page = requestedPage;
                        goods.setValue(ouShopGoodsResult);
                        storeGoodsCount.setValue(ouShopGoodsResult.getStoreGoodsLists().size());
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        // Steps page back whenever it is above 1, then sets storeGoodsCount to 0,
                        // so the screen sees an empty count after any failed load.
                        if (page > 1) {
                            page--;
                        }
                        storeGoodsCount.setValue(0);
                    }
                }));
    }

    public void updateGoodsStatus(String goodsId, String money, int status, int rateMode, int position) {
        addSubscribe(model.setStoreGoodsPrice(UserSession.getInstance().getUserInfo().getValue().getStoreId(), goodsId, money, status, 2, rateMode, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Map<String, Integer> result = new HashMap<>();
                result.put("goodsStatus", status);
                result.put("position", position);
                statusResult.setValue(result);

            }
        }));
    }

    /**
     * Reports status 2 for the row on success, whatever the row's status was before. This is the
     * same code toggleCommand uses for its second filter.
     */
    public void takeOffShelf(String goodsId, int position) {
        addSubscribe(model.submitStoreGoods(UserSession.getInstance().getUserInfo().getValue().getStoreId(), goodsId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Map<String, Integer> result = new HashMap<>();
                result.put("goodsStatus", 2);
                result.put("position", position);
                statusResult.setValue(result);

            }
        }));
    }

    public void updateCommission(String goodsId, double money, int position) {
        // money is turned into text by concatenation, so 12.5 is sent as "12.5" and a whole amount
        // such as 10 is sent as "10.0".
        addSubscribe(model.updateCommission(UserSession.getInstance().getUserInfo().getValue().getStoreId(), goodsId, money + "", new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Map<String, Object> result = new HashMap<>();
                result.put("position", position);
                // The commission stored is the double argument, not a value parsed from the reply.
                result.put("commission", money);
                commissionResult.setValue(result);

            }
        }));
    }
}
