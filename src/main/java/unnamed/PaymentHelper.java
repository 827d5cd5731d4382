/*
 * Runs Alipay and WeChat Pay payments and reports the outcome through one optional
 * PaymentCallback. The Alipay path calls the SDK on a new thread and posts the result map back
 * through a Handler, which treats status "9000" as success. The WeChat path sends a PayReq, then
 * subscribes on the main thread to OrderBus events from EventBus and reports from each event's
 * success flag. setCallback should be called before paying, since results that arrive while
 * callback is null are dropped.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.app.AppApplication;
import com.melvotec.yiqishun.entity.OrderBus;
import com.melvotec.yiqishun.entity.PayResult;
import com.melvotec.yiqishun.entity.WxEntity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PaymentHelper {

    private PaymentCallback callback;

    public interface PaymentCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds this object, so
     * PaymentHelper must be created on the main thread for handleMessage to run there.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @SuppressWarnings("unused")

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 1001 is the what code payWithAlipay stamps on its message; any other code is
                // ignored.
                case 1001:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // TextUtils.equals tolerates null, so a missing status counts as failure
                    // rather than throwing.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        onPaySuccess();
                    } else {
                        onPayFailure();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void onPaySuccess() {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private void onPayFailure() {
        if (callback != null) {
            callback.onFailure();
        }
    }

    public void payWithAlipay(final Activity activity, final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow returns, which is why it runs on its own
                // thread instead of the caller's.
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = 1001;
                msg.obj = result;
                // Handing the result map to the Handler moves the callback back onto the Handler's
                // thread.
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public Disposable payWithWechat(Activity activity, WxEntity wxEntity) {
        IWXAPI api = WXAPIFactory.createWXAPI(AppApplication.getInstance(), null);

        PayReq req = new PayReq();
        req.appId = wxEntity.getAppid();
        req.partnerId = wxEntity.getPartnerid();
        req.prepayId = wxEntity.getPrepayid();
        req.packageValue = wxEntity.getPackageX();
        req.nonceStr = wxEntity.getNoncestr();
        req.timeStamp = wxEntity.getTimestamp();
        req.sign = wxEntity.getSign();

        api.sendReq(req);

        // The subscription is not disposed after the first event, so the caller must keep and
        // dispose the returned Disposable.
        return observePayResult();
    }

    public PaymentHelper setCallback(PaymentCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Every OrderBus event reports through the callback; an error in the stream only shows a toast
     * and never reaches onFailure.
     */
    public Disposable observePayResult() {
        return EventBus.getDefault().toObservable(OrderBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleResponse((OrderBus) o);
                    }

                    public void handleResponse(OrderBus object) throws Exception {
                        // Removes the OrderBus entry from EventBus before reporting.
                        EventBus.getDefault().removeStickyEvent(OrderBus.class);
                        if (object.isPaySuccess()) {
                            onPaySuccess();
                        } else {
                            onPayFailure();
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable e) throws Exception {
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }
}
