/*
 * Drives a task-goods sale page. Keyword, price range, category and the status sort code are
 * shared fields that loadGoodsList reads when it builds each request. The sort commands change
 * status and the sort icons, then call refresh to fetch page 1 again. Other calls load adverts,
 * store management info and goods details into observables, open the task rule in a web page, and
 * change a goods item's store status, announcing the change on the event bus.
 */
package com.melvotec.yiqishun.mission.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.GoodSRefresh;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.entity.GoodsDetail;
import com.melvotec.yiqishun.entity.GoodsManageEntity;
import com.melvotec.yiqishun.home_page.entity.HomeAdvert;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.web.WebActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionCallback;
import unnamed.EventBus;
import unnamed.GoodsDetailRepository;
import unnamed.GoodsRepository;
import unnamed.GoodsService;
import unnamed.BindingCommand;
import unnamed.MissionRepository;
import com.google.gson.JsonObject;
import unnamed.ResultCallback;
import unnamed.ShopRepository;

public class MissionSaleVM extends BaseViewModel<MissionRepository>{

    /**
     * Created on the first getGoodsAdapter call and then reused.
     */
    private GoodsRepository goodsAdapter;

    public ObservableField<String>searchKeyword=new ObservableField<>();
    public int page=1,pageSize=10;
    public String priceMin,priceMax;
    /**
     * Sent to the server as a string: -1 until a sort is chosen, 3 after the sales sort, and 0 or
     * 1 after the price sort.
     */
    public int status=-1;
    public MutableLiveData<Integer> goodsCount=new MutableLiveData<>();
    public MutableLiveData<List<GoodEntity>>goodsList=new MutableLiveData<>();
    /**
     * The default category has an empty class id, and that id is what each list request sends as
     * its category filter.
     */
    public ObservableField<GoodsCategory>category=new ObservableField<>(new GoodsCategory("全部商品","",false));
    public MutableLiveData<Map<String,String>> addResult=new MutableLiveData<>();
    public MutableLiveData<List<HomeAdvert>> advertList=new MutableLiveData<>();
    public MutableLiveData<GoodsDetail> goodsDetail=new MutableLiveData<>();
    public ObservableField<GoodsManageEntity>manageEntity=new ObservableField<>();

    //region 排序
    public ObservableBoolean expanded=new ObservableBoolean(false);
    public ObservableBoolean priceSelected=new ObservableBoolean(false);
    public BindingCommand salesSortCommand=new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Resets sortState to -1 and sets status to 3 before reloading from page 1.
            priceSelected.set(true);
            sortState.set(-1);
            expanded.set(false);
            status=3;
            refresh();
        }
    });
    public ObservableInt sortState=new ObservableInt(-1);//显示图标
    public BindingCommand priceSortCommand=new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            priceSelected.set(false);
            expanded.set(false);
            // Switches between two states: -1 or 1 becomes 0 with status 0, and 0 becomes 1 with
            // status 1. Any other sortState leaves status unchanged, but the list still refreshes.
            if (sortState.get()==-1||sortState.get()==1){
                sortState.set(0);
                status=0;
            }else if (sortState.get()==0){
                sortState.set(1);
                status=1;
            }
            refresh();
        }
    });
    //endregion


    public BindingCommand ruleCommand=new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            loadRule();
        }
    });
    public MissionSaleVM(@NonNull Application application) {
        super(application);
        model =new MissionRepository();
    }

    public GoodsRepository getGoodsAdapter(){
        if (goodsAdapter==null){
            goodsAdapter=new GoodsRepository();
        }
        return goodsAdapter;
    }

    public void loadManageInfo(){
        // Reads the store id from the session's current user, so the session user must already be
        // set when this is called.
        addSubscribe(new ShopRepository().getGoodsManageInfo(UserSession.getInstance().getUserInfo().getValue().getStoreId(), new ResultCallback<GoodsManageEntity>() {
            @Override
            public void onSuccess(GoodsManageEntity result) {
                // Closes any progress dialog on both success and error before the result is
                // stored.
                dismissDialog();
                manageEntity.set(result);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                dismissDialog();
            }
        }));
    }

    //商品详情
    public void loadGoodsDetail(String goodsId){
            // The dialog shown here is dismissed in onSuccess just before the detail is published.
            showDialog();
            addSubscribe(new GoodsDetailRepository().fetchGoodsDetail(goodsId,0, UserSession.getInstance().getUserInfo().getValue().getStoreId(), false, new ResultCallback<GoodsDetail>() {
                @Override
                public void onSuccess(GoodsDetail entity) {
                    dismissDialog();
                    goodsDetail.setValue(entity);
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);

                }
            }));
    }

    public void loadRule(){
        addSubscribe(new GoodsService().getAboutInfo(new ResultCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject params) {
                Bundle bundle=new Bundle();
                // Passes the taskRule value to WebActivity as its "url" extra, or an empty string
                // when the key is missing.
                bundle.putString("url",params.get("taskRule")!=null?params.get("taskRule").getAsString():"");
                startActivity(WebActivity.class,bundle);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
        }));
    }

    public void refresh(){
        page=1;
        loadGoodsList();
    }

    public void loadMore(){
        page++;
        loadGoodsList();
    }

    private void loadGoodsList(){
        // On success page is set back to this request's number, so the last response decides the
        // current page.
        final int requestedPage=page;
        // The literal 3 is passed as given, as it is in setStoreGoodsPrice, and pageSize comes
        // before page in this call's argument order.
        addSubscribe(model.getTaskGoodsList(UserSession.getInstance().getUserInfo().getValue().getStoreId(), searchKeyword.get(), status+"", priceMin,
                priceMax, category.get().getGoodsClassId(), 3,pageSize,page,new ResultCallback<List<GoodEntity>>() {
            @Override
            public void onSuccess(List<GoodEntity> result) {
                page=requestedPage;
                // goodsList holds only the latest page's items, not a merged list.
                goodsList.setValue(result);
                goodsCount.setValue(result.size());
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
        }));
    }

    public void loadAdverts(){
        addSubscribe(model.getTaskGoodsAdverts(new ResultCallback<List<HomeAdvert>>() {
            @Override
            public void onSuccess(List<HomeAdvert> result) {
                advertList.setValue(result);
            }

            @Override
            public void onError(String msg) {
                // Setting null on failure still gives observers an update.
                advertList.setValue(null);
            }
        }));
    }

    /**
     * On success, collects the arguments as strings in addResult, posts GoodSRefresh(2), then
     * posts a GoodEntity carrying the goods id and its new store flag.
     */
    public void changeGoodsStatus(final String goodsId, final String addMoney, final int goodsStatus, final int rateMode, final int position){
        addSubscribe(model.setStoreGoodsPrice(UserSession.getInstance().getUserInfo().getValue().getStoreId(),goodsId,addMoney,goodsStatus,3,rateMode,
                new ResultCallback<String>() {
            @Override
            public void onSuccess(String phone) {
                Map<String,String>params=new HashMap<>();
                params.put("goodsStatus",goodsStatus+"");
                params.put("addMoney",addMoney);
                params.put("position",position+"");
                params.put("rateMode",rateMode+"");
                EventBus.getDefault().post(new GoodSRefresh(2));
                GoodEntity entity=new GoodEntity();
                // Inverts the status: goodsStatus 1 gives isAddStore 0, and any other value, such
                // as 0, gives 1.
                entity.setIsAddStore(goodsStatus==1?0:1);
                entity.setGoodsId(goodsId);
                EventBus.getDefault().post(entity);
                addResult.setValue(params);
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
