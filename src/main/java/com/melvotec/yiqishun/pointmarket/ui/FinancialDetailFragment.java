/*
 * Shows a financial-detail page backed by FinancialDetailVM. onCreate reads an optional "param1"
 * string from the fragment arguments into paramValue, then asks for a dark status bar on Lollipop
 * and later. The two init methods give BaseFragment the fragment_financial_detail layout and the
 * BR.viewModel binding id.
 */
package com.melvotec.yiqishun.pointmarket.ui;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.pointmarket.vm.FinancialDetailVM;

import unnamed.FragmentFinancialDetailBinding;

/**
 * 财务明细
 */
public class FinancialDetailFragment extends BaseFragment<FragmentFinancialDetailBinding, FinancialDetailVM> {

    private String paramValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was created without a Bundle, and paramValue
        // then stays null.
        if (getArguments() != null) {
            paramValue = getArguments().getString("param1");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置状态栏颜色
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_financial_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
