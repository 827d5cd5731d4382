/*
 * Wraps the article endpoints of ArticleApi for callers that only supply values and a callback.
 * Each method fills a fresh RequestBody with string parameters and builds the matching Retrofit
 * call through ApiClient. It then hands that call and the caller's callback to the inherited
 * request helper, and returns the Disposable so the caller can cancel. The class-list call is the
 * only one here sent with getRequestBody; every other method sends getEncryRequestBody. The
 * general list and the favorites list share the listArticles endpoint and differ in the isFavorite
 * value they send.
 */
package unnamed;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.yiqishun.entity.RequestBody;
import com.melvotec.yiqishun.mine.entity.Article;
import com.melvotec.yiqishun.mine.entity.ArticleEntity;

import java.util.List;
import io.reactivex.disposables.Disposable;

/**
 * Builds request bodies for ArticleApi and runs them through request, which delivers the result to
 * the given callback.
 */
public class ArticleRepository extends BaseRepository {

    /**
     * 获取文章类别
     */
    public  Disposable getArticleClassList(ResultCallback<Article> callback) {
        // No parameters are added before the body is read, so this request carries no article
        // filters.
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(ArticleApi.class).getArticleClassList(body.getRequestBody()), callback);
    }

    /**
     * 获取文章列表
     * isFavorite, infoClassId, orderBy, keyWords
     */
    public Disposable getArticleList(int pageNum, int pageSize, String articleClass, ResultCallback<List<ArticleEntity>> callback) {
        RequestBody body = new RequestBody();
        // isFavorite is sent as 0 here and as 1 in getFavoriteArticles, which is what separates
        // the two queries on the same endpoint; orderBy and keyWords are fixed defaults.
        body.addPramers("isFavorite", "0");
        body.addPramers("orderBy", "0");
        body.addPramers("keyWords", "");

        body.addPramers("infoClassId", articleClass);
        // addPramers takes strings, so the numbers are converted first: pageNum 2 and pageSize 10
        // go out as "2" and "10".
        body.addPramers("page", String.valueOf(pageNum));
        body.addPramers("size", String.valueOf(pageSize));
        return request(ApiClient.getInstance().createService(ArticleApi.class).listArticles(body.getEncryRequestBody()), callback);
    }

    /**
     * 获取用户收藏列表
     */
    public Disposable getFavoriteArticles(int pageNum, int pageSize, ResultCallback<List<ArticleEntity>> callback) {
        RequestBody body = new RequestBody();
        // Only isFavorite, page and size are sent; infoClassId, orderBy and keyWords are left out
        // entirely rather than set to defaults.
        body.addPramers("isFavorite", "1");
        body.addPramers("page", String.valueOf(pageNum));
        body.addPramers("size", String.valueOf(pageSize));
        return request(ApiClient.getInstance().createService(ArticleApi.class).listArticles(body.getEncryRequestBody()), callback);
    }

    /**
     * 添加文章到收藏夹
     */
    public Disposable addFavoriteArticle(String articleId, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        // The article id is the only parameter for add, delete and status; these three methods
        // differ only in which ArticleApi method receives the body.
        body.addPramers("articleId", articleId);
        return request(ApiClient.getInstance().createService(ArticleApi.class).addFavoriteArticle(body.getEncryRequestBody()), callback);
    }

    /**
     * 从收藏夹删除文章
     */
    public Disposable deleteFavoriteArticle(String articleId, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("articleId", articleId);
        return request(ApiClient.getInstance().createService(ArticleApi.class).deleteFavoriteArticle(body.getEncryRequestBody()), callback);
    }

    /**
     * 获取文章收藏状态
     */
    public Disposable getArticleFavoriteStatus(String articleId, ResultCallback<Integer> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("articleId", articleId);
        return request(ApiClient.getInstance().createService(ArticleApi.class).getArticleFavoriteStatus(body.getEncryRequestBody()), callback);
    }

}
