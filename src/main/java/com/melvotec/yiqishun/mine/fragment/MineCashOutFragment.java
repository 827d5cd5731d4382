/*
 * Runs the withdrawal screen. initData reads the "source" argument, sets up the withdrawal list
 * and amount filter, and loads cash-out info; the cashOutInfo observer fills in the amounts and
 * reveals the available pay methods. A submitEvent starts Alipay authorization, then opens a
 * VerifyCodeDialog whose SMS code is submitted with type "2". A sticky WxUserInfo event whose
 * state matches viewModel.requestState opens the same dialog for WeChat with type "1". onDestroy
 * hands a refresh result back to the host activity and drops the sticky WxAccessToken event.
 */
package com.melvotec.yiqishun.mine.fragment;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.WxAccessToken;
import com.melvotec.yiqishun.entity.WxUserInfo;
import com.melvotec.yiqishun.mine.entity.MineCashOut;
import com.melvotec.yiqishun.mine.vm.MineCashOutVM;
import com.melvotec.yiqishun.widget.DecimalInputFilter;
import com.melvotec.yiqishun.widget.VerifyCodeDialog;

import java.util.HashMap;
import java.util.List;

import unnamed.EventBus;
import unnamed.MineCashOutBinding;
import unnamed.ResultCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.gson.JsonObject;

public class MineCashOutFragment extends BaseFragment<MineCashOutBinding,MineCashOutVM> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the invitation fragments, the dark status bar is requested here with no API-level
        // check.
        StatusBarUtil.setStatusBarDarkTheme(getActivity(),true);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.mine_cash_out_fragment;
    }

    @Override
    public int initVariableId() {
        // The layout binds this view model as minecashvm rather than viewModel, so the variable
        // name in the layout must match.
        return BR.minecashvm;
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments()!=null) {
            // A missing "source" key reads as 0; without any arguments, cashSource keeps its
            // existing value.
            viewModel.cashSource.set(getArguments().getInt("source"));
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Disables nested scrolling so the list does not scroll on its own inside a scrolling
        // parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(viewModel.createWithdrawalAdapter());
        //提现输入框的过滤器
        final InputFilter[] filters =  {new DecimalInputFilter()};
        // setFilters replaces any filters the field already had with this single decimal filter.
        binding.cashInput.setFilters(filters);
        viewModel.loadCashOutInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.cashOutInfo.observe(this, this::showCashOut);
        viewModel.submitEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The progress dialog shown here is dismissed when withdraw succeeds or fails.
                showDialog("");
                // The dialog opened above is dismissed in both authorization callbacks before
                // anything else happens, so it never stays open over the verify dialog or the
                // error toast.
                viewModel.authAlipay(getActivity(), new ResultCallback<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject result) {
                        dismissDialog();
                        // The authorization result must contain "headUrl", "nickName" and, for the
                        // submit, "userId"; getAsString needs each key to be present.
                        new VerifyCodeDialog(getActivity(),"提现至支付宝账户","如需修改提现账户，请重新登录支付宝",
                                result.get("headUrl").getAsString(),
                                result.get("nickName").getAsString(),
                                (dialog, smsCode) -> bindAliAccount(result, dialog, smsCode))
                                .show();
                    }
                    // Type "2" is paired with the authorized userId and the SMS code. The verify
                    // dialog closes only when the submit succeeds, so after a failure it stays
                    // open for another try.
                    private void bindAliAccount(JsonObject result,VerifyCodeDialog dialog,String smsCode){
                        HashMap<String,String > map=new HashMap<>();
                        map.put("type","2");
                        map.put("aliLoginId",result.get("userId").getAsString());
                        map.put("code",smsCode);
                        viewModel.submitCashOut(map, new ResultCallback<Object>() {
                            @Override
                            public void onSuccess(Object result) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onError(String error) {
                                ToastUtils.showShort("提现失败");
                            }
                        });
                    }
                    @Override
                    public void onError(String error) {
                        dismissDialog();
                        ToastUtils.showShort("授权失败");
                    }
                });
            }
        });
        // Sticky delivery means a WxUserInfo posted before this subscription is still received;
        // the subscription is handed to the view model, and errors are shown as toasts.
        viewModel.addSubscribe(EventBus.getDefault().toObservableSticky(WxUserInfo.class).observeOn(AndroidSchedulers.mainThread()).subscribe(this::showWxAccountDialog,MineCashOutFragment::showError));
    }

    private void showCashOut(MineCashOut cashOut) {
        // Every amount goes through the same cash_money format string.
        binding.taxAmountText.setText(String.format(getString(R.string.cash_money),cashOut.getTaxAmount()));
        // The first withdrawal amount is set only when the list has at least one entry; otherwise
        // the text keeps whatever it already showed.
        if (cashOut.getWithdrawalsList()!=null && !cashOut.getWithdrawalsList().isEmpty()){
            binding.firstWithdrawalText.setText(String.format(getString(R.string.cash_money),
                    cashOut.getWithdrawalsList().get(0).getAmount()));
        }
        binding.maxAmountText.setText(String.format(getString(R.string.cash_money),cashOut.getMaxAmount()));
        binding.countText.setText(cashOut.getCount()+"");
        binding.totalAmountText.setText(String.format(getString(R.string.cash_money),cashOut.getTotalAmount()));
        // Pay method visibility is updated only when the list is non-null.
        if (cashOut.getPayMethod()!=null){
            updatePayMethods(cashOut.getPayMethod());
        }
    }
    private void showWxAccountDialog(WxUserInfo userInfo) throws Exception {
        // Only user info whose state equals the one the view model requested opens the dialog; any
        // other WxUserInfo event is ignored.
        if (viewModel.requestState.equals(userInfo.getState())){
            new VerifyCodeDialog(getActivity(),
                    "提现至微信账户",
                    "如需修改提现账户，请重新登录微信",
                    userInfo.getHeadimgurl(),
                    userInfo.getNickname(), (dialog, smsCode) -> bindWxAccount(userInfo, dialog, smsCode))
                    .show();
        }
    }

    private void bindWxAccount(WxUserInfo userInfo,VerifyCodeDialog dialog,String smsCode){
        HashMap<String,String > map=new HashMap<>();
        map.put("openId",userInfo.getOpenid());
        // Type "1" is paired with the WeChat openId. As with Alipay, the dialog closes only on a
        // successful submit.
        map.put("type","1");
        map.put("code",smsCode);
        viewModel.submitCashOut(map, new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                dialog.dismiss();
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort("提现失败");
            }
        });
    }

    private static void showError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    @Override
    public void onDestroy() {
        // The result is set before super.onDestroy, while getActivity() still returns the host.
        // The extra "_flutter_result_" carries a map with changeInfo set to "refresh".
        HashMap<String,String> params=new HashMap<>();
        params.put("changeInfo","refresh");
        Intent resultIntent=new Intent();
        resultIntent.putExtra("_flutter_result_",params);
        getActivity().setResult(Activity.RESULT_OK,resultIntent);
        // Removes the sticky WxAccessToken event so a later subscriber does not receive this
        // screen's token.
        EventBus.getDefault().removeStickyEvent(WxAccessToken.class);
        super.onDestroy();
    }

    /**
     * Maps codes to sections: 1 shows the Alipay layout and icon, 2 the WeChat layout and icon,
     * and 0 the bank layout. For example, [0, 2] reveals bank and WeChat. Sections are only ever
     * made visible here, never hidden again.
     */
    void updatePayMethods(List<Integer> payMethods){
        // contains compares by equals, so a boxed Integer with value 1 matches any element equal
        // to 1.
        if (payMethods.contains(new Integer(1))){
            binding.alipayLayout.setVisibility(View.VISIBLE);
            binding.alipayIcon.setVisibility(View.VISIBLE);
        }
        if (payMethods.contains(new Integer(2))){
            binding.wechatLayout.setVisibility(View.VISIBLE);
            binding.wechatIcon.setVisibility(View.VISIBLE);
        }
        if (payMethods.contains(new Integer(0))){
            binding.bankLayout.setVisibility(View.VISIBLE);
        }
    }
}
