/*
 * Declares the Retrofit endpoints for login, registration, password reset, the start page and
 * device tracking, with paths relative to the base URL set in ApiClient. All but two take a
 * JsonObject body: getTimestamps sends no body, and reportDeviceInfo is a GET.
 */
package unnamed;

import com.melvotec.base.http.BaseResponse;
import com.melvotec.yiqishun.entity.TimesTamp;
import com.melvotec.yiqishun.login.entity.StartPageInfo;
import com.melvotec.yiqishun.login.entity.User;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import io.reactivex.Observable;
import com.google.gson.JsonObject;

/**
 * 登录注册接口
 */
public interface LoginApi {

    /**
     * 获取时间戳
     **/
    @POST("api/logIn/getTimestamps")
    Observable<BaseResponse<TimesTamp>> getTimestamps();

    /**
     * Each map entry becomes a query parameter through toString, so {os=0} yields ?os=0. Retrofit
     * rejects a null key or value in a QueryMap.
     */
    @GET("toutiao/app/")
    Observable<BaseResponse<String >> reportDeviceInfo(@QueryMap Map<String, Object> params);//数据埋点

    /**
     * 手机号登录
     **/
    @POST("api/logIn/login")
    Observable<BaseResponse<User>> login(@Body JsonObject params);

    /**
     * 验证码方式登录
     **/
    @POST("api/logIn/fastLogin")
    Observable<BaseResponse<User>> fastLogin(@Body JsonObject params);

    /**
     * 运营商一键登录
     **/
    @POST("api/logIn/oneKeyLogin")
    Observable<BaseResponse<JsonObject>> oneKeyLogin(@Body JsonObject params);


    /**
     * 找回密码
     **/
    @POST("api/logIn/RetrievePassword")
    Observable<BaseResponse<String>> retrievePassword(@Body JsonObject params);

    /**
     * 广告启动页
     **/
    @POST("api/appStartPage/AdvertInfo")
    Observable<BaseResponse<StartPageInfo>> getStartPageAdvert(@Body JsonObject params);

    /**
     * 用户注册
     **/
    @POST("api/logIn/userRegistration")
    Observable<BaseResponse<String>> register(@Body JsonObject params);
}
