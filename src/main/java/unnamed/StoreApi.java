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
import com.melvotec.yiqishun.entity.StoreProfitInfo;
import com.melvotec.yiqishun.entity.StoreTemplateInfo;
import com.melvotec.yiqishun.entity.TempBInfoList;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every call POSTs a RequestParams body to a path relative to the client's base URL and gets back
 * a BaseResponse wrapping the named type. getShopGoodsList and getStoreGoodsList use the same path
 * but parse the data into different types, so pick the one whose type matches the response you
 * expect. StoreTypeViewModel calls getOpenStoreFunctionList with an encrypted request body.
 */
public interface StoreApi {
    /**
     * 开店商品列表
     */
    @POST("api/goods/openStoreList")
    ApiCall<BaseResponse<List<GoodEntity>>> getOpenStoreList(@Body RequestParams requestParams);

    /**
     * 一键开通商铺
     */
    @POST("api/userStore/oneClickActivationStore")
    ApiCall<BaseResponse<OpenShopSuccess>> oneClickActivateStore(@Body RequestParams requestParams);

    /**
     * 开店校验
     */
    @POST("api/userStore/openStoreVerification")
    ApiCall<BaseResponse<String>> verifyOpenStore(@Body RequestParams requestParams);

    /**
     * 获取爆款商品列表
     */
    @POST("api/user/store/getHotRecommendedGoodsInfo")
    ApiCall<BaseResponse<List<ShopBoomGoods>>> getHotRecommendedGoods(@Body RequestParams requestParams);

    /**
     * 获取商铺收益信息
     */
    @POST("api/extension/getStoreProfitInfo")
    ApiCall<BaseResponse<StoreProfitInfo>> getStoreProfitInfo(@Body RequestParams requestParams);

    /**
     * 获取商铺等级商品列表
     */
    @POST("api/userStore/getOneStoreLevelGoodsList")
    ApiCall<BaseResponse<List<GoodEntity>>> getOneStoreLevelGoodsList(@Body RequestParams requestParams);

    /**
     * 更新商铺升级状态
     */
    @POST("api/userStore/updateUserStoreUpGradeStatus")
    ApiCall<BaseResponse<String>> updateStoreUpgradeStatus(@Body RequestParams requestParams);
    //==============================商铺管理=========================================

    /**
     * 修改用户商铺
     */
    @POST("api/userStore/updateUserStore")
    ApiCall<BaseResponse<String>> updateUserStore(@Body RequestParams requestParams);

    /**
     * 修改商铺商品
     */
    @POST("api/userStore/updateUserStoreGoods")
    ApiCall<BaseResponse<String>> updateUserStoreGoods(@Body RequestParams requestParams);

    /**
     * 根据商品ID查询详情
     */
    @POST("api/userStore/selectUserStoreGoodsById")
    ApiCall<BaseResponse<SelfGoods>> getUserStoreGoodsById(@Body RequestParams requestParams);

    /**
     * 获取店铺商品列表
     */
    @POST("api/userStore/getStoreGoodsList")
    ApiCall<BaseResponse<List<ShopGoodsEntity>>> getShopGoodsList(@Body RequestParams requestParams);

    /**
     * 获取店铺商品列表
     */
    @POST("api/userStore/getStoreGoodsList")
    ApiCall<BaseResponse<List<GoodEntity>>> getStoreGoodsList(@Body RequestParams requestParams);

    /**
     * 获取店铺商品列表及数量
     */
    @POST("api/userStore/getStoreGoodsListAndCount")
    ApiCall<BaseResponse<OuShopGoods>> getStoreGoodsListAndCount(@Body RequestParams requestParams);
    //============================商品管理=====================================

    /**
     * 一键添加或修改商铺商品
     */
    @POST("api/userStore/oneKeyInsertOrUpdateGoodsToUserStore")
    ApiCall<BaseResponse<String>> oneKeyInsertOrUpdateGoods(@Body RequestParams requestParams);

    /**
     * 修改商品排序
     */
    @POST("api/userStore/updateUserGoodsSequence")
    ApiCall<BaseResponse<String>> updateGoodsSequence(@Body RequestParams requestParams);

    /**
     * 获取订单商品信息
     */
    @POST("api/order/getOneOrderGoodsInfo")
    ApiCall<BaseResponse<List<OrderGoodsInfo>>> getOneOrderGoodsInfo(@Body RequestParams requestParams);

    /**
     * 确认发货
     */
    @POST("api/order/confirmShip")
    ApiCall<BaseResponse<String>> confirmShip(@Body RequestParams requestParams);

    /**
     * 新增用户商铺
     */
    @POST("api/userStore/insertUserStore")
    ApiCall<BaseResponse<RequestParams>> insertUserStore(@Body RequestParams requestParams);


    /**
     * 商铺管理
     */
    @POST("api/userStore/getUserStoreManageInfo")
    ApiCall<BaseResponse<GoodsManageEntity>> getUserStoreManageInfo(@Body RequestParams requestParams);

    /**
     * 获取数据分析
     */
    @POST("api/userStore//getDataAnalysis")
    ApiCall<BaseResponse<ShopData>> getDataAnalysis(@Body RequestParams requestParams);

    /**
     * 签订协议
     */
    @POST("api/userStore/consentAgreement")
    ApiCall<BaseResponse<String>> consentAgreement(@Body RequestParams requestParams);

    /**
     * 获取开店功能列表
     */
    @POST("api/userStore/getOpenStoreFunctionList")
    ApiCall<BaseResponse<List<MineStoreType>>> getOpenStoreFunctionList(@Body RequestParams requestParams);

    //==============================商铺模版=========================================

    /**
     * 获取模版列表
     */
    @POST("api/user/store/getStoreTemplateList")
    ApiCall<BaseResponse<List<ShopTemplate>>> getStoreTemplateList(@Body RequestParams requestParams);

    /**
     * 获取模版横幅信息
     */
    @POST("api/user/store/getTemplateBannerInfo")
    ApiCall<BaseResponse<ShopBannerSet>> getTemplateBannerInfo(@Body RequestParams requestParams);

    /**
     * 修改商铺模版信息
     */
    @POST("api/user/store/updateUserStoreTemplateInfo")
    ApiCall<BaseResponse<String>> updateUserStoreTemplateInfo(@Body RequestParams requestParams);

    /**
     * 获取商铺推广信息
     */
    @POST("api/userStore/extensionInfo")
    ApiCall<BaseResponse<ShopInvitationEntity>> getExtensionInfo(@Body RequestParams requestParams);

    /**
     * 获取用户店铺id
     */
    @POST("api/userStore/getStoreIdByUserId")
    ApiCall<BaseResponse<String>> getStoreIdByUserId(@Body RequestParams requestParams);

    /**
     * 获取模版信息
     */
    @POST("api/user/store/getUserStoreTemplateInfo")
    ApiCall<BaseResponse<StoreTemplateInfo>> getUserStoreTemplateInfo(@Body RequestParams requestParams);

    /**
     * 获取模版信息列表
     */
    @POST("api/user/store/getUserStoreTemplateInfoList")
    ApiCall<BaseResponse<TempBInfoList>> getUserStoreTemplateInfoList(@Body RequestParams requestParams);
    //==============================商铺模版=========================================

    /**
     * 修改商品推荐状态
     */
    @POST("api/user/store/updateGoodsStoreRecommendStatus")
    ApiCall<BaseResponse<String>> updateGoodsStoreRecommendStatus(@Body RequestParams requestParams);

    /**
     * 获取系统图片列表
     */
    @POST("api/user/store/getSysImages")
    ApiCall<BaseResponse<List<ImageEntity>>> getSysImages(@Body RequestParams requestParams);

    /**
     * 获取商品规格信息
     */
    @POST("api/userStore/getGoodsSkuInfo")
    ApiCall<BaseResponse<List<SpecChangePriceEntity>>> getGoodsSkuInfo(@Body RequestParams requestParams);

    /**
     * 商品规格状态
     */
    @POST("api/userStore/getGoodsSkuInfoStatus")
    ApiCall<BaseResponse<String>> getGoodsSkuInfoStatus(@Body RequestParams requestParams);

}
