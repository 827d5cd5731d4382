package unnamed;

import com.melvotec.base.http.BaseResponse;
import com.melvotec.yiqishun.mine.entity.Article;
import com.melvotec.yiqishun.mine.entity.ArticleEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every call posts a RequestParams body and returns the BaseResponse wrapper. Paths with a leading
 * slash resolve from the host root, and the others resolve relative to the base URL.
 */
public interface ArticleApi {
    /**
     * 获取文章类别
     */
    @POST("api/businessSchool/getArticleClassList")
    ApiCall<BaseResponse<Article>> getArticleClassList(@Body RequestParams params);

    /**
     * 获取文章列表
     */
    @POST("api/businessSchool/list")
    ApiCall<BaseResponse<List<ArticleEntity>>> listArticles(@Body RequestParams params);

    /**
     * 添加文章到收藏夹
     */
    @POST("api/userFavorite/addFavoriteArticle")
    ApiCall<BaseResponse<String>> addFavoriteArticle(@Body RequestParams params);

    /**
     * 从收藏夹删除文章
     */
    @POST("/api/userFavorite/deleteFavoriteArticle")
    ApiCall<BaseResponse<String>> deleteFavoriteArticle(@Body RequestParams params);

    /**
     * 获取文章收藏状态
     */
    @POST("api/businessSchool/getArticleFavoriteStatus")
    ApiCall<BaseResponse<Integer>> getArticleFavoriteStatus(@Body RequestParams params);
}
