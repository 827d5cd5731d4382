/*
 * Loads the list of order statuses through DistributionModel and posts it to orderStatusList for
 * the view to observe. backCommand closes the screen.
 */
package com.melvotec.yiqishun.sem_tool.model;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.sem_tool.entity.OrderStatus;

import java.util.List;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class IntegralOrderVM extends BaseViewModel<DistributionModel> {
    public MutableLiveData<List<OrderStatus>> orderStatusList = new MutableLiveData<>();
    public IntegralOrderVM(@NonNull Application application) {
        super(application);
        model = new DistributionModel();
    }

    public void loadOrderStatus(){
        addSubscribe(model.getOrderStatuses(new ResultCallback<List<OrderStatus>>() {
            @Override
            public void onSuccess(List<OrderStatus> data) {
                // Posts the list as received, with no filtering or sorting.
                orderStatusList.setValue(data);
            }

            // Adds nothing to the base callback's error handling, and orderStatusList keeps its
            // earlier value.
            @Override
            public void onError(String statusMessage) {
                super.onError(statusMessage);
            }
        }));
    }

    /**
     * 标题栏返回
     */
    public BindingCommand backCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });
}
