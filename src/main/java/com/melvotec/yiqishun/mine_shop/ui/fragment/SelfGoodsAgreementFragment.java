/*
 * Shows the agreement screen: the "agreement" argument is stored in the view model, and the view
 * model's adapter fills a three-column grid. On Lollipop and above, the status bar is set to its
 * dark theme.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.SelfGoodsAgreementVM;

import unnamed.SelfGoodsAgreementBinding;

public class SelfGoodsAgreementFragment extends BaseFragment<SelfGoodsAgreementBinding, SelfGoodsAgreementVM> {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//改变状态栏颜色
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }    }


    @Override
    public void initView() {
        super.initView();
        // Without arguments, agreementUrl keeps whatever value the view model already holds.
        if(getArguments()!=null) {
            viewModel.agreementUrl=getArguments().getString("agreement");
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // agreementUrl is assigned before createAdapter runs. The adapter itself comes from the
        // view model, not from this fragment.
        binding.recyclerView.setAdapter( viewModel.createAdapter());
    }
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_self_goods_agreement;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
