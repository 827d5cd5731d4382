/*
 * Fetches one page of comments for a goods item by putting goodsId, page and size into a
 * RequestBody and passing the GoodsApi call to BaseRepository.request; disposing the returned
 * Disposable drops the subscription.
 */
package unnamed;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.yiqishun.entity.GoodsCommentAll;
import com.melvotec.yiqishun.entity.RequestBody;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.disposables.Disposable;

public class GoodsCommentRepository extends BaseRepository {

    /** 获取某商品的评价列表 */
    public Disposable fetchGoodsComments(String goodsId, int page, int size, ResultCallback<GoodsCommentAll> callback) {
        RequestBody body = new RequestBody();
        Map<String, String> params = new HashMap<>();
        // goodsId is put as given, so a null id goes into the map as a null value.
        params.put("goodsId", goodsId);
        params.put("page", page + "");
        params.put("size", size + "");
        body.setData(params);
        return request(ApiClient.getInstance().createService(GoodsApi.class)
                .fetchGoodsComments(body.getEncryRequestBody()), callback);
    }
}
