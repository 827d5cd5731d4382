/*
 * Retrofit declarations for shipping addresses and area data; no request is made until the
 * returned Observable is subscribed.
 */
package unnamed;

import com.melvotec.base.http.BaseResponse;
import com.melvotec.yiqishun.entity.AdressCity;
import com.melvotec.yiqishun.mine.entity.AdressEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.Observable;
import com.google.gson.JsonObject;

/**
 * 收货地址相关接口
 */
public interface AddressApi {

    /**
     * Every call posts a JsonObject body. The element types are returned inside BaseResponse.
     */
    @POST("api/UserInfo/addressList")
    Observable<BaseResponse<List<AdressEntity>>> getAddressList(@Body JsonObject params);

    /**
     * Update here and delete below answer only with a String payload inside BaseResponse.
     */
    @POST("api/UserInfo/updateAddress")
    Observable<BaseResponse<String>> updateAddress(@Body JsonObject params);

    @POST("api/UserInfo/deleteAddress")
    Observable<BaseResponse<String>> deleteAddress(@Body JsonObject params);

    /**
     * The default address is fetched under the order path rather than UserInfo, and comes back as
     * a single AdressEntity.
     */
    @POST("api/order/getDefaultAddress")
    Observable<BaseResponse<AdressEntity>> getDefaultAddress(@Body JsonObject params);

    @POST("api/UserInfo/getAreaInfo")
    Observable<BaseResponse<List<AdressCity>>> getAreaInfo(@Body JsonObject params);
}
