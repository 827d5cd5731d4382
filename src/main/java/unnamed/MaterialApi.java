package unnamed;

import com.melvotec.base.http.BaseResponse;
import com.melvotec.yiqishun.entity.MaterialTimeEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Requests take a RequestParams body and are sent as POST.
 */
public interface MaterialApi {
    @POST("api/goods/getMaterialGoodsList")
    public ApiCall<BaseResponse<MaterialTimeEntity>> getMaterialGoodsList(@Body RequestParams params);
}
