/*
 * Builds the filtered goods-list, store-goods, category and brand-advert requests. Each method
 * collects parameters into a RequestBody, either as a string map through setData or one by one
 * through addPramers, and passes the matching GoodsApi or StoreApi call to BaseRepository.request.
 * The two goods searches share the same optional filters and differ only in the recommendation
 * fields.
 */
package unnamed;

import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.yiqishun.entity.BrandInfo;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.entity.RequestBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.disposables.Disposable;

public class GoodsRepository extends BaseRepository {


    /** 获取商品列表（带推荐） */
    public Disposable searchGoodsWithRecommend(String brandId, int page, int size, String goodsName,
                                                   String orderBy, String lowest, String highest, String goodsClassId,
                                                   String userVoucherId, int type, String recommendId, ResultCallback<List<GoodEntity>> callback) {
        // Null or empty strings are left out of the map, so the server receives only the filters
        // actually set.
        RequestBody body = new RequestBody();
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(brandId)) {
            params.put("brandId", brandId);
        }
        if (!TextUtils.isEmpty(goodsName)) {
            params.put("goodsName", goodsName);
        }
        if (!TextUtils.isEmpty(orderBy)) {
            params.put("orderBy", orderBy);
        }
        if (!TextUtils.isEmpty(lowest)) {
            params.put("lowest", lowest);
        }
        if (!TextUtils.isEmpty(highest)) {
            params.put("highest", highest);
        }
        if (!TextUtils.isEmpty(goodsClassId)) {
            params.put("goodsClassId", goodsClassId);
        }
        if (!TextUtils.isEmpty(userVoucherId)) {
            params.put("userVoucherId", userVoucherId);
        }
        // -1 means no paging value: a page or size of -1 leaves that key out, while 0 or any other
        // number is sent.
        if (page != -1) {
            params.put("page", page + "");
        }
        if (size != -1) {
            params.put("size", size + "");
        }
        // Only type 1 adds isRecommend, whose value is then always "1"; any other type leaves it
        // out.
        if (type == 1) {
            params.put("isRecommend", type + "");
        }
        // The recommendation id is sent under the key storeOwerRecommend.
        if (!TextUtils.isEmpty(recommendId)) {
            params.put("storeOwerRecommend", recommendId);
        }
        body.setData(params);
        // Uses the same goods-list endpoint as searchGoods; only the extra keys differ.
        return request(ApiClient.getInstance().createService(GoodsApi.class)
                .fetchGoodsList(body.getEncryRequestBody()), callback);
    }

    /** 不带推荐 */
    public Disposable searchGoods(String brandId, int page, int size, String goodsName,
                                      String orderBy, String lowest, String highest, String goodsClassId,
                                      String userVoucherId, ResultCallback<List<GoodEntity>> callback) {
        // Same filters and -1 paging rule as searchGoodsWithRecommend, without isRecommend or
        // storeOwerRecommend.
        RequestBody body = new RequestBody();
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(brandId)) {
            params.put("brandId", brandId);
        }
        if (!TextUtils.isEmpty(goodsName)) {
            params.put("goodsName", goodsName);
        }
        if (!TextUtils.isEmpty(orderBy)) {
            params.put("orderBy", orderBy);
        }
        if (!TextUtils.isEmpty(lowest)) {
            params.put("lowest", lowest);
        }
        if (!TextUtils.isEmpty(highest)) {
            params.put("highest", highest);
        }
        if (!TextUtils.isEmpty(goodsClassId)) {
            params.put("goodsClassId", goodsClassId);
        }
        if (!TextUtils.isEmpty(userVoucherId)) {
            params.put("userVoucherId", userVoucherId);
        }
        if (page != -1) {
            params.put("page", page + "");
        }
        if (size != -1) {
            params.put("size", size + "");
        }
        body.setData(params);
        return request(ApiClient.getInstance().createService(GoodsApi.class)
                .fetchGoodsList(body.getEncryRequestBody()), callback);
    }

    /** 获取店铺商品列表 */
    public Disposable searchStoreGoods(String storeId, String name, String sort, String start, String end, String classId,
                                           int pageSize, int page, ResultCallback<List<GoodEntity>> callback) {
        // Unlike the goods searches, storeId, orderBy and goodsClassId are added even when null or
        // empty, and page and size have no -1 rule.
        RequestBody body = new RequestBody();
        body.addPramers("storeId", storeId);
        if (!TextUtils.isEmpty(name)) {
            body.addPramers("goodsName", name);
        }
        body.addPramers("orderBy", sort);
        if (!TextUtils.isEmpty(start)) {
            body.addPramers("lowest", start);
        }
        if (!TextUtils.isEmpty(end)) {
            body.addPramers("highest", end);
        }
        body.addPramers("goodsClassId", classId);
        // The channel type is fixed at "0" and isFavorite is always sent as an empty string.
        body.addPramers("goodsChannelType", "0");
        body.addPramers("isFavorite", "");
        body.addPramers("size", pageSize);
        body.addPramers("page", page);
        // The request goes to StoreApi rather than GoodsApi.
        return request(ApiClient.getInstance().createService(StoreApi.class)
                .getStoreGoodsList(body.getEncryRequestBody()), callback);
    }

    /** 获取所有属性（一级类目），goodsClassId获取下级分类 */
    public Disposable fetchGoodsCategories(String id, ResultCallback<List<GoodsCategory>> callback) {
        RequestBody body = new RequestBody();
        Map<String, String> params = new HashMap<>();
        // goodsClassId is always sent, even when null or empty.
        params.put("goodsClassId", id);
        body.setData(params);
        return request(ApiClient.getInstance().createService(GoodsApi.class)
                .fetchCategories(body.getEncryRequestBody()), callback);
    }

    /** 获取店铺所有属性（一级类目），goodsClassId获取下级分类 */
    public Disposable fetchStoreCategories(String storeId, String id, ResultCallback<List<GoodsCategory>> callback) {
        RequestBody body = new RequestBody();
        Map<String, String> params = new HashMap<>();
        // Same categories endpoint as fetchGoodsCategories; the added storeId is the only
        // difference.
        params.put("storeId", storeId);
        params.put("goodsClassId", id);
        body.setData(params);
        return request(ApiClient.getInstance().createService(GoodsApi.class)
                .fetchCategories(body.getEncryRequestBody()), callback);
    }

    /** 获取品牌馆名称和图片 */
    public Disposable fetchBrandInfo(String brandId, ResultCallback<BrandInfo> callback) {
        RequestBody body = new RequestBody();
        Map<String, String> params = new HashMap<>();
        // brandId selects the brand whose advert and categories come back as a BrandInfo.
        params.put("brandId", brandId);
        body.setData(params);
        return request(ApiClient.getInstance().createService(GoodsApi.class)
                .fetchBrandAdvert(body.getEncryRequestBody()), callback);
    }
}
