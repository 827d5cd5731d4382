/*
 * Submits an experience report for an order by sending photoIds, experienceOrderId and
 * experienceReportDescription to ProductExperienceApi.insertReport. The call runs through the
 * inherited request method, and the callback gets a String result.
 */
package unnamed;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.yiqishun.entity.RequestBody;
import io.reactivex.disposables.Disposable;

public class ExperienceReportSubmitRequest extends BaseRepository {

    public Disposable submitExperienceReport(String photoIds, String experienceOrderId, String experienceReportDescription, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        // photoIds travels as one string exactly as the caller built it; nothing here splits,
        // joins or checks it.
        body.addPramers("photoIds", photoIds);
        body.addPramers("experienceOrderId", experienceOrderId);
        body.addPramers("experienceReportDescription", experienceReportDescription);
        return request(ApiClient.getInstance().createService(ProductExperienceApi.class)
                .insertReport(body.getEncryRequestBody()), callback);
    }

}
