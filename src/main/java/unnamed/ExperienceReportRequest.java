/*
 * Reads one experience report's detail and sets a report's status. Each method puts
 * experienceReportId, plus status for the update, into a new RequestBody and runs the
 * ProductExperienceApi call through the inherited request method. The two methods share no state.
 */
package unnamed;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.yiqishun.entity.RequestBody;
import com.melvotec.yiqishun.productexperience.entity.ExperienceShowDetailBean;
import io.reactivex.disposables.Disposable;

public class ExperienceReportRequest extends BaseRepository {
    public Disposable getExperienceReportDetail(String experienceReportId, ResultCallback<ExperienceShowDetailBean> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("experienceReportId", experienceReportId);
        return request(ApiClient.getInstance().createService(ProductExperienceApi.class)
                .getShowDetail(body.getEncryRequestBody()), callback);
    }

    public Disposable updateExperienceReportStatus(String experienceReportId, String status, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("experienceReportId", experienceReportId);
        // status goes out as the caller's string with no check of its value, and the call made is
        // updateShowLikeStatus.
        body.addPramers("status", status);
        return request(ApiClient.getInstance().createService(ProductExperienceApi.class)
                .updateShowLikeStatus(body.getEncryRequestBody()), callback);
    }
}
