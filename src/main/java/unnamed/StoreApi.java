package unnamed;

import com.melvotec.base.http.BaseResponse;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.GoodsManageEntity;
import com.melvotec.yiqishun.entity.ImageEntity;
import com.melvotec.yiqishun.entity.MineStoreType;
import com.melvotec.yiqishun.entity.OpenShopSuccess;
import com.melvotec.yiqishun.entity.OrderGoodsInfo;
import com.melvotec.yiqishun.entity.OuShopGoods;
import com.melvotec.yiqishun.entity.SelfGoods;
import com.melvotec.yiqishun.entity.ShopBannerSet;
import com.melvotec.yiqishun.entity.ShopBoomGoods;
import com.melvotec.yiqishun.entity.ShopData;
import com.melvotec.yiqishun.entity.ShopGoodsEntity;
import com.melvotec.yiqishun.entity.ShopInvitationEntity;
import com.melvotec.yiqishun.entity.ShopTemplate;
import com.melvotec.yiqishun.entity.SpecChangePriceEntity;
import com.melvotec.yiqishun.mine.entity.ProfitInfo;
import com.melvotec.yiqishun.entity.StoreTemplateInfo;
import com.melvotec.yiqishun.entity.TempBInfoList;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.Observable;
import com.google.gson.JsonObject;

/**
 * Every call POSTs a JsonObject body to a path relative to the client's base URL and gets back
 * a BaseResponse wrapping the named type. getShopGoodsList and getStoreGoodsList use the same path
 * but parse the data into different types, so pick the one whose type matches the response you
 * expect. StoreTypeRepository calls getOpenStoreFunctionList with an encrypted request body.
 */
public interface StoreApi {
    /**
     * 开店商品列表
     */
    @POST("api/goods/openStoreList")
    Observable<BaseResponse<List<GoodEntity>>> getOpenStoreList(@Body JsonObject requestParams);

    /**
     * 一键开通商铺
     */
    @POST("api/userStore/oneClickActivationStore")
    Observable<BaseResponse<OpenShopSuccess>> oneClickActivateStore(@Body JsonObject requestParams);

    /**
     * 开店校验
     */
    @POST("api/userStore/openStoreVerification")
    Observable<BaseResponse<String>> verifyOpenStore(@Body JsonObject requestParams);

    /**
     * 获取爆款商品列表
     */
    @POST("api/user/store/getHotRecommendedGoodsInfo")
    Observable<BaseResponse<List<ShopBoomGoods>>> getHotRecommendedGoods(@Body JsonObject requestParams);

    /**
     * 获取商铺收益信息
     */
    @POST("api/extension/getStoreProfitInfo")
    Observable<BaseResponse<ProfitInfo>> getStoreProfitInfo(@Body JsonObject requestParams);

    /**
     * 获取商铺等级商品列表
     */
    @POST("api/userStore/getOneStoreLevelGoodsList")
    Observable<BaseResponse<List<GoodEntity>>> getOneStoreLevelGoodsList(@Body JsonObject requestParams);

    /**
     * 更新商铺升级状态
     */
    @POST("api/userStore/updateUserStoreUpGradeStatus")
    Observable<BaseResponse<String>> updateStoreUpgradeStatus(@Body JsonObject requestParams);
    //==============================商铺管理=========================================

    /**
     * 修改用户商铺
     */
    @POST("api/userStore/updateUserStore")
    Observable<BaseResponse<String>> updateUserStore(@Body JsonObject requestParams);

    /**
     * 修改商铺商品
     */
    @POST("api/userStore/updateUserStoreGoods")
    Observable<BaseResponse<String>> updateUserStoreGoods(@Body JsonObject requestParams);

    /**
     * 根据商品ID查询详情
     */
    @POST("api/userStore/selectUserStoreGoodsById")
    Observable<BaseResponse<SelfGoods>> getUserStoreGoodsById(@Body JsonObject requestParams);

    /**
     * 获取店铺商品列表
     */
    @POST("api/userStore/getStoreGoodsList")
    Observable<BaseResponse<List<ShopGoodsEntity>>> getShopGoodsList(@Body JsonObject requestParams);

    /**
     * 获取店铺商品列表
     */
    @POST("api/userStore/getStoreGoodsList")
    Observable<BaseResponse<List<GoodEntity>>> getStoreGoodsList(@Body JsonObject requestParams);

    /**
     * 获取店铺商品列表及数量
     */
    @POST("api/userStore/getStoreGoodsListAndCount")
    Observable<BaseResponse<OuShopGoods>> getStoreGoodsListAndCount(@Body JsonObject requestParams);
    //============================商品管理=====================================

    /**
     * 一键添加或修改商铺商品
     */
    @POST("api/userStore/oneKeyInsertOrUpdateGoodsToUserStore")
    Observable<BaseResponse<String>> oneKeyInsertOrUpdateGoods(@Body JsonObject requestParams);

    /**
     * 修改商品排序
     */
    @POST("api/userStore/updateUserGoodsSequence")
    Observable<BaseResponse<String>> updateGoodsSequence(@Body JsonObject requestParams);

    /**
     * 获取订单商品信息
     */
    @POST("api/order/getOneOrderGoodsInfo")
    Observable<BaseResponse<List<OrderGoodsInfo>>> getOneOrderGoodsInfo(@Body JsonObject requestParams);

    /**
     * 确认发货
     */
    @POST("api/order/confirmShip")
    Observable<BaseResponse<String>> confirmShip(@Body JsonObject requestParams);

    /**
     * 新增用户商铺
     */
    @POST("api/userStore/insertUserStore")
    Observable<BaseResponse<JsonObject>> insertUserStore(@Body JsonObject requestParams);


    /**
     * 商铺管理
     */
    @POST("api/userStore/getUserStoreManageInfo")
    Observable<BaseResponse<GoodsManageEntity>> getUserStoreManageInfo(@Body JsonObject requestParams);

    /**
     * 获取数据分析
     */
    @POST("api/userStore//getDataAnalysis")
    Observable<BaseResponse<ShopData>> getDataAnalysis(@Body JsonObject requestParams);

    /**
     * 签订协议
     */
    @POST("api/userStore/consentAgreement")
    Observable<BaseResponse<String>> consentAgreement(@Body JsonObject requestParams);

    /**
     * 获取开店功能列表
     */
    @POST("api/userStore/getOpenStoreFunctionList")
    Observable<BaseResponse<List<MineStoreType>>> getOpenStoreFunctionList(@Body JsonObject requestParams);

    //==============================商铺模版=========================================

    /**
     * 获取模版列表
     */
    @POST("api/user/store/getStoreTemplateList")
    Observable<BaseResponse<List<ShopTemplate>>> getStoreTemplateList(@Body JsonObject requestParams);

    /**
     * 获取模版横幅信息
     */
    @POST("api/user/store/getTemplateBannerInfo")
    Observable<BaseResponse<ShopBannerSet>> getTemplateBannerInfo(@Body JsonObject requestParams);

    /**
     * 修改商铺模版信息
     */
    @POST("api/user/store/updateUserStoreTemplateInfo")
    Observable<BaseResponse<String>> updateUserStoreTemplateInfo(@Body JsonObject requestParams);

    /**
     * 获取商铺推广信息
     */
    @POST("api/userStore/extensionInfo")
    Observable<BaseResponse<ShopInvitationEntity>> getExtensionInfo(@Body JsonObject requestParams);

    /**
     * 获取用户店铺id
     */
    @POST("api/userStore/getStoreIdByUserId")
    Observable<BaseResponse<String>> getStoreIdByUserId(@Body JsonObject requestParams);

    /**
     * 获取模版信息
     */
    @POST("api/user/store/getUserStoreTemplateInfo")
    Observable<BaseResponse<StoreTemplateInfo>> getUserStoreTemplateInfo(@Body JsonObject requestParams);

    /**
     * 获取模版信息列表
     */
    @POST("api/user/store/getUserStoreTemplateInfoList")
    Observable<BaseResponse<TempBInfoList>> getUserStoreTemplateInfoList(@Body JsonObject requestParams);
    //==============================商铺模版=========================================

    /**
     * 修改商品推荐状态
     */
    @POST("api/user/store/updateGoodsStoreRecommendStatus")
    Observable<BaseResponse<String>> updateGoodsStoreRecommendStatus(@Body JsonObject requestParams);

    /**
     * 获取系统图片列表
     */
    @POST("api/user/store/getSysImages")
    Observable<BaseResponse<List<ImageEntity>>> getSysImages(@Body JsonObject requestParams);

    /**
     * 获取商品规格信息
     */
    @POST("api/userStore/getGoodsSkuInfo")
    Observable<BaseResponse<List<SpecChangePriceEntity>>> getGoodsSkuInfo(@Body JsonObject requestParams);

    /**
     * 商品规格状态
     */
    @POST("api/userStore/getGoodsSkuInfoStatus")
    Observable<BaseResponse<String>> getGoodsSkuInfoStatus(@Body JsonObject requestParams);

}
