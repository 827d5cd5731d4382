/*
 * Hosts the point-market screen for PointMarketVM. On creation it asks StatusBarUtil for a dark
 * status-bar theme on Lollipop and later. It gives BaseFragment the fragment_point_market layout
 * and BR.viewModel as the binding variable. The version check keeps the status-bar call off
 * devices older than Lollipop.
 */
package com.melvotec.yiqishun.pointmarket;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.pointmarket.vm.PointMarketVM;

import unnamed.PointMarketBinding;

/**
 * 积分商城
 */
public class PointMarketFragment extends BaseFragment<PointMarketBinding, PointMarketVM> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置状态栏颜色
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
    }
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_point_market;
    }
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
