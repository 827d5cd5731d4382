/*
 * Pages the store's point records for the selected recordType into a list adapter. The page-1
 * response is kept as the header record, whose lottery fields back the two commands. setRecordType
 * and refreshIntegralRecords restart at page 1, loadMoreIntegralRecords advances one page, and all
 * of them go through requestIntegralRecords. The store id is read from the session user on each
 * request.
 */
package com.melvotec.yiqishun.mine.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.IntegralRecord;
import com.melvotec.yiqishun.mine.entity.IntegralRecordChild;
import com.melvotec.yiqishun.mine.model.MineModel;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.web.WebActivity;

import unnamed.ActionCallback;
import unnamed.BindingAdapter;
import unnamed.BindingCommand;
import unnamed.ResultCallback;

public class MineIntegralRecordVM extends BaseViewModel<MineModel> {
    /**
     * Changing it through setRecordType also reloads from page 1; setting it directly does not.
     */
    public ObservableInt recordType = new ObservableInt(1);
    private int pageIndex = 1;
    public int pageSize = 10;
    public ObservableField<IntegralRecord> integralRecord = new ObservableField<>();
    public MutableLiveData<Integer> integralCount = new MutableLiveData<>();
    private BindingAdapter<IntegralRecordChild> integralAdapter;

    public BindingCommand openLotteryRuleCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Needs the header record loaded and a non-empty rule URL. No title is passed to
            // WebActivity.
            if (integralRecord.get() != null && !TextUtils.isEmpty(integralRecord.get().getLotteryRuleUrl())) {
                Bundle bundle = new Bundle();
                bundle.putString("url", integralRecord.get().getLotteryRuleUrl());
                startActivity(WebActivity.class, bundle);
            }
        }
    });

    public BindingCommand openLotteryAdvertCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            if (integralRecord.get() != null && integralRecord.get().getLotteryAdvert() != null ) {
                // The advert's jump name and value are handed to route as they are.
                route(integralRecord.get().getLotteryAdvert().getJumpName(),integralRecord.get().getLotteryAdvert().getJumpValue());
            }
        }
    });

    public MineIntegralRecordVM(@NonNull Application application) {
        super(application);
        model = new MineModel();
    }

    public void setRecordType(int type) {
        this.recordType.set(type);
        refreshIntegralRecords();
    }

    public void refreshIntegralRecords() {
        pageIndex = 1;
        requestIntegralRecords();
    }

    public void loadMoreIntegralRecords() {
        pageIndex += 1;
        requestIntegralRecords();
    }

    public BindingAdapter createIntegralAdapter() {
        integralAdapter = new BindingAdapter<IntegralRecordChild>() {

            @Override
            public void onBindItem(ViewDataBinding itemBinding, IntegralRecordChild itemData, int viewType) {

            }

            @Override
            public int getItemType(IntegralRecordChild itemData) {
                return 1;
            }
        };
        integralAdapter.addItemType(R.layout.item_store_integral, 1, BR.integralRecordChild);
        return integralAdapter;
    }

    /**
     * requestPage is captured so the callback knows whether this reply was for page 1, even if
     * pageIndex has moved since.
     */
    private void requestIntegralRecords() {
        final int requestPage = pageIndex;
        addSubscribe(model.getIntegralRecords(UserSession.getInstance().getUserInfo().getValue().getStoreId(), recordType.get(), requestPage, pageSize, new ResultCallback<IntegralRecord>() {
            @Override
            public void onSuccess(IntegralRecord result) {
                // Only a page-1 reply replaces the header record; later pages just add rows.
                if (requestPage == 1) {
                    integralRecord.set(result);
                }
                if (requestPage == 1) {
                    integralAdapter.setData(result.getIntegralList());
                } else {
                    integralAdapter.addData(result.getIntegralList());
                }
                // Counts only this page's rows, not the running total.
                integralCount.setValue(result.getIntegralList().size());
            }

            @Override
            public void onError(String msg) {
                // Undoes the advance made by a load-more so the next load-more asks for the same
                // page again. For example, a failed page 3 sets pageIndex back to 2, and a failed
                // page 1 stays at 1.
                if (pageIndex > 1) {
                    pageIndex -= 1;
                }
                // Reports zero rows for the failed request.
                integralCount.setValue(0);
            }
        }));
    }
}
