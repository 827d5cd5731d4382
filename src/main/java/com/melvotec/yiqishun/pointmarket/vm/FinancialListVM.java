/*
 * Feeds a paged, alternately shaded list of FinanciaDetail rows and fixed year and month option
 * lists to a data-bound screen. getRecyclerAdapter lazily builds a BindingAdapter and wraps it in
 * an LRecyclerViewAdapter. refresh and loadMore move pageNo and call loadData, which fills that
 * adapter and posts the page size to itemCount. getRecyclerAdapter must run before the first
 * refresh or loadMore, because loadData writes into listAdapter. Tapping a row opens
 * FinancialDetailFragment in a container activity, and backCommand closes the screen.
 */
package com.melvotec.yiqishun.pointmarket.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.SelectEntity;
import com.melvotec.yiqishun.pointmarket.entity.FinanciaDetail;
import com.melvotec.yiqishun.pointmarket.ui.FinancialDetailFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingAdapter;
import android.databinding.ObservableBoolean;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

/**
 * 账单列表VM
 */
public class FinancialListVM extends BaseViewModel {
    /**
     * Page cursor: 1 makes the next loadData replace the adapter contents, and any higher value
     * makes it append.
     */
    private int pageNo = 1;
    public int pageSize = 10;
    /**
     * Inner adapter that holds the rows; it is created together with lRecyclerAdapter in
     * getRecyclerAdapter and is null until then.
     */
    private BindingAdapter listAdapter;
    private com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter lRecyclerAdapter;
    /**
     * Receives the size of the page just loaded, not the running total; with the current loadData
     * that is 11 on every call.
     */
    public MutableLiveData<Integer> itemCount = new MutableLiveData<>();

    /**
     * Options for the year and month choices, filled once by the constructor through
     * initSelectData.
     */
    public List<SelectEntity> yearList = new ArrayList<>();
    public List<SelectEntity> monthList = new ArrayList<>();

    public FinancialListVM(@NonNull Application application) {
        super(application);
        initSelectData();
    }

    public void refresh() {
        // Going back to page 1 makes loadData replace the rows rather than append them.
        pageNo = 1;
        loadData();
    }

    public void loadMore() {
        // Each call advances one page, so after refresh and two loadMore calls pageNo is 3 and
        // both later pages have been appended.
        pageNo++;
        loadData();
    }

    /**
     * Appends to the lists without clearing them, so a second call would duplicate every option;
     * the constructor is its only caller here. In each list only one entry gets true as the last
     * argument: 2019 among the years and 01 among the months.
     */
    public void initSelectData() {
        yearList.add(new SelectEntity("2017年", "2017", false));
        yearList.add(new SelectEntity("2018年", "2018", false));
        yearList.add(new SelectEntity("2019年", "2019", true));

        monthList.add(new SelectEntity("01月", "1", true));
        monthList.add(new SelectEntity("02月", "2", false));
        monthList.add(new SelectEntity("03月", "3", false));
        monthList.add(new SelectEntity("04月", "4", false));
        monthList.add(new SelectEntity("05月", "5", false));
        monthList.add(new SelectEntity("06月", "6", false));
        monthList.add(new SelectEntity("07月", "7", false));
        monthList.add(new SelectEntity("08月", "8", false));
        monthList.add(new SelectEntity("09月", "9", false));
        monthList.add(new SelectEntity("10月", "10", false));
        monthList.add(new SelectEntity("11月", "11", false));
        monthList.add(new SelectEntity("12月", "12", false));
    }

    /**
     * Dismisses the dialog first, then builds eleven default-constructed FinanciaDetail entries;
     * pageNo only decides between setData and addData, so the contents do not depend on the page
     * number.
     */
    private void loadData() {
        dismissDialog();
        List<FinanciaDetail> list = new ArrayList<>();
        list.add(new FinanciaDetail());
        list.add(new FinanciaDetail());
        list.add(new FinanciaDetail());
        list.add(new FinanciaDetail());
        list.add(new FinanciaDetail());
        list.add(new FinanciaDetail());

        list.add(new FinanciaDetail());
        list.add(new FinanciaDetail());
        list.add(new FinanciaDetail());
        list.add(new FinanciaDetail());
        list.add(new FinanciaDetail());
        if (pageNo == 1) {
            listAdapter.setData(list);
        } else {
            listAdapter.addData(list);
        }

        itemCount.setValue(list.size());
    }

    public com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter getRecyclerAdapter() {
        // Built once; later calls return the same wrapper, so the list keeps one adapter and
        // listAdapter stays the object that loadData writes to.
        if (lRecyclerAdapter == null) {
            listAdapter = new BindingAdapter<FinanciaDetail>() {
                @Override
                public void onBindItem(ViewDataBinding binding, FinanciaDetail entity, int position) {
                    View root = binding.getRoot();
                    // Even positions get bg_edit and odd ones bg_main, so rows 0, 2 and 4 share
                    // one shade and rows 1 and 3 the other.
                    if (position % 2 == 0) {
                        root.setBackgroundResource(R.color.bg_edit);
                    } else {
                        root.setBackgroundResource(R.color.bg_main);
                    }
                }

                @Override
                public int getItemType(FinanciaDetail entity) {
                    // Every row uses the single type 1, matching the layout registered below.
                    return 1;
                }
            };
            listAdapter.setOnClickListener((BindingAdapter.OnItemClickListener<FinanciaDetail>) (binding, entity, position) -> onItemClick(binding, entity, position));
            // Type 1 inflates item_point_financia_list and binds each row object to the layout's
            // entity variable.
            listAdapter.addItemType(R.layout.item_point_financia_list, 1, BR.entity);
            lRecyclerAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(listAdapter);
        }
        return lRecyclerAdapter;
    }

    private void onItemClick(ViewDataBinding binding, FinanciaDetail entity, int position) {
        // The tapped row is not passed on, so the detail screen opens with no arguments.
        startContainerActivity(FinancialDetailFragment.class.getCanonicalName());
    }

    public ObservableBoolean darkMode = new ObservableBoolean(false);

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
