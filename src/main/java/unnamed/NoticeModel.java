package unnamed;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.yiqishun.entity.RequestBody;
import com.melvotec.yiqishun.trends.entiy.OuShopNotice;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Notices shown in the home page marquee.
 */
public class NoticeModel extends BaseRepository {

    /**
     * One page of notices of the given type; paging values are sent as strings like the other
     * list calls.
     */
    public Disposable getNotices(int type, int page, int size, ResultCallback<List<OuShopNotice>> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("type", String.valueOf(type));
        body.addPramers("page", String.valueOf(page));
        body.addPramers("size", String.valueOf(size));
        return request(ApiClient.getInstance().createService(HomeApi.class).getNotices(body.getEncryRequestBody()), callback);
    }
}
