/*
 * Declares the Retrofit POST endpoints used by the shopping cart: listing cart items, updating an
 * item, reading the item count and listing recommended goods, each returned as an RxJava
 * Observable.
 */
package com.melvotec.yiqishun.shopping_cart;

import com.melvotec.base.http.BaseResponse;
import com.melvotec.yiqishun.entity.CartEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;
import com.google.gson.JsonObject;

/**
 * Each call sends its JsonObject as the POST body and wraps the reply in BaseResponse.
 */
public interface ShoppingCartApi {

    @POST("api/shoppingCart/shoppingCartList")
    Observable<BaseResponse<List<CartEntity>>> fetchCartList(@Body JsonObject map);

    @POST("api/shoppingCart/updateShoppingInfo")
    Observable<BaseResponse<String>> updateShoppingInfo(@Body JsonObject map);

    @POST("api/shoppingCart/getShoppingInfoCount")
    Observable<BaseResponse<String>> getShoppingInfoCount(@Body JsonObject map);

    /**
     * Recommended goods are parsed with CartEntity as the element type, the same as cart items.
     */
    @POST("api/goods/recommendGoodsList")
    Observable<BaseResponse<List<CartEntity>>> fetchRecommendGoodsList(@Body JsonObject map);
}
