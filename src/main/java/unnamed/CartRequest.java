/*
 * Sends cart and goods-detail requests through the inherited request method. Each public method
 * fills a new RequestBody with string parameters and passes getEncryRequestBody() to one service
 * call. It returns the Disposable that request gives back, and the callback receives the typed
 * result. No fields are kept, so calls are independent and may come in any order. getGoodsDetail
 * and getAllCartList pass an empty storeId or goodsId to the fuller method, which then leaves that
 * key out.
 */
package unnamed;

import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.yiqishun.entity.CartEntity;
import com.melvotec.yiqishun.entity.GoodsDetail;
import com.melvotec.yiqishun.entity.RequestBody;
import com.melvotec.yiqishun.shopping_cart.ShoppingCartApi;

import java.util.List;
import io.reactivex.disposables.Disposable;

public class CartRequest  extends BaseRepository {

    /**
     * 添加商品到购物车
     */
    public Disposable addToCart(String goodsId, String editType, String specId, ResultCallback<String> callback){
        RequestBody body = new RequestBody();
        body.addPramers("goodsId", goodsId);
        body.addPramers("specId", specId);
        // editType is sent under the key count, and the request goes to the same
        // updateShoppingInfo endpoint that updateCart uses.
        body.addPramers("count", editType);
        return request(ApiClient.getInstance().createService(ShoppingCartApi.class)
                .updateShoppingInfo(body.getEncryRequestBody()), callback);

    }

    /**
     * 设置商品数量、切换规格
     * @param count 数量
     * @param specId 规格
     */
    public Disposable updateCart(String goodsId, String cartId, String count, String specId, ResultCallback<String> callback){
        RequestBody body = new RequestBody();
        // cartId is always sent, but each of the other three keys is added only when its value is
        // non-null and non-empty. A caller can therefore change just the count or just the spec by
        // passing null or "" for the rest.
        body.addPramers("cartId", cartId);
        if (!TextUtils.isEmpty(specId)) {
            body.addPramers("specId", specId);
        }

        if (!TextUtils.isEmpty(count)) {
            body.addPramers("count", count);
        }

        if (!TextUtils.isEmpty(goodsId)) {
            body.addPramers("goodsId", goodsId);
        }
        return request(ApiClient.getInstance().createService(ShoppingCartApi.class)
                .updateShoppingInfo(body.getEncryRequestBody()), callback);

    }

    /**
     * 获取购物车列表
     */
    public Disposable getCartList(int page,int pagecount, ResultCallback<List<CartEntity>> callback ){
        RequestBody body = new RequestBody();
        // Both numbers are sent as decimal strings; for example, page 2 and pagecount 20 become
        // "2" and "20".
        body.addPramers("page", page + "");
        body.addPramers("size", pagecount + "");
        return  request(ApiClient.getInstance().createService(ShoppingCartApi.class)
                .fetchCartList(body.getEncryRequestBody()), callback);

    }

    /**
     * 获取商品详细信息
     */
    public Disposable getGoodsDetail(String goodsId, ResultCallback<GoodsDetail> callback) {
        // The empty storeId fails the isEmpty check in getGoodsDetailWithStore, so no storeId key
        // is sent.
        return getGoodsDetailWithStore(goodsId,"",callback);
    }

    /**
     * 获取商品详细信息
     */
    public Disposable getGoodsDetailWithStore(String goodsId, String storeId, ResultCallback<GoodsDetail> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("goodsId", goodsId);
        if (!StringUtils.isEmpty(storeId)) body.addPramers("storeId",storeId);
        // Unlike the other methods here, this one uses GoodsApi rather than ShoppingCartApi.
        return request(ApiClient.getInstance().createService(GoodsApi.class)
                .fetchGoodsSpecInfo(body.getEncryRequestBody()), callback);
    }


    public Disposable clearCart(ResultCallback<String> callback) {
        // The body carries no parameters, and the String result of getShoppingInfoCount goes to
        // the callback.
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(ShoppingCartApi.class)
                .getShoppingInfoCount(body.getEncryRequestBody()), callback);

    }

    public Disposable getAllCartList(int page, int count, ResultCallback<List<CartEntity>> callback) {
        // With an empty goodsId, the request carries only page and size.
        return getCartListByGoods("", page,count,callback);
    }

    public Disposable getCartListByGoods(String goodsId, int page,int contCount, ResultCallback<List<CartEntity>> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("page", page + "");
        body.addPramers("size", contCount + "");
        if (!TextUtils.isEmpty(goodsId)) body.addPramers("goodsId", goodsId);
        // This goes to fetchRecommendGoodsList, not fetchCartList, though both list methods
        // deliver List<CartEntity>.
        return request(ApiClient.getInstance().createService(ShoppingCartApi.class)
                .fetchRecommendGoodsList(body.getEncryRequestBody()), callback);

    }
}
