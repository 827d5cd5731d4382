/*
 * Shows the detail of one withdrawal, named by the "withdrawId" argument, using CashOutVM.
 * initView calls loadDetail, and the results arrive through two LiveData values: auditStatus picks
 * the state icon and detailLiveData fills the source text.
 */
package com.melvotec.yiqishun.mine.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.CashOutDetail;
import com.melvotec.yiqishun.mine.vm.CashOutVM;

import unnamed.CashOutDetailBaseBinding;

public class CashOutStateFragment extends BaseFragment<CashOutDetailBaseBinding, CashOutVM> {
    /**
     * Null when there are no arguments or no such key; it is passed to loadDetail as it is.
     */
    private String withdrawId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_cash_out_state;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.auditStatus.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object aInteger) {
                updateStateIcon((Integer) aInteger);
            }
            public void updateStateIcon(@Nullable Integer integer) {
                // -1 maps to state_fail_red_cir, 0 to state_unknow and 1 to
                // state_ok_red_small_cir. Any other value leaves the current image in place.
                switch (integer) {
                    case -1:
                        binding.stateIcon.setImageResource(R.mipmap.state_fail_red_cir);
                        break;
                    case 0:
                        binding.stateIcon.setImageResource(R.mipmap.state_unknow);
                        break;
                    case 1:
                        binding.stateIcon.setImageResource(R.mipmap.state_ok_red_small_cir);
                        break;
                }
            }
        });
        viewModel.detailLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object aCashOutDetail) {
                showDetail((CashOutDetail) aCashOutDetail);
            }

            public void showDetail(@Nullable CashOutDetail cashOutDetail) {
                // Only the source field is bound from the detail here.
                binding.sourceText.setText(cashOutDetail.getSource());
                binding.sourceText.setText(cashOutDetail.getSource());
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        if (getArguments() != null) {
            withdrawId = getArguments().getString("withdrawId");
            // isDeposit is set before loadDetail is called below, so that call already sees it.
            viewModel.isDeposit = getArguments().getBoolean("isDeposit", false);
        }
        viewModel.loadDetail(withdrawId);
    }
}
