/*
 * Holds the store-side network calls: store profile, goods listing and pricing, orders and
 * shipping, templates, and opening a store. Fields reach the body in two ways: addPramers adds one
 * key at a time, while setData takes a prebuilt JsonObject or Map. List arguments are first turned
 * into a JsonArray with Gson. Most calls go to StoreApi and four go to GoodsApi. The class has no
 * fields; the only outside state it reads is the current user's store id from UserSession, used by
 * submitGoodsToStore and getSpecChangePrices.
 */
package unnamed;

import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.GoodsManageEntity;
import com.melvotec.yiqishun.entity.ImageEntity;
import com.melvotec.yiqishun.entity.OpenShopSuccess;
import com.melvotec.yiqishun.entity.OrderGoodsInfo;
import com.melvotec.yiqishun.entity.OuShopGoods;
import com.melvotec.yiqishun.entity.RequestBody;
import com.melvotec.yiqishun.entity.SelfGoods;
import com.melvotec.yiqishun.entity.ShopBannerSet;
import com.melvotec.yiqishun.entity.ShopBoomGoods;
import com.melvotec.yiqishun.entity.ShopData;
import com.melvotec.yiqishun.entity.ShopGoodsEntity;
import com.melvotec.yiqishun.entity.ShopInvitationEntity;
import com.melvotec.yiqishun.entity.ShopTemplate;
import com.melvotec.yiqishun.entity.SpecChangePriceEntity;
import com.melvotec.yiqishun.mine.entity.ProfitInfo;
import com.melvotec.yiqishun.entity.StoreTemplateInfo;
import com.melvotec.yiqishun.entity.TempBInfoList;
import com.melvotec.yiqishun.entity.UploadGoodsType;
import com.melvotec.yiqishun.mine.entity.UserInfo;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.disposables.Disposable;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

/**
 * Store-side requests. Each method fills a RequestBody, then passes its getEncryRequestBody()
 * result and the callback to request(), returning the Disposable that request() produces.
 */
public class ShopRepository extends BaseRepository {

    /**
     * All nine fields are added unconditionally, unlike the list queries, so null or blank values
     * are passed on exactly as given.
     */
    public Disposable updateStoreInfo(String storeId, String storeBannerId, String storeLogoId, String bankCAccount,
                            String bankName, String storeName,
                            String customerServiceTelephone, String weChatTelephone, String storeInfo,
                            ResultCallback<String> callback) {
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("storeBannerId", storeBannerId);
        requestBody.addPramers("storeId", storeId);
        requestBody.addPramers("storeLogoId", storeLogoId);
        requestBody.addPramers("bankCAccount", bankCAccount);
        requestBody.addPramers("bankName", bankName);
        requestBody.addPramers("storeName", storeName);
        requestBody.addPramers("customerServiceTelephone", customerServiceTelephone);
        requestBody.addPramers("weChatTelephone", weChatTelephone);
        requestBody.addPramers("storeInfo", storeInfo);

        return request(ApiClient.getInstance().createService(StoreApi.class).updateUserStore(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * goodsStock is sent under the key goodsInventory. Every scalar field is added
     * unconditionally, while specInfo is added only for a non-empty list.
     */
    public Disposable updateStoreGoods(String storeId, String goodsId, String goodsStock, String goodsClassId,
                            String goodsName, List<UploadGoodsType> list, String goodsCurrentPrice, String goodsTransFee,
                            String expressTransFee, String bannerIds, String goodsDetailImageIds, ResultCallback<String> callback) {
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("goodsId", goodsId);
        requestBody.addPramers("storeId", storeId);
        requestBody.addPramers("goodsClassId", goodsClassId);
        requestBody.addPramers("goodsInventory", goodsStock);
        requestBody.addPramers("goodsName", goodsName);
        requestBody.addPramers("goodsCurrentPrice", goodsCurrentPrice);
        requestBody.addPramers("goodsTransFee", goodsTransFee);
        requestBody.addPramers("expressTransFee", expressTransFee);
        requestBody.addPramers("bannerIds", bannerIds);
        requestBody.addPramers("goodsDetailImageIds", goodsDetailImageIds);
        // A null list and an empty list both leave out specInfo entirely, so the server gets no
        // spec key rather than an empty array.
        if (list != null && list.size() > 0) {
            Gson jsonBuilder = new Gson();
            // The TypeToken keeps the UploadGoodsType element type for Gson, so each element is
            // serialised as an object. A non-null list always becomes a JsonArray, so
            // getAsJsonArray does not throw here.
            JsonArray jsonData = jsonBuilder.toJsonTree(list, new TypeToken<List<UploadGoodsType>>() {
            }.getType()).getAsJsonArray();
            requestBody.addPramers("specInfo", jsonData);
        }
        return request(ApiClient.getInstance().createService(StoreApi.class).updateUserStoreGoods(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * The parameter goodId is sent under the key goodsId.
     */
    public Disposable getSelfGoods(String goodId, ResultCallback<SelfGoods> callback) {
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("goodsId", goodId);

        return request(ApiClient.getInstance().createService(StoreApi.class).getUserStoreGoodsById(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * keyword is sent as goodsName, and only when non-empty; lowest and highest follow the same
     * rule. orderBy, goodsClassId, size and page are always added.
     */
    public Disposable getShopGoodsList(String storeId, String keyword, String orderBy, String lowest, String highest,
                            String classId, int size, int page, ResultCallback<List<ShopGoodsEntity>> callback) {
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("storeId", storeId);
        if (!TextUtils.isEmpty(keyword)) { //搜索关键字
            requestBody.addPramers("goodsName", keyword);
        }
        requestBody.addPramers("orderBy", orderBy); //排序
        if (!TextUtils.isEmpty(lowest)) { //最低价格
            requestBody.addPramers("lowest", lowest);
        }
        if (!TextUtils.isEmpty(highest)) { //最高价格
            requestBody.addPramers("highest", highest);
        }
        requestBody.addPramers("goodsClassId", classId); //商品类型id
        // The channel is fixed to the string "0" here; getOuShopGoods sends the caller's int
        // instead and calls a different endpoint.
        requestBody.addPramers("goodsChannelType", "0");
        // isFavorite is always sent as an empty string.
        requestBody.addPramers("isFavorite", "");
        requestBody.addPramers("size", size);
        requestBody.addPramers("page", page);
        return request(ApiClient.getInstance().createService(StoreApi.class).getShopGoodsList(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * Uses the same filter rules as getShopGoodsList, but the caller chooses the channel and the
     * reply is parsed as a single OuShopGoods rather than a list.
     */
    public Disposable getOuShopGoods(String storeId, String name, String condition, String lowest, String highest,
                            String classId, int goodsChannelType, int size, int page, ResultCallback<OuShopGoods> callback) {
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("storeId", storeId);
        if (!TextUtils.isEmpty(name)) { //搜索关键字
            requestBody.addPramers("goodsName", name);
        }
        requestBody.addPramers("orderBy", condition); //排序
        if (!TextUtils.isEmpty(lowest)) { //最低价格
            requestBody.addPramers("lowest", lowest);
        }
        if (!TextUtils.isEmpty(highest)) { //最高价格
            requestBody.addPramers("highest", highest);
        }
        requestBody.addPramers("goodsClassId", classId); //商品类型id
        requestBody.addPramers("goodsChannelType", goodsChannelType);
        requestBody.addPramers("isFavorite", "");
        requestBody.addPramers("size", size);
        requestBody.addPramers("page", page);
        return request(ApiClient.getInstance().createService(StoreApi.class).getStoreGoodsListAndCount(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * ids must not be null, because size() is called on it without a check. keyword is sent under
     * keyword, not under goodsName as in the list queries, and isRecommend is sent under the key
     * type.
     */
    public Disposable batchUpdateGoodsPrice(String storeId, String rate, int rateMode, List<String> ids, String keyword, String classId, String lowest, String highest, int isRecommend, ResultCallback<String> callback) {
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("storeId", storeId);
        requestBody.addPramers("priceRate", rate);
        requestBody.addPramers("rateMode", rateMode);
        // An empty ids list leaves out goodsIds altogether; ["12","15"] becomes the JSON array
        // ["12","15"] of strings.
        if (ids.size() > 0) {
            Gson jsonBuilder = new Gson();
            JsonArray jsonData = jsonBuilder.toJsonTree(ids, new TypeToken<List<String>>() {
            }.getType()).getAsJsonArray();
            requestBody.addPramers("goodsIds", jsonData);
        }
        if (!TextUtils.isEmpty(lowest)) { //最低价格
            requestBody.addPramers("lowest", lowest);
        }
        if (!TextUtils.isEmpty(highest)) { //最高价格
            requestBody.addPramers("highest", highest);
        }
        if (!TextUtils.isEmpty(keyword)) { //搜索关键字
            requestBody.addPramers("keyword", keyword);
        }
        // goodsClassId is always added, even when null; only the price and keyword filters are
        // skipped when empty.
        requestBody.addPramers("goodsClassId", classId); //商品类型id
        requestBody.addPramers("type", isRecommend);
        return request(ApiClient.getInstance().createService(StoreApi.class).oneKeyInsertOrUpdateGoods(requestBody.getEncryRequestBody()), callback);
    }


    public Disposable submitGoodsToStore(String goodsId, ResultCallback<String> callback) {
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("goodsId", goodsId);
        // The store id comes from UserSession, so getUserInfo().getValue() must be non-null here
        // or getStoreId() throws NullPointerException.
        requestBody.addPramers("storeId", UserSession.getInstance().getUserInfo().getValue().getStoreId());
        return request(ApiClient.getInstance().createService(StoreApi.class).updateGoodsSequence(requestBody.getEncryRequestBody()), callback);
    }


    public Disposable getOrderGoodsInfo(String orderId, ResultCallback<List<OrderGoodsInfo>> callback) {
        RequestBody requestBody = new RequestBody();
        // orderId is the only field; the reply is parsed as a list of OrderGoodsInfo.
        requestBody.addPramers("orderId", orderId);
        return request(ApiClient.getInstance().createService(StoreApi.class).getOneOrderGoodsInfo(requestBody.getEncryRequestBody()), callback);
    }




    /**
     * The caller builds the orderInfo JsonArray, and it is added as is with no null or shape
     * check.
     */
    public Disposable shipOrder(String storeId, String orderId, String shipCode, JsonArray list, ResultCallback<String> callback) {
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("orderInfo", list);
        requestBody.addPramers("storeId", storeId);
        requestBody.addPramers("shipCode", shipCode);
        requestBody.addPramers("orderId", orderId);
        return request(ApiClient.getInstance().createService(StoreApi.class).confirmShip(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * The key is spelled storeOwer, matching the parameter. The response is delivered as
     * JsonObject.
     */
    public Disposable createStore(String storeOwer, String storeTelephone, String storeName, ResultCallback<JsonObject> callback) {
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("storeOwer", storeOwer);
        requestBody.addPramers("storeTelephone", storeTelephone);
        requestBody.addPramers("storeName", storeName);
        return request(ApiClient.getInstance().createService(StoreApi.class).insertUserStore(requestBody.getEncryRequestBody()), callback);
    }

    public Disposable getGoodsManageInfo(String storeId, ResultCallback<GoodsManageEntity> callback) {
        RequestBody requestBody = new RequestBody();
        // Only storeId is sent; the reply is parsed as one GoodsManageEntity.
        requestBody.addPramers("storeId", storeId);
        return request(ApiClient.getInstance().createService(StoreApi.class).getUserStoreManageInfo(requestBody.getEncryRequestBody()), callback);
    }

    public Disposable getShopData(String storeId, int dateNum, ResultCallback<ShopData> callback) {
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("storeId", storeId);
        // dateNum is passed through as an int with no range check.
        requestBody.addPramers("dateNum", dateNum);
        return request(ApiClient.getInstance().createService(StoreApi.class).getDataAnalysis(requestBody.getEncryRequestBody()), callback);
    }

    public Disposable submitStoreId(String storeId, ResultCallback<String> callback) {
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("storeId", storeId);
        return request(ApiClient.getInstance().createService(StoreApi.class).consentAgreement(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * Returns the list of templates for the store; a chosen one is then read with
     * getStoreTemplateInfo or getShopBannerSet.
     */
    public Disposable getShopTemplates(String storeId, ResultCallback<List<ShopTemplate>> callback) {
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("storeId", storeId);
        return request(ApiClient.getInstance().createService(StoreApi.class).getStoreTemplateList(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * templateId is a String here, while getShopBannerSet and getTempBInfoList take it as an int;
     * all three send it under the key templateId.
     */
    public Disposable getStoreTemplateInfo(String storeId, String templateId, ResultCallback<StoreTemplateInfo> callback) {
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("storeId", storeId);
        requestBody.addPramers("templateId", templateId);
        return request(ApiClient.getInstance().createService(StoreApi.class).getUserStoreTemplateInfo(requestBody.getEncryRequestBody()), callback);
    }

    public Disposable getShopBannerSet(String storeId, int templateId, ResultCallback<ShopBannerSet> callback) {
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("storeId", storeId);
        requestBody.addPramers("templateId", templateId);
        return request(ApiClient.getInstance().createService(StoreApi.class).getTemplateBannerInfo(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * storeTempId is sent as imageId, isShow as status and templateColor as color, each only when
     * StringUtils.isEmpty is false. storeTemplateId is always sent as templateId. The two
     * JsonArrays are added only when non-null, so an empty array is still sent.
     */
    public Disposable updateStoreTemplate(String storeId, String storeTempId, String isShow, int storeTemplateId, String templateColor, JsonArray bannerJson, JsonArray classIconJson, ResultCallback<String> callback) {
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("storeId", storeId);
        requestBody.addPramers("templateId", storeTemplateId);
        if (!StringUtils.isEmpty(storeTempId)) {
            requestBody.addPramers("imageId", storeTempId);
        }
        if (!StringUtils.isEmpty(isShow)) {
            requestBody.addPramers("status", isShow);
        }
        if (!StringUtils.isEmpty(templateColor)) {
            requestBody.addPramers("color", templateColor);
        }
        if (bannerJson != null) requestBody.addPramers("bannerInfo", bannerJson);
        if (classIconJson != null) requestBody.addPramers("classIconInfo", classIconJson);
        return request(ApiClient.getInstance().createService(StoreApi.class).updateUserStoreTemplateInfo(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * Overload that also adds hotRecommendedGoodsList when recommendJson is non-null. With
     * recommendJson null, it builds the same body as the seven-field version and calls the same
     * endpoint.
     */
    public Disposable updateStoreTemplate(String storeId, String storeTempId, String isShow, int storeTemplateId, String templateColor, JsonArray bannerJson, JsonArray classIconJson, JsonArray recommendJson, ResultCallback<String> callback) {
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("storeId", storeId);
        requestBody.addPramers("templateId", storeTemplateId);
        if (!StringUtils.isEmpty(storeTempId)) {
            requestBody.addPramers("imageId", storeTempId);
        }
        if (!StringUtils.isEmpty(isShow)) {
            requestBody.addPramers("status", isShow);
        }
        if (!StringUtils.isEmpty(templateColor)) {
            requestBody.addPramers("color", templateColor);
        }
        if (bannerJson != null) requestBody.addPramers("bannerInfo", bannerJson);
        if (classIconJson != null) requestBody.addPramers("classIconInfo", classIconJson);
        if (recommendJson != null) requestBody.addPramers("hotRecommendedGoodsList", recommendJson);
        return request(ApiClient.getInstance().createService(StoreApi.class).updateUserStoreTemplateInfo(requestBody.getEncryRequestBody()), callback);
    }


    public Disposable getTempBInfoList(String storeId, int templateId, ResultCallback<TempBInfoList> callback) {
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("storeId", storeId);
        requestBody.addPramers("templateId", templateId);
        return request(ApiClient.getInstance().createService(StoreApi.class).getUserStoreTemplateInfoList(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * Like queryStore and getImages, this sends a RequestBody with no fields added.
     */
    public Disposable getShopInvitation(ResultCallback<ShopInvitationEntity> callback) {
        RequestBody requestBody = new RequestBody();
        return request(ApiClient.getInstance().createService(StoreApi.class).getExtensionInfo(requestBody.getEncryRequestBody()), callback);
    }

    public Disposable queryStore(ResultCallback<String> callback) {
        RequestBody requestBody = new RequestBody();
        return request(ApiClient.getInstance().createService(StoreApi.class).getStoreIdByUserId(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * goodsId is an int here, while the other goods calls take it as a String; status is passed
     * through unchecked.
     */
    public Disposable updateGoodsStatus(int goodsId, int status, ResultCallback<String> callback) {
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("goodsId", goodsId);
        requestBody.addPramers("status", status);
        return request(ApiClient.getInstance().createService(StoreApi.class).updateGoodsStoreRecommendStatus(requestBody.getEncryRequestBody()), callback);
    }

    public Disposable getImages(ResultCallback<List<ImageEntity>> callback) {
        RequestBody requestBody = new RequestBody();
        return request(ApiClient.getInstance().createService(StoreApi.class).getSysImages(requestBody.getEncryRequestBody()), callback);
    }

    public Disposable getSpecChangePrices(String goodsId, ResultCallback<List<SpecChangePriceEntity>> callback) {
        RequestBody requestBody = new RequestBody();
        // As in submitGoodsToStore, the store id comes from UserSession rather than a parameter,
        // with the same non-null requirement.
        requestBody.addPramers("storeId", UserSession.getInstance().getUserInfo().getValue().getStoreId());
        requestBody.addPramers("goodsId", goodsId);
        return request(ApiClient.getInstance().createService(StoreApi.class).getGoodsSkuInfo(requestBody.getEncryRequestBody()), callback);
    }

    public Disposable queryGoods(String goodsId, ResultCallback<String> callback) {
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("goodsId", goodsId);
        // Sends only goodsId and delivers the reply as a String.
        return request(ApiClient.getInstance().createService(StoreApi.class).getGoodsSkuInfoStatus(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * goodsIds is converted with no empty check, so an empty list is sent as [], unlike
     * batchUpdateGoodsPrice, which omits the key. A null list makes toJsonTree return JsonNull,
     * and getAsJsonArray then throws IllegalStateException.
     */
    public Disposable openShop(String storeId, List<Integer> goodsIds, ResultCallback<OpenShopSuccess> callback) {
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("storeId", storeId);
        Gson jsonBuilder = new Gson();
        JsonArray jsonData = jsonBuilder.toJsonTree(goodsIds, new TypeToken<List<Integer>>() {
        }.getType()).getAsJsonArray();
        requestBody.addPramers("goodsIds", jsonData);

        return request(ApiClient.getInstance().createService(StoreApi.class).oneClickActivateStore(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * The three identity fields are sent as given, with no empty check.
     */
    public Disposable verifyIdentity(String name, String idCard, String mobile, ResultCallback<String> callback) {
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("name", name);
        requestBody.addPramers("idCard", idCard);
        requestBody.addPramers("mobile", mobile);
        return request(ApiClient.getInstance().createService(StoreApi.class).verifyOpenStore(requestBody.getEncryRequestBody()), callback);
    }

    //获取商品列表
    public Disposable getGoodsList(String goodsName, String orderBy, String goodsClassId, String lowest, String highest, int page, int size, int isRecommend, ResultCallback<List<GoodEntity>> callback) {
        RequestBody requestBody = new RequestBody();

        // The data is a Map<String,String>, so page, size and isRecommend are sent as strings; for
        // example, page 3 becomes "3". Each text filter is added only when non-empty.
        Map<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(goodsName)) {//商品名称
            data.put("goodsName", goodsName);
        }
        if (!TextUtils.isEmpty(orderBy)) {//排序
            data.put("orderBy", orderBy);
        }
        if (!TextUtils.isEmpty(lowest)) {//最低价格
            data.put("lowest", lowest);
        }
        if (!TextUtils.isEmpty(highest)) {//最高价格
            data.put("highest", highest);
        }
        if (!TextUtils.isEmpty(goodsClassId)) {//商品类型
            data.put("goodsClassId", goodsClassId);
        }
        // -1 means "leave this key out"; 0 and any other value is sent. The same rule applies to
        // size below.
        if (page != -1) {
            data.put("page", page + "");
        }
        if (size != -1) {
            data.put("size", size + "");
        }
        // isRecommend is always sent, with no sentinel check.
        data.put("isRecommend", isRecommend + "");//是否推荐商品

        requestBody.setData(data);

        return request(ApiClient.getInstance().createService(StoreApi.class).getOpenStoreList(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * Builds the same JsonObject as MissionRepository.setStoreGoodsPrice for the same GoodsApi
     * endpoint. The price stays a JSON string, while the three ints become JSON numbers.
     */
    public Disposable setStoreGoodsPrice(String storeId, String goodsId, String currentPrice, int goodsStatus, int goodsChannelType, int rateMode, ResultCallback<String> callback) {
        RequestBody requestBody = new RequestBody();
        JsonObject data = new JsonObject();
        data.addProperty("storeId", storeId);
        data.addProperty("goodsId", goodsId);
        data.addProperty("goodsCurrentPrice", currentPrice);
        data.addProperty("goodsStatus", goodsStatus);
        data.addProperty("goodsChannelType", goodsChannelType);
        data.addProperty("rateMode", rateMode);
        requestBody.setData(data);

        return request(ApiClient.getInstance().createService(GoodsApi.class).updateStoreGoodsStatusAndPrice(requestBody.getEncryRequestBody()), callback);
    }

    /**
     * Goes to GoodsApi.deleteStoreGoods, with storeId and goodsId as the only fields.
     */
    public Disposable submitStoreGoods(String storeId, String goodsId, ResultCallback<String> callback) {
        RequestBody requestBody = new RequestBody();
        JsonObject data = new JsonObject();
        data.addProperty("storeId", storeId);
        data.addProperty("goodsId", goodsId);
        requestBody.setData(data);

        return request(ApiClient.getInstance().createService(GoodsApi.class).deleteStoreGoods(requestBody.getEncryRequestBody()), callback);
    }

    public Disposable updateCommission(String storeId, String goodsId, String commisson, ResultCallback<String> callback) {
        RequestBody requestBody = new RequestBody();
        JsonObject data = new JsonObject();
        data.addProperty("storeId", storeId);
        data.addProperty("goodsId", goodsId);
        // The parameter commisson is sent under the key commission, as a JSON string.
        data.addProperty("commission", commisson);
        requestBody.setData(data);

        return request(ApiClient.getInstance().createService(GoodsApi.class).updateStoreGoodsCommission(requestBody.getEncryRequestBody()), callback);
    }

    //获取爆款商品信息
    public Disposable getShopBoomGoods(String storeId, ResultCallback<List<ShopBoomGoods>> callback) {
        RequestBody requestBody = new RequestBody();
        JsonObject data = new JsonObject();
        data.addProperty("storeId", storeId);
        requestBody.setData(data);

        // The reply is parsed as a list of ShopBoomGoods; storeId is the only field.
        return request(ApiClient.getInstance().createService(StoreApi.class).getHotRecommendedGoods(requestBody.getEncryRequestBody()), callback);
    }

    //获取我的销售的信息
    public Disposable getStoreProfitInfo(String storeId, ResultCallback<ProfitInfo> callback) {
        RequestBody requestBody = new RequestBody();
        JsonObject data = new JsonObject();
        data.addProperty("storeId", storeId);
        requestBody.setData(data);

        // Same single-field body as getShopBoomGoods, but the reply is parsed as one ProfitInfo.
        return request(ApiClient.getInstance().createService(StoreApi.class).getStoreProfitInfo(requestBody.getEncryRequestBody()), callback);
    }

    // 第一页，最多 100 条
    public Disposable getDefaultGoodsList(ResultCallback<List<GoodEntity>> callback) {
        RequestBody requestBody = new RequestBody();
        JsonObject data = new JsonObject();
        // page and size are JSON numbers here, unlike getGoodsList, where they are sent as
        // strings.
        data.addProperty("page", 1);
        data.addProperty("size", 100);
        requestBody.setData(data);

        return request(ApiClient.getInstance().createService(StoreApi.class).getOneStoreLevelGoodsList(requestBody.getEncryRequestBody()), callback);
    }

    public Disposable updateStoreStatus(String storeId, ResultCallback<String> callback) {
        RequestBody requestBody = new RequestBody();
        JsonObject data = new JsonObject();
        data.addProperty("storeId", storeId);
        // status is fixed at 1; callers cannot send another value.
        data.addProperty("status", 1);
        requestBody.setData(data);

        return request(ApiClient.getInstance().createService(StoreApi.class).updateStoreUpgradeStatus(requestBody.getEncryRequestBody()), callback);
    }

    public Disposable queryGoodsDetail(String goodsId, ResultCallback<String> callback) {
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("goodsId", goodsId);
        // Sends goodsId to GoodsApi.fetchShareInfo and delivers the reply as a String.
        return request(ApiClient.getInstance().createService(GoodsApi.class).fetchShareInfo(requestBody.getEncryRequestBody()), callback);
    }

}
