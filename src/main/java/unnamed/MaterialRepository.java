/*
 * Loads the material goods list for the signed-in user: it puts userId into a RequestBody, posts
 * body.getEncryRequestBody() through MaterialApi, and lets BaseRepository.request deliver the
 * result to the callback.
 */
package unnamed;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.yiqishun.entity.MaterialTimeEntity;
import com.melvotec.yiqishun.entity.RequestBody;
import com.melvotec.yiqishun.utils.UserSession;
import io.reactivex.disposables.Disposable;

public class MaterialRepository extends BaseRepository {

    public Disposable loadMaterialList(ResultCallback<MaterialTimeEntity> callback) {
        RequestBody body = new RequestBody();
        // Requires a logged-in user, because getUserInfo().getValue() must be non-null here.
        body.addPramers("userId", UserSession.getInstance().getUserInfo().getValue().getUserId());
        return request(ApiClient.getInstance().createService(MaterialApi.class)
                .getMaterialGoodsList(body.getEncryRequestBody()), callback);
    }
}
