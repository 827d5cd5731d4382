/*
 * Shows the rules held by MissionRuleVM in the mission_rule_fragment layout. onCreate sets a dark
 * status-bar theme, and the rules are requested once the view is set up.
 */
package com.melvotec.yiqishun.mission.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseMVVMFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mission.vm.MissionRuleVM;

import unnamed.MissionRuleBinding;

public class MissionRuleFragment extends BaseMVVMFragment<MissionRuleBinding, MissionRuleVM> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.mission_rule_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.missionRuleVM;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public void initView() {
        super.initView();
        // Loading starts each time initView runs; nothing in this fragment reads the result
        // directly.
        viewModel.loadRule();
    }
}
