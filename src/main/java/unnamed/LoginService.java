/*
 * Builds and sends the login, password-reset, timestamp and start-page requests. Unlike the home
 * and goods calls, these bodies come from getRequestBody rather than getEncryRequestBody. Each
 * method returns the Disposable from BaseRepository.request, so the caller can cancel the call.
 */
package unnamed;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.yiqishun.entity.RequestBody;
import com.melvotec.yiqishun.entity.TimesTamp;
import com.melvotec.yiqishun.login.entity.StartPageInfo;
import com.melvotec.yiqishun.login.entity.User;
import com.melvotec.yiqishun.utils.UserSession;
import io.reactivex.disposables.Disposable;
import com.google.gson.JsonObject;

/**
 * 登录模块接口
 */
public class LoginService extends BaseRepository {

    public Disposable loginByTelephone(String timeID, String token, String telephone, ResultCallback<User> callback) {
        RequestBody requestBody = new RequestBody();
        // The token is added with addCommonPar and the login fields with addPramers; the two login
        // methods keep the same split.
        requestBody.addCommonPar("token", token);
        requestBody.addPramers("telephone", telephone);
        requestBody.addPramers("timeId", timeID);
        // The device token is read from UserSession at call time, so the value current when login
        // starts is the one sent.
        requestBody.addPramers("deviceTokens", UserSession.getInstance().getDeviceToken());

        return request(ApiClient.getInstance().createService(LoginApi.class)
                .login(requestBody.getRequestBody()), callback);
    }

    public Disposable loginByCode(String timeID, String token, String mobile, String code, ResultCallback<User> callback) {
        RequestBody requestBody = new RequestBody();
        requestBody.addCommonPar("token", token);
        requestBody.addPramers("mobile", mobile);
        requestBody.addPramers("timeId", timeID);
        requestBody.addPramers("code", code);
        requestBody.addPramers("deviceTokens",UserSession.getInstance().getDeviceToken());

        return request(ApiClient.getInstance().createService(LoginApi.class)
                .fastLogin(requestBody.getRequestBody()), callback);
    }

    /**
     * 运营商一键登录认证
     */
    public Disposable oneKeyLogin(String telephone,ResultCallback<JsonObject > callback) {
        RequestBody requestBody = new RequestBody();
        // The argument named telephone is sent under the key "token".
        requestBody.addPramers("token", telephone);
        requestBody.addPramers("deviceTokens", UserSession.getInstance().getDeviceToken());
        return request(ApiClient.getInstance().createService(LoginApi.class)
                .oneKeyLogin(requestBody.getRequestBody()), callback);
    }

    /**
     * 重置密码
     */
    public Disposable resetPassword( String password,String mobile, String code, ResultCallback<String> callback) {
        RequestBody requestBody = new RequestBody();
        requestBody.addPramers("mobile", mobile);
        // The new password travels as newPassWord; note that this method takes password first and
        // mobile second.
        requestBody.addPramers("newPassWord",password);
        requestBody.addPramers("code", code);
        return request(ApiClient.getInstance().createService(LoginApi.class).retrievePassword(requestBody.getRequestBody()), callback);
    }

    /**
     * 时间戳
     */
    public Disposable getTimestamps(ResultCallback<TimesTamp> callback) {
        // This is the only call in this class that sends no body, which matches
        // LoginApi.getTimestamps taking no parameter.
        return request(ApiClient.getInstance().createService(LoginApi.class)
                .getTimestamps(), callback);
    }

    public Disposable getStartPageInfo(ResultCallback<StartPageInfo> callback) {
        // Nothing is added, so the request carries only what a fresh RequestBody holds.
        RequestBody requestBody = new RequestBody();

        return request(ApiClient.getInstance().createService(LoginApi.class)
                .getStartPageAdvert(requestBody.getRequestBody()), callback);
    }


}
