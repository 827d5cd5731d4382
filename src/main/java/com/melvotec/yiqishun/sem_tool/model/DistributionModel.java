/*
 * Wraps the distribution, store goods, lottery, marketing-tool and order endpoints, one call per
 * method. Each method builds a fresh RequestBody, adds its form parameters, and takes the
 * encrypted body from getEncryRequestBody. It passes the resulting ShopMarketingApi, StoreApi or
 * OrderApi call, with the caller's callback, to the inherited request helper and returns its
 * Disposable so the view model can register and cancel it. Methods declare no fields and share
 * nothing between calls. Three of them read the store id from the UserSession user info, so that
 * value must already be set before they are called.
 */
package com.melvotec.yiqishun.sem_tool.model;

import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.yiqishun.entity.DistributionApplyPeople;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.OrderEntity;
import com.melvotec.yiqishun.entity.RequestBody;
import com.melvotec.yiqishun.mine.entity.UserInfo;
import com.melvotec.yiqishun.sem_tool.entity.DistributionData;
import com.melvotec.yiqishun.sem_tool.entity.DistributionDataSingle;
import com.melvotec.yiqishun.sem_tool.entity.DistributionTag;
import com.melvotec.yiqishun.sem_tool.entity.LotteryGoodsInfo;
import com.melvotec.yiqishun.sem_tool.entity.LotteryRecord;
import com.melvotec.yiqishun.sem_tool.entity.OrderStatus;
import com.melvotec.yiqishun.sem_tool.entity.SemGoods;
import com.melvotec.yiqishun.sem_tool.entity.SemTool;
import com.melvotec.yiqishun.sem_tool.entity.ShopLottery;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.List;

import unnamed.ApiClient;
import io.reactivex.disposables.Disposable;
import com.google.gson.Gson;
import unnamed.OrderApi;
import unnamed.ResultCallback;
import unnamed.ShopMarketingApi;
import unnamed.StoreApi;
import com.google.gson.reflect.TypeToken;

public class DistributionModel extends BaseRepository {

    /**
     * 获取分销总信息
     */
    public Disposable getDistribution(ResultCallback<DistributionData> callback) {
        // No parameters are added, yet the empty body still goes through getEncryRequestBody like
        // every other call.
        RequestBody body = new RequestBody();
        // The service instance is requested from ApiClient on each call, and the encrypted body is
        // the only argument the endpoint receives.
        return request(ApiClient.getInstance().createService(ShopMarketingApi.class)
                .getDistributionInfo(body.getEncryRequestBody()), callback);
    }

    public Disposable getDistributionDetails(int pageNum, int pageSize, ResultCallback<List<DistributionDataSingle>> callback) {
        RequestBody body = new RequestBody();
        // Page and size go out as decimal strings built by concatenation; for example, page 2 and
        // size 10 become "2" and "10".
        body.addPramers("page", "" + pageNum);
        body.addPramers("size", "" + pageSize);
        return request(ApiClient.getInstance().createService(ShopMarketingApi.class)
                .getDistributionInfoForOne(body.getEncryRequestBody()), callback);
    }

    public Disposable getSemGoods(String sponsor, int pageNum, int pageSize, ResultCallback<List<SemGoods>> callback) {
        RequestBody body = new RequestBody();
        // The sponsor key is left out entirely when sponsor is null or empty. DistributionOrderVM
        // passes its own sponsor field here, which may be unset.
        if (!TextUtils.isEmpty(sponsor))
            body.addPramers("sponsor", sponsor);
        body.addPramers("page", "" + pageNum);
        body.addPramers("size", "" + pageSize);
        return request(ApiClient.getInstance().createService(ShopMarketingApi.class)
                .getDistributionOrderList(body.getEncryRequestBody()), callback);
    }

    /**
     * Because of the "" + concatenation, a null argument is sent as the text "null".
     */
    public Disposable updateDistributionTag(String storeId, String name, String status, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("storeId", "" + storeId);
        body.addPramers("name", "" + name);
        body.addPramers("status", "" + status);
        return request(ApiClient.getInstance().createService(ShopMarketingApi.class)
                .updateDistributionTagName(body.getEncryRequestBody()), callback);
    }

    public Disposable getDistributionTag(String storeId, ResultCallback<DistributionTag> callback) {
        RequestBody body = new RequestBody();
        // A null store id becomes the text "null".
        body.addPramers("storeId", "" + storeId);
        return request(ApiClient.getInstance().createService(ShopMarketingApi.class)
                .getDistributionTagStatus(body.getEncryRequestBody()), callback);
    }

    /**
     * 获取店铺商品
     *
     * @param onSaleStatus 非空时只查询上架商品
     */
    public Disposable getStoreGoods(String storeId, String searchText, int pageSize, int pageNum, String onSaleStatus, String goodsType, ResultCallback<List<GoodEntity>> callback) {
        RequestBody body = new RequestBody();
        // The store id is passed as given, without the text concatenation used in the tag methods.
        body.addPramers("storeId", storeId);
        // Only whether onSaleStatus is empty matters and its value is never sent, so "0" and "1"
        // both produce isOnline "1".
        if (!StringUtils.isEmpty(onSaleStatus)) {
            body.addPramers("isOnline", "1");
        }
        // goodsName and goodsChannelType are added only when non-empty, so a blank search with no
        // type sends neither key.
        if (!TextUtils.isEmpty(searchText))
            body.addPramers("goodsName", searchText);
        if (!TextUtils.isEmpty(goodsType))
            body.addPramers("goodsChannelType", goodsType);
        // Size and page are added as ints here, and the signature takes pageSize before pageNum,
        // the reverse of the other paged methods.
        body.addPramers("size", pageSize);
        body.addPramers("page", pageNum);
        return request(ApiClient.getInstance().createService(StoreApi.class)
                .getStoreGoodsList(body.getEncryRequestBody()), callback);
    }

    /**
     * 修改抽奖状态
     *
     * @param storeLotteryId 抽奖id
     * @param status         状态
     * @param callback       回调
     * @return Disposable
     */
    public Disposable updateLotteryStatus(String storeLotteryId, int status, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("storeLotteryId", storeLotteryId);
        // The status is added as an int, not as text.
        body.addPramers("status", status);
        return request(ApiClient.getInstance().createService(ShopMarketingApi.class)
                .updateStoreLotteryStatus(body.getEncryRequestBody()), callback);
    }

    /**
     * 创建抽奖活动
     */
    public Disposable createLottery(String storeId, String name, String startTime, String endTime, int ruleType, int count, List<LotteryGoodsInfo> prizeInfos, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("storeId", storeId);
        body.addPramers("name", name);
        body.addPramers("startTime", startTime);
        body.addPramers("endTime", endTime);
        // ruleType and count are added as ints, while the name and both times go as the strings
        // the caller supplied.
        body.addPramers("ruleType", ruleType);
        body.addPramers("count", count);
        // The prize list becomes one JSON array string through Gson, with the TypeToken keeping
        // the element type as LotteryGoodsInfo. For example, two prizes become "[{...},{...}]" and
        // an empty list becomes "[]".
        body.addPramers("prizeInfos", new Gson()
                .toJsonTree(prizeInfos, new TypeToken<List<LotteryGoodsInfo>>() {
                }.getType()).toString());
        return request(ApiClient.getInstance().createService(ShopMarketingApi.class)
                .insertStoreLotteryInfo(body.getEncryRequestBody()), callback);
    }

    /**
     * 获取店主抽奖
     */
    public Disposable getShopLottery(String storeId, ResultCallback<ShopLottery> callback) {
        RequestBody body = new RequestBody();
        // Unlike getLotteryRecords, this method takes the store id from the caller rather than
        // from UserSession.
        body.addPramers("storeId", storeId);
        return request(ApiClient.getInstance().createService(ShopMarketingApi.class)
                .selectStoreLotteryInfo(body.getEncryRequestBody()), callback);
    }

    /**
     * 获取抽奖记录
     */
    public Disposable getLotteryRecords(int pageNum, int pageSize, ResultCallback<List<LotteryRecord>> callback) {
        RequestBody body = new RequestBody();
        // The store id comes from the current UserSession user info value. getValue() must be
        // non-null here, or the call throws before any request is built.
        body.addPramers("storeId", UserSession.getInstance().getUserInfo().getValue().getStoreId());
        body.addPramers("page", pageNum);
        body.addPramers("size", pageSize);
        return request(ApiClient.getInstance().createService(ShopMarketingApi.class)
                .getUserStoreLotteryList(body.getEncryRequestBody()), callback);
    }

    /**
     * 获取销售工具列表
     */
    public Disposable getSemTools(ResultCallback<List<SemTool>> callback) {
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(ShopMarketingApi.class)
                .getMarketingTools(body.getEncryRequestBody()), callback);
    }

    public Disposable getDistributionApplyPeople(int pageNum, int pageSize, ResultCallback<List<DistributionApplyPeople>> callback) {
        RequestBody body = new RequestBody();
        // The store id comes from the same place as in getLotteryRecords, and page and size are
        // added as ints.
        body.addPramers("storeId", UserSession.getInstance().getUserInfo().getValue().getStoreId());
        body.addPramers("page", pageNum);
        body.addPramers("size", pageSize);
        return request(ApiClient.getInstance().createService(ShopMarketingApi.class)
                .getDistributionApplyList(body.getEncryRequestBody()), callback);
    }

    /**
     * 审核分销申请
     *
     * @param status 审核状态
     */
    public Disposable updateApplyStatus(String applyId, int status, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("applyId", applyId);
        // DistributionApplyListVM passes -1 when rejecting and 1 when agreeing.
        body.addPramers("status", status);
        return request(ApiClient.getInstance().createService(ShopMarketingApi.class)
                .examineDistributionApply(body.getEncryRequestBody()), callback);
    }


    /**
     * 获取订单状态列表
     *
     * @return Disposable
     */
    public Disposable getOrderStatuses(ResultCallback<List<OrderStatus>> callback) {
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(ShopMarketingApi.class)
                .getOrderStatusList(body.getEncryRequestBody()), callback);
    }

    /**
     * 获取订单列表
     *
     * @param callback 回调
     * @return Disposable
     */
    public Disposable getOrders(String orderStatus, int pageNum, int pageSize, ResultCallback<List<OrderEntity>> callback) {
        RequestBody body = new RequestBody();
        // orderStatus is passed through unchanged, and orderSource "5" and type "2" are fixed on
        // every call.
        body.addPramers("orderStatus", orderStatus);
        body.addPramers("orderSource", "5");
        body.addPramers("page", "" + pageNum);
        body.addPramers("size", "" + pageSize);
        body.addPramers("type", "2");
        // The user info value must be set, but a null or empty store id is tolerated: the storeId
        // key is simply not sent.
        String storeId = UserSession.getInstance().getUserInfo().getValue().getStoreId();
        if (!StringUtils.isEmpty(storeId))
            body.addPramers("storeId", storeId);
        return request(ApiClient.getInstance().createService(OrderApi.class)
                .listOrders(body.getEncryRequestBody()), callback);
    }
}
