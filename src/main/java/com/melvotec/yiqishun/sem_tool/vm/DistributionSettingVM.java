/*
 * Loads and edits the store's distribution tag. fetchDistribution requests the tag for the current
 * session's store id. It copies the tag's name into distributionName and its status into the
 * enabled flag. The switch command overwrites enabled whenever the user toggles. saveCommand
 * checks the name and sends the name, plus "1" or "0" for enabled, back through the model.
 * backCommand just finishes the screen.
 */
package com.melvotec.yiqishun.sem_tool.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.sem_tool.entity.DistributionTag;
import com.melvotec.yiqishun.sem_tool.model.DistributionModel;
import com.melvotec.yiqishun.utils.UserSession;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.ValueCallback;

public class DistributionSettingVM  extends BaseViewModel<DistributionModel> {
    public ObservableField<DistributionTag> distributionTag=new ObservableField<>();

    /**
     * A plain, non-observable flag. It is written by switchCommand and by a successful fetch, and
     * it is read only when save builds its request.
     */
    boolean enabled=false;
    public ObservableField<String> distributionName=new ObservableField<>("");


    public DistributionSettingVM(@NonNull Application application) {
        super(application);
        model=new DistributionModel();
    }

    public BindingCommand switchCommand = new BindingCommand<>(new ValueCallback<Boolean>() {
        @Override
        public void call(Boolean param) {
            enabled=param;
        }
    });

    public void fetchDistribution(){
        showDialog();
        addSubscribe(model.getDistributionTag(UserSession.getInstance().getUserInfo().getValue().getStoreId(),new ResultCallback<DistributionTag>() {
            @Override
            public void onSuccess(DistributionTag data) {
                dismissDialog();
                distributionTag.set(data);
                // Only status 1 counts as enabled; any other value turns the flag off.
                enabled=data.getStatus()==1;
                distributionName.set(data.getName());
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                dismissDialog();
            }
        }));
    }


    public BindingCommand saveCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            save();
        }
    });

    private void save(){
        if(TextUtils.isEmpty(distributionName.get())){
            ToastUtils.showShort("请输入分销名称，不超过四个字");
            return;
        }
        // length() counts UTF-16 chars, so "ABCDE" (5) is rejected while a name of four Chinese
        // characters (4) passes.
        if(distributionName.get().length()>4){
            ToastUtils.showShort("分销名称不超过四个字");
            return;
        }
        // The flag goes out as "1" or "0", the same encoding fetchDistribution reads back as
        // status 1. On success only a toast is shown, and no dialog is opened here.
        addSubscribe(model.updateDistributionTag(UserSession.getInstance().getUserInfo().getValue().getStoreId(),distributionName.get(),(enabled?"1":"0"), new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.showShort("保存成功");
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
