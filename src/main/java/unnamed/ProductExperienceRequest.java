/*
 * Fetches product-experience data from ProductExperienceApi: an activity list, the home data, one
 * goods entry and a Boolean enabled flag. Each method builds a fresh RequestBody, runs the call
 * through the inherited request method and returns its Disposable. The list and home requests read
 * the user id from UserSession at call time, so user info must be present before they are made.
 */
package unnamed;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.yiqishun.entity.RequestBody;
import com.melvotec.yiqishun.productexperience.entity.ProductExActivity;
import com.melvotec.yiqishun.productexperience.entity.ProductExGoods;
import com.melvotec.yiqishun.productexperience.entity.ProductExHome;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.List;
import io.reactivex.disposables.Disposable;

public class ProductExperienceRequest extends BaseRepository {


    public Disposable getExperienceActivities(int index, int page, int count, ResultCallback<List<ProductExActivity>> callback) {
        RequestBody body = new RequestBody();
        // These values go in as ints rather than as converted strings, and index is sent under the
        // key type.
        body.addPramers("type", index);
        body.addPramers("page", page);
        body.addPramers("size", count);
        // getValue() must not be null here; otherwise a NullPointerException is thrown and no
        // request is sent.
        body.addPramers("userId", UserSession.getInstance().getUserInfo().getValue().getUserId());
        return request(ApiClient.getInstance().createService(ProductExperienceApi.class)
                .getActivityList(body.getEncryRequestBody()), callback);
    }

    public Disposable getExperienceHome(ResultCallback<ProductExHome> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("userId", UserSession.getInstance().getUserInfo().getValue().getUserId());
        return request(ApiClient.getInstance().createService(ProductExperienceApi.class)
                .getHomeList(body.getEncryRequestBody()), callback);
    }

    public Disposable getExperienceGoods(String goodsId, String specId, String experienceId, ResultCallback<ProductExGoods> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("goodsId", goodsId);
        body.addPramers("specId", specId);
        body.addPramers("experienceId", experienceId);
        return request(ApiClient.getInstance().createService(ProductExperienceApi.class)
                .getGoodsInfo(body.getEncryRequestBody()), callback);
    }

    public Disposable getExperienceEnabled(ResultCallback<Boolean> callback) {
        // No parameters are sent, and the callback receives a Boolean from checkReportOrder.
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(ProductExperienceApi.class)
                .checkReportOrder(body.getEncryRequestBody()), callback);
    }


}
