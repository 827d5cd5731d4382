/*
 * Turns task-screen requests into network calls. Each method builds a fresh RequestBody, adds
 * fields where needed, and converts it with getEncryRequestBody(). It then passes the resulting
 * Observable and the caller's callback to the inherited request() and returns the Disposable, so
 * the caller can cancel. Most calls go through MissionApi; setStoreGoodsPrice goes through
 * GoodsApi. Nothing is kept between calls, and the service is fetched through
 * ApiClient.getInstance().createService on every call.
 */
package unnamed;

import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.RequestBody;
import com.melvotec.yiqishun.home_page.entity.HomeAdvert;
import com.melvotec.yiqishun.mission.entity.MissionEntity;
import com.melvotec.yiqishun.mission.entity.MissionMoney;
import com.melvotec.yiqishun.mission.entity.TaskMoneyEntity;

import java.util.List;
import io.reactivex.disposables.Disposable;
import com.google.gson.JsonObject;

public class MissionRepository extends BaseRepository {
    /**
     * No fields are added, so the body carries only what a new RequestBody holds.
     */
    public Disposable getMissionList(ResultCallback<List<MissionEntity>> callback) {
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(MissionApi.class).getMissionList(body.getEncryRequestBody()), callback);
    }

    public Disposable getMissionMoney(ResultCallback<MissionMoney> callback) {
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(MissionApi.class).getMissionMoney(body.getEncryRequestBody()), callback);
    }

    /**
     * page and size are passed through unchecked; for example, page 2 and size 20 add both keys
     * before the body is encoded.
     */
    public Disposable getTaskMoneyList(int page, int size, ResultCallback<List<TaskMoneyEntity>> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("page", page);
        body.addPramers("size", size);
        return request(ApiClient.getInstance().createService(MissionApi.class).getTaskMoneyList(body.getEncryRequestBody()), callback);
    }

    //商品任务列表
    public Disposable getTaskGoodsList(String storeId, String goodsName, String condition, String lowest, String highest,
                            String classId, int isRecommend, int size, int page, ResultCallback<List<GoodEntity>> callback) {
        // goodsName, lowest and highest are added only when TextUtils.isEmpty is false, which
        // treats null and "" alike, so an unset filter is left out rather than sent blank.
        // storeId, orderBy, goodsClassId, isRecommend, size and page are always added, even when
        // null.
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("storeId", storeId);
        if (!TextUtils.isEmpty(goodsName)) { //商品名称
            requestBody.addPramers("goodsName", goodsName);
        }
        requestBody.addPramers("isRecommend", isRecommend); //是否推荐
        requestBody.addPramers("orderBy", condition); //排序
        if (!TextUtils.isEmpty(lowest)) { //最低价格
            requestBody.addPramers("lowest", lowest);
        }
        if (!TextUtils.isEmpty(highest)) { //最高价格
            requestBody.addPramers("highest", highest);
        }
        requestBody.addPramers("goodsClassId", classId); //商品类型id
        requestBody.addPramers("size", size);
        requestBody.addPramers("page", page);
        return request(ApiClient.getInstance().createService(MissionApi.class).getTaskGoodsList(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * Unlike the other methods here, the fields go into a JsonObject that is set as the body's
     * data instead of being added with addPramers, and the call goes to GoodsApi. ShopRepository
     * has a method that builds the same body for the same endpoint.
     */
    public Disposable setStoreGoodsPrice(String storeId, String goodsId, String goodsCurrentPrice, int goodsStatus, int goodsChannelType, int rateMode, ResultCallback<String> callback) {
        RequestBody requestBody = new RequestBody();
        JsonObject data = new JsonObject();
        data.addProperty("storeId", storeId);
        data.addProperty("goodsId", goodsId);
        // The price stays a JSON string because addProperty receives a String, while the three int
        // arguments become JSON numbers.
        data.addProperty("goodsCurrentPrice", goodsCurrentPrice);
        data.addProperty("goodsStatus", goodsStatus);
        data.addProperty("goodsChannelType", goodsChannelType);
        data.addProperty("rateMode", rateMode);
        // The data is set before getEncryRequestBody() runs on the next step, where the body is
        // converted for sending.
        requestBody.setData(data);

        return request(ApiClient.getInstance().createService(GoodsApi.class).updateStoreGoodsStatusAndPrice(requestBody.getEncryRequestBody()), callback);
    }

    //广告列表
    public Disposable getTaskGoodsAdverts(ResultCallback<List<HomeAdvert>> callback) {
        RequestBody requestBody = new RequestBody();
        // An empty JsonObject is set as data, so the request carries no filters.
        JsonObject data = new JsonObject();
        requestBody.setData(data);

        return request(ApiClient.getInstance().createService(MissionApi.class).getTaskGoodsAdverts(requestBody.getEncryRequestBody()), callback);
    }

}
