/*
 * Retrofit declarations for the promotion features: categories and member lists, profit figures
 * and logs, withdrawals and the default bank card, spread level, applying as a promoter and
 * reviewing users. Each method maps to one server path, and no request is made until the returned
 * Observable is subscribed. getSpreadLevel leaves its payload as a raw JsonObject, so callers read
 * its fields by name.
 */
package unnamed;

import com.melvotec.base.http.BaseResponse;
import com.melvotec.yiqishun.entity.ExtensionPeopleInfo;
import com.melvotec.yiqishun.mine.entity.BankInfo;
import com.melvotec.yiqishun.mine.entity.CashOutDetail;
import com.melvotec.yiqishun.mine.entity.CashOutEntity;
import com.melvotec.yiqishun.mine.entity.ExtensionPeople;
import com.melvotec.yiqishun.mine.entity.ExtensionType;
import com.melvotec.yiqishun.mine.entity.ProfitInfo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.Observable;
import com.google.gson.JsonObject;

/**
 * Every endpoint posts a JsonObject body and returns BaseResponse.
 */
public interface ExtensionApi {

    /**
     * 获取我的推广分类
     */
    @POST("api/extension/myExtension")
    Observable<BaseResponse<List<ExtensionType>>> getMyExtensionTypes(@Body JsonObject params);

    /**
     * 获取我的推广列表
     */
    @POST("api/extension/myExtensionList")
    Observable<BaseResponse<List<ExtensionPeople>>> getMyExtensionList(@Body JsonObject params);

    /**
     * 获取推广收益信息
     */
    @POST("api/extension/getProfitInfo")
    Observable<BaseResponse<ProfitInfo>> getProfitInfo(@Body JsonObject params);

    /**
     * 获取推广收益记录
     */
    @POST("api/extension/getExtensionProfitLog")
    Observable<BaseResponse<List<ExtensionPeople>>> getExtensionProfitLog(@Body JsonObject params);

    /**
     * 获取提现列表
     */
    @POST("api/extension/getExtensionProfitMoneyLog")
    Observable<BaseResponse<List<CashOutEntity>>> getProfitMoneyLog(@Body JsonObject params);

    /**
     * 获取提现详细信息
     */
    @POST("api/extension/withdrawalsInfo")
    Observable<BaseResponse<CashOutDetail>> getWithdrawalsInfo(@Body JsonObject params);

    /**
     * 申请提现
     */
    @POST("api/extension/withdrawals")
    Observable<BaseResponse<String>> withdraw(@Body JsonObject params);

    /**
     * 获取默认银行卡信息
     */
    @POST("api/extension/defaultBankInfo")
    Observable<BaseResponse<BankInfo>> getDefaultBankInfo(@Body JsonObject params);

    /**
     * 获取推广等级
     */
    @POST("api/extension/spreadLevel")
    Observable<BaseResponse<JsonObject>> getSpreadLevel(@Body JsonObject params);

    /**
     * 申请成为推广人
     */
    @POST("api/extension/creatUser")
    Observable<BaseResponse<String>> createUser(@Body JsonObject params);

    /**
     * 获取我的推广人信息
     */
    @POST("api/extension/myExtensionInfo")
    Observable<BaseResponse<ExtensionPeopleInfo>> getMyExtensionInfo(@Body JsonObject params);

    /**
     * 审核用户
     */
    @POST("api/extension/examineUser")
    Observable<BaseResponse<String>> examineUser(@Body JsonObject params);

    /**
     * 获取提现提醒信息
     */
    @POST("api/extension/getWithdrawalsRemindInfo")
    Observable<BaseResponse<String>> getWithdrawalsRemindInfo(@Body JsonObject params);


    /**
     * Has the same List<ExtensionPeople> result type as getExtensionProfitLog but posts to its own
     * path, so switching between the two changes which endpoint answers.
     */
    @POST("api/extension/getExtensionProfitLogNew")
    Observable<BaseResponse<List<ExtensionPeople>>> getExtensionProfitLogNew(@Body JsonObject params);
}
