package unnamed;

import com.melvotec.base.http.BaseResponse;
import com.melvotec.yiqishun.mine.entity.Article;
import com.melvotec.yiqishun.mine.entity.ArticleEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.Observable;
import com.google.gson.JsonObject;

/**
 * Every call posts a JsonObject body and returns the BaseResponse wrapper. Paths with a leading
 * slash resolve from the host root, and the others resolve relative to the base URL.
 */
public interface ArticleApi {
    /**
     * 获取文章类别
     */
    @POST("api/businessSchool/getArticleClassList")
    Observable<BaseResponse<Article>> getArticleClassList(@Body JsonObject params);

    /**
     * 获取文章列表
     */
    @POST("api/businessSchool/list")
    Observable<BaseResponse<List<ArticleEntity>>> listArticles(@Body JsonObject params);

    /**
     * 添加文章到收藏夹
     */
    @POST("api/userFavorite/addFavoriteArticle")
    Observable<BaseResponse<String>> addFavoriteArticle(@Body JsonObject params);

    /**
     * 从收藏夹删除文章
     */
    @POST("/api/userFavorite/deleteFavoriteArticle")
    Observable<BaseResponse<String>> deleteFavoriteArticle(@Body JsonObject params);

    /**
     * 获取文章收藏状态
     */
    @POST("api/businessSchool/getArticleFavoriteStatus")
    Observable<BaseResponse<Integer>> getArticleFavoriteStatus(@Body JsonObject params);
}
