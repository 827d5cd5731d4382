/*
 * Declares the Retrofit POST endpoints for goods, categories, brands, comments, store goods
 * settings and order prices. Every method takes a JsonObject body, which the repositories build
 * with RequestBody.getEncryRequestBody(), and returns an Observable of BaseResponse wrapping the
 * payload. fetchSecondLevelCategories is the only path that starts with a slash, so Retrofit
 * resolves it against the host root rather than below any path in the base URL.
 */
package unnamed;

import com.melvotec.base.http.BaseResponse;
import com.melvotec.yiqishun.entity.BrandEntity;
import com.melvotec.yiqishun.entity.BrandInfo;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.entity.GoodsCommentAll;
import com.melvotec.yiqishun.entity.GoodsDetail;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.Observable;
import com.google.gson.JsonObject;

/**
 * fetchOrderPrice returns an untyped JsonObject payload and the update and delete calls return a
 * String, unlike the entity-typed queries.
 */
public interface GoodsApi {

    /** 获取所有商品列表 */
    @POST("api/goods/list")
    Observable<BaseResponse<List<GoodEntity>>> fetchGoodsList(@Body JsonObject body);

    /** 获取商品详情 */
    @POST("api/goods/info")
    Observable<BaseResponse<GoodsDetail>> fetchGoodsDetail(@Body JsonObject body);

    /**
     * Share information for a goods item, returned as a plain string payload.
     */
    @POST("api/goods/shareInfo")
    Observable<BaseResponse<String>> fetchShareInfo(@Body JsonObject body);

    /** 获取商品规格详情 */
    @POST("api/shoppingCart/getGoodsSpecInfo")
    Observable<BaseResponse<GoodsDetail>> fetchGoodsSpecInfo(@Body JsonObject body);

    /** 获取所有属性（一级类目） */
    @POST("api/Category/list")
    Observable<BaseResponse<List<GoodsCategory>>> fetchCategories(@Body JsonObject body);

    /** 更新店铺商品开关和零售价 */
    @POST("api/userStore/updateStoreGoodsStatusAndPrice")
    Observable<BaseResponse<String>> updateStoreGoodsStatusAndPrice(@Body JsonObject body);

    /** 更新店铺的推广佣金 */
    @POST("api/distribution/updateStoreGoodsCommission")
    Observable<BaseResponse<String>> updateStoreGoodsCommission(@Body JsonObject body);

    /** 删除自售商品 */
    @POST("api/userStore/deleteUserStoreSelfGoods")
    Observable<BaseResponse<String>> deleteStoreGoods(@Body JsonObject body);

    /** 获取热搜关键词 */
    @POST("api/hotSearch/getKeyWord")
    Observable<BaseResponse<List<String>>> fetchHotKeywords(@Body JsonObject body);

    /** 获取某商品的评价列表 */
    @POST("api/goodsComment/selectUserGoodsCommentList")
    Observable<BaseResponse<GoodsCommentAll>> fetchGoodsComments(@Body JsonObject body);

    /** 获取订单价格 */
    @POST("api/order/getOrderPriceByAddressId")
    Observable<BaseResponse<JsonObject>> fetchOrderPrice(@Body JsonObject requestBody);

    /** 查询二级分类列表 */
    @POST("/api/Category/secondLevelList")
    Observable<BaseResponse<List<GoodsCategory>>> fetchSecondLevelCategories(@Body JsonObject body);

    /** 查询品牌馆广告和分类列表 */
    @POST("api/homePage/getBrandGoodsAdvertImage")
    Observable<BaseResponse<BrandInfo>> fetchBrandAdvert(@Body JsonObject body);

    /** 查询品牌列表 */
    @POST("api/goods/goodsBrandList")
    Observable<BaseResponse<List<BrandEntity>>> fetchBrandList(@Body JsonObject body);

}
