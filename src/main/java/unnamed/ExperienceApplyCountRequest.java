/*
 * Builds a parameterless RequestBody and sends it to ProductExperienceApi.getApplyCount through
 * the inherited request method, returning that method's Disposable. The result arrives in the
 * callback as an ExperienceApplyCountBean.
 */
package unnamed;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.yiqishun.entity.RequestBody;
import com.melvotec.yiqishun.productexperience.entity.ExperienceApplyCountBean;
import io.reactivex.disposables.Disposable;

public class ExperienceApplyCountRequest extends BaseRepository {
    public Disposable getExperienceApplyCount(ResultCallback<ExperienceApplyCountBean> callback) {
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(ProductExperienceApi.class)
                .getApplyCount(body.getEncryRequestBody()), callback);
    }
}
