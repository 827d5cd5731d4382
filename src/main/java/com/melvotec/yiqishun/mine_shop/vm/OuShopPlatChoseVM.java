/*
 * Loads the current user's store goods a page at a time, using filters held in observable fields,
 * and publishes each result through LiveData. Two bound commands choose the status filter:
 * selectAllCommand enters batch mode with status 3, and toggleCommand alternates between statuses
 * 0 and 1. Both commands end in refresh, which clears the selection and reloads page 1, while
 * loadMore moves to the next page. Single-item and batch price updates call the repository, then
 * post events on EventBus and either publish a result map or refresh the list.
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
import com.melvotec.yiqishun.entity.GoodSRefresh;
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

public class OuShopPlatChoseVM extends BaseViewModel<ShopRepository> {
    private GoodsRepository adapter;
    public ObservableField<String> keyword = new ObservableField<>();
    public ObservableInt goodsListNum = new ObservableInt(0);
    public int page = 1;
    public int pageSize = 10;
    public String priceMin;
    public String priceMax;
    public int goodsStatus = -1;
    public MutableLiveData<Integer> storeGoodsCount = new MutableLiveData<>();
    public MutableLiveData<OuShopGoods> goods = new MutableLiveData<>();
    public ObservableField<GoodsCategory> category = new ObservableField<>(new GoodsCategory("全部商品", "", false));
    public ObservableArrayList<String> selectedIds = new ObservableArrayList<>();
    public ObservableField<Boolean> allChecked = new ObservableField<>(false);
    public MutableLiveData<Map<String, String>> updateResult = new MutableLiveData<>();
    public ObservableBoolean isSelectMode = new ObservableBoolean(false);
    public ObservableBoolean isBatchMode = new ObservableBoolean(false);

    /**
     * Enters batch mode, resets the toggle state to -1 and turns off select mode before filtering
     * on status 3, so batch mode and the toggle filter are not active together.
     */
    public BindingCommand selectAllCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            isBatchMode.set(true);
            selectState.set(-1);
            isSelectMode.set(false);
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
            // Any state other than 0 moves to 0. For example, from -1 a tap gives state 0 and
            // status 0, the next tap gives 1 and 1, and a third tap returns to 0 and 0.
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

    public OuShopPlatChoseVM(@NonNull Application application) {
        super(application);
        model = new ShopRepository();
    }

    public GoodsRepository getAdapter() {
        if (adapter == null) {
            adapter = new GoodsRepository();
        }
        return adapter;
    }

    /**
     * Resets the selection and the paging before loading, so page 1 arrives with nothing checked
     * and a later loadMore continues from page 2.
     */
    public void refresh() {
        selectedIds.clear();
        allChecked.set(false);
        page = 1;
        loadGoods();
    }

    public void loadMore() {
        // The page is raised before the request. If that request fails, the page is put back.
        page++;
        loadGoods();
    }

    private void loadGoods() {
        // Captured so the callbacks know which page this request was for. onSuccess writes it
        // back, so page matches the data shown even if page changed while the request was in
        // flight.
        final int requestedPage = page;
        // Requires the session's user info to hold a value, because the store id is read from it
        // without a check. The fixed 3 here matches the value updateGoodsStatus in this class
        // passes.
        addSubscribe(model.getOuShopGoods(UserSession.getInstance().getUserInfo().getValue().getStoreId(), keyword.get(), goodsStatus + "", priceMin, priceMax,
                category.get().getGoodsClassId(), 3, pageSize, page, new ResultCallback<OuShopGoods>() {
                    @Override
                    public void onSuccess(OuShopGoods ouShopGoodsResult) {
                        page = requestedPage;
                        goods.setValue(ouShopGoodsResult);
                        // storeGoodsCount is the size of this page's list, while goodsListNum
                        // takes the count that the response itself reports.
                        storeGoodsCount.setValue(ouShopGoodsResult.getStoreGoodsLists().size());
                        goodsListNum.set(ouShopGoodsResult.getGoodsListNum());
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        // Rolls back only when this request was for a later page and page has not
                        // moved since. A loadMore from 2 to 3 that fails leaves page at 2, but if
                        // refresh has already set page to 1, it stays at 1.
                        if (requestedPage > 1 && page == requestedPage) {
                            page--;
                        }
                    }
                }));
    }

    public void updateGoodsStatus(String goodsId, String money, int status, int rateMode, int position) {
        addSubscribe(model.setStoreGoodsPrice(UserSession.getInstance().getUserInfo().getValue().getStoreId(), goodsId, money, status, 3, rateMode, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Map<String, String> result = new HashMap<>();
                result.put("goodsStatus", status + "");
                result.put("addMoney", money);
                result.put("position", position + "");
                result.put("rateMode", rateMode + "");
                EventBus.getDefault().post(new GoodSRefresh(2));
                GoodEntity goodEntity = new GoodEntity();
                // Inverts the status for subscribers: status 1 gives isAddStore 0, and any other
                // status gives 1.
                goodEntity.setIsAddStore(status == 1 ? 0 : 1);
                goodEntity.setGoodsId(goodsId);
                EventBus.getDefault().post(goodEntity);
                updateResult.setValue(result);

            }
        }));
    }

    /**
     * Applies one price change to the selected items under the current filters. On success it also
     * reloads from page 1, which empties selectedIds.
     */
    public void batchUpdate(int mode, int rateMode, String money) {
        // The request uses the current filters (keyword, category, price range) as well as
        // selectedIds, so the ids and filters are sent together.
        addSubscribe(model.batchUpdateGoodsPrice(UserSession.getInstance().getUserInfo().getValue().getStoreId(), money, rateMode,
                selectedIds, keyword.get(), category.get().getGoodsClassId(), priceMin, priceMax, mode,
                new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtils.showShort("批量操作成功");
                        EventBus.getDefault().post(new GoodSRefresh(2));
                        GoodEntity goodEntity = new GoodEntity();
                        // Success and failure post different fixed goods ids, -10000 here and
                        // -10001 in onError, so subscribers can tell the two outcomes apart
                        // without a separate event type.
                        goodEntity.setGoodsId("-10000");
                        EventBus.getDefault().post(goodEntity);
                        refresh();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        GoodEntity goodEntity = new GoodEntity();
                        goodEntity.setGoodsId("-10001");
                        EventBus.getDefault().post(goodEntity);
                    }
                }));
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
