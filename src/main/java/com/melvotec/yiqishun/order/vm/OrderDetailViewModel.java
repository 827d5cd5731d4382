/*
 * ViewModel behind an order detail screen, keyed by orderId for the order and by orderNum for its
 * group-buy data. refreshOrderDetail loads the order into orderDetail and derives the button and
 * payment flags from it. The cancel, after-sale audit and confirm-receipt actions each post a
 * ButtonChange on the event bus, and registerRxBus answers that event by reloading the detail.
 * loadSemInfo fills the group-buy fields and starts a 100 ms countdown that drives the hour,
 * minute, second and tenths fields. Offline payment info is fetched once, cached in detailInfo and
 * shown in a dialog; orderId and orderNum must be set before the calls that read them.
 */
package com.melvotec.yiqishun.order.vm;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.KLog;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.TimeTool;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ButtonChange;
import com.melvotec.yiqishun.entity.GroupOrderDetail;
import com.melvotec.yiqishun.entity.GrouponUser;
import com.melvotec.yiqishun.entity.OrderDetail;
import com.melvotec.yiqishun.main.MainActivity;
import com.melvotec.yiqishun.mine.entity.UserInfo;
import com.melvotec.yiqishun.order.activity.OrderDitailActivity;
import com.melvotec.yiqishun.order.fragment.ApplyBillFragment;
import com.melvotec.yiqishun.order.fragment.BillDetailFragment;
import com.melvotec.yiqishun.sem_tool.model.GroupGoodsRepository;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.widget.OffLinePayInfoDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.OrderRepository;
import unnamed.PayRepository;
import com.google.gson.JsonObject;
import unnamed.ResultCallback;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import unnamed.ShopRepository;
import unnamed.BindingCommand;
import unnamed.EventBus;
import unnamed.ActionCallback;

public class OrderDetailViewModel  extends BaseViewModel<OrderRepository> {
    /**
     * Read by refreshOrderDetail, the bill screens and openOrderDetail. The caller must set it,
     * because the empty default would be sent as the order key.
     */
    public String orderId ="";
    public int openStoreStatus = 0;

    /**
     * Order number passed to the group-buy detail request in loadSemInfo; it stays null until set.
     */
    public String orderNum;
    /**
     * Set to true once a loaded order has a payment name. No code here sets it back to false.
     */
    public ObservableBoolean paymentDone = new ObservableBoolean(false);

    public OrderDetailViewModel(@NonNull Application application) {
        super(application);
        model = new OrderRepository();
    }

    public MutableLiveData<OrderDetail> orderDetail = new MutableLiveData<>();

    public MutableLiveData<JsonObject> detailInfo = new MutableLiveData<>();

    public ObservableField<String> countDownText = new ObservableField<>("剩余:0分钟");

    /**
     * Tracks whether the loaded order has a non-empty button value, recomputed on every successful
     * refresh.
     */
    public ObservableBoolean showButton = new ObservableBoolean(false);

    public BindingCommand applyBillCommand = new BindingCommand(() -> applyBill());
    public ObservableBoolean showCountDown = new ObservableBoolean(false);
    public ObservableField<String> statusText = new ObservableField<>();
    /**
     * Kept in a field so the tick handler can dispose its own interval once time runs out. It is
     * also handed to addSubscribe.
     */
    Disposable countDownDisposable;
    public ObservableField<String> hourText = new ObservableField<>("");
    public ObservableField<String> minuteText = new ObservableField<>("");
    public ObservableField<String> secondText = new ObservableField<>("");
    /**
     * Must always hold a single digit, because each tick parses it with Integer.valueOf before
     * decrementing it.
     */
    public ObservableField<String> tenthsText = new ObservableField<>("9");
    /**
     * Result of TimeTool.millisecond2time. Only indices 1 to 3 are read, as hour, minute and
     * second.
     */
    Integer[] timeParts;
    /**
     * Overwritten by the time difference from loadSemInfo before the countdown starts. Each tick
     * subtracts 100.
     */
    public int remainingMillis = 66000;
    public ObservableField<GroupOrderDetail> groupOrder = new ObservableField<>();
    public MutableLiveData<List<GrouponUser>> groupUsers = new MutableLiveData<>();

    private void applyBill() {
        openApplyBill();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // Any ButtonChange with a goods id or an order id triggers a reload of this screen's
        // orderId, even when the event names a different order.
        addSubscribe(EventBus.getDefault().toObservable(ButtonChange.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   onButtonChange((ButtonChange) o);
                               }

                               public void onButtonChange(ButtonChange item) throws Exception {
                                   // Skips only events where both ids are empty. Each event posted
                                   // in this class carries an order id, so each one reloads.
                                   if (!(TextUtils.isEmpty(item.getGoodsId())&&TextUtils.isEmpty(item.getOrderId()))){
                                       refreshOrderDetail();
                                   }

                               }
                           },
                        throwable -> showErrorToast(throwable)));
    }

    private static void showErrorToast(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void openApplyBill() {
        // fragment参数
        Bundle bd = new Bundle();
        // orderDetail must already hold a value, so refreshOrderDetail has to have succeeded.
        // Otherwise getValue() is null and this throws.
        bd.putString("param1", orderDetail.getValue().getOrderNo());
        bd.putString("param2", orderId);
        startContainerActivity(ApplyBillFragment.class.getCanonicalName(), bd);
    }

    public void openBillDetail() {
        Bundle bd = new Bundle();
        bd.putString("param1", orderId);
        startContainerActivity(BillDetailFragment.class.getCanonicalName(), bd);
    }

    public void showDetailDialog(final Activity activity) {
        // Only the first call goes to the network. Later calls reuse the cached JSON and open the
        // dialog at once.
        if (detailInfo.getValue()==null){
            showDialog();
            addSubscribe(new PayRepository().getPayList(new ResultCallback<JsonObject>(){

                @Override
                public void onSuccess(JsonObject result) {
                    dismissDialog();
                    // A null success result is reported as a failure and not cached, so the next
                    // call fetches again.
                    if (result!=null){
                        detailInfo.setValue(result);
                        new OffLinePayInfoDialog(activity,result).show();
                    }else {
                        ToastUtils.showShort("信息获取失败");
                    }

                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    ToastUtils.showShort(msg);
                }
            }));
        }else {
            new OffLinePayInfoDialog(activity,detailInfo.getValue()).show();
        }

    }
    public void cancelOrder(String orderId,String cancelReason){
        showDialog();
        // On success the ButtonChange posted below reaches registerRxBus, which reloads the
        // detail. No refresh is called directly here.
        addSubscribe(model.cancelOrder(orderId,cancelReason, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
               // Uses the orderId parameter, not the field. The posted event carries an order id,
               // so the subscriber in registerRxBus refreshes.
               EventBus.getDefault().post(new ButtonChange(orderId,"",""));
               ToastUtils.showShort("取消成功");

            }
        }));
    }
    public void auditOrder(String orderId,int  refundStatus,String remark){
        showDialog();
        addSubscribe(model.handleAfterSale(orderId,refundStatus,remark, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                EventBus.getDefault().post(new ButtonChange(orderId,"",""));
                ToastUtils.showShort("审核成功");
            }
        }));
    }
    public void confirmReceipt(String orderId){
        showDialog();
        addSubscribe(model.confirmReceipt(orderId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                EventBus.getDefault().post(new ButtonChange(orderId,"",""));
                ToastUtils.showShort("收货成功");
            }
        }));
    }

    public void refreshOrderDetail() {
        addSubscribe(model.getOrderDetail(orderId, new ResultCallback<OrderDetail>() {
            @Override
            public void onSuccess(OrderDetail data) {
                orderDetail.setValue(data);

                // An empty or null button value hides the buttons. Any other value shows them.
                if (!TextUtils.isEmpty(orderDetail.getValue().getButton())){
                    showButton.set(true);
                }else {
                    showButton.set(false);
                }
                if (!TextUtils.isEmpty(data.getPaymentName())){
                    paymentDone.set(true);
                }
            }
        }));
    }

    public void goMainPage(){
        startActivity(MainActivity.class);
        finish();
    }

    /**
     * Closes the current screen and opens a fresh detail screen for the same orderId, so all state
     * is reloaded.
     */
    public void openOrderDetail() {
        finish();
        Bundle bd = new Bundle();
        bd.putString("orderId", orderId);
        startActivity(OrderDitailActivity.class, bd);
    }

    public void loadUserStore() {
       addSubscribe(new ShopRepository().queryStore(new ResultCallback<String>() {
           @Override
           public void onSuccess(String data) {
               // An empty result changes nothing. A store id is saved on the session's user info,
               // which must already be loaded, and the shop tab is queued for MainActivity.
               if (! StringUtils.isEmpty(data)){
                  UserSession.getInstance().getUserInfo().getValue().setStoreId(data);
                   MainActivity.pendingTabTag = "page_shop";

               }
           }
       }));
    }

    public void loadSemInfo() {
        addSubscribe(new GroupGoodsRepository().getGroupOrderDetail(orderNum, new ResultCallback<GroupOrderDetail>() {
            @Override
            public void onSuccess(GroupOrderDetail data) {

                groupOrder.set(data);
                groupUsers.setValue(data.getUserInfo());

                // The time difference is treated as milliseconds, since each 100 ms tick removes
                // 100 from it.
                remainingMillis =  data.getTimeDiff();
                startCountDown();
            }
        }));
    }

    public void startCountDown() {
        // Ticks every 100 ms on the main thread. Starting at 250, the first tick leaves 150 and
        // updates the fields. The second tick leaves 50, which is below 100, so tenths become "0"
        // and the interval is disposed without a last hour, minute and second update.
        countDownDisposable = Observable.interval(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   onTick((Long) o);
                               }

                               public void onTick(Long item) throws Exception {
                                   KLog.d("startCountDown:" + item);
                                   remainingMillis -= 100;
                                   if (remainingMillis < 100) {
                                       tenthsText.set("0");
                                       if (null != countDownDisposable && !countDownDisposable.isDisposed()) {
                                           countDownDisposable.dispose();
                                           countDownDisposable = null;
                                       }
                                   } else {
                                       // Counts tenths down from 9 to 0 and wraps back to 9, so
                                       // the digit cycles once per second alongside
                                       // remainingMillis.
                                       int tenthsValue = Integer.valueOf(tenthsText.get()) - 1;
                                       if (tenthsValue < 0) {
                                           tenthsValue = 9;
                                       }
                                       tenthsText.set(tenthsValue + "");
                                       timeParts = TimeTool.millisecond2time(remainingMillis);
                                       hourText.set(timeParts[1].toString());
                                       minuteText.set(timeParts[2].toString());
                                       secondText.set(timeParts[3].toString());
                                   }

                               }
                           },
                        throwable -> showCountDownError(throwable),
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                KLog.d("startCountDown:失败");
                            }
                        });
        // Registered with the view model's subscriptions as well, so it also ends with them if it
        // hasn't stopped itself.
        addSubscribe(countDownDisposable);
    }


    private static void showCountDownError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Precondition: loadSemInfo has succeeded, since groupOrder is read without a null check. With
     * more than four users it returns a new list of the first three plus a "more" icon, so 6 users
     * give 4 items. With fewer than four, the add icon is appended to a copy of the list from
     * groupOrder, so 2 users give 3. Exactly four users come back unchanged.
     */
    public List<GrouponUser> getShownUsers() {
        List<GrouponUser> users = groupOrder.get().getUserInfo();
        if (users.size() > 4) {
            List<GrouponUser> newUsers = new ArrayList<>();
            newUsers.add(users.get(0));
            newUsers.add(users.get(1));
            newUsers.add(users.get(2));
            newUsers.add(new GrouponUser(R.mipmap.group_more));
            return newUsers;
        }else if (users.size()<4){
            users = new ArrayList<>(users);
            users.add(new GrouponUser(R.mipmap.add_img));
        }
        return users;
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
