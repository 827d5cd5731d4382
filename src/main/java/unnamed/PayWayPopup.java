/*
 * Shows a sheet of up to four payment types and runs the chosen payment through PayRepository and
 * PaymentHelper. Each constructor fixes a payMode string, builds the view with its click handlers
 * and asks the server which types that mode allows. Only the types the server returns are made
 * visible. A tap dismisses the sheet and calls payWithType, which routes by payMode to recharge,
 * order, split or transfer requests. Those requests yield a WxEntity, a form string or a status.
 * Results reach PayCallback as finished or cancelled, and result-dialog buttons go to
 * PayWayListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.melvotec.base.mvvm.ContainerActivity;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.base.widget.popupwindow.AnchoredPopupWindow;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.WxEntity;
import com.melvotec.yiqishun.order.fragment.OfflineTransferFragment;
import com.melvotec.yiqishun.widget.PayResultDialog;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 选择支付方式弹窗
 */
public class PayWayPopup {

    /**
     * Only createPopupView assigns this, so setPayAmount updates the view only when the popup was built.
     * The recharge constructor with createPopup false leaves it null.
     */
    private PopSelectPayWayBinding viewBinding;

    /**充值*/
    private static String MODE_RECHARGE = "2";
    /**
     * Mode strings are sent to getOperateList and compared in payWithType and payOrder. The
     * four-argument order constructor picks MODE_PAY_ORDER or MODE_PAY_SPLIT from
     * showResultDialog.
     */
    private static String MODE_PAY_ORDER = "0";
    private static String MODE_PAY_ORDER_DETAIL = "5";
    private static String MODE_PAY_SPLIT = "1";
    /**转账*/
    private static String MODE_TRANSFER = "3";
    private static String MODE_STORE = "4";
    /**当前支付模式*/
    private String payMode = "";

    private String orderId = "";//订单id
    /**
     * The transfer and recharge constructors force this to false. When it is false, a payment
     * gives no dialog at all: success is silent and failure shows only a toast.
     */
    private boolean showResultDialog = true;//是否显示支付结果弹窗
    private String title;
    private String payAmount;
    private String storeId;

    private PayWayListener listener;

    private Map<String, String> extraParams;//转账所需的参数

    private String rechargeAmount;//充值

    /**
     * Holds every request in flight. loadPayWays and most error paths clear it, and clearing
     * disposes every other pending request too.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();

    private Activity activity;

    private AnchoredPopupWindow popupWindow;
    /**
     * Only the five-argument constructor changes this. When it is false, a failed payment shows a
     * toast instead of the failure dialog, even if result dialogs are on.
     */
    private boolean allowFallback = true;

    private PayCallback payCallback;

    /**
     * @param title 标题
     * @param orderId 订单id
     */
    public PayWayPopup(Activity activity, String title, String orderId, boolean showResultDialog) {
        this.activity = activity;
        this.showResultDialog = showResultDialog;
        this.orderId = orderId;
        this.title = title;
        // createPopupView reads title into amountText, so title must be assigned before this line.
        popupWindow = new AnchoredPopupWindow(activity, createPopupView(activity.getString(R.string.settlement_amount)));
        // With result dialogs on, the mode is "0" and payment goes to payOrder. With them off, it
        // is "1" and payment goes to payOrderSplit.
        payMode = showResultDialog ? MODE_PAY_ORDER : MODE_PAY_SPLIT;
        // The request is asynchronous. When the response arrives, pay-type views are only ever
        // turned visible, never hidden.
        loadPayWays(payMode);
    }

    public PayWayPopup(Activity activity, String title, String orderId) {
        this(activity, title, orderId, true);
    }

    public PayWayPopup(Activity activity, String title, String orderId, boolean showResultDialog,boolean allowFallback) {
        this.activity = activity;
        this.showResultDialog = showResultDialog;
        this.allowFallback = allowFallback;
        this.orderId = orderId;
        this.title = title;
        popupWindow = new AnchoredPopupWindow(activity, createPopupView(activity.getString(R.string.settlement_amount)));
        // Detail mode "5" is paid through payOrder exactly like mode "0", with orderId and from
        // "0".
        payMode = MODE_PAY_ORDER_DETAIL;
        loadPayWays(payMode);
    }

    public PayWayPopup(Activity activity) {
        // Recharge mode, with the popup view built and the allowed types loaded.
        this(activity, true);
    }
    /**
     * 转账
     * @param label 标签文字
     * @param title 标题
     * @param extraParams 转账参数
     */
    public PayWayPopup(Activity activity, String label, String title, Map<String, String> extraParams) {
        this.activity = activity;
        this.showResultDialog = false;
        this.extraParams = extraParams;
        this.title = title;
        popupWindow = new AnchoredPopupWindow(activity, createPopupView(label));
        // orderId stays empty here, so payWithType goes on only when extraParams is non-null.
        payMode = MODE_TRANSFER;
        loadPayWays(payMode);
    }

    /**
     * With createPopup false, no popupWindow or viewBinding is made and no types are loaded. The
     * caller must then drive payment through payWithType or startPaymentWithParams rather than
     * show.
     */
    public PayWayPopup(Activity activity, boolean createPopup) {
        this.activity = activity;
        this.showResultDialog = false;
        payMode = MODE_RECHARGE;
        if (createPopup) {
            popupWindow = new AnchoredPopupWindow(activity, createPopupView(activity.getString(R.string.payment_amount)));
            loadPayWays(payMode);
        }
    }

    public PayWayPopup setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
        return this;
    }

    /**
     * Stored for the recharge params. It also replaces the title text that createPopupView put in
     * amountText.
     */
    public PayWayPopup setPayAmount(String payAmount) {
        this.payAmount = payAmount;
        if (viewBinding != null) {
            viewBinding.amountText.setText(payAmount);
        }
        return this;
    }

    public PayWayPopup show(int animationStyle) {
        popupWindow.show(animationStyle);
        return this;
    }

    /**
     * 按所选支付方式发起支付
     * @param payType
     */
    public void payWithType(String payType) {
        // Recharge needs neither orderId nor extraParams, so it is handled and returns before the
        // guard below.
        if (payMode.equals(MODE_RECHARGE)) {
            //充值
            HashMap<String, String> params = new HashMap<>();
            params.put("payType", payType);
            params.put("rechargeAmount", rechargeAmount);
            params.put("payAmount", payAmount);
            startPaymentWithParams(payType, params);
            return;
        }
        if (payMode.equals(MODE_STORE)) {
            payOrder(payType);
        }
        // Every non-recharge mode needs an order id or transfer params. With neither, the call
        // returns without a request or any callback.
        if (TextUtils.isEmpty(orderId) && extraParams == null) {
            return;
        }
        // Example: payMode "5" with payType "2" goes to payOrder. That posts orderId with from "0"
        // and type "2", then hands the returned form string to launchAliPay.
        if (payMode.equals(MODE_PAY_ORDER) || payMode.equals(MODE_PAY_ORDER_DETAIL)) {
            payOrder(payType);
        } else if (payMode.equals(MODE_PAY_SPLIT)) {
            payOrderSplit(payType);
        } else if (payMode.equals(MODE_TRANSFER)) {
            payTransfer(payType);
        }
    }

    public void startPaymentWithParams(String payType, HashMap<String, String> params) {
        // Only types "1" and "2" are handled here. Any other type sends no request and fires no
        // callback.
        if ("1".equals(payType)) {//微信
            subscriptions.add(new PayRepository().getWxRechargeInfo(params, new ResultCallback<WxEntity>() {
                @Override
                public void onSuccess(WxEntity wxEntity) {
                    launchWxPay(wxEntity);
                }

                @Override
                public void onError(String msg) {
                    // Clearing disposes every pending request in the shared set before the toast
                    // and the cancel callback.
                    subscriptions.clear();
                    ToastUtils.showShort(String.format(Utils.getContext().getString(R.string.payment_error), msg));
                    notifyPayCancelled();
                }
            }));
        } else if ("2".equals(payType)) {
            subscriptions.add(new PayRepository().submitRecharge(params, new ResultCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    handleResult(data);
                }

                public void handleResult(String data) {
                    launchAliPay(data);
                }

                @Override
                public void onError(String msg) {
                    subscriptions.clear();
                    ToastUtils.showShort(String.format(Utils.getContext().getString(R.string.payment_error), msg));
                    notifyPayCancelled();
                }
            }));
        }
    }

    private void payOrderSplit(String payType) {
        // Type "1" requests a WxEntity for launchWxPay. Every other type posts to submitInvoicePay
        // and branches on the type in handleResult.
        if ("1".equals(payType)) {//微信
            subscriptions.add(new PayRepository().getInvoiceWxInfo(orderId, payType, new ResultCallback<WxEntity>() {
                @Override
                public void onSuccess(WxEntity wxEntity) {
                    launchWxPay(wxEntity);
                }

                @Override
                public void onError(String msg) {
                    subscriptions.clear();
                    ToastUtils.showShort(String.format(activity.getString(R.string.payment_error), msg));
                    notifyPayCancelled();
                }
            }));
        } else {
            subscriptions.add(new PayRepository().submitInvoicePay(orderId, payType, new ResultCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    handleResult(data);
                }

                public void handleResult(String data) {
                    // Type "2" treats data as a form for launchAliPay. Types "3" and "4" finish at
                    // once, and only "3" counts as offline. Any other type gets no callback.
                    if ("2".equals(payType)) {
                        launchAliPay(data);
                    } else if ("3".equals(payType)) {//离线转账
                        onPaymentFinished(true);
                    } else if ("4".equals(payType)){
                        onPaymentFinished(false);
                    }
                }

                @Override
                public void onError(String msg) {
                    subscriptions.clear();
                    ToastUtils.showShort(String.format(activity.getString(R.string.payment_error), msg));
                    notifyPayCancelled();
                }
            }));
        }
    }

    /**
     * Passes the current orderId, which is the empty string in recharge and transfer modes.
     */
    private void onPaymentFinished(boolean offline) {
        if (payCallback != null) {
            payCallback.onPayFinished(offline, orderId);
        }
    }

    private void notifyPayCancelled() {
        if (payCallback != null) {
            payCallback.onPayCancelled();
        }
    }

    /**
     * Types "1" and "2" build params from orderId in the order modes or from storeId in the store
     * mode. Any other mode returns without a request.
     */
    private void payOrder(String payType) {
        if ("1".equals(payType)) {//微信
            HashMap<String, String> params = new HashMap<>();
            if (payMode.equals(MODE_PAY_ORDER) || payMode.equals(MODE_PAY_ORDER_DETAIL)) {
                params.put("orderId", orderId);
                params.put("from", "0");
            } else if (payMode.equals(MODE_STORE)) {
                params.put("storeId", storeId);
                params.put("from", "1");
            } else {
                return;
            }
            params.put("type", payType);
            subscriptions.add(new PayRepository().getWxPayInfo(params, new ResultCallback<WxEntity>() {
                @Override
                public void onSuccess(WxEntity wxEntity) {
                    launchWxPay(wxEntity);
                }

                @Override
                public void onError(String msg) {
                    subscriptions.clear();
                    ToastUtils.showShort(String.format(activity.getString(R.string.order_error), msg));
                    notifyPayCancelled();
                }
            }));
        } else if ("2".equals(payType)) {
            HashMap<String, String> params = new HashMap<>();
            if (payMode.equals(MODE_PAY_ORDER) || payMode.equals(MODE_PAY_ORDER_DETAIL)) {
                params.put("orderId", orderId);
                params.put("from", "0");
            } else if (payMode.equals(MODE_STORE)) {
                params.put("storeId", storeId);
                params.put("from", "1");
            } else {
                return;
            }
            params.put("type", payType);
            subscriptions.add(new PayRepository().submitPayForm(params, new ResultCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    handleResult(data);
                }

                public void handleResult(String data) {
                    launchAliPay(data);
                }

                @Override
                public void onError(String msg) {
                    subscriptions.clear();
                    ToastUtils.showShort(String.format(activity.getString(R.string.order_error), msg));
                    notifyPayCancelled();
                }
            }));
        } else if ("3".equals(payType) || "4".equals(payType)) {//“3”离线转账
            // Types "3" and "4" send orderId and the type to getPayStatus. The returned status
            // goes to openOfflineTransfer for "3", while "4" counts as a finish that is not
            // offline.
            subscriptions.add(new PayRepository().getPayStatus(orderId, payType, new ResultCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    handleResult(data);
                }

                public void handleResult(String status) {
                    if ("3".equals(payType)) {//离线转账
                        openOfflineTransfer(status);
                    } else if ("4".equals(payType)) {
                        // For type "4", the success dialog appears only when result dialogs are
                        // on, and the finish callback follows either way.
                        if (showResultDialog) {
                            showResultDialog(true);
                        }
                        onPaymentFinished(false);
                    }
                }

                @Override
                public void onError(String msg) {
                    subscriptions.clear();
                    ToastUtils.showShort(String.format(activity.getString(R.string.order_error), msg));
                    notifyPayCancelled();
                }
            }));
        }
    }

    private void payTransfer(String payType) {
        if ("1".equals(payType)) {//微信
            subscriptions.add(new PayRepository().getWxPayParams(extraParams, payType, new ResultCallback<WxEntity>() {
                @Override
                public void onSuccess(WxEntity wxEntity) {
                    launchWxPay(wxEntity);
                }

                @Override
                public void onError(String msg) {
                    subscriptions.clear();
                    ToastUtils.showShort(String.format(activity.getString(R.string.order_error), msg));
                    notifyPayCancelled();
                }
            }));
        } else if ("2".equals(payType)) {
            subscriptions.add(new PayRepository().submitPayParams(extraParams, payType, new ResultCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    handleResult(data);
                }

                public void handleResult(String data) {
                    launchAliPay(data);
                }

                @Override
                public void onError(String msg) {
                    subscriptions.clear();
                    ToastUtils.showShort(String.format(activity.getString(R.string.order_error), msg));
                    notifyPayCancelled();
                }
            }));
        }
    }

    /**
     * launchWxPay and launchAliPay apply the same outcome rule. Success shows the success dialog
     * if enabled, then finishes with offline false. Failure shows the failure dialog only when
     * showResultDialog and allowFallback are both true, otherwise a toast, then reports cancelled.
     */
    private void launchWxPay(WxEntity wxEntity) {
        PaymentHelper helper = new PaymentHelper();
        helper.setCallback(new PaymentHelper.PaymentCallback() {
            @Override
            public void onSuccess() {
                if (showResultDialog) {
                    showResultDialog(true);
                }
                onPaymentFinished(false);
            }

            @Override
            public void onFailure() {
                if (showResultDialog && allowFallback) {
                    showResultDialog(false);
                } else {
                    ToastUtils.showShort(activity.getString(R.string.payment_fail));
                }
                notifyPayCancelled();
            }
        });
        // payWithWechat's disposable joins subscriptions, so cancelRequests can stop it.
        subscriptions.add(helper.payWithWechat(activity, wxEntity));
    }

    private void launchAliPay(String formInfo) {
        PaymentHelper helper = new PaymentHelper();
        helper.setCallback(new PaymentHelper.PaymentCallback() {
            @Override
            public void onSuccess() {
                if (showResultDialog) {
                    showResultDialog(true);
                }
                onPaymentFinished(false);
            }

            @Override
            public void onFailure() {
                if (showResultDialog && allowFallback) {
                    showResultDialog(false);
                } else {
                    ToastUtils.showShort(activity.getString(R.string.payment_fail));
                }
                notifyPayCancelled();
            }
        });
        // Unlike the WeChat path, nothing returned by payWithAlipay is added to subscriptions.
        helper.payWithAlipay(activity, formInfo);
        subscriptions.clear();
    }

    /**
     * The listener is told first, then the payment counts as finished offline, then the transfer
     * screen opens. The status string is not used.
     */
    private void openOfflineTransfer(String status) {
        if (listener != null) {
            listener.onOfflineTransferRequested(orderId);
        }
        onPaymentFinished(true);
        Bundle bundle = new Bundle();
        // The keys "param1" and "param2" carry the title and the order id in the bundle for the
        // fragment opened below.
        bundle.putString("param1", title);
        bundle.putString("param2", orderId);
        startContainerFragment(activity, OfflineTransferFragment.class.getCanonicalName(), bundle);
    }

    private void loadPayWays(String payMode) {
        // Sends payMode and orderId. In transfer and recharge modes, orderId is the empty string.
        subscriptions.add(new PayRepository().getOperateList(payMode, orderId, new ResultCallback<String[]>() {
            @Override
            public void onSuccess(String[] strings) {
                // Clears before showing, which drops this finished request and disposes anything
                // else still pending in the set.
                subscriptions.clear();
                showPayWays(strings);
            }

            @Override
            public void onError(String msg) {
                subscriptions.clear();
                // On error, no pay-type view is turned visible by this call.
                ToastUtils.showShort(String.format(activity.getString(R.string.payment_way_excpt), msg));
            }
        }));
    }

    /**
     * Example: a response of ["2", "4"] makes payType2View and payType4View visible. Unknown
     * strings are skipped.
     */
    private void showPayWays(String[] strings) {
        // 只显示服务端返回的支付方式
        for (String s : strings) {
            if ("1".equals(s)) {
                // viewBinding is non-null here because every call of loadPayWays comes after
                // createPopupView has run.
                viewBinding.payType1View.setVisibility(View.VISIBLE);
            } else if ("2".equals(s)) {
                viewBinding.payType2View.setVisibility(View.VISIBLE);
            } else if ("3".equals(s)) {
                viewBinding.payType3View.setVisibility(View.VISIBLE);
            } else if ("4".equals(s)) {
                viewBinding.payType4View.setVisibility(View.VISIBLE);
            }
        }
    }


    private View createPopupView(String label) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_select_pay_way, null);
        // Assigns the shared binding that showPayWays and setPayAmount use later.
        viewBinding = DataBindingUtil.bind(view);

        viewBinding.labelText.setText(label);
        viewBinding.amountText.setText(title);

        viewBinding.closeView.setOnClickListener(this::onCloseClick);
        viewBinding.payType1View.setOnClickListener(this::onPayType1Click);
        viewBinding.payType2View.setOnClickListener(this::onPayType2Click);
        viewBinding.payType3View.setOnClickListener(this::onPayType3Click);
        viewBinding.payType4View.setOnClickListener(this::onPayType4Click);
        return view;
    }

    private void onCloseClick(View view) {
        // Closing tells the listener and then dismisses. PayCallback is not called.
        if (listener != null) {
            listener.onPopupClosed();
        }
        popupWindow.dismiss();
    }

    private void onPayType1Click(View view) {
        // Each type tap dismisses the sheet before calling payWithType with its fixed type string,
        // "1" through "4".
        popupWindow.dismiss();
        payWithType("1");
    }

    private void onPayType2Click(View view) {
        popupWindow.dismiss();
        payWithType("2");
    }

    private void onPayType3Click(View view) {
        popupWindow.dismiss();
        payWithType("3");
    }

    private void onPayType4Click(View view) {
        popupWindow.dismiss();
        payWithType("4");
    }

    /**
     * CompositeDisposable.clear, unlike dispose, leaves the set usable, so payments can still
     * start after this call.
     */
    public void cancelRequests() {
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }


    public PayWayPopup setPayWayListener(PayWayListener listener) {
        this.listener = listener;
        return this;
    }

    public PayWayPopup setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
        return this;
    }

    /**
     * The dialog's three buttons map to onPositiveClick, onRepay and onViewDetail, and the last
     * two receive orderId. Without a listener, the buttons do nothing here.
     */
    private void showResultDialog(boolean success) {
        PayResultDialog resultDialog = new PayResultDialog(activity, success);
        resultDialog.setListener(new PayResultDialog.PayResultListener() {
            @Override
            public void onClose() {
                if (listener != null) {
                    listener.onPositiveClick();
                }
            }

            @Override
            public void onRepay() {
                if (listener != null) {
                    listener.onRepay(orderId);
                }
            }

            @Override
            public void onViewDetail() {
                if (listener != null) {
                    listener.onViewDetail(orderId);
                }
            }
        });
        resultDialog.show();
    }

    /**
     * The fragment class name goes under "fragment" and the optional bundle under "bundle" in the
     * intent for ContainerActivity.
     */
    public void startContainerFragment(Activity activity, String fragment, Bundle bundle) {

        Intent intent = new Intent(activity, ContainerActivity.class);
        intent.putExtra("fragment", fragment);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        activity.startActivity(intent);
    }

    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * The offline flag is true only when payment type "3" finishes, in either payOrderSplit or
     * openOfflineTransfer.
     */
    public interface PayCallback {
        void onPayFinished(boolean offline, String orderId);
        void onPayCancelled();
    }

    /**
     * Three of these callbacks come from PayResultDialog buttons. onOfflineTransferRequested and
     * onPopupClosed fire directly from this class.
     */
    public interface PayWayListener {
        void onOfflineTransferRequested(String orderId);
        void onPositiveClick();
        void onRepay(String orderId);
        void onViewDetail(String orderId);
        void onPopupClosed();
    }

}
