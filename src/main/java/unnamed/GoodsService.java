/*
 * Wraps the home-page, cart and goods endpoints, one method per call. Each method fills a
 * RequestBody and passes the body from getEncryRequestBody to a service proxy created through the
 * ApiClient singleton. It then hands the resulting Observable and the caller's callback to
 * BaseRepository.request and returns that Disposable, so the caller can cancel. Methods that take
 * no arguments send a RequestBody with nothing added.
 */
package unnamed;

import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.entity.HomePageEntity;
import com.melvotec.yiqishun.entity.RequestBody;
import com.melvotec.yiqishun.home_page.entity.HomePop;
import com.melvotec.yiqishun.home_page.entity.HomeRollMsg;
import com.melvotec.yiqishun.home_page.entity.KefuQRCode;
import com.melvotec.yiqishun.shopping_cart.ShoppingCartApi;

import java.util.HashMap;
import java.util.List;
import io.reactivex.disposables.Disposable;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;

/**
 * 首页接口
 */
public class GoodsService extends BaseRepository {

    public Disposable getHomePage(ResultCallback<HomePageEntity> callback) {
        RequestBody requestBody = new RequestBody();
        // createService builds a fresh proxy on every call; this class keeps no service instance.
        return request(ApiClient.getInstance().createService(HomeApi.class).getHomeIndex(requestBody.getEncryRequestBody()), callback);
    }

    public Disposable getCustomerService(ResultCallback<KefuQRCode> callback) {
        RequestBody requestBody = new RequestBody();
        return request(ApiClient.getInstance().createService(HomeApi.class).getCustomerService(requestBody.getEncryRequestBody()), callback);
    }

    public Disposable getAboutInfo(ResultCallback<JsonObject> callback) {
        RequestBody requestBody = new RequestBody();
        return request(ApiClient.getInstance().createService(HomeApi.class).getAboutInfo(requestBody.getEncryRequestBody()), callback);
    }

    public Disposable getHomePopups(ResultCallback<List<HomePop>> callback) {
        RequestBody requestBody = new RequestBody();
        return request(ApiClient.getInstance().createService(HomeApi.class).getPopupAds(requestBody.getEncryRequestBody()), callback);
    }

    public Disposable addUserVoucher(String issuingId, ResultCallback<String> callback) {
        RequestBody requestBody = new RequestBody();
        // addPramers puts a single key on the body, while the filtered calls below build a map and
        // pass it to setData.
        requestBody.addPramers("issuingId", issuingId);
        return request(ApiClient.getInstance().createService(HomeApi.class)
                .addUserVoucher(requestBody.getEncryRequestBody()), callback);
    }

    public Disposable updateAdvUserOpenStatus(ResultCallback<String> callback) {
        RequestBody requestBody = new RequestBody();
        return request(ApiClient.getInstance().createService(HomeApi.class)
                .updateAdvUserOpenStatus(requestBody.getEncryRequestBody()), callback);
    }

    //获取购物车数量
    public Disposable getCartData(ResultCallback<String> callback) {
        RequestBody requestBody = new RequestBody();
        // Goes through ShoppingCartApi rather than HomeApi, and the count comes back as a string.
        return request(ApiClient.getInstance().createService(ShoppingCartApi.class)
                .getShoppingInfoCount(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * 商品查询
     **/
    public Disposable searchGoods
    (String brandId, int page, int pageSize, String goodsName, String orderBy,
     String lowest, String highest, String goodsClassId, int isIndex, ResultCallback<List<GoodEntity>> callback) {
        RequestBody requestBody = new RequestBody();
        // Sends only the filters that are filled in: text filters are dropped when null or empty,
        // and page or size are dropped when -1. For example, brandId "", goodsName "tea", page 1,
        // pageSize -1 and isIndex 0 give {goodsName=tea, page=1, isIndex=0}, with the numbers as
        // strings.
        HashMap<String, String> hashMap = new HashMap<>();
        if (!TextUtils.isEmpty(brandId)) {
            hashMap.put("brandId", brandId);
        }
        if (!TextUtils.isEmpty(goodsName)) {
            hashMap.put("goodsName", goodsName);

        }
        if (!TextUtils.isEmpty(orderBy)) {
            hashMap.put("orderBy", orderBy);
        }
        if (!TextUtils.isEmpty(lowest)) {
            hashMap.put("lowest", lowest);
        }
        if (!TextUtils.isEmpty(highest)) {
            hashMap.put("highest", highest);
        }
        if (!TextUtils.isEmpty(goodsClassId)) {
            hashMap.put("goodsClassId", goodsClassId);
        }
        if (page != -1) {
            hashMap.put("page", page + "");
        }
        if (pageSize != -1) {
            hashMap.put("size", pageSize + "");
        }
        // isIndex has no sentinel check and is always sent.
        hashMap.put("isIndex", isIndex + "");
        requestBody.setData(hashMap);
        return request(ApiClient.getInstance().createService(GoodsApi.class).fetchGoodsList(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * 获取商品二级分类的接口
     */
    public Disposable getGoodsCategories(String tmsDataId, ResultCallback<List<GoodsCategory>> callback) {
        RequestBody requestBody = new RequestBody();
        HashMap<String, String> hashMap = new HashMap<>();
        // No empty check here, so a null tmsDataId still puts the goodsClassId key in the map.
        hashMap.put("goodsClassId", tmsDataId);
        requestBody.setData(hashMap);
        return request(ApiClient.getInstance().createService(GoodsApi.class).fetchSecondLevelCategories(requestBody.getEncryRequestBody()), callback);
    }

    //上架商品
    public Disposable addGoods(String storeId, String goodsId, String goodsCurrentPrice,
                                   int rateMode, ResultCallback<String> callback) {

        // Passing null for skuPriceRate leaves the skuPriceRate key out of the body entirely.
        return addGoodsWithPriceRate(storeId, goodsId, goodsCurrentPrice, rateMode, null, callback);
    }

    //上架商品
    public Disposable addGoodsWithPriceRate(String storeId, String goodsId, String goodsCurrentPrice,
                                                int rateMode, JsonArray skuPriceRate,
                                                ResultCallback<String> callback) {
        RequestBody requestBody = new RequestBody();
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("storeId", storeId);
        requestParams.addProperty("goodsId", goodsId);
        requestParams.addProperty("goodsCurrentPrice", goodsCurrentPrice);
        // goodsStatus and goodsChannelType are the same for every call; only store, goods, price,
        // rateMode and the optional sku rates vary.
        requestParams.addProperty("goodsStatus", "0");
        requestParams.addProperty("goodsChannelType", "3");
        // rateMode is added as a JSON number, while the other values here are strings.
        requestParams.addProperty("rateMode", rateMode);
        // skuPriceRate 为空时不传
        if (skuPriceRate != null) {
            requestParams.add("skuPriceRate", skuPriceRate);
        }
        // This body is built from JsonObject rather than the HashMap used by the other requests
        // here.
        requestBody.setData(requestParams);
        // Both addGoods variants reach this one endpoint and differ only by the optional
        // skuPriceRate array.
        return request(ApiClient.getInstance().createService(GoodsApi.class)
                .updateStoreGoodsStatusAndPrice(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * 首页滚动信息
     **/
    public Disposable getHomeRollMsgs(ResultCallback<List<HomeRollMsg>> callback) {
        RequestBody requestBody = new RequestBody();
        return request(ApiClient.getInstance().createService(HomeApi.class).getHomeRollMsgs(requestBody.getEncryRequestBody()), callback);
    }
}
