/*
 * Requests one page of experience applications filtered by orderStatus and delivers a List of
 * ExperienceApplyBean to the callback. All three caller-supplied strings go to
 * ProductExperienceApi.getApplyList as they are.
 */
package unnamed;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.yiqishun.entity.RequestBody;
import com.melvotec.yiqishun.productexperience.entity.ExperienceApplyBean;

import java.util.List;
import io.reactivex.disposables.Disposable;

public class ExperienceApplyListRequest extends BaseRepository {
    public Disposable getExperienceApplyList(String orderStatus, String page, String size, ResultCallback<List<ExperienceApplyBean>> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("orderStatus", orderStatus);
        // page and size arrive already as strings, so the caller decides their exact text.
        body.addPramers("page", page);
        body.addPramers("size", size);
        return request(ApiClient.getInstance().createService(ProductExperienceApi.class)
                .getApplyList(body.getEncryRequestBody()), callback);
    }
}
