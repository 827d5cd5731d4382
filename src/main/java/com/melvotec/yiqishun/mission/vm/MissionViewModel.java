/*
 * Loads the mission list and the earnings totals into observable state for the mission screen.
 * profitCommand opens the profit fragment inside a container activity and passes the totals along
 * once loadMissionMoney has stored them. Both loads ignore errors, so a failed call leaves the
 * earlier value in place.
 */
package com.melvotec.yiqishun.mission.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.mission.entity.MissionEntity;
import com.melvotec.yiqishun.mission.entity.MissionMoney;
import com.melvotec.yiqishun.mission.ui.fragment.MissionProfitFragment;

import java.util.List;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.MissionRepository;
import unnamed.ResultCallback;

public class MissionViewModel extends BaseViewModel<MissionRepository>{

    public MutableLiveData<List<MissionEntity>> missionList=new MutableLiveData<>();
    public ObservableField<MissionMoney>missionMoney=new ObservableField<>();
    /**
     * Until missionMoney has been set by loadMissionMoney, the page opens without its totals.
     */
    public BindingCommand profitCommand=new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            MissionMoney money=missionMoney.get();
            Bundle bundle=new Bundle();
            if(money!=null){
                // Appending "" turns each total into a String, so both extras are always read as
                // strings.
                bundle.putString("profitTotal",money.getTotalMoney()+"");
                bundle.putString("profitToday",money.getTodayMoney()+"");
            }
            // The container activity is given the fragment's canonical class name together with
            // the bundle, which may be empty.
            startContainerActivity(MissionProfitFragment.class.getCanonicalName(),bundle);
        }
    });

    public MissionViewModel(@NonNull Application application) {
        super(application);
        model =new MissionRepository();
    }

    public void loadMissions(){
        addSubscribe(model.getMissionList(new ResultCallback<List<MissionEntity>>() {
            @Override
            public void onSuccess(List<MissionEntity> result) {
                missionList.setValue(result);
            }

            // Failures are ignored, so missionList keeps its last value and stays unset if no load
            // has succeeded.
            @Override
            public void onError(String msg) {

            }
        }));
    }

    public void loadMissionMoney(){
        addSubscribe(model.getMissionMoney(new ResultCallback<MissionMoney>() {
            @Override
            public void onSuccess(MissionMoney result) {
                missionMoney.set(result);
            }

            // Errors are ignored, so missionMoney keeps its previous value, which may still be
            // null, in which case profitCommand opens the page without its totals.
            @Override
            public void onError(String msg) {

            }
        }));
    }
}
