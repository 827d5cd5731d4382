/*
 * Supplies invoice data: two fixed option lists, one for invoice type and one for title type, plus
 * three network calls that save invoice details, fetch them, or fetch the defaults. Each call
 * packs its arguments into a RequestBody and sends the body's getEncryRequestBody form through an
 * OrderApi service from the ApiClient singleton. It hands that call to BaseRepository.request with
 * the caller's callback and returns the Disposable, so the caller can stop the request.
 */
package unnamed;

import com.melvotec.yiqishun.entity.BillEntity;
import com.melvotec.yiqishun.entity.RequestBody;
import com.melvotec.base.mvvm.BaseRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import io.reactivex.disposables.Disposable;

public class InvoiceRepository extends BaseRepository {


    private List<String> invoiceTypes;
    private List<String> titleTypes;

    /**
     * Built on the first call and cached, so every later call returns the same list instance; a
     * change one caller makes to it is seen by all callers.
     */
    public List<String> getInvoiceTypes() {
        if (invoiceTypes == null) {
            invoiceTypes = new ArrayList<>();
            invoiceTypes.add("增值税普通发票");
            invoiceTypes.add("增值税专用发票");
        }
        return invoiceTypes;
    }

    /**
     * Same lazy caching as getInvoiceTypes, holding two title options.
     */
    public List<String> getTitleTypes() {
        if (titleTypes == null) {
            titleTypes = new ArrayList<>();
            titleTypes.add("个人");
            titleTypes.add("单位");
        }
        return titleTypes;
    }

    public Disposable saveInvoiceInfo(String orderId, String receiverArea, String receiverAreaInfo, String receiverTelephone, String receiverName, String invoiceType, String invoice, String taxCode, String invoiceCName, String invoiceCAddress, String telephone, String bank, String bankCode, int invoiceOpenChannel, String emailAddress, ResultCallback<String> callback) {

        // Each of the fifteen values goes in under its own parameter name; invoiceOpenChannel is
        // the only non-string value and is added as an int.
        RequestBody body = new RequestBody();
        body.addPramers("orderId", orderId);
        body.addPramers("receiverArea", receiverArea);
        body.addPramers("receiverAreaInfo", receiverAreaInfo);
        body.addPramers("receiverTelephone", receiverTelephone);
        body.addPramers("receiverName", receiverName);
        body.addPramers("invoiceType", invoiceType);
        body.addPramers("invoice", invoice);
        body.addPramers("taxCode", taxCode);
        body.addPramers("invoiceCName", invoiceCName);
        body.addPramers("invoiceCAddress", invoiceCAddress);
        body.addPramers("telephone", telephone);
        body.addPramers("bank", bank);
        body.addPramers("bankCode", bankCode);
        body.addPramers("invoiceOpenChannel", invoiceOpenChannel);
        body.addPramers("emailAddress", emailAddress);

        return request(ApiClient.getInstance().createService(OrderApi.class).addInvoiceInfo(body.getEncryRequestBody()), callback);
    }

    public Disposable getBill(String orderId, ResultCallback<BillEntity> callback) {
        RequestBody body = new RequestBody();
        // Only orderId is sent; the result arrives as a BillEntity.
        body.addPramers("orderId", orderId);
        return request(ApiClient.getInstance().createService(OrderApi.class).getInvoiceInfo(body.getEncryRequestBody()), callback);
    }

    public Disposable getBillMap(ResultCallback<Map<String, BillEntity>> callback) {
        // Sends an empty body; the result maps string keys to BillEntity values.
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(OrderApi.class).getDefaultInvoiceInfo(body.getEncryRequestBody()), callback);
    }

}
