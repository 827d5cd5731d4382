/*
 * Backs the distribution management dashboard: refresh loads the summary into distributionData,
 * and each click command opens one sub-screen in the container activity. Each command starts its
 * fragment by class name alone and does not depend on the summary having loaded.
 */
package com.melvotec.yiqishun.sem_tool.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.sem_tool.entity.DistributionData;
import com.melvotec.yiqishun.sem_tool.fragment.DistributionApplyListFragment;
import com.melvotec.yiqishun.sem_tool.fragment.DistributionDetailFragment;
import com.melvotec.yiqishun.sem_tool.fragment.DistributionGoodsMangeFragment;
import com.melvotec.yiqishun.sem_tool.fragment.DistributionOrderFragment;
import com.melvotec.yiqishun.sem_tool.fragment.DistributionSettingFragment;
import com.melvotec.yiqishun.sem_tool.model.DistributionModel;

import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class DistributionManageVM extends BaseViewModel<DistributionModel> {

    /**
     * Bound views observe this field, which stays null until the first successful refresh.
     */
    public ObservableField<DistributionData> distributionData = new ObservableField<>();
    /**
     * Each command below calls startContainerActivity with the canonical class name of its
     * fragment.
     */
    public BindingCommand settingClick = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(DistributionSettingFragment.class.getCanonicalName());
        }
    });
    public BindingCommand goodsClick = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(DistributionGoodsMangeFragment.class.getCanonicalName());
        }
    });
    public BindingCommand detailClick=new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(DistributionDetailFragment.class.getCanonicalName());
        }
    });
    public BindingCommand orderClick=new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("sponsor", "");
            startContainerActivity(DistributionOrderFragment.class.getCanonicalName());
        }
    });
    public BindingCommand applyClick=new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(DistributionApplyListFragment.class.getCanonicalName());

        }
    });

    public DistributionManageVM(@NonNull Application application) {
        super(application);
        model = new DistributionModel();
    }

    public void refresh() {
        // The dialog is dismissed on both the success path and the error path, so a failed request
        // does not leave it showing.
        showDialog();
        addSubscribe(model.getDistribution(new ResultCallback<DistributionData>() {
            @Override
            public void onSuccess(DistributionData data) {
                dismissDialog();
                // Setting the field notifies bound views, which then display the new summary.
                distributionData.set(data);
            }

            @Override
            public void onError(String msg) {
                // super.onError runs first, so the base callback's error handling happens before
                // the dialog closes.
                super.onError(msg);
                dismissDialog();
            }
        }));
    }
}
