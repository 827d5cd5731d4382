/*
 * Loads the task rule text from the about-info service into ruleText for the bound view, and
 * backCommand closes the page.
 */
package com.melvotec.yiqishun.mission.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;

import unnamed.GoodsService;
import unnamed.MissionRepository;
import com.google.gson.JsonObject;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class MissionRuleVM extends BaseViewModel<MissionRepository>{
    public ObservableField<String>ruleText=new ObservableField<>();

    public MissionRuleVM(@NonNull Application application) {
        super(application);
        model =new MissionRepository();
    }

    public void loadRule(){
        addSubscribe(new GoodsService().getAboutInfo(new ResultCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject params) {
                // Stores an empty string when the response has no taskRule key, so a successful
                // load never sets ruleText to null.
                ruleText.set(params.get("taskRule")!=null?params.get("taskRule").getAsString():"");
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
}
