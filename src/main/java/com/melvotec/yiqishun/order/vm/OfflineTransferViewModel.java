/*
 * Shows offline payment details for one order and offers exits to the home screen or that order's
 * detail page. orderId must be set before loadPayInfo or orderCommand runs. payInfo is an
 * ObservableField, so bound views refresh when the fetch succeeds.
 */
package com.melvotec.yiqishun.order.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.entity.OffLinePayInfo;
import com.melvotec.yiqishun.main.MainActivity;
import com.melvotec.yiqishun.order.activity.OrderDitailActivity;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.PayRepository;
import android.databinding.ObservableBoolean;

public class OfflineTransferViewModel extends BaseViewModel<PayRepository> {

    public ObservableField<OffLinePayInfo> payInfo = new ObservableField<>();
    public String orderId;
    public OfflineTransferViewModel(@NonNull Application application) {
        super(application);
        model = new PayRepository();
    }

    public void loadPayInfo() {
        showDialog();
        // Only success is handled here: the result is stored and the loading dialog dismissed.
        addSubscribe(model.getOffLinePayInfo(orderId, new ResultCallback<OffLinePayInfo>() {
            @Override
            public void onSuccess(OffLinePayInfo data) {
                payInfo.set(data);
                dismissDialog();
            }
        }));
    }

    public BindingCommand homeCommand = new BindingCommand<Void>(new ActionCallback() {
        @Override
        public void call() {
            // Opens the main screen and closes this page.
            startActivity(MainActivity.class);
            finish();
        }
    });

    public BindingCommand orderCommand = new BindingCommand<Void>(new ActionCallback() {
        @Override
        public void call() {
            // Opens the order detail page with orderId under the key "orderId", then closes this
            // page.
            Bundle b = new Bundle();
            b.putString("orderId",orderId);
            startActivity(OrderDitailActivity.class,b);
            finish();
        }
    });

    public ObservableBoolean selected = new ObservableBoolean(false);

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
