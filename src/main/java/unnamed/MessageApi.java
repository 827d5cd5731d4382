/*
 * Retrofit declarations for user messages: the unread count, the message list, deleting a message
 * and updating its status. Each request runs only when its Observable is subscribed.
 */
package unnamed;

import com.melvotec.base.http.BaseResponse;
import com.melvotec.yiqishun.mine.entity.MsgEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.Observable;
import com.google.gson.JsonObject;

/**
 * Every call posts a JsonObject body.
 */
public interface MessageApi {

    /**
     * The unread count arrives as a String, so callers parse it themselves.
     */
    @POST("api/message/getUnreadMessageCount")
    public Observable<BaseResponse<String>> getUnreadMessageCount(@Body JsonObject paramsMap);

    @POST("api/message/list")
    public Observable<BaseResponse<List<MsgEntity>>> getMessageList(@Body JsonObject params);

    @POST("api/message/deleteUserMessage")
    public Observable<BaseResponse<String>> deleteUserMessage(@Body JsonObject params);

    @POST("api/message/updateUserMessageStatus")
    public Observable<BaseResponse<String>> updateUserMessageStatus(@Body JsonObject params);
}
