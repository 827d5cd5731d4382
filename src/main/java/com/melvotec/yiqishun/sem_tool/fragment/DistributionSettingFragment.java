/*
 * Shows the distribution settings layout bound to DistributionSettingVM. It switches the status
 * bar to its dark theme when the fragment is created, and has the view model fetch the
 * distribution data when initData runs.
 */
package com.melvotec.yiqishun.sem_tool.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.vm.DistributionSettingVM;

import unnamed.DistributionSettingBaseBinding;

public class DistributionSettingFragment extends BaseFragment<DistributionSettingBaseBinding, DistributionSettingVM> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public void initData() {
        super.initData();
        // This is the fragment's only request for the settings data; nothing here fetches it
        // again.
        viewModel.fetchDistribution();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.distribution_setting_fragment;
    }

    // ViewModel 对应的 BR 变量 id
    @Override
    public int initVariableId() {
        // Must match the variable declared in distribution_setting_fragment, or the view model is
        // not bound to the layout.
        return BR.distributionsettingvm;
    }
}
