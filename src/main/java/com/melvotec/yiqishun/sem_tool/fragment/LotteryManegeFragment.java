/*
 * Hosts the lottery management screen: it turns the status bar icons dark, supplies the
 * lottery_manege_fragment layout and binds the view model as the layout's lotteryvm variable,
 * leaving all behavior to that view model.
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
import com.melvotec.yiqishun.sem_tool.vm.LotteryManegeVM;

import unnamed.LotteryManageDataBinding;

public class LotteryManegeFragment extends BaseFragment<LotteryManageDataBinding, LotteryManegeVM> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.lottery_manege_fragment;
    }

    @Override
    public int initVariableId() {
        // Data binding variable id under which the layout refers to LotteryManegeVM.
        return BR.lotteryvm;
    }
}
