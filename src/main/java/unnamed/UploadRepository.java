/*
 * Sends SMS verification code requests and uploads images through UserApi. The SMS methods and the
 * two upload methods build their body and pass the call to the inherited request helper.
 * uploadImageWithCallback instead subscribes itself and reports through an UploadCallback that
 * carries the caller's position, so several uploads can be matched to their slots. Each image goes
 * out as a form part named "image" carrying the file's own name.
 */
package unnamed;

import com.melvotec.base.http.ApiException;
import com.melvotec.base.http.BaseResponse;
import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.base.utils.RxUtils;
import com.melvotec.yiqishun.entity.RequestBody;
import com.melvotec.yiqishun.entity.UpLoadImg;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

/**
 * Sends SMS code requests and uploads image files, through request or, for
 * uploadImageWithCallback, through its own subscribers.
 */
public class UploadRepository extends BaseRepository {

    /**
     * 发送短信验证码
     */
    public Disposable sendSmsCode(String phone, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("mobile", phone);
        // Both SMS methods send the mobile number with getRequestBody, not the encrypted variant
        // used by ArticleRepository.
        return request(ApiClient.getInstance().createService(UserApi.class).getSmsCode(body.getRequestBody()), callback);
    }

    /**
     * 发送注册短信验证码
     */
    public Disposable sendRegistrationSmsCode(String phone, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("mobile", phone);
        return request(ApiClient.getInstance().createService(UserApi.class).getRegistrationSmsCode(body.getRequestBody()), callback);
    }

    /**
     * 上传图片
     */
    public Disposable uploadImage(String imagePath, ResultCallback<UpLoadImg> callback) {
        //MultipartBody内容组装
        MultipartBody.Builder builder = new MultipartBody.Builder();
        //设置MultipartBody类型
        builder.setType(MultipartBody.FORM);
        //组装内容
        File file = new File(imagePath);
        // The file is wrapped, not read, at this point; its bytes are read when the request is
        // sent, so a bad path only fails then.
        okhttp3.RequestBody fileBody = okhttp3.RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Only the parts of the built body are passed on; the multipart request itself is formed
        // by Retrofit from the part list.
        builder.addFormDataPart("image", file.getName(), fileBody);
        //获取MultipartBody.Part 列表
        List<MultipartBody.Part> parts = builder.build().parts();
        //将列表传到后台
        return request(ApiClient.getInstance().createService(UserApi.class).uploadImage(parts), callback);
    }

    /**
     * 上传多个图片
     */
    public Disposable uploadImages(List<String> imagePaths, ResultCallback<List<UpLoadImg>> callback) {
        List<MultipartBody.Part> parts = new ArrayList<MultipartBody.Part>();
        // Each path becomes its own part under the same name, in list order: a.jpg and b.jpg give
        // two "image" parts named a.jpg and b.jpg.
        for (String st : imagePaths) {
            //组装内容
            File file = new File(st);
            okhttp3.RequestBody fileBody = okhttp3.RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), fileBody);
            parts.add(part);
        }

        //将列表传到后台
        return request(ApiClient.getInstance().createService(UserApi.class).uploadImageList(parts), callback);
    }


    /**
     * position is handed back unchanged on success so the caller knows which upload finished;
     * onError carries no position.
     */
    public interface UploadCallback {
        void onSuccess(UpLoadImg obj, int position);

        void onError(String errorMsg);
    }

    /**
     * Skips request and subscribes directly, applying the shared scheduler and exception
     * transformers.
     */
    public Disposable uploadImageWithCallback(String path, final int position, final UploadCallback callback) {
        //MultipartBody内容组装
        MultipartBody.Builder builder = new MultipartBody.Builder();
        //设置MultipartBody类型
        builder.setType(MultipartBody.FORM);
        //组装内容
        File file = new File(path);
        okhttp3.RequestBody fileBody = okhttp3.RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("image", file.getName(), fileBody);
        //获取MultipartBody.Part 列表
        List<MultipartBody.Part> parts = builder.build().parts();
        //将列表传到后台
        return ApiClient.getInstance().createService(UserApi.class)
                .uploadImage(parts).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The raw Consumer receives Object, so the value is cast to BaseResponse
                        // before its data is read as UpLoadImg.
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse<UpLoadImg> object) throws Exception {
                        // A response that arrives but is not marked successful goes to onError
                        // with the server message; a null response passes null.
                        if (object != null && object.isSuccess()) {
                            callback.onSuccess(object.getData(), position);
                        } else {
                            callback.onError(object != null ? object.getMessage() : null);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable e) throws Exception {
                        // Errors without a message are still reported. ApiException is
                        // read through its own message field instead of getMessage.
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            callback.onError(apiException.message);
                        } else {
                            callback.onError(e.getMessage());
                        }

                    }
                });

    }
}
