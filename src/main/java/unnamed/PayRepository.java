/*
 * Wraps payment and recharge endpoints: listing payment methods, paying an order or invoice, Wx
 * payment variants, a direct payment call, offline payment info, and account recharge. Each method
 * fills a RequestBody and sends its getEncryRequestBody form through an OrderApi or MineApi
 * service from the ApiClient singleton. It returns the Disposable from BaseRepository.request,
 * which delivers the typed result to the callback. Methods ending in WxInfo or WxParams, and
 * getWxRechargeInfo, return a WxEntity. The rest return a String, a String array, an
 * OffLinePayInfo or a JsonObject.
 */
package unnamed;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.yiqishun.entity.OffLinePayInfo;
import com.melvotec.yiqishun.entity.RequestBody;
import com.melvotec.yiqishun.entity.WxEntity;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.disposables.Disposable;
import com.google.gson.JsonObject;

public class PayRepository extends BaseRepository {

    public Disposable getOperateList(String operateType, String orderId, ResultCallback<String[]> callback) {

        // orderId is optional and added only when non-empty; the result is an array of strings.
        RequestBody body = new RequestBody();
        body.addPramers("operateType", operateType);
        if (!StringUtils.isEmpty(orderId)) {
            body.addPramers("orderId", orderId);
        }

        return request(ApiClient.getInstance().createService(OrderApi.class).getPaymentMethods(body.getEncryRequestBody()), callback);
    }

    public Disposable submitPayForm(HashMap<String,String> data, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        // The map is passed whole through setData, so its keys are the parameters sent.
        body.setData(data);

        return request(ApiClient.getInstance().createService(OrderApi.class).payOrder(body.getEncryRequestBody()), callback);
    }

    public Disposable submitPayParams(Map<String, String> data, String type, ResultCallback<String> callback) {

        // type is added first, then every map entry in the map's iteration order, which is
        // unspecified for a HashMap.
        RequestBody body = new RequestBody();
        body.addPramers("type", type);
        for (String key : data.keySet()) {
            body.addPramers(key, data.get(key));
        }

        return request(ApiClient.getInstance().createService(OrderApi.class).payOrderMiniProgram(body.getEncryRequestBody()), callback);
    }

    public Disposable getWxPayInfo(HashMap<String,String> data, ResultCallback<WxEntity> callback) {

        RequestBody body = new RequestBody();
        body.setData(data);

        return request(ApiClient.getInstance().createService(OrderApi.class).payOrderWx(body.getEncryRequestBody()), callback);
    }

    public Disposable getWxPayParams(Map<String, String> data, String type, ResultCallback<WxEntity> callback) {

        // Builds the body the same way as submitPayParams, but sends it to payOrderMiniProgramWx
        // and returns a WxEntity.
        RequestBody body = new RequestBody();
        body.addPramers("type", type);
        for (String key : data.keySet()) {
            body.addPramers(key, data.get(key));
        }

        return request(ApiClient.getInstance().createService(OrderApi.class).payOrderMiniProgramWx(body.getEncryRequestBody()), callback);
    }

    public Disposable getPayStatus(String orderId, String orderType, ResultCallback<String> callback) {

        RequestBody body = new RequestBody();
        // orderId and orderType (under the key type) go to payOrderDirect; the result is a String.
        body.addPramers("orderId", orderId);
        body.addPramers("type", orderType);

        return request(ApiClient.getInstance().createService(OrderApi.class).payOrderDirect(body.getEncryRequestBody()), callback);
    }

    public Disposable getOffLinePayInfo(String orderId, ResultCallback<OffLinePayInfo> callback) {

        RequestBody body = new RequestBody();
        body.addPramers("orderId", orderId);

        return request(ApiClient.getInstance().createService(OrderApi.class).queryOfflinePayInfo(body.getEncryRequestBody()), callback);
    }

    public Disposable getInvoiceWxInfo(String orderId, String operateType, ResultCallback<WxEntity> callback) {
        RequestBody body = new RequestBody();
        // The orderId argument is sent under the key invoiceId, and operateType under type.
        body.addPramers("invoiceId", orderId);
        body.addPramers("type", operateType);

        return request(ApiClient.getInstance().createService(OrderApi.class).payInvoiceWx(body.getEncryRequestBody()), callback);
    }

    public Disposable submitInvoicePay(String orderId, String operateType, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        // As in getInvoiceWxInfo, orderId goes out as invoiceId, but the call is payInvoice and
        // the result is a String.
        body.addPramers("invoiceId", orderId);
        body.addPramers("type", operateType);

        return request(ApiClient.getInstance().createService(OrderApi.class).payInvoice(body.getEncryRequestBody()), callback);
    }

    public Disposable getPayList(ResultCallback<JsonObject> callback) {

        // Sends an empty body; the result is a raw JsonObject.
        RequestBody body = new RequestBody();

        return request(ApiClient.getInstance().createService(OrderApi.class).queryInvoiceOfflinePay(body.getEncryRequestBody()), callback);
    }

    public Disposable getWxRechargeInfo(HashMap<String,String> data, ResultCallback<WxEntity> callback) {

        // Recharge calls use MineApi instead of OrderApi, with the caller's map supplied whole
        // through setData.
        RequestBody body = new RequestBody();
        body.setData(data);

        return request(ApiClient.getInstance().createService(MineApi.class).createWxRecharge(body.getEncryRequestBody()), callback);
    }
    public Disposable submitRecharge(HashMap<String,String> data, ResultCallback<String> callback) {

        RequestBody body = new RequestBody();
        body.setData(data);

        return request(ApiClient.getInstance().createService(MineApi.class).createRecharge(body.getEncryRequestBody()), callback);
    }

}
