/*
 * Drives a withdrawal screen: it loads the cash-out summary for the current cashSource, shows its
 * withdrawal entries in a list adapter, and submits a withdrawal once the user has ticked the
 * rules checkbox. submitCommand branches on payMethod: 1 sends a WeChat OpenSDK authorization
 * request, 2 raises submitEvent for the view, and 0 opens CashOutFragment. submitCashOut builds
 * the request parameters, and on success it reloads the summary and opens the profit detail
 * screen. createWithdrawalAdapter has to be called before loadCashOutInfo returns a result with a
 * withdrawal list, because that callback writes into the adapter it creates.
 */
package com.melvotec.yiqishun.mine.vm;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.MineCashDetail;
import com.melvotec.yiqishun.mine.entity.MineCashOut;
import com.melvotec.yiqishun.mine.fragment.AwardListFragment;
import com.melvotec.yiqishun.mine.fragment.CashOutFragment;
import com.melvotec.yiqishun.mine.fragment.ProfitDetailFragment;
import com.melvotec.yiqishun.mine.model.MineModel;
import com.melvotec.yiqishun.web.WebActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import unnamed.ActionCallback;
import unnamed.BindingAdapter;
import unnamed.ConfigManager;
import unnamed.BindingCommand;
import com.google.gson.JsonObject;
import unnamed.ResultCallback;

public class MineCashOutVM extends BaseViewModel<MineModel> {
    public ObservableBoolean agreementChecked = new ObservableBoolean(false);
    /**
     * Starts at 1, but each loadCashOutInfo success overwrites it with the first method the server
     * lists.
     */
    public ObservableInt payMethod = new ObservableInt(1);
    public ObservableField<String> cashAmount = new ObservableField<>();
    public MutableLiveData<MineCashOut> cashOutInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> submitEvent = new MutableLiveData<>();
    /**
     * Holds the last authorization state built by buildRequestState, and stays empty until the
     * first WeChat submit.
     */
    public String requestState = "";
    /**
     * Selects which balance is withdrawn. Source 7 is the one case where the amount comes from the
     * typed cashAmount; every other source uses the loaded total. Source 0 is also left out of the
     * submitted parameters.
     */
    public ObservableInt cashSource = new ObservableInt(0);

    BindingAdapter<MineCashDetail> withdrawalAdapter;

    //勾选或取消勾选提现规则
    public BindingCommand toggleAgreementCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            agreementChecked.set(!agreementChecked.get());
        }
    });
    //查看提现规则
    public BindingCommand openRuleCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Does nothing until the summary has loaded and carries a non-empty rules URL.
            if (cashOutInfo.getValue() != null && !TextUtils.isEmpty(cashOutInfo.getValue().getUrl())) {
                Bundle bundle = new Bundle();
                bundle.putString("url", cashOutInfo.getValue().getUrl());
                bundle.putString("title", "提现规则");
                startActivity(WebActivity.class, bundle);
            }
        }
    });
    public BindingCommand submitCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            if (agreementChecked.get()) {
                // The amount check applies only to source 7, since the other sources withdraw the
                // loaded total.
                if (cashSource.get() == 7 && TextUtils.isEmpty(cashAmount.get())) {
                    ToastUtils.showLong("请输入提现金额");
                    return;
                }
                if (payMethod.get() == 1) {
                    IWXAPI api = WXAPIFactory.createWXAPI(getApp().getApplicationContext(), Utils.getContext().getString(R.string.wx_appid), true);
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    // State is the current time in milliseconds, an underscore, then a random
                    // UUID. It is also kept in requestState.
                    req.state = buildRequestState();
                    api.sendReq(req);
                } else if (payMethod.get() == 2) {
                    submitEvent.setValue(true);
                } else if (payMethod.get() == 0) {
                    Bundle bundle = new Bundle();
                    // For any source other than 7 this reads cashOutInfo, so the summary must have
                    // loaded before this branch runs.
                    bundle.putString("cashNum", cashSource.get() == 7 ? cashAmount.get() : "" + cashOutInfo.getValue().getTotalAmount());
                    bundle.putBoolean("isShopCashOut", true);
                    bundle.putInt("source", cashSource.get());
                    startContainerActivity(CashOutFragment.class.getCanonicalName(), bundle);
                }
            } else {
                ToastUtils.showShort("请先勾选同意《提现规则》");
            }
        }
    });

    public MineCashOutVM(@NonNull Application application) {
        super(application);
        model = new MineModel();
    }

    public void authAlipay(Activity activity, unnamed.ResultCallback<JsonObject> resultCallback) {
        addSubscribe(model.authAlipay(activity, resultCallback));
    }

    /**
     * Each call makes a new value and overwrites requestState, so only the latest request's state
     * is kept.
     */
    private String buildRequestState() {
        requestState = new Date().getTime() + "_" + UUID.randomUUID().toString();
        return requestState;
    }

    public BindingAdapter createWithdrawalAdapter() {
        // onBindItem is empty, so each row is filled only through the BR.cashdetail binding
        // variable registered below.
        withdrawalAdapter = new BindingAdapter<MineCashDetail>() {

            @Override
            public void onBindItem(ViewDataBinding itemBinding, MineCashDetail itemData, int viewType) {

            }

            @Override
            public int getItemType(MineCashDetail itemData) {
                return 1;
            }
        };
        withdrawalAdapter.addItemType(R.layout.item_cash_list, 1, BR.cashdetail);
        withdrawalAdapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int position) {
                Bundle bundle = new Bundle();
                // The clicked row's source is sent as a string, and its name becomes the award
                // list title.
                MineCashDetail cashDetail = (MineCashDetail) item;
                bundle.putString("source", cashDetail.getSource() + "");
                bundle.putString("title", cashDetail.getName());
                startContainerActivity(AwardListFragment.class.getCanonicalName(), bundle);
            }
        });
        return withdrawalAdapter;
    }

    public void setPayMethod(int method) {
        payMethod.set(method);
    }

    /**
     * Defaults are put first and params after, so any key present in params replaces the default;
     * for example, a caller passing amount overrides the computed one.
     */
    public void submitCashOut(HashMap<String, String> params, unnamed.ResultCallback resultCallback) {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("from", "1");
        // Follows the same amount rule as submitCommand: the typed text for source 7, otherwise
        // the loaded total converted with String.valueOf.
        parameters.put("amount", cashSource.get() == 7 ? cashAmount.get() : String.valueOf(cashOutInfo.getValue().getTotalAmount()));
        parameters.put("mobile", (String) ConfigManager.get("name"));
        // Source 0 is sent with no source key at all.
        if(cashSource.get()!=0){
            parameters.put("source", cashSource.get() + "");
        }
        parameters.putAll(params);
        showDialog();
        addSubscribe(model.submitCashOutInfo(parameters, new ResultCallback<String>() {
            @Override
            public void onSuccess(String code) {
                dismissDialog();
                resultCallback.onSuccess(code);
                // After the caller is told, the summary is reloaded and the profit detail screen
                // opens with the isShopDatail flag set.
                loadCashOutInfo();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShopDatail", true);
                startContainerActivity(ProfitDetailFragment.class.getCanonicalName(), bundle);
            }

            @Override
            public void onError(String msg) {
                // The base handling runs first, then the error text is forwarded to the caller.
                super.onError(msg);
                resultCallback.onError(msg);
            }
        }));
    }

    public void loadCashOutInfo() {
        showDialog();
        addSubscribe(model.getMineCashOut(cashSource.get(), new ResultCallback<MineCashOut>() {
            @Override
            public void onSuccess(MineCashOut data) {
                dismissDialog();
                cashOutInfo.setValue(data);
                // A null withdrawal list leaves the adapter's previous rows in place.
                if (data.getWithdrawalsList() != null) {
                    withdrawalAdapter.setData(data.getWithdrawalsList());
                }
                // Requires a non-empty payMethod list; its first entry becomes the selected
                // method.
                payMethod.set(data.getPayMethod().get(0));
            }
        }));
    }
}
