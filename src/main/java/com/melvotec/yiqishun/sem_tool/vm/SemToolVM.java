/*
 * Drives the marketing-tools list screen. initToolAdapter builds the list adapter, and loadTools
 * fills it from DistributionModel and publishes the item count in toolCount. Each item's type
 * picks both its image and the screen that opens on an item tap, while a tap on the image opens
 * that tool's course page in WebActivity. initToolAdapter must run before loadTools, because
 * loadTools' success callback writes to toolAdapter.
 */
package com.melvotec.yiqishun.sem_tool.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.entity.SemTool;
import com.melvotec.yiqishun.sem_tool.fragment.DistributionManageFragment;
import com.melvotec.yiqishun.sem_tool.fragment.GrouponFragment;
import com.melvotec.yiqishun.sem_tool.fragment.IntegralFragment;
import com.melvotec.yiqishun.sem_tool.fragment.LotteryManegeFragment;
import com.melvotec.yiqishun.sem_tool.model.DistributionModel;
import com.melvotec.yiqishun.web.WebActivity;

import java.util.List;

import unnamed.BindingAdapter;
import unnamed.ToolBaseBinding;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class SemToolVM extends BaseViewModel<DistributionModel> {

    /**
     * Set only by initToolAdapter; loadTools uses it without a null check.
     */
    BindingAdapter<SemTool> toolAdapter;

    /**
     * Size of the last loaded list, or 0 after a load error, for observers of the screen.
     */
    public MutableLiveData<Integer> toolCount = new MutableLiveData<>();

    public SemToolVM(@NonNull Application application) {
        super(application);
        model = new DistributionModel();
    }

    public BindingAdapter initToolAdapter() {
        toolAdapter = new BindingAdapter<SemTool>() {
            @Override
            public void onBindItem(ViewDataBinding binding, SemTool item, int pos) {
                // Types 0 to 3 each set an image; for any other type this method sets none.
                if(item.getType() == 0){
                    ((ToolBaseBinding)binding).toolImage.setImageResource(R.mipmap.ic_distribution_lesson);
                }else if(item.getType() == 1){
                    ((ToolBaseBinding)binding).toolImage.setImageResource(R.mipmap.ic_lottery_lesson);
                }else if(item.getType() == 2){
                    ((ToolBaseBinding)binding).toolImage.setImageResource(R.mipmap.ic_groupon_lesson);
                }else if(item.getType() == 3){
                    ((ToolBaseBinding)binding).toolImage.setImageResource(R.mipmap.ic_integral_lesson);
                }
                ((ToolBaseBinding)binding).toolImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The image tap opens the item's course URL in WebActivity under a fixed
                        // title, apart from the item click handler below.
                        Bundle bundle = new Bundle();
                        bundle.putString("url", item.getCourseUrl());
                        bundle.putString("title", "营销工具教程");
                        startActivity(WebActivity.class, bundle);
                    }
                });
            }

            @Override
            public int getItemType(SemTool item) {
                return 1;
            }
        };
        toolAdapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int pos) {
                // Types 0, 1 and 2 open their own screens; any other value, including unknown
                // types, falls to the last branch.
                final SemTool tool = (SemTool) item;
                //0:分销中心 1:抽奖 2:拼团 3:积分
                if(tool.getType() == 0){
                    startContainerActivity(DistributionManageFragment.class.getCanonicalName());
                }else if(tool.getType() == 1){
                    startContainerActivity(LotteryManegeFragment.class.getCanonicalName());
                }else if(tool.getType() == 2){
                    startContainerActivity(GrouponFragment.class.getCanonicalName());
                }else{
                    startContainerActivity(IntegralFragment.class.getCanonicalName());
                }
            }
        });
        // Registers the layout for view type 1, the only type getItemType returns.
        toolAdapter.addItemType(R.layout.item_sem_tools, 1, BR.semtool);
        return toolAdapter;
    }


    public void loadTools() {
        addSubscribe(model.getSemTools(new ResultCallback<List<SemTool>>() {
            @Override
            public void onSuccess(List<SemTool> semTools) {
                // The adapter data is replaced before the count is published.
                toolAdapter.setData(semTools);
                toolCount.setValue(semTools.size());
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // On failure the count becomes 0 while the adapter keeps any data from an earlier
                // load.
                toolCount.setValue(0);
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
