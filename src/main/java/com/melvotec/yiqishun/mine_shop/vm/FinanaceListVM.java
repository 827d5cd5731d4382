/*
 * Drives a paged list screen with a filter selector. The three filters are built lazily and picked
 * by position through selectFilter, which stores the choice and calls refresh when the value
 * differs. refresh resets the page to 1 and loadMore advances it, and both then call loadData.
 * createAdapter builds the row adapter with striped backgrounds and a click hook, then wraps it in
 * an LRecyclerViewAdapter that is handed to the view.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.SelectEntity;
import com.melvotec.yiqishun.mine.entity.CashOutEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingAdapter;
import unnamed.ShopRepository;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class FinanaceListVM extends BaseViewModel<ShopRepository> {
    /**
     * Bound to the view and compared by value in selectFilter.
     */
    public ObservableField<SelectEntity> selectedFilter = new ObservableField<>();
    private List<SelectEntity> filters;
    private BindingAdapter listAdapter;
    private com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter wrapperAdapter;
    private int pageNo = 1;
    /**
     * Public so the view can read the page size.
     */
    public int pageSize = 20;
    public MutableLiveData<Integer> loadState = new MutableLiveData<>();

    public FinanaceListVM(@NonNull Application application) {
        super(application);
        model = new ShopRepository();
    }

    public void selectFilter(int position) {
        SelectEntity model = getFilters().get(position);
        // The null check lets the first selection always apply. Comparing values stops a reload
        // when the same filter is picked again, for example choosing position 1 (value "1") twice
        // reloads only once.
        if (selectedFilter.get()==null||!model.getValue().equals(selectedFilter.get().getValue())) {
            selectedFilter.set(model);
            refresh();
        }
    }

    private void loadData() {
    }

    public com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter createAdapter() {
        listAdapter = new BindingAdapter<CashOutEntity>() {
            @Override
            public int getItemType(CashOutEntity item) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, CashOutEntity item, int position) {
                View view = binding.getRoot();
                // Background is set on every bind because recycled views keep the previous row's
                // colour. Even positions get bg_edit and odd positions get bg_main.
                if (position % 2 == 0) {
                    view.setBackgroundResource(R.color.bg_edit);
                } else {
                    view.setBackgroundResource(R.color.bg_main);
                }
            }
        };
        listAdapter.setOnClickListener((BindingAdapter.OnItemClickListener<CashOutEntity>)
                (binding, entity, position) -> onItemClick(binding, entity, position));
        listAdapter.addItemType(R.layout.item_profit_list, 1, BR.entity);
        // Callers should attach this wrapper, not listAdapter itself.
        wrapperAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(listAdapter);
        return wrapperAdapter;
    }

    public void refresh() {
        // A new filter or a pull-to-refresh restarts from the first page.
        pageNo = 1;
        loadData();
    }

    public void loadMore() {
        // Incremented before loading, so the first loadMore after refresh asks for page 2.
        pageNo++;
        loadData();
    }

    private static void onItemClick(ViewDataBinding binding, CashOutEntity entity, int position) {
    }

    /**
     * Built once and reused. Positions 0, 1 and 2 carry values "0", "1" and "2", and selectFilter
     * indexes straight into this list, so any other position throws IndexOutOfBoundsException.
     */
    public List<SelectEntity> getFilters() {
        if (filters == null) {
            filters = new ArrayList<>();
            filters.add(new SelectEntity("全部", "0"));
            filters.add(new SelectEntity("提现", "1"));
            filters.add(new SelectEntity("订单", "2"));
        }
        return filters;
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
