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

/**
 * Every endpoint posts a RequestParams body and returns BaseResponse.
 */
public interface ExtensionApi {

    /**
     * 获取我的推广分类
     */
    @POST("api/extension/myExtension")
    ApiCall<BaseResponse<List<ExtensionType>>> getMyExtensionTypes(@Body RequestParams params);

    /**
     * 获取我的推广列表
     */
    @POST("api/extension/myExtensionList")
    ApiCall<BaseResponse<List<ExtensionPeople>>> getMyExtensionList(@Body RequestParams params);

    /**
     * 获取推广收益信息
     */
    @POST("api/extension/getProfitInfo")
    ApiCall<BaseResponse<ProfitInfo>> getProfitInfo(@Body RequestParams params);

    /**
     * 获取推广收益记录
     */
    @POST("api/extension/getExtensionProfitLog")
    ApiCall<BaseResponse<List<ExtensionPeople>>> getExtensionProfitLog(@Body RequestParams params);

    /**
     * 获取提现列表
     */
    @POST("api/extension/getExtensionProfitMoneyLog")
    ApiCall<BaseResponse<List<CashOutEntity>>> getProfitMoneyLog(@Body RequestParams params);

    /**
     * 获取提现详细信息
     */
    @POST("api/extension/withdrawalsInfo")
    ApiCall<BaseResponse<CashOutDetail>> getWithdrawalsInfo(@Body RequestParams params);

    /**
     * 申请提现
     */
    @POST("api/extension/withdrawals")
    ApiCall<BaseResponse<String>> withdraw(@Body RequestParams params);

    /**
     * 获取默认银行卡信息
     */
    @POST("api/extension/defaultBankInfo")
    ApiCall<BaseResponse<BankInfo>> getDefaultBankInfo(@Body RequestParams params);

    /**
     * 获取推广等级
     */
    @POST("api/extension/spreadLevel")
    ApiCall<BaseResponse<RequestParams>> getSpreadLevel(@Body RequestParams params);

    /**
     * 申请成为推广人
     */
    @POST("api/extension/creatUser")
    ApiCall<BaseResponse<String>> createUser(@Body RequestParams params);

    /**
     * 获取我的推广人信息
     */
    @POST("api/extension/myExtensionInfo")
    ApiCall<BaseResponse<ExtensionPeopleInfo>> getMyExtensionInfo(@Body RequestParams params);

    /**
     * 审核用户
     */
    @POST("api/extension/examineUser")
    ApiCall<BaseResponse<String>> examineUser(@Body RequestParams params);

    /**
     * 获取提现提醒信息
     */
    @POST("api/extension/getWithdrawalsRemindInfo")
    ApiCall<BaseResponse<String>> getWithdrawalsRemindInfo(@Body RequestParams params);


    /**
     * Shares the element type of getExtensionProfitLog but calls a separate endpoint.
     */
    @POST("api/extension/getExtensionProfitLogNew")
    ApiCall<BaseResponse<List<ExtensionPeople>>> getExtensionProfitLogNew(@Body RequestParams params);
}
