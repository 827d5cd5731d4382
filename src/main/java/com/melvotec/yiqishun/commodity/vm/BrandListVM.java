/*
 * Backs a paged brand list: refresh restarts at page 1 and loadMore moves to the next page, and
 * both call loadBrands, which asks the repository for page and pageSize items and sets the outcome
 * on brandList. A success is kept only if page has not changed since its request, and a failure
 * sets an empty list.
 */
package com.melvotec.yiqishun.commodity.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.entity.BrandEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrandListRepository;
import android.databinding.ObservableBoolean;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class BrandListVM extends BaseViewModel<BrandListRepository>{
    public int page = 1;
    public int pageSize = 15;
    public MutableLiveData<List<BrandEntity>> brandList = new MutableLiveData<>();
    public BrandListVM(@NonNull Application application) {
        super(application);
        model = new BrandListRepository();
    }

    public void loadMore() {
        // The page is advanced before the request and stepped back again if that request fails.
        page++;
        loadBrands();
    }

    public void refresh() {
        page = 1;
        loadBrands();
    }

    private void loadBrands() {
        // A success for a page that is no longer current is dropped: loadMore asks for page 2,
        // refresh then sets page 1, and the late page-2 reply is ignored.
        final int requestedPage = page;
        model.fetchBrands(page, pageSize, new ResultCallback<List<BrandEntity>>() {
            @Override
            public void onSuccess(List<BrandEntity> result) {
                if (requestedPage != page) {
                    return;
                }
                brandList.setValue(result);
                dismissDialog();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // This check keeps page from falling below 1 when a first page fails.
                if (page > 1) {
                    page--;
                }
                brandList.setValue(new ArrayList<>());
            }
        });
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

    public ObservableBoolean selected = new ObservableBoolean(false);
}
