/*
 * Receives the callbacks WeChat sends back to the app through its SDK, and closes itself once each
 * one is handled. For a successful login authorization, it trades the returned code for an access
 * token and openid at WeChat's OAuth API, then fetches the user profile with them while a loading
 * dialog shows. The profile, tagged with the request's state string, is posted on the EventBus.
 * Refused, cancelled or failed authorizations only show a toast, and mini-program launch responses
 * are only logged.
 */
package com.melvotec.yiqishun.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.melvotec.base.utils.KLog;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.base.widget.LoadingDialog;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.WxAccessToken;
import com.melvotec.yiqishun.entity.WxUserInfo;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.ApiClient;
import unnamed.EventBus;
import unnamed.MineApi;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /** WeChat's open API host, with a trailing '/'. */
    public static String wxApiHost = "https://api.weixin.qq.com/";

    /**
     * Created with the app id from resources. handleIntent uses it to parse the incoming intent
     * and dispatch to onReq or onResp.
     */
    private IWXAPI api;
    /**
     * Holds the in-flight token and profile requests so that onDestroy can dispose them.
     */
    private CompositeDisposable disposables;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_wx);
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_appid));
        // Created before handleIntent, because handleIntent can deliver onResp, whose success
        // branch adds to it.
        disposables = new CompositeDisposable();
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the callback now being handled
        // when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED://拒绝授权
                    ToastUtils.showShort("已拒绝");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://取消操作
                    ToastUtils.showShort("已取消");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_OK://允许授权
                    String code = ((SendAuth.Resp) resp).code;
                    KLog.d("WXEntryActivity: auth code received");
                    // The authorization code is exchanged at the access_token endpoint together
                    // with the app id and secret from string resources. The response supplies the
                    // token and openid used in flatMap below.
                    String url = wxApiHost + "sns/oauth2/access_token?appid=" + Utils.getContext().getString(R.string.wx_appid)
                            + "&secret=" + Utils.getContext().getString(R.string.wx_app_secret)
                            + "&code=" + code + "&grant_type=authorization_code";
                    showLoading();
                    disposables.add(ApiClient
                            .getInstance()
                            .createService(MineApi.class)
                            .getWxAccessToken(url)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io()).flatMap(new Function<WxAccessToken, ObservableSource<WxUserInfo>>() {
                                @Override
                                public ObservableSource<WxUserInfo> apply(WxAccessToken tokenInfo) throws Exception {
                                    String userInfoUrl = wxApiHost + "sns/userinfo?access_token=" + tokenInfo.getAccess_token() + "&openid=" + tokenInfo.getOpenid();
                                    return ApiClient.getInstance().createService(MineApi.class).getWxUserInfo(userInfoUrl);
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<WxUserInfo>() {
                                @Override
                                public void accept(WxUserInfo wxUserInfo) throws Exception {
                                    hideLoading();
                                    // The state sent with the authorization request is copied onto
                                    // the profile so that an EventBus subscriber can match the
                                    // profile to its own request.
                                    wxUserInfo.setState(((SendAuth.Resp) resp).state);
                                    EventBus.getDefault().post(wxUserInfo);
                                    finish();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    hideLoading();
                                    ToastUtils.showShort(throwable.getMessage());
                                    finish();
                                }
                            }));
                    // Returning instead of breaking skips the finish() after the if-else. The
                    // activity then stays alive until one of the two consumers above finishes it.
                    return;
                default:
                    ToastUtils.showShort(resp.errStr);
                    finish();
                    break;
            }
        } else if(resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProResp.extMsg;
            Log.d("---WXEntryActivity---", String.valueOf(extraData));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            // Disposing the pending requests keeps the consumers from touching the finished
            // activity or posting after it is gone.
            disposables.clear();
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void showLoading() {
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else {
            // Created lazily on first use and reused afterwards, so repeated calls never stack
            // loading dialogs.
            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
