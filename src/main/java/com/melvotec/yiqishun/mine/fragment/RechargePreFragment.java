/*
 * Recharge screen: loads the pre-deposit data and preset amounts, shows the amounts in a
 * three-column grid and pays through a popup. viewModel.customAmount holds the amount charged and
 * viewModel.remark the recharge amount handed to the popup. A preset fills both from its entity;
 * the "other" item fills both with the typed value. After onPayFinished, a PreDepositEntity is
 * posted on the event bus and the pre-deposit data is loaded again.
 */
package com.melvotec.yiqishun.mine.fragment;

import android.arch.lifecycle.Observer;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.PreDepositEntity;
import com.melvotec.yiqishun.entity.RechargeEntity;
import com.melvotec.yiqishun.mine.vm.RechargePreVM;
import com.melvotec.yiqishun.widget.InputDialog;

import java.util.List;

import unnamed.BindingAdapter;
import unnamed.CustomerServiceHelper;
import unnamed.EventBus;
import unnamed.FragmentRechargePreBinding;
import unnamed.PayWayPopup;

public class RechargePreFragment extends BaseFragment<FragmentRechargePreBinding, RechargePreVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_recharge_pre;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The dark status bar text is applied only on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
        binding.serviceButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new CustomerServiceHelper().openCustomerService(getActivity());
            }

        });
        binding.rechargeList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.payButton.setOnClickListener(v -> {
            pay();
        });
        // The preset amounts arrive through the rechargeAmounts observer once this load completes.
        viewModel.loadPreDeposit();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.rechargeAmounts.observe(this, new Observer<List<RechargeEntity>>() {

            @Override
            public void onChanged(@Nullable List<RechargeEntity> list) {
                // Each new list gets a new adapter, so click handling always works on the list
                // being shown.
                binding.rechargeList.setAdapter(createRechargeAdapter(list));
            }

        });
    }

    public BindingAdapter createRechargeAdapter(List<RechargeEntity> amountList) {
        BindingAdapter<RechargeEntity> adapter = new BindingAdapter<RechargeEntity>() {

            @Override
            public int getItemType(RechargeEntity entity) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, RechargeEntity entity, int viewType) {

            }

        };
        adapter.setOnClickListener((binding, entity, viewType) -> {
            // the "other" item asks for a custom amount
            if (entity.isOther) {
                // The dialog opens and both fields are cleared at once. The typed value is written
                // only when the dialog is confirmed, so leaving it without confirming keeps the
                // fields empty and pay refuses to start.
                new InputDialog(getActivity()).setOnSureListener((dialog, result) -> {
                    dialog.dismiss();
                    viewModel.customAmount.set(result);
                    viewModel.remark.set(result);
                }).show();
                viewModel.customAmount.set("");
                viewModel.remark.set("");
            }
            // Tapping the item already selected stops here. For the other item, the fields were
            // already cleared and the dialog opened above.
            if (entity.isSelected()) {
                return;
            }
            // At most one item is marked at a time, so the loop stops at the first selected one.
            for (RechargeEntity recharge : amountList) {
                if (recharge.isSelected()) {
                    recharge.setSelected(false);
                    break;
                }
            }
            // The entity was unselected at this point, so this marks it selected.
            entity.setSelected(!entity.isSelected());
            if (!entity.isOther) {
                // A preset supplies its payAmount as the charge and its rechargeAmount as the
                // remark. For the other item, these fields are left to the dialog.
                viewModel.customAmount.set(entity.getPayAmount());
                viewModel.remark.set(entity.getRechargeAmount());
            }
            adapter.notifyDataSetChanged();
        });
        adapter.addItemType(R.layout.item_recharge_pre, 1, BR.entity);
        adapter.setData(amountList);
        return adapter;
    }

    public void pay() {
        // Refuses an empty amount, and also one MathUtil.isZero reports as zero, showing the
        // input_money toast instead of opening the popup.
        if (TextUtils.isEmpty(viewModel.customAmount.get())
                || MathUtil.isZero(viewModel.customAmount.get())) {
            ToastUtils.showShort(getString(R.string.input_money));
            return;
        }
        new PayWayPopup(getActivity()).setPayCallback(new PayWayPopup.PayCallback() {
            @Override
            public void onPayFinished(boolean paySuccess, String errorReason) {
                ToastUtils.showShort(getString(R.string.pay_success));
                // Posts a PreDepositEntity on the default bus for its subscribers, then reloads
                // the pre-deposit data here.
                EventBus.getDefault().post(new PreDepositEntity());
                viewModel.loadPreDeposit();
            }

            @Override
            public void onPayCancelled() {
            }
        }).setRechargeAmount(viewModel.remark.get())
                .setPayAmount(viewModel.customAmount.get())
                .show(R.id.root_view);

    }
}
