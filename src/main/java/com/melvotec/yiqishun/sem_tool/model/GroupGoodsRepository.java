package com.melvotec.yiqishun.sem_tool.model;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.yiqishun.entity.GroupGoods;
import com.melvotec.yiqishun.entity.GroupOrderDetail;
import com.melvotec.yiqishun.entity.GroupOrderEntity;
import com.melvotec.yiqishun.entity.RequestBody;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ObservableTask;
import unnamed.RequestParams;
import unnamed.ResponseCallback;
import unnamed.ShopMarketingApi;

/**
 * Group-buy calls. Each wraps its arguments in a RequestBody, sends getEncryRequestBody() and
 * returns the task from execute for the caller to subscribe.
 */
public class GroupGoodsRepository extends BaseRepository {
    public ObservableTask postGroupData(RequestParams params,ResponseCallback<String> callback){
        RequestBody requestBody = new RequestBody();
        // params become the whole data, with nothing added here.
        requestBody.setData(params);
        return execute(ApiClient.getInstance().createService(ShopMarketingApi.class).createFightGroups(requestBody.getEncryRequestBody()), callback);
    }

    public ObservableTask getGroupGoodsPage(int page, int size, ResponseCallback<List<GroupGoods>> callback){
        RequestBody requestBody = new RequestBody();
        // storeId comes from the session, so user info must already be loaded, or getValue() is
        // null and this throws a NullPointerException.
        requestBody.addPramers("storeId", UserSession.getInstance().getUserInfoLiveData().getValue().getStoreId());
        requestBody.addPramers("page",page);
        requestBody.addPramers("size",size);
        return execute(ApiClient.getInstance().createService(ShopMarketingApi.class).getFightGroupsList(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * 查询拼团全部订单
     */
    public ObservableTask getGroupOrderPage(String groupStatus, String orderStatus, int page, int size, ResponseCallback<List<GroupOrderEntity>> callback){
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("storeId", UserSession.getInstance().getUserInfoLiveData().getValue().getStoreId());
        requestBody.addPramers("groupStatus",groupStatus);
        requestBody.addPramers("orderStatus",orderStatus);
        requestBody.addPramers("page",page);
        requestBody.addPramers("size",size);
        return execute(ApiClient.getInstance().createService(ShopMarketingApi.class).getFightGroupsOrderList(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * 查询拼团订单详情
     */
    public ObservableTask getGroupOrderDetail(String orderId,ResponseCallback<GroupOrderDetail> callback){
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("orderId",orderId);
        return execute(ApiClient.getInstance().createService(ShopMarketingApi.class).getFightGroupsOrderDetail(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * Only the id is sent. No storeId is added.
     */
    public ObservableTask deleteGroup(int id,ResponseCallback<String> callback){
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("id",id);
        return execute(ApiClient.getInstance().createService(ShopMarketingApi.class).deleteFightGroups(requestBody.getEncryRequestBody()), callback);
    }

    public ObservableTask closeGroup(int id,ResponseCallback<String> callback){
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("id",id);
        return execute(ApiClient.getInstance().createService(ShopMarketingApi.class).closeFightGroups(requestBody.getEncryRequestBody()), callback);
    }

    public ObservableTask updateGroupGoods(int id,RequestParams params,ResponseCallback<String> callback){
        RequestBody requestBody = new RequestBody();
        // id is written into the caller's own params map, so that map is changed by this call.
        params.put("id",id);
        requestBody.setData(params);
        return execute(ApiClient.getInstance().createService(ShopMarketingApi.class).updateFightGroups(requestBody.getEncryRequestBody()), callback);
    }
}
