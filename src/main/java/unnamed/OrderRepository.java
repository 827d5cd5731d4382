/*
 * Wraps order endpoints covering listing and detail, pricing, submission, cancellation, receipt,
 * after-sale, shipping, coupons and evaluations. Every method follows the same path. It fills a
 * new RequestBody with addPramers or setData and takes its getEncryRequestBody form. It then calls
 * one method on an OrderApi or GoodsApi service from the ApiClient singleton and passes that call,
 * with the caller's callback, to BaseRepository.request, returning the Disposable. No state is
 * kept between calls, and several optional values are left out of the body rather than sent.
 */
package unnamed;

import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.yiqishun.entity.AfterSaleInfo;
import com.melvotec.yiqishun.entity.DeliverEntity;
import com.melvotec.yiqishun.entity.EvaluateBean;
import com.melvotec.yiqishun.entity.EvaluateDetailBean;
import com.melvotec.yiqishun.entity.MineCoupon;
import com.melvotec.yiqishun.entity.OrderDetail;
import com.melvotec.yiqishun.entity.OrderEntity;
import com.melvotec.yiqishun.entity.OrderValue;
import com.melvotec.yiqishun.entity.RequestBody;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.HashMap;
import java.util.List;
import io.reactivex.disposables.Disposable;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;

public class OrderRepository extends BaseRepository {


    /**
     * goodsGspIds goes out under the key specId here, while getAfterSaleInfo and shipGoods send
     * the same argument as goods_gsp_ids.
     */
    public Disposable getDeliverInfo(String orderId, String goodsId, String goodsGspIds, ResultCallback<List<DeliverEntity>> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("orderId", orderId);
        body.addPramers("goodsId", goodsId);
        body.addPramers("specId", goodsGspIds);
        return request(ApiClient.getInstance().createService(OrderApi.class).syncDeliveryData(body.getEncryRequestBody()), callback);
    }

    public Disposable getOrderList(String orderStatus, String tab, int type, int page, int size, ResultCallback<List<OrderEntity>> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("orderStatus", orderStatus);
        // orderSource is added only for a non-empty tab, so an empty or null tab omits the key.
        if (!TextUtils.isEmpty(tab)) {
            body.addPramers("orderSource", tab);
        }
        // Numbers are turned into strings with + "", so page 2 is sent as "2", unlike the int
        // values other methods add directly.
        body.addPramers("page", page + "");
        body.addPramers("size", size + "");
        body.addPramers("type", type + "");
        // Reads the store id from the current session user and adds it only when non-empty, so
        // users without a store id send no storeId key.
        String storeId = UserSession.getInstance().getUserInfo().getValue().getStoreId();
        if (!StringUtils.isEmpty(storeId)) {
            body.addPramers("storeId", storeId);
        }

        return request(ApiClient.getInstance().createService(OrderApi.class).listOrders(body.getEncryRequestBody()), callback);
    }

    public Disposable createOrder(JsonArray data, String addressId, String message, String freight, String idCardNum, int voucherId, int tab, int lotteryId, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        // goods carries the JsonArray of items; addressId, idCard, msg, freight, orderSource and
        // userStoreLotteryId are always added.
        body.addPramers("goods", data);
        body.addPramers("addressId", addressId);
        body.addPramers("idCard", idCardNum);
        body.addPramers("msg", message);
        body.addPramers("freight", freight);
        body.addPramers("orderSource", tab);
        body.addPramers("userStoreLotteryId", lotteryId);
        // A voucherId of 0 means no voucher and omits userVoucherId; any other value, including a
        // negative one, is sent.
        if (voucherId != 0) {
            body.addPramers("userVoucherId", voucherId);
        }

        return request(ApiClient.getInstance().createService(OrderApi.class).submitOrder(body.getEncryRequestBody()), callback);
    }

    public Disposable getOrderValue(int type, JsonArray data, String experienceId, String experienceGoodsId, String addressId, ResultCallback<OrderValue> callback) {
        RequestBody body = new RequestBody();
        // Sends the same goods and address fields as createOrder, but with type as orderSource,
        // the two experience ids and no voucher; the result is an OrderValue.
        body.addPramers("goods", data);
        body.addPramers("addressId", addressId);
        body.addPramers("orderSource", type);
        body.addPramers("experienceId", experienceId);
        body.addPramers("experienceGoodsId", experienceGoodsId);

        return request(ApiClient.getInstance().createService(OrderApi.class).submitOrderForValue(body.getEncryRequestBody()), callback);
    }

    public Disposable useStoreLottery(String storeId, String orderId, int userStoreLotteryId, int zeroPrice, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("storeId", storeId);
        body.addPramers("orderId", orderId);
        // Only a positive lottery id is sent; 0 or below leaves the key out.
        if (userStoreLotteryId > 0) {
            body.addPramers("userStoreLotteryId", userStoreLotteryId);
        }
        // zeroPrice is sent under orderSource, not under a key of its own.
        body.addPramers("orderSource", zeroPrice);

        return request(ApiClient.getInstance().createService(OrderApi.class).settleZeroAmountOrder(body.getEncryRequestBody()), callback);
    }

    public Disposable cancelOrder(String orderId, String reason, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("orderId", orderId);
        // The reason is sent as msg, the same key createOrder uses for the buyer message.
        body.addPramers("msg", reason);

        return request(ApiClient.getInstance().createService(OrderApi.class).cancelOrder(body.getEncryRequestBody()), callback);
    }

    public Disposable confirmReceipt(String orderId, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("orderId", orderId);

        return request(ApiClient.getInstance().createService(OrderApi.class).confirmReceipt(body.getEncryRequestBody()), callback);
    }

    public Disposable handleAfterSale(String orderId, int operate, String failReason, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("orderId", orderId);
        // operate goes out under the key status and failReason under msg, sent to auditOrder.
        body.addPramers("status", operate);
        body.addPramers("msg", failReason);

        return request(ApiClient.getInstance().createService(OrderApi.class).auditOrder(body.getEncryRequestBody()), callback);
    }

    public Disposable submitOrderForm(HashMap<String, String> map, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        // The caller's map supplies every parameter through setData; no keys are added here.
        body.setData(map);

        return request(ApiClient.getInstance().createService(OrderApi.class).applyReturnGoods(body.getEncryRequestBody()), callback);
    }

    /**
     * 申请售后
     */
    public Disposable getAfterSaleInfo(String orderId, String goodsId, String goodsGspIds, ResultCallback<AfterSaleInfo> callback) {

        // Sends orderId, goodsId and goods_gsp_ids to getReturnGoodsInfo and returns an
        // AfterSaleInfo.
        RequestBody body = new RequestBody();
        body.addPramers("orderId", orderId);
        body.addPramers("goodsId", goodsId);
        body.addPramers("goods_gsp_ids", goodsGspIds);

        return request(ApiClient.getInstance().createService(OrderApi.class).getReturnGoodsInfo(body.getEncryRequestBody()), callback);
    }

    public Disposable shipGoods(String shipName, String shipCode, String orderId, String goodsId, String goodsGspIds, ResultCallback<String> callback) {

        RequestBody body = new RequestBody();
        // shipName and shipCode go together with the order and goods identifiers to
        // submitShipCode; the callback gets a String.
        body.addPramers("shipName", shipName);
        body.addPramers("shipCode", shipCode);
        body.addPramers("orderId", orderId);
        body.addPramers("goodsId", goodsId);
        body.addPramers("goods_gsp_ids", goodsGspIds);

        return request(ApiClient.getInstance().createService(OrderApi.class).submitShipCode(body.getEncryRequestBody()), callback);
    }

    public Disposable getFreight(JsonArray data, String addressId, String area, int voucherId, int tab, ResultCallback<JsonObject> callback) {
        // Goes through GoodsApi rather than OrderApi, and area is sent under city. The same rule
        // as createOrder applies: voucherId 0 omits userVoucherId. The result is a raw JsonObject.
        RequestBody body = new RequestBody();
        body.addPramers("goods", data);
        if (voucherId != 0) {
            body.addPramers("userVoucherId", voucherId);
        }
        body.addPramers("addressId", addressId);
        body.addPramers("city", area);
        body.addPramers("orderSource", tab);

        return request(ApiClient.getInstance().createService(GoodsApi.class).fetchOrderPrice(body.getEncryRequestBody()), callback);
    }

    public Disposable getOrderDetail(String orderId, ResultCallback<OrderDetail> callback) {

        RequestBody body = new RequestBody();
        body.addPramers("orderId", orderId);

        return request(ApiClient.getInstance().createService(OrderApi.class).getOrderDetail(body.getEncryRequestBody()), callback);
    }
    public Disposable getOrderStatusList(ResultCallback<List<String>> callback) {

        // Calls listReturnReasons with an empty body and returns a list of strings.
        RequestBody body = new RequestBody();

        return request(ApiClient.getInstance().createService(OrderApi.class).listReturnReasons(body.getEncryRequestBody()), callback);
    }

    public Disposable getCouponList(JsonArray data, int page, int size, ResultCallback<List<MineCoupon>> callback) {
        RequestBody body = new RequestBody();
        // goods is the same JsonArray form used when ordering; page and size go as strings.
        body.addPramers("goods", data);
        body.addPramers("page", page + "");
        body.addPramers("size", size + "");

        return request(ApiClient.getInstance().createService(OrderApi.class).listUsableCoupons(body.getEncryRequestBody()), callback);
    }

    /**
     * 获取评价详情
     */
    public Disposable getEvaluateDetail(String goodsCommentId, ResultCallback<EvaluateDetailBean> callback) {
        RequestBody body = new RequestBody();
        // Sends only goodsCommentId to fetchEvaluateDetail.
        body.addPramers("goodsCommentId", goodsCommentId);

        return request(ApiClient.getInstance().createService(OrderApi.class).fetchEvaluateDetail(body.getEncryRequestBody()), callback);
    }

    public Disposable getEvaluateList(String evaluateStatus, int page, int size, ResultCallback<List<EvaluateBean>> callback) {

        RequestBody body = new RequestBody();
        // evaluateStatus is sent under the key commentStatus.
        body.addPramers("commentStatus", evaluateStatus);
        body.addPramers("page", page + "");
        body.addPramers("size", size + "");

        return request(ApiClient.getInstance().createService(OrderApi.class).listOrderGoodsToEvaluate(body.getEncryRequestBody()), callback);
    }

    public Disposable submitEvaluation(String id, String evaluateIds, String goodsScore, String serviceScore, String deliveryScore, String comment, ResultCallback<String> callback) {

        RequestBody body = new RequestBody();
        // id is sent as orderDetailGoodsId and evaluateIds as commentImageIds; the three scores
        // pass through as the strings given.
        body.addPramers("orderDetailGoodsId", id);
        body.addPramers("commentImageIds", evaluateIds);
        // The goodsDetatilsScore key is sent exactly as spelled, and changing it changes what the
        // endpoint receives.
        body.addPramers("goodsDetatilsScore", goodsScore);
        body.addPramers("serviceScore", serviceScore);
        body.addPramers("deliveryScore", deliveryScore);
        body.addPramers("commentContent", comment);
        return request(ApiClient.getInstance().createService(OrderApi.class).submitEvaluate(body.getEncryRequestBody()), callback);
    }

}
