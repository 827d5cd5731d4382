/*
 * Fetches and saves the storefront popup through ShopMarketingApi. Each method builds its own
 * RequestBody and adds at most a store id or a ready JsonObject. It then hands the encrypted body
 * and the callback to the inherited request helper and returns the Disposable. The jump types and
 * default images need no parameters, while the current popup is looked up by the store id of the
 * logged-in user.
 */
package com.melvotec.yiqishun.sem_tool.model;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.yiqishun.entity.RequestBody;
import com.melvotec.yiqishun.entity.ShopPopupLinkEntity;
import com.melvotec.yiqishun.entity.WebShopPopupEntity;
import com.melvotec.yiqishun.entity.WebShopPopupSetEntity;
import com.melvotec.yiqishun.mine.entity.UserInfo;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.List;

import unnamed.ApiClient;
import io.reactivex.disposables.Disposable;
import com.google.gson.JsonObject;
import unnamed.ResultCallback;
import unnamed.ShopMarketingApi;

public class ShopPopupModel extends BaseRepository {

    /**
     * 获取弹窗跳转类型
     */
    public Disposable getShopPopupLinks(ResultCallback<List<ShopPopupLinkEntity>> callback) {
        // No parameters are added; only the encrypted empty body is sent.
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(ShopMarketingApi.class)
                .getPopupJumpTypes(body.getEncryRequestBody()), callback);
    }

    /**
     * 获取店铺弹窗
     */
    public Disposable getShopPopup(ResultCallback<WebShopPopupEntity> callback) {
        RequestBody body = new RequestBody();
        // A UserSession user info value must be present; a null from getValue() would throw here
        // before the request is made.
        body.addPramers("storeId", UserSession.getInstance().getUserInfo().getValue().getStoreId());
        return request(ApiClient.getInstance().createService(ShopMarketingApi.class)
                .getPopupByStoreId(body.getEncryRequestBody()), callback);
    }

    /**
     * 获取弹窗信息
     */
    public Disposable getShopPopupSettings(ResultCallback<List<WebShopPopupSetEntity>> callback) {
        // Uses the same empty-body pattern as the jump-type lookup.
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(ShopMarketingApi.class)
                .getDefaultPopupImages(body.getEncryRequestBody()), callback);
    }

    /**
     * 修改/添加弹窗
     */
    public Disposable updateShopPopup(JsonObject data, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        // The caller's JsonObject become the whole payload. The same addPopup call handles both
        // adding and updating a popup.
        body.setData(data);
        return request(ApiClient.getInstance().createService(ShopMarketingApi.class)
                .addPopup(body.getEncryRequestBody()), callback);
    }
}
