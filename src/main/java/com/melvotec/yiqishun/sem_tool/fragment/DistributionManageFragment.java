/*
 * Single-screen distribution summary with no list. It sets dark status-bar icons on API 21 and
 * above, loads once from initView, and leaves display to the layout bound under distributiovm.
 */
package com.melvotec.yiqishun.sem_tool.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.vm.DistributionManageVM;

import unnamed.DistributionManageBindingBase;

public class DistributionManageFragment extends BaseFragment<DistributionManageBindingBase, DistributionManageVM> {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // This fragment has no pull-to-refresh, so this is the only request it starts, repeated
        // each time initView runs.
        viewModel.refresh();
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.distribution_manage_fragment;
    }

    // data binding variable id
    @Override
    public int initVariableId() {
        return BR.distributiovm;
    }
}
