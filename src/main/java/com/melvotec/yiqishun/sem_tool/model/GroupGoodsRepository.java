/*
 * Builds requests for the store's group-buy endpoints. Each method wraps its parameters in a
 * RequestBody and sends its encrypted form through the ShopMarketingApi service from ApiClient. It
 * hands that call to request with the caller's ResultCallback and returns the Disposable so the
 * caller can cancel it. The list queries take the store id from the current UserSession, while the
 * detail, delete and close calls send only an id.
 */
package com.melvotec.yiqishun.sem_tool.model;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.yiqishun.entity.GroupGoods;
import com.melvotec.yiqishun.entity.GroupOrderDetail;
import com.melvotec.yiqishun.entity.GroupOrderEntity;
import com.melvotec.yiqishun.entity.RequestBody;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.List;

import unnamed.ApiClient;
import io.reactivex.disposables.Disposable;
import com.google.gson.JsonObject;
import unnamed.ResultCallback;
import unnamed.ShopMarketingApi;

public class GroupGoodsRepository extends BaseRepository {
    /**
     * The caller's JSON is sent whole as the request data.
     */
    public Disposable postGroupData(JsonObject params,ResultCallback<String> callback){
        RequestBody requestBody = new RequestBody();
        requestBody.setData(params);
        return request(ApiClient.getInstance().createService(ShopMarketingApi.class).createFightGroups(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * Pages the store's group-buy entries with the given page and size.
     */
    public Disposable getGroupGoodsPage(int page, int size, ResultCallback<List<GroupGoods>> callback){
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("storeId", UserSession.getInstance().getUserInfo().getValue().getStoreId());
        requestBody.addPramers("page",page);
        requestBody.addPramers("size",size);
        return request(ApiClient.getInstance().createService(ShopMarketingApi.class).getFightGroupsList(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * 查询拼团全部订单
     */
    public Disposable getGroupOrderPage(String groupStatus, String orderStatus, int page, int size, ResultCallback<List<GroupOrderEntity>> callback){
        // Both status filters are sent as given, together with the store id and the paging values.
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("storeId", UserSession.getInstance().getUserInfo().getValue().getStoreId());
        requestBody.addPramers("groupStatus",groupStatus);
        requestBody.addPramers("orderStatus",orderStatus);
        requestBody.addPramers("page",page);
        requestBody.addPramers("size",size);
        return request(ApiClient.getInstance().createService(ShopMarketingApi.class).getFightGroupsOrderList(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * 查询拼团订单详情
     */
    public Disposable getGroupOrderDetail(String orderId,ResultCallback<GroupOrderDetail> callback){
        RequestBody requestBody = new RequestBody();
        // Looked up by order id alone, with no store id.
        requestBody.addPramers("orderId",orderId);
        return request(ApiClient.getInstance().createService(ShopMarketingApi.class).getFightGroupsOrderDetail(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * Deletion needs only the group id.
     */
    public Disposable deleteGroup(int id,ResultCallback<String> callback){
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("id",id);
        return request(ApiClient.getInstance().createService(ShopMarketingApi.class).deleteFightGroups(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * Closing also needs only the group id and goes to its own endpoint.
     */
    public Disposable closeGroup(int id,ResultCallback<String> callback){
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("id",id);
        return request(ApiClient.getInstance().createService(ShopMarketingApi.class).closeFightGroups(requestBody.getEncryRequestBody()), callback);
    }

    public Disposable updateGroupGoods(int id,JsonObject params,ResultCallback<String> callback){
        RequestBody requestBody = new RequestBody();
        // Adds id to the caller's params object itself, so the caller sees that property
        // afterwards.
        params.addProperty("id",id);
        requestBody.setData(params);
        return request(ApiClient.getInstance().createService(ShopMarketingApi.class).updateFightGroups(requestBody.getEncryRequestBody()), callback);
    }
}
