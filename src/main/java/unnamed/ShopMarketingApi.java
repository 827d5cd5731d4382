/*
 * Declares a shop's marketing-tool endpoints, grouped by path prefix: distribution, store lottery,
 * fight groups, popups, the marketing-tool list and order statuses. Through Retrofit's RxJava
 * adapter, each method returns an Observable whose request is sent once it is subscribed. The
 * fields expected inside each params object are not fixed by this interface.
 */
package unnamed;

import com.melvotec.base.http.BaseResponse;
import com.melvotec.yiqishun.entity.DistributionApplyPeople;
import com.melvotec.yiqishun.entity.GroupGoods;
import com.melvotec.yiqishun.entity.GroupOrderDetail;
import com.melvotec.yiqishun.entity.GroupOrderEntity;
import com.melvotec.yiqishun.entity.ShopPopupLinkEntity;
import com.melvotec.yiqishun.entity.WebShopPopupEntity;
import com.melvotec.yiqishun.entity.WebShopPopupSetEntity;
import com.melvotec.yiqishun.sem_tool.entity.DistributionData;
import com.melvotec.yiqishun.sem_tool.entity.DistributionDataSingle;
import com.melvotec.yiqishun.sem_tool.entity.DistributionTag;
import com.melvotec.yiqishun.sem_tool.entity.LotteryRecord;
import com.melvotec.yiqishun.sem_tool.entity.OrderStatus;
import com.melvotec.yiqishun.sem_tool.entity.SemGoods;
import com.melvotec.yiqishun.sem_tool.entity.SemTool;
import com.melvotec.yiqishun.sem_tool.entity.ShopLottery;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.Observable;
import com.google.gson.JsonObject;

/**
 * Retrofit endpoints for shop marketing tools. Each one posts a single JsonObject body and
 * wraps its result in BaseResponse. The paths are relative, so they resolve against the base URL
 * the client was built with.
 */
public interface ShopMarketingApi {

    /**
     * This returns one aggregate DistributionData object.
     */
    @POST("api/distribution/getDistributionInfo")
    Observable<BaseResponse<DistributionData>> getDistributionInfo(@Body JsonObject params);

    /**
     * This per-item variant returns a list of DistributionDataSingle instead of a single object.
     */
    @POST("api/distribution/getDistributionInfoForOne")
    Observable<BaseResponse<List<DistributionDataSingle>>> getDistributionInfoForOne(@Body JsonObject params);


    /**
     * Although the path is orderList, the entries come back as SemGoods.
     */
    @POST("api/distribution/orderList")
    Observable<BaseResponse<List<SemGoods>>> getDistributionOrderList(@Body JsonObject params);

    /**
     * Only a String result comes back, so the caller learns nothing beyond that text.
     */
    @POST("api/distribution/updateDistributionTagName")
    Observable<BaseResponse<String>> updateDistributionTagName(@Body JsonObject params);

    @POST("api/distribution/getDistributionTagStatus")
    Observable<BaseResponse<DistributionTag>> getDistributionTagStatus(@Body JsonObject params);

    /**
     * These three store-lottery calls share the storeLottery prefix; the per-user LotteryRecord
     * list further down uses it too.
     */
    @POST("api/storeLottery/insertStoreLotteryInfo")
    Observable<BaseResponse<String>> insertStoreLotteryInfo(@Body JsonObject params);

    /**
     * Unlike the insert and status calls, this one returns a full ShopLottery.
     */
    @POST("api/storeLottery/selectStoreLotteryInfo")
    Observable<BaseResponse<ShopLottery>> selectStoreLotteryInfo(@Body JsonObject params);

    @POST("api/storeLottery/updateStoreLotteryStatus")
    Observable<BaseResponse<String>> updateStoreLotteryStatus(@Body JsonObject params);

    /**
     * The server path is spelled creatFightGroups, and changing this string changes the URL
     * called; only the Java method name reads createFightGroups.
     */
    @POST("api/fightGroupsGoods/creatFightGroups")
    Observable<BaseResponse<String>> createFightGroups(@Body JsonObject params);

    @POST("api/fightGroupsGoods/list")
    Observable<BaseResponse<List<GroupGoods>>> getFightGroupsList(@Body JsonObject params);

    /**
     * The order list and its detail come from two separate calls, one returning many
     * GroupOrderEntity items and the other a GroupOrderDetail.
     */
    @POST("api/fightGroupsGoods/getOrderInfoByList")
    Observable<BaseResponse<List<GroupOrderEntity>>> getFightGroupsOrderList(@Body JsonObject params);

    @POST("api/fightGroupsGoods/getOrderInfoDetail")
    Observable<BaseResponse<GroupOrderDetail>> getFightGroupsOrderDetail(@Body JsonObject params);

    /**
     * Close, delete and update each answer with a plain String rather than a typed entity.
     */
    @POST("api/fightGroupsGoods/closeFightGroups")
    Observable<BaseResponse<String>> closeFightGroups(@Body JsonObject params);

    @POST("api/fightGroupsGoods/deleteFightGroups")
    Observable<BaseResponse<String>> deleteFightGroups(@Body JsonObject params);

    @POST("api/fightGroupsGoods/updateFightGroups")
    Observable<BaseResponse<String>> updateFightGroups(@Body JsonObject params);

    @POST("api/storeLottery/selectUserStoreLotteryList")
    Observable<BaseResponse<List<LotteryRecord>>> getUserStoreLotteryList(@Body JsonObject params);


    /**
     * The result type, ShopPopupLinkEntity, is the same type that ShopPopupLinkWindow lists.
     */
    @POST("api/popup/getJumpType")
    Observable<BaseResponse<List<ShopPopupLinkEntity>>> getPopupJumpTypes(@Body JsonObject params);


    @POST("api/popup/getPopupByStoreId")
    Observable<BaseResponse<WebShopPopupEntity>> getPopupByStoreId(@Body JsonObject params);


    /**
     * The result type, WebShopPopupSetEntity, is the same item type that WebShopPopupAdapter
     * displays.
     */
    @POST("api/popup/defaultImage")
    Observable<BaseResponse<List<WebShopPopupSetEntity>>> getDefaultPopupImages(@Body JsonObject params);


    /**
     * addPopup returns only a String, so the caller must fetch again to see the stored popup.
     */
    @POST("api/popup/addPopup")
    Observable<BaseResponse<String>> addPopup(@Body JsonObject params);

    /**
     * The marketing tools come back as a SemTool list under the popup prefix.
     */
    @POST("api/popup/getMarketingTools")
    Observable<BaseResponse<List<SemTool>>> getMarketingTools(@Body JsonObject params);


    /**
     * 获取分销申请人列表
     */
    @POST("api/distribution/getDistributionApplyList")
    Observable<BaseResponse<List<DistributionApplyPeople>>> getDistributionApplyList(@Body JsonObject params);

    /**
     * 审核分销申请
     */
    @POST("api/distribution/examineApply")
    Observable<BaseResponse<String>> examineDistributionApply(@Body JsonObject params);

    /**
     * This order endpoint sits under the order path, not a marketing prefix, and returns
     * OrderStatus entries.
     */
    @POST("api/order/getOrderListStatus")
    Observable<BaseResponse<List<OrderStatus>>> getOrderStatusList(@Body JsonObject params);


}
