package unnamed;

import com.melvotec.base.http.BaseResponse;
import com.melvotec.yiqishun.entity.HomePageEntity;
import com.melvotec.yiqishun.home_page.entity.HomePop;
import com.melvotec.yiqishun.home_page.entity.HomeRollMsg;
import com.melvotec.yiqishun.home_page.entity.KefuQRCode;
import com.melvotec.yiqishun.trends.entiy.OuShopNotice;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.Observable;
import com.google.gson.JsonObject;

/**
 * Every endpoint here is a POST whose only argument is a JsonObject body. GoodsService passes
 * each one the body from RequestBody.getEncryRequestBody(). getAboutInfo returns its payload as a
 * JsonObject rather than as a dedicated entity.
 */
public interface HomeApi {

    /**
     * 首页加载弹窗
     */
    @POST("api/homePage/getPopupAdNew")
    Observable<BaseResponse<List<HomePop>>> getPopupAds(@Body JsonObject params);

    /**
     * 领取广告弹窗红包
     * /api/userVoucher/addUserVoucher
     */
    @POST("api/userVoucher/addUserVoucher")
    Observable<BaseResponse<String>> addUserVoucher(@Body JsonObject params);

    /**
     * 更新首页广告弹窗最新状态
     * /api/userVoucher/updateAdvUserOpenStatus
     */
    @POST("api/userVoucher/updateAdvUserOpenStatus")
    Observable<BaseResponse<String>> updateAdvUserOpenStatus(@Body JsonObject params);

    /**
     * 新首页接口
     **/
    @POST("api/homePage/index2")
    Observable<BaseResponse<HomePageEntity>> getHomeIndex(@Body JsonObject params);

    /**
     * 客服联系方式（二维图片地址）
     **/
    @POST("api/homePage/getCustomerService")
    Observable<BaseResponse<KefuQRCode>> getCustomerService(@Body JsonObject params);

    /**
     * 联系我们
     **/
    @POST("api/personalCenter/getAboutInfo")
    Observable<BaseResponse<JsonObject>> getAboutInfo(@Body JsonObject params);

    /**
     * 首页滚动信息
     **/
    @POST("api/appHome/getHomeIndexMsgData")
    Observable<BaseResponse<List<HomeRollMsg>>> getHomeRollMsgs(@Body JsonObject params);

    /**
     * 首页公告列表
     **/
    @POST("api/appHome/getNoticeList")
    Observable<BaseResponse<List<OuShopNotice>>> getNotices(@Body JsonObject params);
}
