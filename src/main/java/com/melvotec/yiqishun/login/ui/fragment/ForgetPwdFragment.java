/*
 * Pairs the forget-password layout with LoginViewModel inside the shared base fragment.
 * initContentView supplies the layout resource, initVariableId gives the binding variable the view
 * model is published under, and onCreate switches the status bar to its dark theme.
 */
package com.melvotec.yiqishun.login.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.login.vm.LoginViewModel;

import unnamed.LoginBindingBase;

public class ForgetPwdFragment extends BaseFragment<LoginBindingBase, LoginViewModel> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is changed only on API 21 and newer. Older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_forget_pwd;
    }

    //data-binding variable id of the view model
    @Override
    public int initVariableId() {
        return BR.loginViewModel;
    }
}
