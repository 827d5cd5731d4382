package unnamed;

import com.melvotec.base.http.BaseResponse;
import com.melvotec.yiqishun.entity.AdressCity;
import com.melvotec.yiqishun.mine.entity.AdressEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 收货地址相关接口
 */
public interface AddressApi {

    /**
     * Every call posts a RequestParams body. The element types are returned inside BaseResponse.
     */
    @POST("api/UserInfo/addressList")
    ApiCall<BaseResponse<List<AdressEntity>>> getAddressList(@Body RequestParams params);

    @POST("api/UserInfo/updateAddress")
    ApiCall<BaseResponse<String>> updateAddress(@Body RequestParams params);

    @POST("api/UserInfo/deleteAddress")
    ApiCall<BaseResponse<String>> deleteAddress(@Body RequestParams params);

    /**
     * The default address is served from the order path, not the UserInfo path.
     */
    @POST("api/order/getDefaultAddress")
    ApiCall<BaseResponse<AdressEntity>> getDefaultAddress(@Body RequestParams params);

    @POST("api/UserInfo/getAreaInfo")
    ApiCall<BaseResponse<List<AdressCity>>> getAreaInfo(@Body RequestParams params);
}
