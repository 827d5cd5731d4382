/*
 * Requests one goods item's details, sending group and shop flags plus a store id taken from the
 * signed-in user's session or from the caller.
 */
package unnamed;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.yiqishun.entity.GoodsDetail;
import com.melvotec.yiqishun.entity.RequestBody;
import com.melvotec.yiqishun.utils.UserSession;
import io.reactivex.disposables.Disposable;

public class GoodsDetailRepository extends BaseRepository {

    /** 获取商品详情 */
    public Disposable fetchGoodsDetail(String goodsId, int groupGoods, String storeId, boolean shop, ResultCallback<GoodsDetail> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("goodsId", goodsId);
        body.addPramers("groupGoods", groupGoods);
        // The boolean is sent as 1 for true and 0 for false.
        body.addPramers("fromShop", shop ? 1 : 0);
        // If getUserInfo().getValue() returns null, reading the store id throws
        // NullPointerException.
        if (!StringUtils.isEmpty(UserSession.getInstance().getUserInfo().getValue().getStoreId())) {
            body.addPramers("storeId", UserSession.getInstance().getUserInfo().getValue().getStoreId());
        }
        // The caller's storeId is added after the session one, so when both are non-empty the
        // request gets the caller's value last.
        if (!StringUtils.isEmpty(storeId)) {
            body.addPramers("storeId", storeId);
        }
        return request(ApiClient.getInstance().createService(GoodsApi.class)
                .fetchGoodsDetail(body.getEncryRequestBody()), callback);
    }


}
