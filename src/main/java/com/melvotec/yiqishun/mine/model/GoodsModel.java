/*
 * Manages goods favorites. It lists the user's favorited goods through GoodsApi.fetchGoodsList
 * with isFavorite set, and adds or removes one favorite through FavoriteApi. Each call goes
 * through BaseRepository.request with an encrypted body.
 */
package com.melvotec.yiqishun.mine.model;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.RequestBody;

import java.util.List;

import unnamed.ApiClient;
import unnamed.FavoriteApi;
import unnamed.GoodsApi;
import io.reactivex.disposables.Disposable;
import unnamed.ResultCallback;

public class GoodsModel extends BaseRepository {
    /**
     * isFavorite is fixed to "1". page and size become strings, so 1 and 10 give "1" and "10".
     */
    public Disposable getFavoriteGoods(int page, int size, ResultCallback<List<GoodEntity>> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("isFavorite", "1");
        body.addPramers("page", "" + page);
        body.addPramers("size", "" + size);
        return request(ApiClient.getInstance().createService(GoodsApi.class)
                .fetchGoodsList(body.getEncryRequestBody()), callback);
    }

    /**
     * collectGoods and cancelCollectGoods send the same goodsId-only body and differ only in which
     * FavoriteApi call they make.
     */
    public Disposable collectGoods(String goodsId, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("goodsId", goodsId);
        return request(ApiClient.getInstance().createService(FavoriteApi.class)
                .addFavoriteGoods(body.getEncryRequestBody()), callback);
    }

    public Disposable cancelCollectGoods(String goodsId, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("goodsId", goodsId);
        return request(ApiClient.getInstance().createService(FavoriteApi.class)
                .deleteFavoriteGoods(body.getEncryRequestBody()), callback);
    }
}
