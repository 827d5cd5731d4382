/*
 * Backs the "my experience applications" home screen. loadApplyCount fetches the status counts
 * into applyCount and sets loaded to true once the request ends, whether it succeeded or failed.
 * Each of the five tab commands calls openApplyList with a fixed page index, from 0 for all to 4
 * for finished. openApplyList opens the list screen and passes that index along with the last
 * loaded counts. The address and back commands lead to the address list and close the screen.
 */
package com.melvotec.yiqishun.productexperience.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.mine.fragment.AdressListFragment;
import com.melvotec.yiqishun.productexperience.entity.ExperienceApplyCountBean;
import com.melvotec.yiqishun.productexperience.ui.fragment.MyExperienceApplyFragment;

import unnamed.ActionCallback;
import unnamed.ExperienceApplyCountAltRequest;
import unnamed.BindingCommand;

/**
 * 我的体验申请-主页vm
 */
public class MyExperienceVM extends BaseViewModel<ExperienceApplyCountAltRequest> {
    /**
     * Set to true after every load attempt, whether it succeeded or failed, so observers learn
     * that the request has ended.
     */
    public MutableLiveData<Boolean> loaded = new MutableLiveData<>();
    /**
     * The latest counts; they are empty until a load succeeds.
     */
    public ObservableField<ExperienceApplyCountBean> applyCount = new ObservableField<>();

    public MyExperienceVM(@NonNull Application application) {
        super(application);
        model=new ExperienceApplyCountAltRequest();
    }
    /**
     * 跳转体验申请单列表
     * @param pageIndex 页面位置
     */
    private void openApplyList(int pageIndex){
        // The bundle carries the tab index under "currentItem" and the counts object under
        // "experienceApplyCount"; the counts are null if no load has succeeded yet.
        if(applyCount!=null){
            Bundle bundle=new Bundle();
            bundle.putInt("currentItem",pageIndex);
            bundle.putSerializable("experienceApplyCount",applyCount.get());
            startContainerActivity(MyExperienceApplyFragment.class.getCanonicalName(),bundle);
        }
    }
    /**
     * 加载体验申请数量
     */
    public void loadApplyCount(){
        showDialog();
        addSubscribe(model.getExperienceApplyCount(new ResultCallback<ExperienceApplyCountBean>() {
            @Override
            public void onSuccess(ExperienceApplyCountBean experienceApplyCount) {
                dismissDialog();
                applyCount.set(experienceApplyCount);
                // loaded is set only after applyCount holds the new counts, so observers reacting
                // to loaded can read them.
                loaded.setValue(true);
            }

            @Override
            public void onError(String str) {
                dismissDialog();
                // Set here as well, so a waiting UI is released even when the request fails.
                loaded.setValue(true);
                super.onError(str);
            }
        }));
    }

    /**
     * 查看所有申请命令
     */
    public BindingCommand allTabCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Index 0 opens the all-applications tab; the commands below use 1 through 4 in the
            // same order as their comments.
            openApplyList(0);
        }
    });

    /**
     * 查看申请中命令
     */
    public BindingCommand waitTabCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            openApplyList(1);
        }
    });

    /**
     * 查看申请成功命令
     */
    public BindingCommand successTabCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            openApplyList(2);
        }
    });

    /**
     * 查看申请失败命令
     */
    public BindingCommand failTabCommand=new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            openApplyList(3);
        }
    });

    /**
     * 查看已结束命令
     */
    public BindingCommand finishTabCommand=new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            openApplyList(4);
        }
    });



    /**
     * 地址命令
     */
    public BindingCommand addressCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Opens the address list without any arguments.
            startContainerActivity(AdressListFragment.class.getCanonicalName());
        }
    });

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
