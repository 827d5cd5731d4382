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

/**
 * Retrofit endpoints for shop marketing tools. Each one posts a single RequestParams body and
 * wraps its result in BaseResponse. The paths are relative, so they resolve against the base URL
 * the client was built with.
 */
public interface ShopMarketingApi {

    @POST("api/distribution/getDistributionInfo")
    ApiCall<BaseResponse<DistributionData>> getDistributionInfo(@Body RequestParams params);

    /**
     * Returns a list, while getDistributionInfo returns a single object.
     */
    @POST("api/distribution/getDistributionInfoForOne")
    ApiCall<BaseResponse<List<DistributionDataSingle>>> getDistributionInfoForOne(@Body RequestParams params);


    @POST("api/distribution/orderList")
    ApiCall<BaseResponse<List<SemGoods>>> getDistributionOrderList(@Body RequestParams params);

    @POST("api/distribution/updateDistributionTagName")
    ApiCall<BaseResponse<String>> updateDistributionTagName(@Body RequestParams params);

    @POST("api/distribution/getDistributionTagStatus")
    ApiCall<BaseResponse<DistributionTag>> getDistributionTagStatus(@Body RequestParams params);

    @POST("api/storeLottery/insertStoreLotteryInfo")
    ApiCall<BaseResponse<String>> insertStoreLotteryInfo(@Body RequestParams params);

    @POST("api/storeLottery/selectStoreLotteryInfo")
    ApiCall<BaseResponse<ShopLottery>> selectStoreLotteryInfo(@Body RequestParams params);

    @POST("api/storeLottery/updateStoreLotteryStatus")
    ApiCall<BaseResponse<String>> updateStoreLotteryStatus(@Body RequestParams params);

    /**
     * The path is spelled creatFightGroups and has to match the server route exactly. The method
     * can be renamed, but the path cannot.
     */
    @POST("api/fightGroupsGoods/creatFightGroups")
    ApiCall<BaseResponse<String>> createFightGroups(@Body RequestParams params);

    @POST("api/fightGroupsGoods/list")
    ApiCall<BaseResponse<List<GroupGoods>>> getFightGroupsList(@Body RequestParams params);

    /**
     * The method name differs from the path. Search by path when matching server routes.
     */
    @POST("api/fightGroupsGoods/getOrderInfoByList")
    ApiCall<BaseResponse<List<GroupOrderEntity>>> getFightGroupsOrderList(@Body RequestParams params);

    @POST("api/fightGroupsGoods/getOrderInfoDetail")
    ApiCall<BaseResponse<GroupOrderDetail>> getFightGroupsOrderDetail(@Body RequestParams params);

    @POST("api/fightGroupsGoods/closeFightGroups")
    ApiCall<BaseResponse<String>> closeFightGroups(@Body RequestParams params);

    @POST("api/fightGroupsGoods/deleteFightGroups")
    ApiCall<BaseResponse<String>> deleteFightGroups(@Body RequestParams params);

    @POST("api/fightGroupsGoods/updateFightGroups")
    ApiCall<BaseResponse<String>> updateFightGroups(@Body RequestParams params);

    /**
     * The method name differs from the path (selectUserStoreLotteryList).
     */
    @POST("api/storeLottery/selectUserStoreLotteryList")
    ApiCall<BaseResponse<List<LotteryRecord>>> getUserStoreLotteryList(@Body RequestParams params);


    @POST("api/popup/getJumpType")
    ApiCall<BaseResponse<List<ShopPopupLinkEntity>>> getPopupJumpTypes(@Body RequestParams params);


    @POST("api/popup/getPopupByStoreId")
    ApiCall<BaseResponse<WebShopPopupEntity>> getPopupByStoreId(@Body RequestParams params);


    /**
     * Returns the same entity type the popup settings list is built from.
     */
    @POST("api/popup/defaultImage")
    ApiCall<BaseResponse<List<WebShopPopupSetEntity>>> getDefaultPopupImages(@Body RequestParams params);


    @POST("api/popup/addPopup")
    ApiCall<BaseResponse<String>> addPopup(@Body RequestParams params);

    @POST("api/popup/getMarketingTools")
    ApiCall<BaseResponse<List<SemTool>>> getMarketingTools(@Body RequestParams params);


    /**
     * 获取分销申请人列表
     */
    @POST("api/distribution/getDistributionApplyList")
    ApiCall<BaseResponse<List<DistributionApplyPeople>>> getDistributionApplyList(@Body RequestParams params);

    /**
     * 审核分销申请
     */
    @POST("api/distribution/examineApply")
    ApiCall<BaseResponse<String>> examineDistributionApply(@Body RequestParams params);

    /**
     * Lives under the order prefix rather than a marketing one, even though it is declared here.
     */
    @POST("api/order/getOrderListStatus")
    ApiCall<BaseResponse<List<OrderStatus>>> getOrderStatusList(@Body RequestParams params);


}
