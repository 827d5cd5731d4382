/*
 * A Retrofit service interface in which each method returns an RxJava Observable, and the request
 * is made when that Observable is subscribed. Most methods POST a Gson JsonObject body to a path
 * under the client's base URL, and the reply is parsed as a BaseResponse around the named type.
 * Two methods are GET calls to a URL passed in full by the caller, and their reply is parsed
 * straight into the WeChat type with no BaseResponse wrapper. createWxRecharge and createRecharge
 * post to the same path but parse the data as different types.
 */
package unnamed;

import com.melvotec.base.http.BaseResponse;
import com.melvotec.yiqishun.entity.MineCoupon;
import com.melvotec.yiqishun.entity.PreDepositEntity;
import com.melvotec.yiqishun.entity.WxAccessToken;
import com.melvotec.yiqishun.entity.WxEntity;
import com.melvotec.yiqishun.entity.WxUserInfo;
import com.melvotec.yiqishun.home_page.entity.MainTheme;
import com.melvotec.yiqishun.mine.entity.IntegralRecord;
import com.melvotec.yiqishun.mine.entity.MineCashOut;
import com.melvotec.yiqishun.mine.entity.MineCouponType;
import com.melvotec.yiqishun.mine.entity.StoreLRecord;
import com.melvotec.yiqishun.mine.entity.UserInfo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;
import io.reactivex.Observable;
import com.google.gson.JsonObject;

public interface MineApi {
    @GET
    Observable<WxAccessToken> getWxAccessToken(@Url String wxUrl);

    /**
     * 获取用户账户信息
     */
    @POST("api/personalCenter/getUserAccountInfo")
    Observable<BaseResponse<UserInfo>> getUserAccountInfo(@Body JsonObject requestParams);

    /**
     * Like getWxAccessToken, the caller builds the complete URL and the body is parsed directly
     * into WxUserInfo.
     */
    @GET
    Observable<WxUserInfo> getWxUserInfo(@Url String wxUrl);

    /**
     * 修改订单提示音设置
     */
    @POST("api/personalCenter/updateOderBeepButton")
    Observable<BaseResponse<String>> updateOrderBeepButton(@Body JsonObject requestParams);

    /**
     * 修改用户账户信息
     */
    @POST("api/personalCenter/updateUserAccountInfo")
    Observable<BaseResponse<String>> updateUserAccountInfo(@Body JsonObject requestParams);

    /**
     * 用户反馈
     */
    @POST("api/personalCenter/getUserFeedback")
    Observable<BaseResponse<String>> getUserFeedback(@Body JsonObject requestParams);
    //==================================钱包充值================================================

    /**
     * 充值列表
     */
    @POST("api/preDeposit/getRechargeList")
    Observable<BaseResponse<PreDepositEntity>> getRechargeList(@Body JsonObject requestParams);

    /**
     * 微信充值
     */
    @POST("api/preDeposit/recharge")
    Observable<BaseResponse<WxEntity>> createWxRecharge(@Body JsonObject requestParams);

    /**
     * 充值
     */
    @POST("api/preDeposit/recharge")
    Observable<BaseResponse<String>> createRecharge(@Body JsonObject requestParams);

    /**
     * 支付宝登录
     */
    @POST("api/logIn/aliLogin")
    Observable<BaseResponse<String>> aliLogin(@Body JsonObject requestParams);

    /**
     * 获取支付宝用户信息
     */
    @POST("api/logIn/getALiPayUserInfo")
    Observable<BaseResponse<JsonObject>> getAliPayUserInfo(@Body JsonObject requestParams);
//=================================提现===========================================

    /**
     * 提现总页面
     */
    @POST("api/extension/withdrawalsPageInfo")
    Observable<BaseResponse<MineCashOut>> getWithdrawalsPageInfo(@Body JsonObject requestParams);

    /**
     * 提现支付信息
     */
    @POST("api/extension/withdrawalPayInfo")
    Observable<BaseResponse<List<Integer>>> getWithdrawalPayInfo(@Body JsonObject requestParams);
    //================================优惠券===========================================

    /**
     * 获取用户优惠卷各种类型数量
     */
    @POST("api/userVoucher/getUserVoucherCount")
    Observable<BaseResponse<List<MineCouponType>>> getUserVoucherCount(@Body JsonObject requestParams);

    /**
     * 获取用户优惠卷列表
     */
    @POST("api/userVoucher/getUserVoucherList")
    Observable<BaseResponse<List<MineCoupon>>> getUserVoucherList(@Body JsonObject requestParams);

    /**
     * 修改上级信息
     */
    @POST("api/logIn/updateParentInfo")
    Observable<BaseResponse<String>> updateParentInfo(@Body JsonObject requestParams);

    /**
     * 获取中奖记录
     */
    @POST("api/yqs/storeLottery/selectYqsStoreLotteryWinningList")
    Observable<BaseResponse<List<StoreLRecord>>> getStoreLotteryWinningList(@Body JsonObject requestParams);
//==========================积分记录=======================

    /**
     * 积分记录列表
     */
    @POST("api/yqs/storeLottery/selectYqsStoreIntegralList")
    Observable<BaseResponse<IntegralRecord>> getStoreIntegralList(@Body JsonObject requestParams);

    /**
     * 获取app底部栏列表
     */
    @POST("api/appSet/getAppBottomTab")
    Observable<BaseResponse<MainTheme>> getAppBottomTab(@Body JsonObject requestParams);
}
