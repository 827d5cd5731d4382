package com.melvotec.yiqishun.mission.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;

import unnamed.GoodsService;
import unnamed.MissionRepository;
import unnamed.RequestParams;

public class MissionRuleVM extends BaseViewModel<MissionRepository>{
    public ObservableField<String>ruleText=new ObservableField<>();

    public MissionRuleVM(@NonNull Application application) {
        super(application);
        model =new MissionRepository();
    }

    /**
     * Fetches the shared about-info and keeps only its "taskRule" text.
     */
    public void loadRule(){
        addSubscribe(new GoodsService().getAboutInfo(new ApiCallback<RequestParams>() {
            @Override
            public void onSuccess(RequestParams params) {
                // A missing "taskRule" entry shows an empty string rather than null.
                ruleText.set(params.get("taskRule")!=null?params.get("taskRule").asString():"");
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        }));
    }
}
