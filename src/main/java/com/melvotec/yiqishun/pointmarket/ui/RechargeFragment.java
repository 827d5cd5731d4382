/*
 * Lets the user recharge an account balance. initView fills a pay-type list from RechargeVM and
 * loads the pay types and integral rate. Tapping the pay button checks the amount and rate, builds
 * a parameter map and hands it to a lazily created PayWayPopup. When the popup reports a finished
 * payment, the fragment stores the rate in UserSession and closes its activity with a result for
 * the caller; onDestroy cancels any pending popup requests.
 */
package com.melvotec.yiqishun.pointmarket.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.pointmarket.vm.RechargeVM;
import com.melvotec.yiqishun.utils.UserSession;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import unnamed.PayWayPopup;
import unnamed.RechargeBinding;

/**
 * 充值
 */
public class RechargeFragment extends BaseFragment<RechargeBinding, RechargeVM> {

    PayWayPopup payHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
    }

    @Override
    public void initView() {
        super.initView();
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerview.setAdapter(viewModel.getPayTypeAdapter());
        viewModel.loadPayTypes();
        viewModel.loadIntegralRate();

        binding.btPay.setOnClickListener(view -> onSubmitClick(view));
    }

    private void onSubmitClick(View view) {
        submitRecharge();
    }

    private void submitRecharge() {
        if (TextUtils.isEmpty(viewModel.amountInput.get())) {
            ToastUtils.showShort("请填写充值金额");
            return;
        }
        if (TextUtils.isEmpty(viewModel.integralRateText.get())) {
            ToastUtils.showShort("请填写倍数");
            return;
        }
        // The same input fills both rechargeAmount and payAmount, and from is fixed at "1".
        // storeId comes from the session user info, which must already be set.
        HashMap<String, String> payData = new HashMap<>();
        payData.put("payType", viewModel.selectedPayType);
        payData.put("rechargeAmount", viewModel.amountInput.get());
        payData.put("payAmount", viewModel.amountInput.get());
        payData.put("integralRate", viewModel.integralRateText.get());
        payData.put("from", "1");
        payData.put("storeId", UserSession.getInstance().getUserInfo().getValue().getStoreId());

        getPayHelper().startPaymentWithParams(viewModel.selectedPayType, payData);

    }

    private PayWayPopup getPayHelper() {
        if (payHelper == null) {
            // Created on the first submit and kept for reuse, so onDestroy cancels requests on
            // this same instance.
            payHelper = new PayWayPopup(getActivity(), false).setPayCallback(new PayWayPopup.PayCallback() {
                @Override
                public void onPayFinished(boolean success, String message) {
                    ToastUtils.showShort("充值成功");
                    finishWithResult();
                }

                @Override
                public void onPayCancelled() {

                }
            });
        }
        return payHelper;
    }

    /**
     * change =>
     * {"changeInfo":true}
     */
    private void finishWithResult() {
        // Integer.valueOf throws NumberFormatException if the rate text is not a whole number, for
        // example "1.5". The value is kept in a static UserSession field, which is shared
        // process-wide.
        UserSession.integralRate=Integer.valueOf(viewModel.integralRateText.get());
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("changeInfo", true);
        Intent result = new Intent();
        // The result map goes under the "_flutter_result_" key with changeInfo true, telling the
        // caller the account data changed. The cast works because HashMap implements Serializable.
        result.putExtra("_flutter_result_", (Serializable) resultMap);
        getActivity().setResult(Activity.RESULT_OK, result);
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (payHelper != null) {
            payHelper.cancelRequests();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_recharge;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
