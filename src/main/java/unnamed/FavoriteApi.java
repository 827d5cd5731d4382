package unnamed;

import com.melvotec.base.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FavoriteApi {

    /**
     * Adding and removing favorites both return a String inside BaseResponse.
     */
    @POST("api/userFavorite/addFavoriteGoods")
    public ApiCall<BaseResponse<String>> addFavoriteGoods(@Body RequestParams paramsMap);

    @POST("api/userFavorite/deleteFavoriteGoods")
    public ApiCall<BaseResponse<String>> deleteFavoriteGoods(@Body RequestParams paramsMap);
}
