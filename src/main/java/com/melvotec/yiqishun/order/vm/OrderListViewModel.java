/*
 * Loads an order list page by page into the orders LiveData and wires the row actions of a single
 * OrderEntityAdapter to server calls and to other screens. The request is shaped by the tab status
 * index, the keyword, and whether the list is a shop's, a shop's after-sale list, or a buyer's.
 * After a successful cancel, receipt confirmation or after-sale audit, the code posts a
 * ButtonChange on EventBus. registerRxBus listens for those events and reloads from page 1 when
 * the order is in the adapter, so getAdapter must have been called before an event can trigger a
 * reload. Offline payment info is fetched once, cached, and reused for the dialog.
 */
package com.melvotec.yiqishun.order.vm;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.entity.ButtonChange;
import com.melvotec.yiqishun.entity.OrderEntity;
import com.melvotec.yiqishun.entity.OrderTableTitle;
import com.melvotec.yiqishun.mine_shop.ui.DeliverGoodsActivity;
import com.melvotec.yiqishun.order.activity.OrderDitailActivity;
import com.melvotec.yiqishun.order.fragment.ApplyBillFragment;
import com.melvotec.yiqishun.order.fragment.BillDetailFragment;
import com.melvotec.yiqishun.widget.OffLinePayInfoDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.EventBus;
import unnamed.OrderEntityAdapter;
import unnamed.OrderRepository;
import unnamed.PayRepository;
import com.google.gson.JsonObject;
import unnamed.ResultCallback;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class OrderListViewModel extends BaseViewModel<OrderRepository> {

    /**
     * Each successful load replaces the value with just that page's list; appending later pages to
     * earlier ones is left to the observer, which can check loadedPage.
     */
    public MutableLiveData<List<OrderEntity>> orders = new MutableLiveData<>();
    /**
     * Tab index that loadOrders turns into a server status string; any value outside 0 to 7 falls
     * back to "-1".
     */
    public int status = 0;
    /**
     * Next page to request: refresh sets it to 1 and loadMore increments it before loading.
     */
    public int page = 1;
    /**
     * The page that the list last put in orders belongs to.
     */
    public int loadedPage = 1;
    /**
     * Sent with every list request as the page size.
     */
    public int pageSize = 10;
    /**
     * Also picks which tab set getTableTitles builds, so it must be set before that method is
     * first called.
     */
    public boolean isShop = false;
    /**
     * Only read when isShop is true; a buyer list always sends orderType 0.
     */
    public boolean isAfterSale = false;
    /**
     * Static, so every instance of this view model shares one store id; it is what
     * onDeliverGoodsRequested passes to DeliverGoodsActivity.
     */
    public static String storeId = "";
    public String keyword;
    public ObservableField<String> title = new ObservableField<>("我的订单");

    public OrderListViewModel(@NonNull Application application) {
        super(application);
        model = new OrderRepository();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Observed on the main thread because a match calls refresh, which shows the dialog and
        // ends in LiveData.setValue, which must run on the main thread.
        addSubscribe(EventBus.getDefault().toObservable(ButtonChange.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {

                    @Override
                    public void accept(Object o) throws Exception {
                        handleButtonChange((ButtonChange) o);
                    }

                    public void handleButtonChange(ButtonChange change) throws Exception {
                        // Events that arrive before getAdapter has built the adapter, or that
                        // carry no order id, are ignored.
                        if (TextUtils.isEmpty(change.getOrderId()) || adapter == null) {
                            return;
                        }
                        // Reload only when the changed order is in the current list
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (adapter.getData().get(i).getOrderId().equals(change.getOrderId())) {
                                refresh();
                                return;
                            }
                        }
                    }
                }, e -> showError(e)));
    }

    /**
     * Any error from the event stream is shown as a short toast of its message.
     */
    private static void showError(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }

    private OrderEntityAdapter adapter;
    private WeakReference<Activity> adapterActivity;

    /**
     * The adapter is built once; onRemittanceDetailRequested uses the activity from the latest call
     * for the payment dialog.
     */
    public OrderEntityAdapter getAdapter(Activity activity) {
        // Held weakly so the view model does not keep a destroyed activity alive; it is refreshed
        // on every call.
        adapterActivity = new WeakReference<>(activity);
        // Built only on the first call, so later calls return the adapter tied to the first
        // activity, and only the dialog activity follows the latest one.
        if (adapter == null) {
            adapter = new OrderEntityAdapter(activity);
            adapter.setOnClickListener((binding, entity, position) -> openOrderDetail(binding, entity, position));
            adapter.setListener(new OrderEntityAdapter.OrderActionListener() {
                @Override
                public void onReasonSubmitted(int position, String reason) {
                    // Each callback resolves the position against the adapter's current data at
                    // the moment of the click, so the order id matches the row as it is now
                    // displayed.
                    cancelOrder(adapter.getData().get(position).getOrderId(), reason);
                }

                @Override
                public void onConfirmRequested(int position) {
                    confirmReceipt(adapter.getData().get(position).getOrderId());
                }

                @Override
                public void onApplyInvoiceRequested(int position) {
                    OrderEntity entity = adapter.getData().get(position);
                    openApplyBill(entity.getOrderNo(), entity.getOrderId());
                }

                @Override
                public void onInvoiceDetailRequested(int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("param1", adapter.getData().get(position).getOrderId());
                    // BillDetailFragment receives the order id under "param1".
                    startContainerActivity(BillDetailFragment.class.getCanonicalName(), bundle);
                }

                @Override
                public void onRemittanceDetailRequested() {
                    // If the activity has been collected, the request is dropped silently.
                    Activity current = adapterActivity.get();
                    if (current != null) {
                        showPayInfo(current);
                    }
                }

                @Override
                public void onDeliverGoodsRequested(int position) {
                    Bundle bundle = new Bundle();
                    // Uses the shared static storeId, so whichever instance set it last decides
                    // the value.
                    bundle.putString("storeId", storeId);
                    bundle.putString("orderId", adapter.getData().get(position).getOrderId());
                    startActivity(DeliverGoodsActivity.class, bundle);
                }

                @Override
                public void onApplyRequested(int position, int type, String reason) {
                    auditOrder(adapter.getData().get(position).getOrderId(), type, reason);
                }
            });
        }
        return adapter;
    }

    private void openOrderDetail(ViewDataBinding binding, OrderEntity entity, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", entity.getOrderId());
        startActivity(OrderDitailActivity.class, bundle);
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderId, String reason) {
        showDialog();
        addSubscribe(model.cancelOrder(orderId, reason, new ResultCallback<String>() {

            @Override
            public void onSuccess(String response) {
                onCancelSuccess(response);
            }

            public void onCancelSuccess(String result) {
                dismissDialog();
                // This event travels back through registerRxBus; since the order is in the list,
                // it causes refresh and the list reloads from page 1.
                EventBus.getDefault().post(new ButtonChange(orderId, "", ""));
                ToastUtils.showShort("取消成功");
            }
        }));
    }

    /**
     * 确认收货
     */
    public void confirmReceipt(String orderId) {
        showDialog();
        addSubscribe(model.confirmReceipt(orderId, new ResultCallback<String>() {

            @Override
            public void onSuccess(String response) {
                onReceiveSuccess(response);
            }

            public void onReceiveSuccess(String result) {
                dismissDialog();
                EventBus.getDefault().post(new ButtonChange(orderId, "", ""));
                ToastUtils.showShort("收货成功");
            }
        }));
    }

    /**
     * 审核
     */
    public void auditOrder(String orderId, int auditStatus, String remark) {
        showDialog();
        addSubscribe(model.handleAfterSale(orderId, auditStatus, remark, new ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                onAuditSuccess(response);
            }

            public void onAuditSuccess(String result) {
                dismissDialog();
                EventBus.getDefault().post(new ButtonChange(orderId, "", ""));
                ToastUtils.showShort("审核成功");
            }
        }));
    }

    // 线下支付信息，首次获取后缓存
    private JsonObject payInfo;

    public void showPayInfo(Activity activity) {
        // The cache is filled only by a non-null response, so a null result or an error leaves it
        // empty, and the next call fetches again.
        if (payInfo == null) {
            showDialog();
            addSubscribe(new PayRepository().getPayList(new ResultCallback<JsonObject>() {
                @Override
                public void onSuccess(JsonObject info) {
                    dismissDialog();
                    if (info != null) {
                        payInfo = info;
                        // The dialog uses the activity captured when the request was made, not a
                        // later one.
                        OffLinePayInfoDialog dialog = new OffLinePayInfoDialog(activity, payInfo);
                        dialog.show();
                    } else {
                        ToastUtils.showShort("信息获取失败");
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    dismissDialog();
                    ToastUtils.showShort(errorMsg);
                }
            }));
        } else {
            OffLinePayInfoDialog dialog = new OffLinePayInfoDialog(activity, payInfo);
            dialog.show();
        }
    }

    //标签栏
    private List<OrderTableTitle> tableTitles;

    public void selectTitle(int index) {
        // Only the first selected tab is cleared, which relies on at most one being selected;
        // tableTitles must already have been built by getTableTitles, and index must be within its
        // size.
        for (OrderTableTitle tableTitle : tableTitles) {
            if (tableTitle.isSelected()) {
                tableTitle.setSelected(false);
                break;
            }
        }
        tableTitles.get(index).setSelected(true);
    }

    public List<OrderTableTitle> getTableTitles() {
        // The list is built once and cached, so changing isShop afterwards has no effect. Shop
        // gets five tabs and buyer gets six. The third arguments are the same numbers loadOrders
        // switches on. For example, the shop tab with 7 is sent as "21".
        if (tableTitles == null) {
            tableTitles = new ArrayList<>();
            if (isShop) {
                tableTitles.add(new OrderTableTitle("全部", true, 0));
                tableTitles.add(new OrderTableTitle("待发货", false, 2));
                tableTitles.add(new OrderTableTitle("取消审核", false, 7));
                tableTitles.add(new OrderTableTitle("待收货", false, 3));
                tableTitles.add(new OrderTableTitle("已完成", false, 4));
            } else {
                tableTitles.add(new OrderTableTitle("全部", true, 0));
                tableTitles.add(new OrderTableTitle("待付款", false, 1));
                tableTitles.add(new OrderTableTitle("待发货", false, 2));
                tableTitles.add(new OrderTableTitle("待收货", false, 3));
                tableTitles.add(new OrderTableTitle("已完成", false, 4));
                tableTitles.add(new OrderTableTitle("售后", false, 5));
            }
        }
        return tableTitles;
    }

    /**
     * 申请发票
     */
    public void openApplyBill(String orderNo, String orderId) {
        Bundle bundle = new Bundle();
        // ApplyBillFragment takes the order number as "param1" and the order id as "param2".
        bundle.putString("param1", orderNo);
        bundle.putString("param2", orderId);
        startContainerActivity(ApplyBillFragment.class.getCanonicalName(), bundle);
    }

    public void refresh() {
        page = 1;
        loadOrders();
    }

    public void loadMore() {
        page += 1;
        loadOrders();
    }

    private void loadOrders() {
        // Maps the tab index to the server status. For example, index 4 sends "50" and index 7
        // sends "21"; index 6 sends "0", although no tab built here carries 6.
        String status = "-1";
        switch (this.status) {
            case 0:
                status = "-1";
                break;
            case 1:
                status = "10";
                break;
            case 2:
                status = "20";
                break;
            case 3:
                status = "30";
                break;
            case 4:
                status = "50";
                break;
            case 5:
                status = "60";
                break;
            case 6:
                status = "0";
                break;
            case 7:
                status = "21";
                break;
        }
        // 0 for a buyer, 1 for a shop, 2 for a shop's after-sale list.
        int orderType = 0;
        if (isShop) {
            if (isAfterSale) {
                orderType = 2;
            } else {
                orderType = 1;
            }
        } else {
            orderType = 0;
        }
        // Only the first page shows the blocking dialog, so loading more pages happens without it.
        if (page == 1) {
            showDialog();
        }
        // Captured because page may change before the response arrives. For example, two quick
        // loadMore calls request pages 2 and 3, and each response records its own page in
        // loadedPage.
        final int requestedPage = page;
        addSubscribe(model.getOrderList(status, keyword, orderType, page, pageSize, new ResultCallback<List<OrderEntity>>() {

            @Override
            public void onSuccess(List<OrderEntity> list) {
                // loadedPage is set before setValue so that observers see the page number matching
                // the list they receive.
                loadedPage = requestedPage;
                orders.setValue(list);
                dismissDialog();
            }
        }));
    }

    public ObservableField<String> countNumText = new ObservableField<>();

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
