package unnamed;

import com.melvotec.base.http.BaseResponse;
import com.melvotec.yiqishun.mine.entity.MsgEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every call posts a RequestParams body.
 */
public interface MessageApi {

    @POST("api/message/getUnreadMessageCount")
    public ApiCall<BaseResponse<String>> getUnreadMessageCount(@Body RequestParams paramsMap);

    @POST("api/message/list")
    public ApiCall<BaseResponse<List<MsgEntity>>> getMessageList(@Body RequestParams params);

    @POST("api/message/deleteUserMessage")
    public ApiCall<BaseResponse<String>> deleteUserMessage(@Body RequestParams params);

    /**
     * Updates message status on the server and returns a String.
     */
    @POST("api/message/updateUserMessageStatus")
    public ApiCall<BaseResponse<String>> updateUserMessageStatus(@Body RequestParams params);
}
