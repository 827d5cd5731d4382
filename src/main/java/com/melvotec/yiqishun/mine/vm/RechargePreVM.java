/*
 * Loads the pre-deposit balance and the selectable recharge amounts. When the server reports
 * hasOther as 1, an "other" entry is appended to the amounts before they are published. Each
 * successful load also clears the custom amount and remark inputs.
 */
package com.melvotec.yiqishun.mine.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.entity.PreDepositEntity;
import com.melvotec.yiqishun.entity.RechargeEntity;
import com.melvotec.yiqishun.mine.model.PreDepositModel;

import java.util.List;

import unnamed.ResultCallback;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class RechargePreVM extends BaseViewModel<PreDepositModel> {
    public MutableLiveData<List<RechargeEntity>> rechargeAmounts = new MutableLiveData<>();
    public ObservableField<String> balance = new ObservableField<>("");
    public ObservableField<String> customAmount = new ObservableField<>("");
    public ObservableField<String> remark = new ObservableField<>("");

    public RechargePreVM(@NonNull Application application) {
        super(application);
        model = new PreDepositModel();
    }

    public void loadPreDeposit() {
        showDialog();
        addSubscribe(model.getPreDeposit(new ResultCallback<PreDepositEntity>() {
            @Override
            public void onSuccess(PreDepositEntity result) {
                dismissDialog();
                balance.set(result.getPreDepositBalance());
                // The extra entry is added to the entity's own list before publishing, flagged
                // true with an empty value, so it always appears last.
                if (result.hasOther == 1) {
                    result.getRechargeAmountList().add(new RechargeEntity(true, "其它", ""));
                }
                rechargeAmounts.setValue(result.getRechargeAmountList());
                // Cleared after every successful load so stale input does not carry over to the
                // new amount options.
                customAmount.set("");
                remark.set("");
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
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

    public ObservableField<String> title = new ObservableField<>();

}
