package unnamed;

import com.melvotec.base.http.BaseResponse;
import com.melvotec.yiqishun.entity.AfterSaleInfo;
import com.melvotec.yiqishun.entity.BillEntity;
import com.melvotec.yiqishun.entity.DeliverEntity;
import com.melvotec.yiqishun.entity.EvaluateBean;
import com.melvotec.yiqishun.entity.EvaluateDetailBean;
import com.melvotec.yiqishun.entity.MineCoupon;
import com.melvotec.yiqishun.entity.OffLinePayInfo;
import com.melvotec.yiqishun.entity.OrderDetail;
import com.melvotec.yiqishun.entity.OrderEntity;
import com.melvotec.yiqishun.entity.OrderValue;
import com.melvotec.yiqishun.entity.WxEntity;
import com.melvotec.yiqishun.mine.entity.OrderNum;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for order, after-sale, comment, coupon and invoice endpoints. Every method
 * POSTs a single RequestParams as the request body, and paths resolve against the base URL of the
 * Retrofit instance that creates this service.
 */
public interface OrderApi {

    /**
     * This is the invoice unLinePayInfo path. queryOfflinePayInfo below uses the order path of the
     * same name, so pick by path, not by method name.
     */
    @POST("api/invoice/unLinePayInfo")
    ApiCall<BaseResponse<RequestParams>> queryInvoiceOfflinePay(@Body RequestParams requestParams);

    @POST("api/userVoucher/getUsableUserVoucherList")
    ApiCall<BaseResponse<List<MineCoupon>>> listUsableCoupons(@Body RequestParams params);

    @POST("api/goodsComment/selectUserGoodsCommentInfo")
    ApiCall<BaseResponse<EvaluateDetailBean>> fetchEvaluateDetail(@Body RequestParams params);

    @POST("api/goodsComment/selectUserOrderGoods")
    ApiCall<BaseResponse<List<EvaluateBean>>> listOrderGoodsToEvaluate(@Body RequestParams params);

    @POST("api/goodsComment/insertGoodsComment")
    ApiCall<BaseResponse<String>> submitEvaluate(@Body RequestParams params);

    @POST("api/order/submitShipCode")
    ApiCall<BaseResponse<String>> submitShipCode(@Body RequestParams params);

    @POST("api/order/returnGoods")
    ApiCall<BaseResponse<String>> applyReturnGoods(@Body RequestParams param);

    @POST("api/order/returnGoodsInfo")
    ApiCall<BaseResponse<AfterSaleInfo>> getReturnGoodsInfo(@Body RequestParams param);

    @POST("api/personalCenter/getDifferentOrderStatusCount")
    ApiCall<BaseResponse<OrderNum>> getOrderStatusCount(@Body RequestParams param);

    @POST("api/order/reasonsList")
    ApiCall<BaseResponse<List<String>>> listReturnReasons(@Body RequestParams param);

    @POST("api/order/submitOrder")
    ApiCall<BaseResponse<String>> submitOrder(@Body RequestParams params);

    /**
     * Same path as submitOrder. Only the declared result type differs: BaseResponse<OrderValue>
     * instead of BaseResponse<String>. Use the variant that matches what the caller reads from the
     * response.
     */
    @POST("api/order/submitOrder")
    ApiCall<BaseResponse<OrderValue>> submitOrderForValue(@Body RequestParams params);

    @POST("api/yqs/storeLottery/getDealWithOrderOfZeroAmount")
    ApiCall<BaseResponse<String>> settleZeroAmountOrder(@Body RequestParams params);

    @POST("api/order/cancelOrder")
    ApiCall<BaseResponse<String>> cancelOrder(@Body RequestParams params);

    @POST("api/order/confirmReceipt")
    ApiCall<BaseResponse<String>> confirmReceipt(@Body RequestParams params);

    @POST("api/order/auditOrder")
    ApiCall<BaseResponse<String>> auditOrder(@Body RequestParams params);

    @POST("api/order/getOrderList")
    ApiCall<BaseResponse<List<OrderEntity>>> listOrders(@Body RequestParams params);

    @POST("api/order/getOrderDetail")
    ApiCall<BaseResponse<OrderDetail>> getOrderDetail(@Body RequestParams params);

    @POST("api/invoice/AddInvoiceInfo")
    ApiCall<BaseResponse<String>> addInvoiceInfo(@Body RequestParams args);

    @POST("api/invoice/getInvoiceInfo")
    ApiCall<BaseResponse<BillEntity>> getInvoiceInfo(@Body RequestParams params);

    @POST("api/invoice/getDefaultInvoiceInfo")
    ApiCall<BaseResponse<Map<String, BillEntity>>> getDefaultInvoiceInfo(@Body RequestParams params);

    @POST("api/order/synQueryData")
    ApiCall<BaseResponse<List<DeliverEntity>>> syncDeliveryData(@Body RequestParams params);

    @POST("api/order/paymentMethod")
    ApiCall<BaseResponse<String[]>> getPaymentMethods(@Body RequestParams params);

    @POST("api/order/payOrder")
    ApiCall<BaseResponse<String>> payOrder(@Body RequestParams params);

    /**
     * payOrder, payOrderWx and payOrderDirect all post to api/order/payOrder. Only the declared
     * result type changes, so the caller's choice decides how the response is parsed.
     */
    @POST("api/order/payOrder")
    ApiCall<BaseResponse<WxEntity>> payOrderWx(@Body RequestParams params);

    @POST("api/smallProgram/payOrder")
    ApiCall<BaseResponse<String>> payOrderMiniProgram(@Body RequestParams params);

    /**
     * The mini-program payOrder path comes in the same two result types as the order path above.
     */
    @POST("api/smallProgram/payOrder")
    ApiCall<BaseResponse<WxEntity>> payOrderMiniProgramWx(@Body RequestParams params);

    @POST("api/order/payOrder")
    ApiCall<BaseResponse<String>> payOrderDirect(@Body RequestParams params);

    @POST("api/order/unLinePayInfo")
    ApiCall<BaseResponse<OffLinePayInfo>> queryOfflinePayInfo(@Body RequestParams requestParams);

    @POST("api/invoice/payInvoice")
    ApiCall<BaseResponse<WxEntity>> payInvoiceWx(@Body RequestParams requestParams);

    /**
     * payInvoice and payInvoiceWx share one path and differ only in result type.
     */
    @POST("api/invoice/payInvoice")
    ApiCall<BaseResponse<String>> payInvoice(@Body RequestParams requestParams);
}
