/*
 * Declares the Retrofit endpoints for product experience data. They cover home and activity lists,
 * goods info, show posts and their like status, the user's own application orders and their count,
 * and report submission and checking.
 */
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
import io.reactivex.Observable;
import com.google.gson.JsonObject;

/**
 * Every call is a POST with JsonObject as the body, answered inside a BaseResponse wrapper.
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path. The Observable
 * return type needs a matching call adapter on the Retrofit instance.
 */
public interface ProductExperienceApi {

    @POST("api/experience/getHomeList")
    Observable<BaseResponse<ProductExHome>> getHomeList(@Body JsonObject body);

    /**
     * The home and list calls, plus checkReportOrder, sit under api/experience. All the others sit
     * under api/experienceGoods.
     */
    @POST("api/experience/getList")
    Observable<BaseResponse<List<ProductExActivity>>> getActivityList(@Body JsonObject body);

    @POST("api/experienceGoods/getExperienceGoodsInfo")
    Observable<BaseResponse<ProductExGoods>> getGoodsInfo(@Body JsonObject body);

    @POST("api/experienceGoods/getExperienceShowInfoList")
    Observable<BaseResponse<List<ExperienceShowBean>>> getShowList(@Body JsonObject body);

    @POST("api/experienceGoods/getExperienceShowInfo")
    Observable<BaseResponse<ExperienceShowDetailBean>> getShowDetail(@Body JsonObject body);

    /**
     * Returns only a String payload, so callers get no updated show object back and must refetch
     * for fresh data.
     */
    @POST("api/experienceGoods/updateExperienceShowLikeStatus")
    Observable<BaseResponse<String>> updateShowLikeStatus(@Body JsonObject body);

    /**
     * The count and the list come from separate calls, and the count uses its own bean type, not
     * the list's.
     */
    @POST("api/experienceGoods/getSelfExperienceOrderListCount")
    Observable<BaseResponse<ExperienceApplyCountBean>> getApplyCount(@Body JsonObject body);

    @POST("api/experienceGoods/getSelfExperienceOrderList")
    Observable<BaseResponse<List<ExperienceApplyBean>>> getApplyList(@Body JsonObject body);

    /**
     * Submitting a report returns a String payload, while checkReportOrder below answers with a
     * Boolean.
     */
    @POST("api/experienceGoods/insertUserExperienceReport")
    Observable<BaseResponse<String>> insertReport(@Body JsonObject body);

    @POST("api/experience/checkReportOrder")
    Observable<BaseResponse<Boolean>> checkReportOrder(@Body JsonObject body);
}
