/*
 * Repository for user account info, order beep, withdrawals, coupons, order counts, feedback,
 * invitation binding, store lottery and points records, the bottom-tab theme, and Alipay
 * authorization. Most methods build a RequestBody, add fields, encrypt it and pass the API
 * observable and callback to BaseRepository.request. authAlipay instead chains two server calls
 * around the Alipay SDK and subscribes directly, switching to the main thread before its
 * callbacks.
 */
package com.melvotec.yiqishun.mine.model;

import android.app.Activity;

import com.alipay.sdk.app.AuthTask;
import com.melvotec.base.http.BaseResponse;
import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.entity.MineCoupon;
import com.melvotec.yiqishun.entity.RequestBody;
import com.melvotec.yiqishun.home_page.entity.MainTheme;
import com.melvotec.yiqishun.mine.entity.IntegralRecord;
import com.melvotec.yiqishun.mine.entity.MineCashOut;
import com.melvotec.yiqishun.mine.entity.MineCouponType;
import com.melvotec.yiqishun.mine.entity.OrderNum;
import com.melvotec.yiqishun.mine.entity.StoreLRecord;
import com.melvotec.yiqishun.mine.entity.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import unnamed.ApiClient;
import unnamed.ExtensionApi;
import unnamed.MineApi;
import io.reactivex.disposables.Disposable;
import unnamed.OrderApi;
import com.google.gson.JsonObject;
import unnamed.ResultCallback;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MineModel extends BaseRepository {
    /**
     * The caller's map is set as the body data, so its keys are the fields the server receives.
     */
    public Disposable updateUserInfo(HashMap<String, String> params, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.setData(params);
        return request(ApiClient.getInstance()
                .createService(MineApi.class).updateUserAccountInfo(body.getEncryRequestBody()), callback);
    }

    /**
     * Sends an empty body, and the response arrives as a UserInfo.
     */
    public Disposable getUserInfo(ResultCallback<UserInfo> callback) {
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance()
                .createService(MineApi.class).getUserAccountInfo(body.getEncryRequestBody()), callback);
    }

    /**
     * isOpenBeep is sent as a string under status, so 1 becomes "1".
     */
    public Disposable updateOrderBeep(int isOpenBeep, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("status", "" + isOpenBeep);
        return request(ApiClient.getInstance()
                .createService(MineApi.class).updateOrderBeepButton(body.getEncryRequestBody()), callback);
    }

    /**
     * Calls the same ExtensionApi.withdraw endpoint as ExtensionModel.submitWithdraw, with the map
     * as the body data.
     */
    public Disposable submitCashOutInfo(HashMap<String, String> map, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.setData(map);
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .withdraw(body.getEncryRequestBody()), callback);
    }

    /**
     * The chain fetches the auth string from aliLogin, runs the Alipay AuthTask with it, extracts
     * auth_code from the result and posts that to getAliPayUserInfo. Unlike the other methods it
     * subscribes itself instead of going through request().
     */
    public Disposable authAlipay(final Activity activity, final ResultCallback<JsonObject> callback) {
        // The first request is an empty encrypted body. Its response data is the auth string
        // handed to the SDK.
        RequestBody body = new RequestBody();
        return ApiClient.getInstance().createService(MineApi.class)
                .aliLogin(body.getEncryRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<BaseResponse<String>, ObservableSource<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> apply(BaseResponse<String> response) throws Exception {
                        // createAuthResult is subscribed from this flatMap, so the SDK call runs
                        // on the io thread set just above, not on the main thread.
                        return createAuthResult(activity, response.getData());
                    }
                })
                .flatMap(new Function<Map<String, String>, ObservableSource<BaseResponse<JsonObject>>>() {
                    @Override
                    public ObservableSource<BaseResponse<JsonObject>> apply(Map<String, String> map) throws Exception {
                        // authCode stays "" if no part of the result mentions auth_code, and that
                        // empty code is still posted.
                        String authCode = "";
                        String result = map.get("result");
                        // For example, the result "a=1&auth_code=XYZ&b=2" splits on & into three
                        // parts. The second part contains auth_code, and splitting it on "=" gives
                        // XYZ at index 1.
                        String[] params = result.split("&");
                        for (String temp : params) {
                            if (temp.contains("auth_code")) {
                                authCode = temp.split("=")[1];
                                break;
                            }
                        }
                        RequestBody body1 = new RequestBody();
                        body1.addPramers("auth_code", authCode);
                        return ApiClient.getInstance().createService(MineApi.class).getAliPayUserInfo(body1.getEncryRequestBody());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<JsonObject>>() {
                    @Override
                    public void accept(BaseResponse<JsonObject> response) throws Exception {
                        // A non-success response only shows its message as a toast. The callback
                        // gets neither onSuccess nor onError.
                        if (response.isSuccess()) {
                            callback.onSuccess(response.getData());
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error anywhere in the chain, from either request or from the SDK,
                        // ends here with the fixed failure message. The Throwable itself is not
                        // passed on.
                        callback.onError("授权失败");
                    }
                });
    }


    /**
     * Wraps the SDK authV2 call, run with its loading UI, in an Observable that emits the result
     * map once.
     */
    private Observable<Map<String, String>> createAuthResult(final Activity act, final String authInfo) {
        return Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                emitter.onNext(new AuthTask(act).authV2(authInfo, true));
            }
        });
    }

    /**
     * A userType of 0 leaves source out. Any other value is sent as its string, so 2 becomes "2".
     */
    public Disposable getMineCashOut(int userType, ResultCallback<MineCashOut> callback) {
        RequestBody body = new RequestBody();
        if (userType != 0) {
            body.addPramers("source", "" + userType);
        }
        return request(ApiClient.getInstance().createService(MineApi.class)
                .getWithdrawalsPageInfo(body.getEncryRequestBody()), callback);
    }

    /**
     * Sends an empty body, and the reply is a list of Integers.
     */
    public Disposable getPayMethods(ResultCallback<List<Integer>> callback) {
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(MineApi.class)
                .getWithdrawalPayInfo(body.getEncryRequestBody()), callback);
    }

    public Disposable getCouponTypes(ResultCallback<List<MineCouponType>> callback) {
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(MineApi.class)
                .getUserVoucherCount(body.getEncryRequestBody()), callback);
    }

    /**
     * status, page and size are all sent as strings.
     */
    public Disposable getCoupons(int status, int page, int size, ResultCallback<List<MineCoupon>> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("status", "" + status);
        body.addPramers("page", "" + page);
        body.addPramers("size", "" + size);
        return request(ApiClient.getInstance().createService(MineApi.class)
                .getUserVoucherList(body.getEncryRequestBody()), callback);
    }

    /**
     * Uses OrderApi rather than MineApi.
     */
    public Disposable getOrderNum(ResultCallback<OrderNum> callback) {
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(OrderApi.class)
                .getOrderStatusCount(body.getEncryRequestBody()), callback);
    }

    /**
     * content goes to getUserFeedback unchanged.
     */
    public Disposable submitFeedback(String content, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("content", content);
        return request(ApiClient.getInstance().createService(MineApi.class)
                .getUserFeedback(body.getEncryRequestBody()), callback);
    }

    /**
     * The code is sent as invitationCode to updateParentInfo.
     */
    public Disposable bindInvitationCode(String code, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("invitationCode",code);
        return request(ApiClient.getInstance().createService(MineApi.class)
                .updateParentInfo(body.getEncryRequestBody()), callback);
    }

    public Disposable getStoreRecords(String storeId, int page, int size, ResultCallback<List<StoreLRecord>> callback) {
        RequestBody body = new RequestBody();
        // page and size are added as ints rather than strings.
        body.addPramers("storeId",storeId);
        body.addPramers("page",page);
        body.addPramers("size",size);
        return request(ApiClient.getInstance().createService(MineApi.class)
                .getStoreLotteryWinningList(body.getEncryRequestBody()), callback);
    }

    /**
     * Delivers a single IntegralRecord rather than a list, unlike getStoreRecords.
     */
    public Disposable getIntegralRecords(String storeId, int type, int page, int size, ResultCallback<IntegralRecord> callback) {
        RequestBody body = new RequestBody();
        // type, page and size are added as ints.
        body.addPramers("storeId",storeId);
        body.addPramers("type",type);
        body.addPramers("page",page);
        body.addPramers("size",size);
        return request(ApiClient.getInstance().createService(MineApi.class)
                .getStoreIntegralList(body.getEncryRequestBody()), callback);
    }

    /**
     * Sends an empty body, and the reply is a MainTheme from getAppBottomTab.
     */
    public Disposable getMainTheme(ResultCallback<MainTheme> callback) {
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(MineApi.class)
                .getAppBottomTab(body.getEncryRequestBody()), callback);
    }
}
