/*
 * Backs the fill-in-order screen. The goods list arrives as a sticky ArrayList event, and an
 * address arrives either as an AdressEntity event or through loadDefaultAddress. Each arrival
 * recomputes totals and asks the server for freight, and FreightCallback then decides whether the
 * order may be submitted. The submitting flag blocks quantity edits while that query is pending.
 * submitOrder creates the order, then pay shows the payment popup, whose outcome can open the
 * order detail, return to the main screen or start the store-opening flow. Order type 6 locks
 * quantities and counts the goods total as zero.
 */
package com.melvotec.yiqishun.order.vm;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.fragment.GoodsDetailFragment;
import com.melvotec.yiqishun.entity.BuyEntity;
import com.melvotec.yiqishun.entity.RxBusLotteryId;
import com.melvotec.yiqishun.main.MainActivity;
import com.melvotec.yiqishun.mine.entity.AdressEntity;
import com.melvotec.yiqishun.mine.entity.UserInfo;
import com.melvotec.yiqishun.mine.fragment.AdressListFragment;
import com.melvotec.yiqishun.mine.model.AddressModel;
import com.melvotec.yiqishun.order.activity.OrderDitailActivity;
import com.melvotec.yiqishun.order.fragment.CouponFragment;
import com.melvotec.yiqishun.order.fragment.OrderDetailFragment;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.widget.PayFailureDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.BuyGoodsBinding;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import unnamed.OrderRepository;
import unnamed.PayWayPopup;
import unnamed.ShopRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.gson.JsonObject;
import unnamed.BindingAdapter;
import unnamed.BindingCommand;
import unnamed.EventBus;

public class SubmitOrderViewModel extends BaseViewModel<OrderRepository> {
    /**
     * Set only by FreightCallback: true after a matching server amount or for order type 6, false
     * on a mismatch or an error.
     */
    public ObservableBoolean canSubmit = new ObservableBoolean(false);
    public ObservableField<String> title = new ObservableField<>("填写订单");//订单标题
    public ObservableField<AdressEntity> address = new ObservableField<>();//配送地址
    public ObservableField<String> city = new ObservableField<>();
    public MutableLiveData<List<BuyEntity>> buyList = new MutableLiveData<>();
    public ObservableField<String> totalPrice = new ObservableField<>();//商品总金额
    public ObservableField<String> freight = new ObservableField<>("0.0");//配送费
    public ObservableBoolean hasCashCoupon = new ObservableBoolean(false);//代金券
    public ObservableField<String> couponHint = new ObservableField<>("");
    /**
     * 0 means no voucher is chosen. It is reset to 0 by the +/- buttons and sent with both the
     * freight and create-order requests.
     */
    public int voucherId = 0;//代金券
    /**
     * A decimal string handed to MathUtil and subtracted from the goods total; the +/- buttons set
     * it to "".
     */
    public String discount = "0";//优惠
    public ObservableField<String> payAmount = new ObservableField<>();//支付金额
    public ObservableField<String> remark = new ObservableField<>();
    /**
     * Copied from the freight response's isIdCard; submitOrder demands an ID number whenever it is
     * above 0.
     */
    public ObservableInt idCardRequired = new ObservableInt();
    public ObservableField<String> idCard = new ObservableField<>();
    /**
     * Filled by SubmitOrderCallback; pay, useLottery and the repay dialog read the created order's
     * id from here.
     */
    public MutableLiveData<String> orderId = new MutableLiveData<>();
    public ObservableField<String> note = new ObservableField<>();
    /**
     * When true, a successful order also posts a CartEntity event.
     */
    public boolean fromCart = false;//是否购物车进入
    /**
     * 6 locks quantity editing, shows a goods total of 0 and lets submission skip the server
     * amount check.
     */
    public int orderType;
    /**
     * Sent with createOrder and useLottery, and broadcast as RxBusLotteryId once payment finishes.
     */
    public int lotteryId;
    /**
     * Request code passed when opening the coupon page from couponCommand.
     */
    public int couponRequestCode = 2001;
    /**
     * Set true by recalculateTotal and cleared by FreightCallback on success or error, or by
     * loadFreight when no address is set; while
     * true, typed quantities and +/- taps are ignored, so the goods cannot change under a pending
     * freight query.
     */
    boolean submitting = false;
    /**
     * Builds the adapter on the first call and returns the same instance afterwards. Until then
     * goodsAdapter is null, which the coupon command and FreightCallback check before reading it.
     */
    public BindingAdapter<BuyEntity> getGoodsAdapter() {
        if (goodsAdapter == null) {
            goodsAdapter = new BindingAdapter<BuyEntity>() {
                @Override
                public int getItemType(BuyEntity item) {
                    // Every row uses view type 1, registered below with the item_order layout.
                    return 1;
                }

                @Override
                public void onBindItem(ViewDataBinding dataBinding, BuyEntity entity, int index) {
                    if (dataBinding instanceof BuyGoodsBinding) {
                        BuyGoodsBinding buyGoodsBinding = (BuyGoodsBinding) dataBinding;
                        // The status value lets the row layout react to the order type; type 6
                        // also disables the quantity field and both +/- buttons.
                        buyGoodsBinding.setStatus(orderType);
                        if (orderType == 6) {
                            buyGoodsBinding.buyNumInput.setEnabled(false);
                            buyGoodsBinding.addButton.setEnabled(false);
                            buyGoodsBinding.cutButton.setEnabled(false);
                        }
                        // An empty limit number is taken as 0; a non-numeric value throws
                        // NumberFormatException during bind.
                        final int limit = TextUtils.isEmpty(entity.getLimitNum()) ? 0 : Integer.valueOf(entity.getLimitNum());
                        // A typed quantity is checked only when the field loses focus, and any
                        // rejected value is replaced by the entity's current buyNum.
                        buyGoodsBinding.buyNumInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (submitting)
                                    return;
                                if (!hasFocus) {
                                    String input = ((BuyGoodsBinding) dataBinding).buyNumInput.getText().toString();
                                    // An empty field or a literal "0" is rejected before any
                                    // parsing.
                                    if (TextUtils.isEmpty(input) || "0".equals(input)) {
                                        ToastUtils.showShort("购买量不能为0");
                                        ((BuyGoodsBinding) dataBinding).buyNumInput.setText(entity.getBuyNum());
                                        return;
                                    }
                                    // Values below the start quantity are rejected; for example, a
                                    // start of 5 rejects 3.
                                    if (Integer.valueOf(input) < entity.getStartBuy()) {
                                        ToastUtils.showShort("最少购买量" + entity.getStartBuy());
                                        ((BuyGoodsBinding) dataBinding).buyNumInput.setText(entity.getBuyNum());
                                        return;
                                    }
                                    if (!TextUtils.isEmpty(entity.getLimitNum())) {
                                        // A limit above 1 acts as a step size: with limit 6, 12 is
                                        // accepted and 10 rejected. A limit of 0 or 1 adds no
                                        // constraint.
                                        if (Integer.valueOf(entity.getLimitNum()) > 1 && Integer.valueOf(input) % limit != 0) {
                                            ToastUtils.showShort("购买量需为" + entity.getLimitNum() + "的倍数");
                                            ((BuyGoodsBinding) dataBinding).buyNumInput.setText(entity.getBuyNum());
                                            return;
                                        }
                                    }
                                    // Unlike the +/- buttons, a typed quantity leaves voucherId
                                    // and discount unchanged.
                                    entity.setBuyNum(input);
                                    recalculateTotal();
                                }
                            }
                        });
                        buyGoodsBinding.goodsImage.setOnClickListener(v -> onGoodsImageClick(entity, v));
                        buyGoodsBinding.goodsNameText.setOnClickListener(v -> onGoodsNameClick(entity, v));
                        buyGoodsBinding.addButton.setOnClickListener(v -> onAddClick(entity, v));
                        buyGoodsBinding.cutButton.setOnClickListener(v -> onCutClick(entity, v));
                    }
                }

                private void onGoodsImageClick(BuyEntity entity, View v) {
                    openGoodsDetail(entity.getGoodsId());
                }

                private void onGoodsNameClick(BuyEntity entity, View v) {
                    openGoodsDetail(entity.getGoodsId());
                }

                private void onAddClick(BuyEntity entity, View v) {
                    if (submitting)
                        return;
                    entity.add();
                    voucherId = 0;//购买量变化，代金券失效。
                    discount = "";
                    // With discount now "", the total is recomputed and freight is re-queried with
                    // voucherId 0.
                    recalculateTotal();
                }

                private void onCutClick(BuyEntity entity, View v) {
                    if (submitting)
                        return;
                    entity.cut();
                    voucherId = 0;//购买量变化，代金券失效。
                    discount = "";
                    recalculateTotal();
                }
            };
            // Binds each row of view type 1 to the layout's "good" variable.
            goodsAdapter.addItemType(R.layout.item_order, 1, BR.good);
        }
        return goodsAdapter;
    }

    //打开地址选择
    public BindingCommand addressCommand = new BindingCommand<>(this::openAddressList);

    /**
     * select_adress marks the list as opened for picking; this view model receives addresses
     * through the AdressEntity subscription in subscribeEvents.
     */
    private void openAddressList() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("select_adress", true);
        startContainerActivity(AdressListFragment.class.getCanonicalName(), bundle);
    }

    //打开购买代金券
    public BindingCommand couponCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Goods are read from the adapter rather than buyList, so before the adapter exists an
            // empty array is sent.
            JsonArray jsonData = new JsonArray();
            if (goodsAdapter != null && goodsAdapter.getData() != null) {
                for (BuyEntity bean : goodsAdapter.getData()) {
                    JsonObject param = new JsonObject();
                    param.addProperty("goodsId", bean.getGoodsId());
                    param.addProperty("specId", bean.getSpecId());
                    param.addProperty("count", bean.getBuyNum());
                    jsonData.add(param);
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString("goodsListStr", new Gson().toJson(jsonData));
            // The current voucher id is passed along, with 0 meaning none is selected.
            bundle.putInt("userVoucherId", voucherId);
            startContainerActivityForResult(CouponFragment.class.getCanonicalName(), couponRequestCode, bundle);
        }
    });

    BindingAdapter<BuyEntity> goodsAdapter;
    private AddressModel addressModel;

    public SubmitOrderViewModel(@NonNull Application application) {
        super(application);
        subscribeEvents();
        this.model = new OrderRepository();
        addressModel = new AddressModel();
    }

    /**
     * Only checks the ID number's length, 15 or 18, and only when the freight response required
     * one. An address must already be chosen, because its id is read directly.
     */
    public void submitOrder() {
        if (idCardRequired.get() > 0) {
            if (TextUtils.isEmpty(idCard.get())) {
                ToastUtils.showShort("请输入身份证号");
                return;
            } else {
                if (idCard.get().length() != 15 && idCard.get().length() != 18) {
                    ToastUtils.showShort("身份证格式错误");
                    return;
                }
            }
        }
        showDialog();
        // The typed ID number is sent only when the chosen address has none; otherwise an empty
        // string goes out. Freight is the value left by the last freight response.
        addSubscribe(model.createOrder(buildOrderParams(), address.get().getAddressId(), remark.get(), freight.get(),
                TextUtils.isEmpty(address.get().getIdCard()) ? idCard.get() : "", voucherId, orderType, lotteryId, new SubmitOrderCallback(this)));
    }

    public void useLottery() {
        // Needs a created order, since it sends orderId together with the session user's storeId
        // and lotteryId.
        addSubscribe(model.useStoreLottery(UserSession.getInstance().getUserInfo().getValue().getStoreId(), orderId.getValue(), lotteryId, 6, new UseLotteryCallback(this)));
    }

    private PayWayPopup payment;

    /**
     * The popup is kept in payment, so the repay choice can show it again and onCleared can
     * dismiss it and cancel its requests.
     */
    public void pay(Activity activity) {
        payment = new PayWayPopup(activity, payAmount.get(), orderId.getValue()).setPayWayListener(new PayWayPopup.PayWayListener() {

            @Override
            public void onRepay(String payOrderId) {
                PayFailureDialog.show(activity, new OnFragmentInteractionListener() {
                    @Override
                    public void onFragmentInteraction(Bundle bundle) {
                        String type = bundle.getString("type");
                        // Only "order" and "repay" act; any other type does nothing.
                        switch (type) {
                            case "order":
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("orderId", orderId.getValue());
                                startContainerActivity(OrderDetailFragment.class.getCanonicalName(), bundle1);
                                break;
                            case "repay":
                                if (payment != null)
                                    payment.show(R.id.root_view);
                                break;

                        }
                    }
                });
            }

            @Override
            public void onViewDetail(String orderId) {
                openOrderDetail(orderId);
            }

            @Override
            public void onOfflineTransferRequested(String orderId) {
                openOrderDetail(orderId);
            }

            @Override
            public void onPopupClosed() {
                // Closing the popup without an outcome closes this screen as well.
                finish();
            }

            @Override
            public void onPositiveClick() {
                startActivity(MainActivity.class);
                finish();
            }
        }).setPayCallback(new PayWayPopup.PayCallback() {
            @Override
            public void onPayFinished(boolean offline, String orderId) {
                // The lottery id is broadcast for both online and offline completion, before the
                // store check below.
                EventBus.getDefault().post(new RxBusLotteryId(lotteryId));
                // Only a paid result (not an offline transfer) whose first goods line has
                // openStoreStatus 1 starts the store-opening flow; an empty list skips it.
                if (!offline) {
                    if (buyList.getValue() != null && buyList.getValue().size() > 0) {
                        if (buyList.getValue().get(0).getOpenStoreStatus() == 1) {
                            onOpenStoreRequired();
                        }
                    }
                }
            }

            @Override
            public void onPayCancelled() {
            }
        });
        payment.show(R.id.root_view);
    }

    /**
     * Looks up the user's store; OpenStoreCallback navigates to the shop once a non-empty id comes
     * back.
     */
    private void onOpenStoreRequired() {
        showDialog();
        addSubscribe(new ShopRepository().queryStore(new OpenStoreCallback(this)));
    }

    public void openOrderDetail(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        // Reads the first goods line, so buyList must hold at least one item here.
        bundle.putInt("openStoreStatus", buyList.getValue().get(0).getOpenStoreStatus());
        startActivity(OrderDitailActivity.class, bundle);
        finish();
    }

    public void openGoodsDetail(String goodsId) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsID", goodsId);
        startContainerActivity(GoodsDetailFragment.class.getCanonicalName(), bundle);
    }

    private void subscribeEvents() {
        // Addresses and the goods list each have their own handler. The goods list comes from a
        // sticky subscription, and onBuyListLoaded removes that sticky event as soon as it
        // arrives.
        addSubscribe(EventBus.getDefault().toObservable(AdressEntity.class).observeOn(AndroidSchedulers.mainThread()).subscribe(adress -> {
            this.onAddressSelected(adress);
        }, SubmitOrderViewModel::onAddressError));
        addSubscribe(EventBus.getDefault().toObservableSticky(ArrayList.class).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            this.onBuyListLoaded(list);
        }, SubmitOrderViewModel::onBuyListError));
    }

    /**
     * Same steps as AddressSelectCallback.onSuccess, applied to an address picked from the address
     * list.
     */
    private void onAddressSelected(AdressEntity value) throws Exception {
        address.set(value);
        idCard.set(address.get().getIdCard());
        city.set(value.getCicity());
        loadFreight();
    }

    private static void onAddressError(Throwable value) throws Exception {
        ToastUtils.showShort(value.getMessage());
    }

    private void onBuyListLoaded(ArrayList value) throws Exception {
        EventBus.getDefault().removeStickyEvent(ArrayList.class);
        // The raw list's elements are later treated as BuyEntity by recalculateTotal and
        // buildOrderParams.
        buyList.setValue(value);
        recalculateTotal();
    }

    private static void onBuyListError(Throwable value) throws Exception {
        ToastUtils.showShort(value.getMessage());
    }

    /**
     * Sums price × quantity over buyList; for example, 2 × 9.5 plus 1 × 20 gives 39. It sets the
     * edit lock before querying freight, and loadFreight releases it when no address exists.
     */
    public void recalculateTotal() {
        submitting = true;
        // With no goods the total stays the empty string, and that is what totalPrice shows.
        String total = "";
        if (buyList != null && buyList.getValue() != null) {
            for (BuyEntity bean : buyList.getValue()) {
                total = MathUtil.add(MathUtil.multiply(bean.getGoodsCurrentPrice(), bean.getBuyNum()), total);
            }
        }
        if (orderType == 6) {
            totalPrice.set("0");
        } else
            totalPrice.set(total);
        // For type 6 this still uses the real sum rather than the displayed 0, until
        // FreightCallback recomputes payAmount from totalPrice.
        payAmount.set(MathUtil.subtract(total, discount));
        loadFreight();
    }

    public void loadDefaultAddress() {
        addSubscribe(addressModel.getAddress(new AddressSelectCallback(this)));
    }

    /**
     * 查询配送费，代金券，有效性
     */
    public void loadFreight() {
        // Without an address no freight can be asked for, so the edit lock is released and the
        // earlier freight and payAmount are kept.
        if (address.get() == null) {
            submitting = false;
            return;
        }
        showDialog();
        // The city comes from the address's area map, not from the city field that is set
        // alongside it.
        addSubscribe(model.getFreight(buildOrderParams(), address.get().getAddressId(),
                address.get().getArea().get("city"), voucherId, orderType, new FreightCallback(this)));
    }

    /**
     * Builds the same goods fields as couponCommand, but from buyList. If no list has arrived, an
     * empty JsonArray is returned.
     */
    private JsonArray buildOrderParams() {
        JsonArray jsonData = new JsonArray();
        if (buyList == null || buyList.getValue() == null)
            return jsonData;
        for (BuyEntity bean : buyList.getValue()) {
            JsonObject param = new JsonObject();
            param.addProperty("goodsId", bean.getGoodsId());
            param.addProperty("count", bean.getBuyNum());
            param.addProperty("specId", bean.getSpecId());
            jsonData.add(param);
        }
        return jsonData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Only present once pay has been called; the popup is dismissed and its requests are
        // cancelled together with this view model.
        if (payment != null) {
            payment.dismissPopup();
            payment.cancelRequests();
        }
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
