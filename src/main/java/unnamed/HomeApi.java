package unnamed;

import com.melvotec.base.http.BaseResponse;
import com.melvotec.yiqishun.entity.HomePageEntity;
import com.melvotec.yiqishun.home_page.entity.HomePop;
import com.melvotec.yiqishun.home_page.entity.HomeRollMsg;
import com.melvotec.yiqishun.home_page.entity.KefuQRCode;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every endpoint here is a POST whose only argument is a RequestParams body. GoodsService passes
 * each one the body from RequestBody.getEncryRequestBody(). getAboutInfo returns its payload as a
 * RequestParams rather than as a dedicated entity.
 */
public interface HomeApi {

    /**
     * 首页加载弹窗
     */
    @POST("api/homePage/getPopupAdNew")
    ApiCall<BaseResponse<List<HomePop>>> getPopupAds(@Body RequestParams params);

    /**
     * 领取广告弹窗红包
     * /api/userVoucher/addUserVoucher
     */
    @POST("api/userVoucher/addUserVoucher")
    ApiCall<BaseResponse<String>> addUserVoucher(@Body RequestParams params);

    /**
     * 更新首页广告弹窗最新状态
     * /api/userVoucher/updateAdvUserOpenStatus
     */
    @POST("api/userVoucher/updateAdvUserOpenStatus")
    ApiCall<BaseResponse<String>> updateAdvUserOpenStatus(@Body RequestParams params);

    /**
     * 新首页接口
     **/
    @POST("api/homePage/index2")
    ApiCall<BaseResponse<HomePageEntity>> getHomeIndex(@Body RequestParams params);

    /**
     * 客服联系方式（二维图片地址）
     **/
    @POST("api/homePage/getCustomerService")
    ApiCall<BaseResponse<KefuQRCode>> getCustomerService(@Body RequestParams params);

    /**
     * 联系我们
     **/
    @POST("api/personalCenter/getAboutInfo")
    ApiCall<BaseResponse<RequestParams>> getAboutInfo(@Body RequestParams params);

    /**
     * 首页滚动信息
     **/
    @POST("api/appHome/getHomeIndexMsgData")
    ApiCall<BaseResponse<List<HomeRollMsg>>> getHomeRollMsgs(@Body RequestParams params);
}
