/*
 * Backs a paged list of task earnings. refresh starts again at page 1 and loadMore moves to the
 * next page; both fetch through loadProfitList, which replaces or appends rows in the detail
 * adapter and publishes the page and its size. The adapter is built lazily by getDetailAdapter,
 * and loadProfitList's success handler uses it, so getDetailAdapter must be called before any load
 * completes.
 */
package com.melvotec.yiqishun.mission.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mission.entity.TaskMoneyEntity;

import java.util.List;

import unnamed.BindingAdapter;
import unnamed.MissionRepository;
import unnamed.ResultCallback;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class MissionProfitVM extends BaseViewModel<MissionRepository>{
    private BindingAdapter<TaskMoneyEntity> detailAdapter;
    public int page=1,pageSize=10;
    public MutableLiveData<List<TaskMoneyEntity>> profitList=new MutableLiveData<>();
    public MutableLiveData<Integer> profitCount=new MutableLiveData<>();

    public MissionProfitVM(@NonNull Application application) {
        super(application);
        model =new MissionRepository();
    }

    public BindingAdapter<TaskMoneyEntity>getDetailAdapter(){
        if (detailAdapter==null){
            detailAdapter=new BindingAdapter<TaskMoneyEntity>() {
                @Override
                public int getItemType(TaskMoneyEntity item) {
                    // Every row uses the one type, 1, which matches the type registered with
                    // item_profit_detail below.
                    return 1;
                }

                @Override
                public void onBindItem(ViewDataBinding viewDataBinding, TaskMoneyEntity item, int position) {

                }
            };
            // layout, item type, binding variable id
            detailAdapter.addItemType(R.layout.item_profit_detail,1,BR.taskMoneyEntity);
        }
        return detailAdapter;
    }

    public void refresh(){
        page=1;
        loadProfitList();
    }

    public void loadMore(){
        // page is advanced before the request and is rolled back in onError if it fails.
        page++;
        loadProfitList();
    }

    private void loadProfitList(){
        // Captures the page at request time, so the callback picks replace or append by the page
        // that was asked for, even if page changes before the response arrives.
        final int requestedPage=page;
        addSubscribe(model.getTaskMoneyList(page, pageSize, new ResultCallback<List<TaskMoneyEntity>>() {
            @Override
            public void onSuccess(List<TaskMoneyEntity> result) {
                profitList.setValue(result);
                // A first-page response replaces the adapter's rows; any later page, such as 2
                // after one loadMore, is appended.
                if (requestedPage==1){
                    detailAdapter.setData(profitList.getValue());
                }else {
                    detailAdapter.addData(profitList.getValue());
                }
                // Holds only this page's size, for example 7 when the last page has fewer than
                // pageSize=10 rows.
                profitCount.setValue(result.size());
            }

            @Override
            public void onError(String msg) {
                // Undoes a loadMore step, so a failed page 3 leaves page at 2; page never drops
                // below 1.
                if (page>1){
                    page--;
                }
                // A failed load reports a count of 0.
                profitCount.setValue(0);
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
