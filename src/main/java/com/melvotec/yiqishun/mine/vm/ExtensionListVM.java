/*
 * Shows one of several paged earnings or people lists, chosen by a numeric type. updateTitle must
 * run first because it stores the type that sets the title, the row layout, the click target and
 * the endpoint. createWrapperAdapter then builds the adapter for that type, and refresh or
 * loadNextPage fill it. Types 1004, 1005 and 1006 use the summary endpoint with a mapped state,
 * and any other type is sent as-is to the people endpoint.
 */
package com.melvotec.yiqishun.mine.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.ExtensionPeople;
import com.melvotec.yiqishun.mine.fragment.OpenBusinessFragment;
import com.melvotec.yiqishun.mine.model.ExtensionModel;
import com.melvotec.yiqishun.order.activity.OrderDitailActivity;

import java.util.List;

import unnamed.BindingAdapter;

public class ExtensionListVM extends BaseViewModel<ExtensionModel> {
    /**
     * True only after type 1004. Types 1005 and 1006 clear it, and other types leave it at its
     * current value, initially true.
     */
    public boolean isPromotionProfit = true;
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Set to the size of each loaded page, not to the total row count.
     */
    public MutableLiveData<Integer> itemCount = new MutableLiveData<>();
    BindingAdapter<ExtensionPeople> adapter;
    private com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter wrapperAdapter;
    int page = 1;
    public int pageSize = 20;
    private int type;

    /**
     * Known types ignore the title argument. For other types a non-empty title is used, and an
     * empty or null one falls back to "明细".
     */
    public void updateTitle(int type, String title) {
        this.type = type;
        switch (type) {
            case 1004://推广收益
                this.title.set("推广收益");
                isPromotionProfit = true;
            break;
            case 1005://采购收益
                this.title.set("采购收益");
                isPromotionProfit = false;
            break;
            case 1006://待结算收益
                this.title.set("待结算收益");
                isPromotionProfit = false;
            break;
            default:
                if (!TextUtils.isEmpty(title)) {
                    this.title.set(title);
                } else {
                    this.title.set("明细");
                }
            break;
        }
    }

    public ExtensionListVM(@NonNull Application application) {
        super(application);
        model = new ExtensionModel();
    }

    /**
     * Creates a new adapter on every call and reads type, so calling it before updateTitle uses
     * type 0 and gets the people layout.
     */
    public com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter createWrapperAdapter() {
        adapter = new BindingAdapter<ExtensionPeople>() {

            @Override
            public void onBindItem(ViewDataBinding bindings, ExtensionPeople item, int position) {

            }

            @Override
            public int getItemType(ExtensionPeople item) {
                return 1;
            }
        };
        // Types 1005 and 1006 use the time-stamped profit row, 1004 uses the profit row, and every
        // other type uses the people row. All of them bind through BR.entity.
        if (type == 1005 || type == 1006) {
            adapter.addItemType(R.layout.item_extension_profit_time, 1, BR.entity);
        } else {
            if (type == 1004) {
                adapter.addItemType(R.layout.item_extension_profit, 1, BR.entity);
            } else {
                adapter.addItemType(R.layout.item_extension_people, 1, BR.entity);
            }
        }
        adapter.setOnClickListener(this::onItemClick);
        wrapperAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(adapter);
        return wrapperAdapter;
    }

    /**
     * The branches follow the same type split as the layouts. Rows with an empty orderId or logId
     * do nothing when tapped.
     */
    private void onItemClick(ViewDataBinding binding, ExtensionPeople people, int pos) {
        if (type == 1005 || type == 1006) {
            if (!TextUtils.isEmpty(people.getOrderId())) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", people.getOrderId());
                startActivity(OrderDitailActivity.class, bundle);
            }
        } else {
            // Type 1004 rows have no click target.
            if (type == 1004) {

            } else {
                if (!TextUtils.isEmpty(people.getLogId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("childrenId", people.getLogId());
                    startContainerActivity(OpenBusinessFragment.class.getCanonicalName(), bundle);
                }
            }
        }
    }

    /**
     * Only refresh shows the loading dialog. Next-page loads run without it, and both paths
     * dismiss it when they succeed.
     */
    public void refresh() {
        page = 1;
        showDialog();
        loadPage();
    }

    public void loadNextPage() {
        page++;
        loadPage();
    }

    /**
     * Summary types 1004 to 1006 go to loadSummaryList, and any other type goes to loadProfitList.
     */
    private void loadPage() {
        if (type == 1004 || type == 1005 || type == 1006) {
            loadSummaryList();
        } else {
            loadProfitList();
        }
    }

    private void loadProfitList() {
        final int requestedPage = page;
        // The type is converted to a string and passed straight through, so for example 7 is sent
        // as "7".
        addSubscribe(model.getExtensionPeople(requestedPage, pageSize, "" + type, new ResultCallback<List<ExtensionPeople>>() {
            @Override
            public void onSuccess(List<ExtensionPeople> extensionPeople) {
                // Page 1 replaces the rows and later pages append. The page is compared with the
                // value captured before the request.
                if (requestedPage == 1) {
                    adapter.setData(extensionPeople);
                } else {
                    adapter.addData(extensionPeople);

                }
                itemCount.setValue(extensionPeople.size());
                dismissDialog();
            }
        }));
    }

    private void loadSummaryList() {
        // Maps 1004 to "0", 1005 to "1" and 1006 to "3". The "0" default only matters for types
        // this method never receives, because loadPage routes only the three summary types here.
        String state = "0";
        switch (type) {
            case 1004:
                state = "0";
            break;
            case 1005:
                state = "1";
            break;
            case 1006:
                state = "3";
            break;
        }
        final int requestedPage = page;
        // Sends the mapped state rather than the raw type, for example type 1006 is requested with
        // state "3".
        addSubscribe(model.getExtensionPeopleByType(requestedPage, pageSize, state, new ResultCallback<List<ExtensionPeople>>() {
            @Override
            public void onSuccess(List<ExtensionPeople> extensionPeople) {
                if (requestedPage == 1) {
                    adapter.setData(extensionPeople);
                } else {
                    adapter.addData(extensionPeople);

                }
                itemCount.setValue(extensionPeople.size());
                dismissDialog();
            }
        }));
    }
}
