/*
 * Shows the user's application counts per status under a pull-down refresh header. initData
 * requests the counts once, each pull-down requests them again, and every change of the view
 * model's loaded LiveData ends the refresh animation.
 */
package com.melvotec.yiqishun.productexperience.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.productexperience.vm.MyExperienceVM;
import com.melvotec.yiqishun.widget.RefreshLottieHeader;

import unnamed.AbstractMyExperienceBinding;

/**
 * 我的体验：各状态的申请数量，点击进入对应的申请列表；下拉刷新数量
 */
public class MyExperienceFragment extends BaseFragment<AbstractMyExperienceBinding, MyExperienceVM> {

    public static MyExperienceFragment newInstance() {
        return new MyExperienceFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_experience;
    }

    @Override
    public int initVariableId() {
        return BR.myExperienceVM;
    }

    @Override
    public void initData() {
        super.initData();
        binding.refreshLayout.setRefreshHeader(new RefreshLottieHeader(getActivity()));
        binding.refreshLayout.setOnRefreshListener(layout -> viewModel.loadApplyCount());
        // Initial load without any pull gesture; it is the same call that the refresh listener
        // makes.
        viewModel.loadApplyCount();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loaded.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean loaded) {
                // Called whatever the value, including false or null, so the header closes after
                // every reported load.
                binding.refreshLayout.finishRefresh();
            }
        });
    }
}
