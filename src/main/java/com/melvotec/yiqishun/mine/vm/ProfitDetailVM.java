/*
 * Lists paged money records for one account view, filtered by a type tab. isDeposit chooses the
 * tab labels, the account argument and the flag passed to the detail screen, while showAll
 * overrides both request filters. getTypes builds the tab list once, so isDeposit must be set
 * before the first call. Unless showAll is set, selectType must run before any load because
 * loadRecords reads selectedType. Tapping a withdrawal record opens CashOutStateFragment.
 */
package com.melvotec.yiqishun.mine.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.SelectEntity;
import com.melvotec.yiqishun.mine.entity.CashOutEntity;
import com.melvotec.yiqishun.mine.fragment.CashOutStateFragment;
import com.melvotec.yiqishun.mine.model.ExtensionModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingAdapter;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class ProfitDetailVM extends BaseViewModel<ExtensionModel> {
    /**
     * Must be set before the first getTypes call, since the tab list is built only once.
     */
    public boolean isDeposit;
    public boolean showAll;
    public ObservableField<SelectEntity> selectedType = new ObservableField<>();
    public int pageSize = 20;
    public MutableLiveData<Integer> count = new MutableLiveData<>();
    BindingAdapter adapter;
    private com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter recyclerAdapter;
    private List<SelectEntity> types;
    int page = 1;

    public ProfitDetailVM(@NonNull Application application) {
        super(application);
        model = new ExtensionModel();
    }

    /**
     * Refreshes only when the chosen value differs from the current one; for example, picking
     * index 2 twice triggers a single reload. An index outside the tab list throws.
     */
    public void selectType(int index) {
        SelectEntity item = getTypes().get(index);
        if (selectedType.get() == null || !item.getValue().equals(selectedType.get().getValue())) {
            selectedType.set(item);
            refresh();
        }
    }

    public com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter createAdapter() {
        adapter = new BindingAdapter<CashOutEntity>() {
            @Override
            public int getItemType(CashOutEntity item) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, CashOutEntity item, int position) {
                View view = binding.getRoot();
                // Rows alternate backgrounds: even positions use bg_edit and odd positions use
                // bg_main.
                if (position % 2 == 0) {
                    view.setBackgroundResource(R.color.bg_edit);
                } else {
                    view.setBackgroundResource(R.color.bg_main);
                }
            }
        };
        adapter.setOnClickListener((BindingAdapter.OnItemClickListener<CashOutEntity>) (binding, item, position) -> {
            onItemClick(binding, item, position);
        });
        adapter.addItemType(R.layout.item_profit_list, 1, BR.entity);
        recyclerAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(adapter);
        return recyclerAdapter;
    }

    private void onItemClick(ViewDataBinding view, CashOutEntity item, int position) {
        // Only type 1 records open the detail screen, with the withdrawal id and the isDeposit
        // flag.
        if (item.getType() == 1) {
            Bundle data = new Bundle();
            data.putString("withdrawId", item.getWithdrawId());
            data.putBoolean("isDeposit", isDeposit);
            startContainerActivity(CashOutStateFragment.class.getCanonicalName(), data);
        }
    }

    public void refresh() {
        page = 1;
        loadRecords();
    }

    public void loadMore() {
        page++;
        loadRecords();
    }

    /**
     * Values are always "0" to "4"; only the labels for "2" to "4" depend on isDeposit.
     */
    public List<SelectEntity> getTypes() {
        if (types == null) {
            types = new ArrayList<>();
            types.add(new SelectEntity("全部", "0"));
            types.add(new SelectEntity("提现", "1"));
            if (isDeposit) {
                types.add(new SelectEntity("充值", "2"));
                types.add(new SelectEntity("消费", "3"));
                types.add(new SelectEntity("退款", "4"));
            } else {
                types.add(new SelectEntity("推广收益", "2"));
                types.add(new SelectEntity("采购收益", "3"));
                types.add(new SelectEntity("待结算收益", "4"));
            }
        }
        return types;
    }

    private void loadRecords() {
        final int requestedPage = page;
        // Example: with showAll set, the request sends "0" and type "1". Without it, isDeposit
        // true with the "3" tab sends "1" and "3", and isDeposit false sends "0" with the tab
        // value.
        addSubscribe(model.getCashOutRecords(showAll ? "0" : isDeposit ? "1" : "0", requestedPage, pageSize, showAll ? "1" : selectedType.get().getValue(), new ResultCallback<List<CashOutEntity>>() {
            @Override
            public void onSuccess(List<CashOutEntity> list) {
                dismissDialog();
                // Page 1 replaces the list and later pages append. Unlike a refresh guard, nothing
                // here drops a reply for a page that has since changed.
                if (requestedPage == 1) {
                    adapter.setData(list);
                } else {
                    adapter.addData(list);
                }
                // count receives the size of this page only.
                count.setValue(list.size());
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
