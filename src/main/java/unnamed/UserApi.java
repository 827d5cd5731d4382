package unnamed;

import com.melvotec.base.http.BaseResponse;
import com.melvotec.yiqishun.entity.UpLoadImg;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * SMS code requests post a body, and image uploads send multipart parts, one per file.
 */
public interface UserApi {

    /**
     * 获取验证码
     */
    @POST("api/logIn/getSmsCode")
    ApiCall<BaseResponse<String>> getSmsCode(@Body RequestParams params);

    /**
     * 注册短信验证码
     */
    @POST("/api/logIn/getRegistrationSmsCode")
    ApiCall<BaseResponse<String>> getRegistrationSmsCode(@Body RequestParams params);

    /**
     * 上传图片
     */
    @Multipart
    @POST("/api/upload/image")
    ApiCall<BaseResponse<UpLoadImg>> uploadImage(@Part List<MultipartBody.Part> parts);

    /**
     * 上传多张图片
     */
    @Multipart
    @POST("/api/upload/imageList")
    ApiCall<BaseResponse<List<UpLoadImg>>> uploadImageList(@Part List<MultipartBody.Part> parts);
}
