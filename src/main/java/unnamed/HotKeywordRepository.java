package unnamed;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.yiqishun.entity.RequestBody;

import java.util.List;
import io.reactivex.disposables.Disposable;

public class HotKeywordRepository extends BaseRepository {

    public Disposable fetchHotKeywords(ResultCallback<List<String>> resultCallback) {
        RequestBody body = new RequestBody();
        // Sends a freshly built RequestBody in its encrypted form; request hands the keyword list
        // to the callback.
        return request(ApiClient.getInstance().createService(GoodsApi.class)
                .fetchHotKeywords(body.getEncryRequestBody()), resultCallback);
    }

}
