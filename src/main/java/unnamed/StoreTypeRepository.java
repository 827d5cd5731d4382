/*
 * Fetches the list of store functions. It posts a new RequestBody's getEncryRequestBody result
 * through StoreApi and passes the call and callback to BaseRepository.request, returning its
 * Disposable.
 */
package unnamed;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.yiqishun.entity.MineStoreType;
import com.melvotec.yiqishun.entity.RequestBody;

import java.util.List;
import io.reactivex.disposables.Disposable;

public class StoreTypeRepository extends BaseRepository {

    public Disposable getStoreTypes(ResultCallback<List<MineStoreType>> callback) {
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(StoreApi.class).getOpenStoreFunctionList(body.getEncryRequestBody()), callback);
    }
}
