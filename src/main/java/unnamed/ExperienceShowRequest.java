/*
 * Lists experience shows by type, using caller-supplied page and size strings, and changes a
 * report's status. Both methods build a fresh RequestBody and hand the ProductExperienceApi call
 * to the inherited request method, returning its Disposable.
 */
package unnamed;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.yiqishun.entity.RequestBody;
import com.melvotec.yiqishun.productexperience.entity.ExperienceShowBean;

import java.util.List;
import io.reactivex.disposables.Disposable;

public class ExperienceShowRequest extends BaseRepository {
    public Disposable getExperienceShows(String type, String page, String size, ResultCallback<List<ExperienceShowBean>> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("type", type);
        body.addPramers("page", page);
        body.addPramers("size", size);
        return request(ApiClient.getInstance().createService(ProductExperienceApi.class)
                .getShowList(body.getEncryRequestBody()), callback);
    }


    /**
     * Sends the same two keys to the same updateShowLikeStatus endpoint as
     * ExperienceReportRequest.updateExperienceReportStatus, so either class can make this update.
     */
    public Disposable updateExperienceReportStatus(String experienceReportId, String status, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("experienceReportId", experienceReportId);
        body.addPramers("status", status);
        return request(ApiClient.getInstance().createService(ProductExperienceApi.class)
                .updateShowLikeStatus(body.getEncryRequestBody()), callback);
    }
}
