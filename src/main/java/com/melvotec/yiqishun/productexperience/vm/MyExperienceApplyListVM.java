/*
 * Loads the per-status counts of the user's experience applications and turns them into the five
 * tab entries of the application list, also working out which tabs' numbers changed.
 * loadApplyCounts shows a dialog, fetches the counts through the model and hands them to
 * updateCounts. updateCounts first compares the new counts with the entries already held in
 * couponTypes and publishes the changed status codes. Only then does it replace couponTypes, so
 * the comparison always sees the previous numbers. backCommand closes the screen.
 */
package com.melvotec.yiqishun.productexperience.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.mine.entity.MineCouponType;
import com.melvotec.yiqishun.productexperience.entity.ExperienceApplyCountBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExperienceApplyCountRequest;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

/**
 * 我的体验申请-申请列表vm
 */
public class MyExperienceApplyListVM extends BaseViewModel<ExperienceApplyCountRequest> {

    /**
     * Tab entries in display order, each with a status code, a label and a count; it stays empty
     * until the first updateCounts call.
     */
    public MutableLiveData<List<MineCouponType>> couponTypes = new MutableLiveData<>();
    /**
     * Status codes whose count differs from the previous load; "-1" is always included when a
     * comparison runs.
     */
    public MutableLiveData<List<String>> changedStatuses = new MutableLiveData<>();//数字若有变化，则会产生变化状态

    public MyExperienceApplyListVM(@NonNull Application application) {
        super(application);
        model = new ExperienceApplyCountRequest();
    }

    /**
     * 更新体验申请数量
     */
    public void updateCounts(ExperienceApplyCountBean experienceApplyCount){
        // On the first load there is nothing to compare against, so no change list is published
        // and only the entries are built.
        if(couponTypes!=null&&couponTypes.getValue()!=null&&couponTypes.getValue().size()>0){
            List<String> changeStatus=new ArrayList<>();
            // The all-status entry ("-1") matches no case in the switch below, so its count is
            // never compared and it is marked as changed unconditionally.
            changeStatus.add("-1");
            for (MineCouponType couponType:couponTypes.getValue()) {
                switch (couponType.getStatus()){
                    case "0"://申请中
                        // Counts are compared with equals, so they are compared by value. For
                        // example, a previous count of "2" against a new waitApply of "3" adds
                        // "0", giving ["-1","0"].
                        if(!couponType.getCount().equals(experienceApplyCount.getWaitApply())){
                            changeStatus.add("0");
                        }
                        break;
                    case "1"://申请成功
                        if(!couponType.getCount().equals(experienceApplyCount.getSuccessApply())){
                            changeStatus.add("1");
                        }
                        break;
                    case "2"://申请失败
                        if(!couponType.getCount().equals(experienceApplyCount.getFailApply())){
                            changeStatus.add("2");
                        }
                        break;
                    case "3"://体验结束
                        if(!couponType.getCount().equals(experienceApplyCount.getFinishApply())){
                            changeStatus.add("3");
                        }
                        break;
                }
            }
            // Published before couponTypes is overwritten, so observers get the change set and
            // then the new counts.
            changedStatuses.setValue(changeStatus);
        }
        // The list is rebuilt in a fixed order: -1 all, 0 applying, 1 succeeded, 2 failed, 3
        // finished. The status codes match the cases compared above.
        List<MineCouponType> couponTypeList=new ArrayList<>();
        MineCouponType type1=new MineCouponType();
        type1.setCount(experienceApplyCount.getAllStatusApply());
        type1.setName("全部");
        type1.setStatus("-1");
        couponTypeList.add(type1);
        MineCouponType type2=new MineCouponType();
        type2.setCount(experienceApplyCount.getWaitApply());
        type2.setName("申请中");
        type2.setStatus("0");
        couponTypeList.add(type2);
        MineCouponType type3=new MineCouponType();
        type3.setCount(experienceApplyCount.getSuccessApply());
        type3.setName("申请成功");
        type3.setStatus("1");
        couponTypeList.add(type3);
        MineCouponType type4=new MineCouponType();
        type4.setCount(experienceApplyCount.getFailApply());
        type4.setName("申请失败");
        type4.setStatus("2");
        couponTypeList.add(type4);
        MineCouponType type5=new MineCouponType();
        type5.setCount(experienceApplyCount.getFinishApply());
        type5.setName("体验结束");
        type5.setStatus("3");
        couponTypeList.add(type5);
        couponTypes.setValue(couponTypeList);
    }

    /**
     * 加载体验申请数量
     */
    public void loadApplyCounts(){
        // The dialog is dismissed in both callbacks, so it closes whether the request succeeds or
        // fails.
        showDialog();
        addSubscribe(model.getExperienceApplyCount(new ResultCallback<ExperienceApplyCountBean>() {

            @Override
            public void onSuccess(ExperienceApplyCountBean experienceApplyCount) {
                dismissDialog();
                updateCounts(experienceApplyCount);
            }

            @Override
            public void onError(String str) {
                dismissDialog();
                // The base handler deals with the error message after the dialog is closed.
                super.onError(str);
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
