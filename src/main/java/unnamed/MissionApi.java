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

/**
 * Every endpoint is a POST that takes the whole RequestParams as its body and returns the payload
 * wrapped in BaseResponse.
 */
public interface MissionApi {
    @POST("api/task/taskList")
    ApiCall<BaseResponse<List<MissionEntity>>> getMissionList(@Body RequestParams data);

    @POST("api/task/taskMoney")
    ApiCall<BaseResponse<MissionMoney>> getMissionMoney(@Body RequestParams data);

    //商品任务列表
    @POST("api/task/taskGoodsList")
    ApiCall<BaseResponse<List<GoodEntity>>> getTaskGoodsList(@Body RequestParams data);

    @POST("api/task/taskMoneyList")
    ApiCall<BaseResponse<List<TaskMoneyEntity>>> getTaskMoneyList(@Body RequestParams data);

    //广告列表
    @POST("api/task/taskGoodsAdvert")
    ApiCall<BaseResponse<List<HomeAdvert>>> getTaskGoodsAdverts(@Body RequestParams data);

}
