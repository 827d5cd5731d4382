package com.melvotec.yiqishun.shopping_cart;

import com.melvotec.base.http.BaseResponse;
import com.melvotec.yiqishun.entity.CartEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.ApiCall;
import unnamed.RequestParams;

/**
 * Each call sends its RequestParams as the POST body and wraps the reply in BaseResponse.
 */
public interface ShoppingCartApi {

    @POST("api/shoppingCart/shoppingCartList")
    ApiCall<BaseResponse<List<CartEntity>>> fetchCartList(@Body RequestParams map);

    @POST("api/shoppingCart/updateShoppingInfo")
    ApiCall<BaseResponse<String>> updateShoppingInfo(@Body RequestParams map);

    /**
     * The count comes back as a String, not a number.
     */
    @POST("api/shoppingCart/getShoppingInfoCount")
    ApiCall<BaseResponse<String>> getShoppingInfoCount(@Body RequestParams map);

    @POST("api/goods/recommendGoodsList")
    ApiCall<BaseResponse<List<CartEntity>>> fetchRecommendGoodsList(@Body RequestParams map);
}
