package unnamed;

import com.melvotec.base.http.BaseResponse;
import com.melvotec.yiqishun.productexperience.entity.ExperienceApplyBean;
import com.melvotec.yiqishun.productexperience.entity.ExperienceApplyCountBean;
import com.melvotec.yiqishun.productexperience.entity.ExperienceShowBean;
import com.melvotec.yiqishun.productexperience.entity.ExperienceShowDetailBean;
import com.melvotec.yiqishun.productexperience.entity.ProductExActivity;
import com.melvotec.yiqishun.productexperience.entity.ProductExGoods;
import com.melvotec.yiqishun.productexperience.entity.ProductExHome;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every call is a POST with RequestParams as the body, answered inside a BaseResponse wrapper.
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path. The ApiCall
 * return type needs a matching call adapter on the Retrofit instance.
 */
public interface ProductExperienceApi {

    @POST("api/experience/getHomeList")
    ApiCall<BaseResponse<ProductExHome>> getHomeList(@Body RequestParams body);

    @POST("api/experience/getList")
    ApiCall<BaseResponse<List<ProductExActivity>>> getActivityList(@Body RequestParams body);

    @POST("api/experienceGoods/getExperienceGoodsInfo")
    ApiCall<BaseResponse<ProductExGoods>> getGoodsInfo(@Body RequestParams body);

    @POST("api/experienceGoods/getExperienceShowInfoList")
    ApiCall<BaseResponse<List<ExperienceShowBean>>> getShowList(@Body RequestParams body);

    @POST("api/experienceGoods/getExperienceShowInfo")
    ApiCall<BaseResponse<ExperienceShowDetailBean>> getShowDetail(@Body RequestParams body);

    @POST("api/experienceGoods/updateExperienceShowLikeStatus")
    ApiCall<BaseResponse<String>> updateShowLikeStatus(@Body RequestParams body);

    @POST("api/experienceGoods/getSelfExperienceOrderListCount")
    ApiCall<BaseResponse<ExperienceApplyCountBean>> getApplyCount(@Body RequestParams body);

    @POST("api/experienceGoods/getSelfExperienceOrderList")
    ApiCall<BaseResponse<List<ExperienceApplyBean>>> getApplyList(@Body RequestParams body);

    @POST("api/experienceGoods/insertUserExperienceReport")
    ApiCall<BaseResponse<String>> insertReport(@Body RequestParams body);

    @POST("api/experience/checkReportOrder")
    ApiCall<BaseResponse<Boolean>> checkReportOrder(@Body RequestParams body);
}
