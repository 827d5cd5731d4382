/*
 * Cash-out form that reads its mode from the arguments: the deposit flag, the shop cash-out flag
 * and a numeric source. It then fills the phone field with the stored user name and asks CashOutVM
 * to load the bank info and the balance.
 */
package com.melvotec.yiqishun.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.vm.CashOutVM;

import unnamed.CashOutBinding;
import unnamed.ConfigManager;

public class CashOutFragment extends BaseFragment<CashOutBinding, CashOutVM> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_cash_out;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        if (getArguments() != null) {
            viewModel.isDeposit = getArguments().getBoolean("isDeposit", false);
            viewModel.isShopDetail = getArguments().getBoolean("isShopCashOut", false);
            // getInt returns 0 when "source" is absent.
            viewModel.source.set(getArguments().getInt("source"));
        }
        String cashNum = getArguments() != null ? getArguments().getString("cashNum") : null;
        // A given cashNum fixes the amount: it is set on the view model and the input is disabled.
        // An empty or missing cashNum leaves the field editable.
        if (!TextUtils.isEmpty(cashNum)) {
            viewModel.amount.set(cashNum);
            binding.amountInput.setEnabled(false);
        }
        viewModel.phone.set(ConfigManager.getString("name"));//设置默认电话为用户名
        // Both loads run each time the view is built, after the mode flags have been set.
        viewModel.loadBankInfo();
        viewModel.loadBalance();
    }
}
