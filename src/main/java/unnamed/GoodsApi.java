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

public interface GoodsApi {

    /** 获取所有商品列表 */
    @POST("api/goods/list")
    ApiCall<BaseResponse<List<GoodEntity>>> fetchGoodsList(@Body EncryptedRequestBody body);

    /** 获取商品详情 */
    @POST("api/goods/info")
    ApiCall<BaseResponse<GoodsDetail>> fetchGoodsDetail(@Body EncryptedRequestBody body);

    @POST("api/goods/shareInfo")
    ApiCall<BaseResponse<String>> fetchShareInfo(@Body EncryptedRequestBody body);

    /** 获取商品规格详情 */
    @POST("api/shoppingCart/getGoodsSpecInfo")
    ApiCall<BaseResponse<GoodsDetail>> fetchGoodsSpecInfo(@Body EncryptedRequestBody body);

    /** 获取所有属性（一级类目） */
    @POST("api/Category/list")
    ApiCall<BaseResponse<List<GoodsCategory>>> fetchCategories(@Body EncryptedRequestBody body);

    /** 更新店铺商品开关和零售价 */
    @POST("api/userStore/updateStoreGoodsStatusAndPrice")
    ApiCall<BaseResponse<String>> updateStoreGoodsStatusAndPrice(@Body EncryptedRequestBody body);

    /** 更新店铺的推广佣金 */
    @POST("api/distribution/updateStoreGoodsCommission")
    ApiCall<BaseResponse<String>> updateStoreGoodsCommission(@Body EncryptedRequestBody body);

    /** 删除自售商品 */
    @POST("api/userStore/deleteUserStoreSelfGoods")
    ApiCall<BaseResponse<String>> deleteStoreGoods(@Body EncryptedRequestBody body);

    /** 获取热搜关键词 */
    @POST("api/hotSearch/getKeyWord")
    ApiCall<BaseResponse<List<String>>> fetchHotKeywords(@Body EncryptedRequestBody body);

    /** 获取某商品的评价列表 */
    @POST("api/goodsComment/selectUserGoodsCommentList")
    ApiCall<BaseResponse<GoodsCommentAll>> fetchGoodsComments(@Body EncryptedRequestBody body);

    /** 获取订单价格 */
    @POST("api/order/getOrderPriceByAddressId")
    ApiCall<BaseResponse<EncryptedRequestBody>> fetchOrderPrice(@Body EncryptedRequestBody requestBody);

    /** 查询二级分类列表 */
    @POST("/api/Category/secondLevelList")
    ApiCall<BaseResponse<List<GoodsCategory>>> fetchSecondLevelCategories(@Body EncryptedRequestBody body);

    /** 查询品牌馆广告和分类列表 */
    @POST("api/homePage/getBrandGoodsAdvertImage")
    ApiCall<BaseResponse<BrandInfo>> fetchBrandAdvert(@Body EncryptedRequestBody body);

    /** 查询品牌列表 */
    @POST("api/goods/goodsBrandList")
    ApiCall<BaseResponse<List<BrandEntity>>> fetchBrandList(@Body EncryptedRequestBody body);

}
