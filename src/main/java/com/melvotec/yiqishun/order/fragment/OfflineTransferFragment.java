/*
 * Shows the payment details for paying an order by offline transfer. onCreate takes the order id
 * from the "param2" argument. initData copies that id to the view model and calls loadPayInfo, and
 * the layout binds to the view model to show the result.
 */
package com.melvotec.yiqishun.order.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.order.vm.OfflineTransferViewModel;

import unnamed.OfflineTransferBinding;

public class OfflineTransferFragment extends BaseFragment<OfflineTransferBinding, OfflineTransferViewModel> {

    private String orderId;
    private String firstArg;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dark status bar theme is only requested on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
        if (getArguments() != null) {
            // "param1" is kept in firstArg, but only "param2", the order id, is passed on to the
            // view model.
            firstArg = getArguments().getString("param1");
            orderId = getArguments().getString("param2");
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.orderId = orderId;
        viewModel.loadPayInfo();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        return R.layout.fragment_offline_transfer;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
