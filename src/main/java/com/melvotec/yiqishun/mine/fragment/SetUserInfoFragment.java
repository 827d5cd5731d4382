/*
 * Fragment for editing user info. It binds fragment_set_user_name to SetUserInfoVM, and in
 * initData it turns on the dark status-bar theme and tells the view model whether it is in
 * password mode.
 */
package com.melvotec.yiqishun.mine.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.vm.SetUserInfoVM;

import unnamed.SetUserInfoBinding;

public class  SetUserInfoFragment extends BaseFragment<SetUserInfoBinding,SetUserInfoVM> {
    @Override
    public void initData() {
        super.initData();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
        // Arguments must be set before initData runs. A missing "param1" key reads as false.
        viewModel.setPasswordMode(getArguments().getBoolean("param1"));
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_set_user_name;
    }

    // data binding variable id of the view model
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
