/*
 * Pages through orders for one order status and feeds them into a list adapter with a single row
 * type. Tapping a row opens the order detail screen. refresh resets to page 1 and loadMore moves
 * to the next page; both go through loadOrders, which replaces the list for page 1, appends for
 * later pages, and posts the fetched page's size through itemCount. createAdapter must run before
 * any load, because the request callbacks write to the adapter it builds.
 */
package com.melvotec.yiqishun.sem_tool.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.OrderEntity;
import com.melvotec.yiqishun.order.fragment.OrderDetailFragment;
import com.melvotec.yiqishun.sem_tool.model.DistributionModel;

import java.util.List;

import unnamed.BindingAdapter;

public class IntegralOrderListVM extends BaseViewModel<DistributionModel> {

    BindingAdapter<OrderEntity> adapter;
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * The order status is an int but is sent as its decimal text, so the default 0 goes out as "0".
     */
    public int orderStatus;

    public MutableLiveData<Integer> itemCount = new MutableLiveData<>();

    public IntegralOrderListVM(@NonNull Application application) {
        super(application);
        this.model = new DistributionModel();
    }

    public BindingAdapter createAdapter() {
        adapter = new BindingAdapter<OrderEntity>() {
            @Override
            public int getItemType(OrderEntity data) {
                // Every row uses item type 1, which matches the one layout registered below.
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, OrderEntity data, int position) {

            }
        };
        // layout, item type, data binding variable id
        adapter.addItemType(R.layout.item_integral_order, 1, BR.orderentity);
        adapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int position) {
                Bundle bundle = new Bundle();
                // Prefixing "" turns the id into its string form for the bundle.
                bundle.putString("orderId", "" + ((OrderEntity) data).getOrderId());
                startContainerActivity(OrderDetailFragment.class.getCanonicalName(),bundle);
            }
        });
        return adapter;
    }

    public void refresh() {
        pageNum = 1;
        loadOrders();
    }

    public void loadMore() {
        pageNum++;
        loadOrders();
    }

    private void loadOrders() {
        // The page is captured when the request starts, so the reply picks replace or append by
        // the page that was asked for, even if pageNum changes before it arrives.
        final int requestedPage = pageNum;
        addSubscribe(model.getOrders(orderStatus + "", pageNum, pageSize, new ResultCallback<List<OrderEntity>>() {
            @Override
            public void onSuccess(List<OrderEntity> entities) {
                if (requestedPage == 1) {
                    adapter.setData(entities);
                } else {
                    adapter.addData(entities);
                }
                // Only this page's size is posted, not a running total; a last page of 3 rows with
                // pageSize 10 posts 3.
                itemCount.setValue(entities.size());
            }

            @Override
            public void onError(String error) {
                // Undoes the increment from loadMore, so a retry asks for the same page again;
                // page 1 never drops below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                super.onError(error);
            }
        }));
    }
}
