/*
 * Loads the list of coupon types into couponTypes and offers a command that opens the coupon rules
 * page in WebActivity. The rules URL comes from ConfigManager's voucherRule entry, and the command
 * does nothing while that entry is empty.
 */
package com.melvotec.yiqishun.mine.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.mine.entity.MineCouponType;
import com.melvotec.yiqishun.mine.model.MineModel;
import com.melvotec.yiqishun.web.WebActivity;

import java.util.List;

import unnamed.ActionCallback;
import unnamed.ConfigManager;
import unnamed.BindingCommand;
import unnamed.ResultCallback;

public class MineCouponVM extends BaseViewModel<MineModel> {

    public MutableLiveData<List<MineCouponType>> couponTypes = new MutableLiveData<>();

    //优惠券规则
    public BindingCommand openRuleCommand = new BindingCommand(new ActionCallback() {

        @Override
        public void call() {
            // An unset or empty voucherRule leaves the click without effect. The value is read
            // twice, once to test it and once to send it.
            if (!TextUtils.isEmpty((String) ConfigManager.get("voucherRule"))) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "优惠券规则");
                bundle.putString("url", (String) ConfigManager.get("voucherRule"));
                startActivity(WebActivity.class, bundle);
            }
        }
    });

    public MineCouponVM(@NonNull Application application) {
        super(application);
        model = new MineModel();
    }

    public void loadCouponTypes() {
        // No loading dialog is shown here. Failures appear only as a short toast with the server
        // message, and couponTypes keeps its last value.
        addSubscribe(model.getCouponTypes(new ResultCallback<List<MineCouponType>>() {

            @Override
            public void onSuccess(List<MineCouponType> result) {
                couponTypes.setValue(result);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        }));
    }
}
