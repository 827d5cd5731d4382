/*
 * Sends page and size for the brand list through RequestBody.getEncryRequestBody() and hands the
 * GoodsApi call to BaseRepository.request, which reports to the callback and returns a Disposable.
 */
package unnamed;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.yiqishun.entity.BrandEntity;
import com.melvotec.yiqishun.entity.RequestBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.disposables.Disposable;

/** 获取品牌列表 */
public class BrandListRepository extends BaseRepository {

    public Disposable fetchBrands(int page, int size, ResultCallback<List<BrandEntity>> callback) {
        RequestBody requestBody = new RequestBody();
        Map<String, String> params = new HashMap<>();
        // Page and size travel as strings, e.g. page 2 becomes "2".
        params.put("page", page + "");
        params.put("size", size + "");
        requestBody.setData(params);
        return request(ApiClient.getInstance().createService(GoodsApi.class)
                .fetchBrandList(requestBody.getEncryRequestBody()), callback);
    }
}
