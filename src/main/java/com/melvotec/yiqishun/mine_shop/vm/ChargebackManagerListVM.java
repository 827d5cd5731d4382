/*
 * Paged list model for chargeback records. refresh resets to page 1 and loadNextPage advances the
 * page; both go through loadData. loadData builds six new ChargebackBean objects locally, without
 * calling the repository, then replaces the adapter data on page 1 or appends on later pages. It
 * then sets loading to true and total to the batch size. getAdapter must run first, because
 * loadData uses the adapter field.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ChargebackBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingAdapter;
import unnamed.ShopRepository;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class ChargebackManagerListVM extends BaseViewModel<ShopRepository> {
    public ChargebackManagerListVM(@NonNull Application application) {
        super(application);
        model = new ShopRepository();
    }

    public BindingAdapter<ChargebackBean> adapter;
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Integer> total = new MutableLiveData<>();

    /**
     * status and pageSize are not read by this class's own methods.
     */
    public String status = "-1";
    public int page = 1;
    public int pageSize = 10;


    /**
     * Each call creates a new adapter and overwrites the field, dropping the earlier one. Items
     * use layout item_chargeback bound to chargebackBean, with no extra per-item binding.
     */
    public BindingAdapter getAdapter() {
        adapter = new BindingAdapter<ChargebackBean>() {

            @Override
            public int getItemType(ChargebackBean myOrderNewInfo) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding viewDataBinding, ChargebackBean myOrderNewInfo, int position) {
            }
        };
        adapter.addItemType(R.layout.item_chargeback, 1, BR.chargebackBean);
        return adapter;
    }


    public void loadNextPage() {
        page++;
        loadData();
    }

    public void refresh() {
        page = 1;
        loadData();
    }

    private void loadData() {
        List<ChargebackBean> beans = new ArrayList<>();
        for (int i=0;i<6;i++) {
            beans.add(new ChargebackBean());
        }
        if (page ==1) {
            adapter.setData(beans);
        } else {
            adapter.addData(beans);
        }
        loading.setValue(true);
        // total holds this batch's count, 6, not the size of all loaded pages.
        total.setValue(beans.size());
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
