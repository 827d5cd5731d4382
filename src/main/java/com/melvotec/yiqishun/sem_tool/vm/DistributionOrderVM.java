/*
 * Lists distribution goods for an optional sponsor in pages, showing rows with a single item or
 * several items in different layouts. sponsor must be set before refresh; it is passed to
 * getSemGoods, which leaves it out when empty. Paging uses the same loadedPage scheme as the
 * application list. getAdapter must be called before a response arrives, because onSuccess uses
 * the adapter field directly.
 */
package com.melvotec.yiqishun.sem_tool.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.entity.SemGoods;
import com.melvotec.yiqishun.sem_tool.model.DistributionModel;

import java.util.List;

import unnamed.BindingAdapter;

public class DistributionOrderVM extends BaseViewModel<DistributionModel> {
    int pageNum = 1;
    private int loadedPage = 1;
    private int pageSize = 10;
    public String sponsor;
    public MutableLiveData<Integer> listSize = new MutableLiveData<>();

    public DistributionOrderVM(@NonNull Application application) {
        super(application);
        model = new DistributionModel();
    }

    BindingAdapter<SemGoods> adapter;

    public BindingAdapter getAdapter() {
        // A new adapter replaces the field on every call.
        adapter = new BindingAdapter<SemGoods>() {
            @Override
            public int getItemType(SemGoods semGoods) {
                // getIsManyGoods selects the layout: 0 gives item_sem_goods and 1 gives
                // item_sem_mutil_goods, and both bind the row to BR.semgood.
                return semGoods.getIsManyGoods();
            }

            @Override
            public void onBindItem(ViewDataBinding binding, SemGoods data, int position) {

            }
        };
        adapter.addItemType(R.layout.item_sem_goods, 0, BR.semgood);
        adapter.addItemType(R.layout.item_sem_mutil_goods, 1, BR.semgood);
        return adapter;
    }

    public void refresh() {
        pageNum = 1;
        loadPage();
    }

    public void loadNextPage() {
        // With loadedPage 3, each call asks for page 4 until one request succeeds.
        pageNum = loadedPage + 1;
        loadPage();
    }

    private void loadPage() {
        final int page = pageNum;
        addSubscribe(model.getSemGoods(sponsor, pageNum, pageSize, new ResultCallback<List<SemGoods>>() {
            @Override
            public void onSuccess(List<SemGoods> data) {
                loadedPage = page;
                if (page == 1) {
                    adapter.setData(data);
                } else {
                    adapter.addData(data);
                }
                listSize.setValue(data.size());
            }
        }));
    }


}
