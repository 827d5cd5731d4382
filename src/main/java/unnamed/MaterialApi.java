package unnamed;

import com.melvotec.base.http.BaseResponse;
import com.melvotec.yiqishun.entity.MaterialTimeEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.Observable;
import com.google.gson.JsonObject;

/**
 * Requests take a JsonObject body and are sent as POST.
 */
public interface MaterialApi {
    @POST("api/goods/getMaterialGoodsList")
    public Observable<BaseResponse<MaterialTimeEntity>> getMaterialGoodsList(@Body JsonObject params);
}
