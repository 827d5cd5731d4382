/*
 * Declares one method per backend operation, and the request is made when the returned Observable
 * is subscribed. Each response is read as a BaseResponse of the declared type. Several paths
 * appear on more than one method with different type arguments, so a caller picks the method that
 * matches the data it expects. Order, mini-program and invoice payments each use their own path.
 */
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
import io.reactivex.Observable;
import com.google.gson.JsonObject;

/**
 * Retrofit service for order, after-sale, comment, coupon and invoice endpoints. Every method
 * POSTs a single JsonObject as the request body, and paths resolve against the base URL of the
 * Retrofit instance that creates this service.
 */
public interface OrderApi {

    /**
     * Returns an untyped JsonObject, unlike the order-side offline pay query further down, which
     * uses a different path and maps to OffLinePayInfo.
     */
    @POST("api/invoice/unLinePayInfo")
    Observable<BaseResponse<JsonObject>> queryInvoiceOfflinePay(@Body JsonObject requestParams);

    @POST("api/userVoucher/getUsableUserVoucherList")
    Observable<BaseResponse<List<MineCoupon>>> listUsableCoupons(@Body JsonObject params);

    @POST("api/goodsComment/selectUserGoodsCommentInfo")
    Observable<BaseResponse<EvaluateDetailBean>> fetchEvaluateDetail(@Body JsonObject params);

    @POST("api/goodsComment/selectUserOrderGoods")
    Observable<BaseResponse<List<EvaluateBean>>> listOrderGoodsToEvaluate(@Body JsonObject params);

    @POST("api/goodsComment/insertGoodsComment")
    Observable<BaseResponse<String>> submitEvaluate(@Body JsonObject params);

    @POST("api/order/submitShipCode")
    Observable<BaseResponse<String>> submitShipCode(@Body JsonObject params);

    @POST("api/order/returnGoods")
    Observable<BaseResponse<String>> applyReturnGoods(@Body JsonObject param);

    @POST("api/order/returnGoodsInfo")
    Observable<BaseResponse<AfterSaleInfo>> getReturnGoodsInfo(@Body JsonObject param);

    @POST("api/personalCenter/getDifferentOrderStatusCount")
    Observable<BaseResponse<OrderNum>> getOrderStatusCount(@Body JsonObject param);

    @POST("api/order/reasonsList")
    Observable<BaseResponse<List<String>>> listReturnReasons(@Body JsonObject param);

    /**
     * Same path as submitOrderForValue; this variant keeps the response data as a String.
     */
    @POST("api/order/submitOrder")
    Observable<BaseResponse<String>> submitOrder(@Body JsonObject params);

    /**
     * Variant of submitOrder whose data is mapped to OrderValue.
     */
    @POST("api/order/submitOrder")
    Observable<BaseResponse<OrderValue>> submitOrderForValue(@Body JsonObject params);

    /**
     * A separate path for orders whose amount is zero, distinct from both submitOrder and
     * payOrder.
     */
    @POST("api/yqs/storeLottery/getDealWithOrderOfZeroAmount")
    Observable<BaseResponse<String>> settleZeroAmountOrder(@Body JsonObject params);

    @POST("api/order/cancelOrder")
    Observable<BaseResponse<String>> cancelOrder(@Body JsonObject params);

    @POST("api/order/confirmReceipt")
    Observable<BaseResponse<String>> confirmReceipt(@Body JsonObject params);

    @POST("api/order/auditOrder")
    Observable<BaseResponse<String>> auditOrder(@Body JsonObject params);

    @POST("api/order/getOrderList")
    Observable<BaseResponse<List<OrderEntity>>> listOrders(@Body JsonObject params);

    @POST("api/order/getOrderDetail")
    Observable<BaseResponse<OrderDetail>> getOrderDetail(@Body JsonObject params);

    @POST("api/invoice/AddInvoiceInfo")
    Observable<BaseResponse<String>> addInvoiceInfo(@Body JsonObject args);

    @POST("api/invoice/getInvoiceInfo")
    Observable<BaseResponse<BillEntity>> getInvoiceInfo(@Body JsonObject params);

    /**
     * Data arrives as a map from string keys to BillEntity, not as a single record.
     */
    @POST("api/invoice/getDefaultInvoiceInfo")
    Observable<BaseResponse<Map<String, BillEntity>>> getDefaultInvoiceInfo(@Body JsonObject params);

    @POST("api/order/synQueryData")
    Observable<BaseResponse<List<DeliverEntity>>> syncDeliveryData(@Body JsonObject params);

    @POST("api/order/paymentMethod")
    Observable<BaseResponse<String[]>> getPaymentMethods(@Body JsonObject params);

    /**
     * api/order/payOrder is declared three times: this method and payOrderDirect read the data as
     * a String, while payOrderWx reads it as WxEntity; the request body is a JsonObject in every
     * case.
     */
    @POST("api/order/payOrder")
    Observable<BaseResponse<String>> payOrder(@Body JsonObject params);

    @POST("api/order/payOrder")
    Observable<BaseResponse<WxEntity>> payOrderWx(@Body JsonObject params);

    /**
     * The mini-program path mirrors the order one, with a String variant here and a WxEntity
     * variant next.
     */
    @POST("api/smallProgram/payOrder")
    Observable<BaseResponse<String>> payOrderMiniProgram(@Body JsonObject params);

    @POST("api/smallProgram/payOrder")
    Observable<BaseResponse<WxEntity>> payOrderMiniProgramWx(@Body JsonObject params);

    @POST("api/order/payOrder")
    Observable<BaseResponse<String>> payOrderDirect(@Body JsonObject params);

    @POST("api/order/unLinePayInfo")
    Observable<BaseResponse<OffLinePayInfo>> queryOfflinePayInfo(@Body JsonObject requestParams);

    /**
     * payInvoiceWx and payInvoice share this path and differ only in how the data is typed.
     */
    @POST("api/invoice/payInvoice")
    Observable<BaseResponse<WxEntity>> payInvoiceWx(@Body JsonObject requestParams);

    @POST("api/invoice/payInvoice")
    Observable<BaseResponse<String>> payInvoice(@Body JsonObject requestParams);
}
