/*
 * Loads pages of withdrawable extension people for the current source into a BindingAdapter with
 * one item layout. Page 1 replaces the list and later pages are appended. source must be set and
 * getAdapter called before refresh, because loadPage writes into the adapter field.
 */
package com.melvotec.yiqishun.mine.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.ExtensionPeople;
import com.melvotec.yiqishun.mine.model.ExtensionModel;

import java.util.List;

import unnamed.BindingAdapter;

/**
 * Paged list from getWithdrawableExtensionPeople, 16 rows per page, filtered by source.
 */
public class AwardListVM extends BaseViewModel<ExtensionModel> {
    public AwardListVM(@NonNull Application application) {
        super(application);
        model=new ExtensionModel();
    }

    public String source;
    int currentPage=1;
    private int pageSize=16;

    public MutableLiveData<Integer> pageLiveData=new MutableLiveData<>();

    public void refresh(){
        currentPage=1;
        loadPage();
    }

    public void loadNextPage(){
        currentPage++;
        loadPage();
    }

    BindingAdapter<ExtensionPeople> adapter;

    /**
     * Every call builds a new adapter and replaces the field, so later page results go only to the
     * adapter returned most recently.
     */
    public BindingAdapter getAdapter(){
        adapter=new BindingAdapter<ExtensionPeople>() {
            @Override
            public int getItemType(ExtensionPeople item) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, ExtensionPeople item, int position) {

            }
        };
        adapter.addItemType(R.layout.item_award_list,1, BR.awarddetail);
        return adapter;
    }



    private void loadPage(){
        // The page number is captured when the request starts, so the response is placed by the
        // page it asked for. For example, refresh loads page 1 and replaces the rows, then
        // loadNextPage asks for page 2 and appends up to 16 more. pageLiveData then reports that
        // page number.
        final int page=currentPage;
        addSubscribe(model.getWithdrawableExtensionPeople(page, pageSize, source, new ResultCallback<List<ExtensionPeople>>() {
                    @Override
                    public void onSuccess(List<ExtensionPeople> data) {
                        if(page==1){
                            adapter.setData(data);
                        }else{
                            adapter.addData(data);
                        }
                        pageLiveData.setValue(page);
                    }

        }));
    }
}
