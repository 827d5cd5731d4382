/*
 * Loads one bill into billData for the page to observe, and shows the offline payment info dialog.
 * The pay info behind that dialog is fetched from PayRepository only until one non-null result has
 * been cached in info. Both loads show the base class's loading dialog, dismiss it from their
 * callbacks, and pass each request to addSubscribe.
 */
package com.melvotec.yiqishun.order.vm;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.entity.BillEntity;
import com.melvotec.yiqishun.widget.OffLinePayInfoDialog;

import unnamed.InvoiceRepository;
import unnamed.PayRepository;
import com.google.gson.JsonObject;
import unnamed.ResultCallback;
import android.databinding.ObservableBoolean;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

/**
 * 账单详情页ViewModel
 */

public class BillDetailVM extends BaseViewModel<InvoiceRepository> {
    public MutableLiveData<BillEntity> billData = new MutableLiveData<>();

    public BillDetailVM(@NonNull Application application) {
        super(application);
        model = new InvoiceRepository();
    }

    /**
     * Shows the loading dialog, then on success posts the fetched bill to billData and dismisses
     * the dialog; the callback overrides only onSuccess.
     */
    public void loadBill(String billOrderId) {
        showDialog();
        addSubscribe(model.getBill(billOrderId, new ResultCallback<BillEntity>() {
            @Override
            public void onSuccess(BillEntity data) {
                dismissDialog();
                billData.setValue(data);
            }
        }));
    }

    /**
     * Pay info from the first non-null getPayList result, kept for the ViewModel's life so later
     * dialogs open without another request.
     */
    private JsonObject info;

    public void showBillDialog(final Activity activity) {
        if (null == info) {
            showDialog();
            addSubscribe(new PayRepository().getPayList(new ResultCallback<JsonObject>() {
                @Override
                public void onSuccess(JsonObject data) {
                    dismissDialog();
                    // A null result is not cached, so the next call fetches again; an error leaves
                    // info null too.
                    if (null != data) {
                        info = data;
                        new OffLinePayInfoDialog(activity, info).show();
                    } else {
                        ToastUtils.showShort("信息获取失败");
                    }
                }

                @Override
                public void onError(String message) {
                    dismissDialog();
                    ToastUtils.showShort(message);
                }
            }));
        } else {
            new OffLinePayInfoDialog(activity, info).show();
        }
    }

    public ObservableBoolean blackTitleBar = new ObservableBoolean(false);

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
