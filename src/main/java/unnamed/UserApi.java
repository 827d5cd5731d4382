/*
 * Declares the Retrofit endpoints behind UploadRepository for SMS codes and image uploads. The SMS
 * calls post a JsonObject body. The two upload calls are multipart requests that take a list of
 * parts already built by the caller.
 */
package unnamed;

import com.melvotec.base.http.BaseResponse;
import com.melvotec.yiqishun.entity.UpLoadImg;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import io.reactivex.Observable;
import com.google.gson.JsonObject;

public interface UserApi {

    /**
     * 获取验证码
     */
    @POST("api/logIn/getSmsCode")
    Observable<BaseResponse<String>> getSmsCode(@Body JsonObject params);

    /**
     * 注册短信验证码
     */
    @POST("/api/logIn/getRegistrationSmsCode")
    Observable<BaseResponse<String>> getRegistrationSmsCode(@Body JsonObject params);

    /**
     * 上传图片
     */
    @Multipart
    @POST("/api/upload/image")
    Observable<BaseResponse<UpLoadImg>> uploadImage(@Part List<MultipartBody.Part> parts);

    /**
     * 上传多张图片
     */
    @Multipart
    @POST("/api/upload/imageList")
    Observable<BaseResponse<List<UpLoadImg>>> uploadImageList(@Part List<MultipartBody.Part> parts);
}
