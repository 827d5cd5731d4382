/*
 * Holds click commands for the point-market home screen. Three of them open a fragment in a
 * container activity by its canonical class name: RechargeFragment, MineGoodsFragment and
 * FinancialListFragment. None of these commands passes arguments to the fragment it opens.
 */
package com.melvotec.yiqishun.pointmarket.vm;

import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.pointmarket.ui.FinancialListFragment;
import com.melvotec.yiqishun.pointmarket.ui.MineGoodsFragment;
import com.melvotec.yiqishun.pointmarket.ui.RechargeFragment;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import android.databinding.ObservableBoolean;

/**
 * 积分商城VM
 */
public class PointMarketVM extends BaseViewModel {

    public PointMarketVM(@NonNull Application application) {
        super(application);
    }

    public BindingCommand rechargeCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(RechargeFragment.class.getCanonicalName());
        }
    });

    public BindingCommand mineGoodsCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Opens the goods fragment with no Bundle, so it gets no isMineGoods flag here, unlike
            // the goods-screen commands that set it explicitly.
            startContainerActivity(MineGoodsFragment.class.getCanonicalName());
        }
    });

    public BindingCommand mineGoodsFilterCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle data = new Bundle();
            data.putBoolean("isMineGoods", true);
        }
    });

    public BindingCommand financialListCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Opens the list fragment, which is backed by FinancialListVM.
            startContainerActivity(FinancialListFragment.class.getCanonicalName());
        }
    });

    public BindingCommand emptyCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {

        }
    });

    public ObservableBoolean loading = new ObservableBoolean(false);
}
