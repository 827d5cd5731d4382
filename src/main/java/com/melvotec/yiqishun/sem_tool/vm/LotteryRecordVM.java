/*
 * Pages through lottery records into a list with a single row type. refresh and loadMore set
 * pageNum and call loadRecords. loadRecords shows a progress dialog, fetches pageSize records,
 * replaces the list for page 1 or appends for later pages, and posts the page's size through
 * itemCount. createAdapter must run before the first load, because the callbacks write to its
 * adapter.
 */
package com.melvotec.yiqishun.sem_tool.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.entity.LotteryRecord;
import com.melvotec.yiqishun.sem_tool.model.DistributionModel;

import java.util.List;

import unnamed.BindingAdapter;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class LotteryRecordVM extends BaseViewModel<DistributionModel> {

    BindingAdapter<LotteryRecord> adapter;
    public int pageNum = 1;
    public int pageSize = 10;

    public MutableLiveData<Integer> itemCount = new MutableLiveData<>();

    public LotteryRecordVM(@NonNull Application application) {
        super(application);
        this.model = new DistributionModel();
    }

    public BindingAdapter createAdapter() {
        adapter = new BindingAdapter<LotteryRecord>() {
            @Override
            public int getItemType(LotteryRecord data) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, LotteryRecord lotteryRecord, int position) {

            }
        };
        // layout, item type, data binding variable id
        adapter.addItemType(R.layout.item_lottery_record, 1, BR.lotteryrecord);
        return adapter;
    }

    public void loadMore() {
        pageNum++;
        loadRecords();
    }

    public void refresh() {
        pageNum = 1;
        loadRecords();
    }

    private void loadRecords() {
        showDialog();
        // The page is captured so the reply picks replace or append by the page it asked for, even
        // if pageNum changes in between.
        final int requestedPage = pageNum;
        addSubscribe(model.getLotteryRecords(pageNum, pageSize, new BaseViewModel<DistributionModel>.ResultCallback<List<LotteryRecord>>() {
            @Override
            public void onSuccess(List<LotteryRecord> entities) {
                dismissDialog();
                if (requestedPage == 1) {
                    adapter.setData(entities);
                } else {
                    adapter.addData(entities);
                }
                // Posts only this page's count; a short or empty page shows that no more records
                // came back.
                itemCount.setValue(entities.size());
            }

            @Override
            public void onError(String error) {
                // If loadMore moved from page 2 to page 3 and the request fails, pageNum returns
                // to 2, so the next loadMore asks for page 3 again.
                if (pageNum > 1) {
                    pageNum--;
                }
                super.onError(error);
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
