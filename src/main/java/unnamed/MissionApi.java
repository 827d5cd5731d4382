/*
 * Declares the Retrofit service behind the task screens: each method maps one path under api/task
 * to an Observable carrying the parsed reply. MissionRepository gets this service from ApiClient,
 * fills the body with RequestBody.getEncryRequestBody(), and passes the Observable to request().
 */
package unnamed;

import com.melvotec.base.http.BaseResponse;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.home_page.entity.HomeAdvert;
import com.melvotec.yiqishun.mission.entity.MissionEntity;
import com.melvotec.yiqishun.mission.entity.MissionMoney;
import com.melvotec.yiqishun.mission.entity.TaskMoneyEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.Observable;
import com.google.gson.JsonObject;

/**
 * Every endpoint is a POST that takes the whole JsonObject as its body and returns the payload
 * wrapped in BaseResponse.
 */
public interface MissionApi {
    @POST("api/task/taskList")
    Observable<BaseResponse<List<MissionEntity>>> getMissionList(@Body JsonObject data);

    @POST("api/task/taskMoney")
    Observable<BaseResponse<MissionMoney>> getMissionMoney(@Body JsonObject data);

    //商品任务列表
    @POST("api/task/taskGoodsList")
    Observable<BaseResponse<List<GoodEntity>>> getTaskGoodsList(@Body JsonObject data);

    /**
     * Paged list: MissionRepository.getTaskMoneyList puts page and size into the body it sends
     * here.
     */
    @POST("api/task/taskMoneyList")
    Observable<BaseResponse<List<TaskMoneyEntity>>> getTaskMoneyList(@Body JsonObject data);

    //广告列表
    @POST("api/task/taskGoodsAdvert")
    Observable<BaseResponse<List<HomeAdvert>>> getTaskGoodsAdverts(@Body JsonObject data);

}
