/*
 * Retrofit declarations that add or remove a favourite goods item, each answering with a String
 * inside BaseResponse.
 */
package unnamed;

import com.melvotec.base.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.Observable;
import com.google.gson.JsonObject;

public interface FavoriteApi {

    @POST("api/userFavorite/addFavoriteGoods")
    public Observable<BaseResponse<String>> addFavoriteGoods(@Body JsonObject paramsMap);

    @POST("api/userFavorite/deleteFavoriteGoods")
    public Observable<BaseResponse<String>> deleteFavoriteGoods(@Body JsonObject paramsMap);
}
