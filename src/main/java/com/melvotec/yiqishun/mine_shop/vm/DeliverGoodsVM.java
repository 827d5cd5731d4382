/*
 * Drives a partial-shipment screen for one order. reloadGoods fetches the order's goods into the
 * adapter. Each row lets the user tick it and set a deliver count, and deliver sends the ticked
 * rows with the express code. selectAllCommand and the row click handler keep allChecked in step
 * with each item's checked state. buildDeliverParams turns the checked items into the JSON array
 * that shipOrder receives. orderId, storeId and expressCode are public fields that the screen
 * fills before reloadGoods or deliver runs.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.OrderGoodsInfo;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.ActionCallback;
import unnamed.BindingAdapter;
import unnamed.OrderGoodsItemBindingBase;
import unnamed.BindingCommand;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import unnamed.ShopRepository;

public class DeliverGoodsVM extends BaseViewModel<ShopRepository> {
    public DeliverGoodsVM(@NonNull Application application) {
        super(application);
        model = new ShopRepository();
    }

    /**
     * Created lazily by getAdapter. It must exist before selectAllCommand, buildDeliverParams or
     * reloadGoods use it.
     */
    BindingAdapter<OrderGoodsInfo> adapter;
    /**
     * Remembers the TextWatcher attached to each row binding so a rebind can detach the previous
     * one. Weak keys let discarded bindings be garbage-collected.
     */
    private final Map<ViewDataBinding, TextWatcher> deliverWatchers = new WeakHashMap<>();
    public String expressCode = "";
    public ObservableBoolean allChecked = new ObservableBoolean(false);
    public String orderId = "";
    public String storeId = "";
    public BindingCommand selectAllCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Flips allChecked, then forces every item to the new value and redraws. A partly
            // ticked list with allChecked false becomes fully ticked on the first tap.
            allChecked.set(!allChecked.get());
            if (allChecked.get()) {
                for (OrderGoodsInfo rec : adapter.getData()) {
                    rec.setChecked(true);
                }
            } else {
                for (OrderGoodsInfo rec : adapter.getData()) {
                    rec.setChecked(false);
                }
            }
            adapter.notifyDataSetChanged();
        }
    });

    /**
     * Only checked items are included. goods_id and goods_count are converted with
     * Integer.valueOf, and a missing freight becomes an empty string. A checked row with goods id
     * "12" and deliver count 2 yields goods_id 12 and goods_count 2.
     */
    public JsonArray buildDeliverParams() {
        JsonArray jsonData = new JsonArray();
        for (OrderGoodsInfo rec : adapter.getData()) {
            if (rec.isChecked()) {
                JsonObject item = new JsonObject();
                item.addProperty("goods_id", Integer.valueOf(rec.getGoods_id()));
                item.addProperty("goods_count", Integer.valueOf(rec.getDeliverNum()));
                item.addProperty("goods_gsp_ids", rec.getGoods_gsp_ids());
                item.addProperty("goodsFreight", StringUtils.isEmpty(rec.getGoodsFreight()) ? "" : rec.getGoodsFreight());
                jsonData.add(item);
            }
        }
        return jsonData;
    }

    public void deliver() {
        showDialog();
        // The parameters are built at call time from the rows' current checked state and counts.
        addSubscribe(model.shipOrder(storeId, orderId, expressCode, buildDeliverParams(), new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                onDeliverSuccess(data);
            }

            private void onDeliverSuccess(String data) {
                dismissDialog();
                // After shipping, select-all is cleared and the goods are fetched again, so the
                // list shows the server's current goods data.
                allChecked.set(false);
                ToastUtils.showShort("发货成功");
                reloadGoods();
            }
        }));
    }

    public void reloadGoods() {
        showDialog();
        addSubscribe(model.getOrderGoodsInfo(orderId, new ResultCallback<List<OrderGoodsInfo>>() {
            @Override
            public void onSuccess(List<OrderGoodsInfo> data) {
                // The adapter data is replaced with the fetched list before the dialog is hidden.
                adapter.setData(data);
                dismissDialog();
            }
        }));
    }

    public BindingAdapter<OrderGoodsInfo> getAdapter() {
        if (adapter == null) {
            adapter = new BindingAdapter<OrderGoodsInfo>() {

                @Override
                public void onBindItem(ViewDataBinding viewDataBinding, OrderGoodsInfo orderGoodsInfo, int position) {
                    if (viewDataBinding instanceof OrderGoodsItemBindingBase) {
                        OrderGoodsItemBindingBase binding = ((OrderGoodsItemBindingBase) viewDataBinding);
                        // The count text width is reset to wrap its content on each bind.
                        ViewGroup.LayoutParams layoutParams = binding.countText.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        binding.countText.setLayoutParams(layoutParams);
                        if (orderGoodsInfo.isChecked()) {
                            binding.leftIcon.setImageResource(R.drawable.selected);
                        } else {
                            binding.leftIcon.setImageResource(R.drawable.un_selected);
                        }
                        // Minus button: reads the typed count, treating empty text as 0, and
                        // lowers it by one only while it is above 1, so this button never takes it
                        // below 1.
                        binding.arrowIcon.setOnClickListener((v) -> {
                            int orderCount = 0;
                            if (binding.inputEdit.getText() != null && !StringUtils.isEmpty(binding.inputEdit.getText().toString())) {
                                orderCount = Integer.valueOf(binding.inputEdit.getText().toString());
                            }
                            if (orderCount > 1) {
                                binding.inputEdit.setText(--orderCount + "");
                            }
                        });
                        // Plus button: raises the count by one only while it is below the item's
                        // goods_count. With goods_count 3, the count stops at 3.
                        binding.rightIcon.setOnClickListener((v) -> {
                            int max = Integer.valueOf(orderGoodsInfo.getGoods_count());
                            int orderCount = 0;
                            if (binding.inputEdit.getText() != null && !StringUtils.isEmpty(binding.inputEdit.getText().toString())) {
                                orderCount = Integer.valueOf(binding.inputEdit.getText().toString());
                            }
                            if (max > orderCount) {
                                binding.inputEdit.setText(++orderCount + "");
                            }
                        });
                        // Row views are rebound to different items, and each watcher captures the
                        // item from its own bind. The earlier watcher is therefore removed first;
                        // without this, typing in one field would update several items.
                        TextWatcher oldWatcher = deliverWatchers.get(binding);
                        if (oldWatcher != null) {
                            binding.inputEdit.removeTextChangedListener(oldWatcher);
                        }
                        TextWatcher watcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Empty text sets deliver count 0. A value from 1 to goods_count
                                // is stored. Anything else rewrites the field to goods_count,
                                // which fires this watcher again with a valid value. With
                                // goods_count 5, typing 7 shows 5 and stores 5.
                                if (s != null) {
                                    if (StringUtils.isEmpty(s.toString())) {
                                        orderGoodsInfo.setDeliverNum(0);
                                    } else if (!(Integer.valueOf(s.toString()) > Integer.valueOf(orderGoodsInfo.getGoods_count())) && (Integer.valueOf(s.toString()) >= 1)) {
                                        orderGoodsInfo.setDeliverNum(Integer.valueOf(s.toString()));
                                    } else {
                                        binding.inputEdit.setText(orderGoodsInfo.getGoods_count());
                                    }
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        };
                        deliverWatchers.put(binding, watcher);
                        binding.inputEdit.addTextChangedListener(watcher);
                        // Toggles the item. Ticking sets allChecked only if every item is now
                        // ticked; unticking always clears it. Only this row's icon is updated,
                        // without redrawing the list.
                        binding.itemLayout.setOnClickListener((v) -> {
                            orderGoodsInfo.setChecked(!orderGoodsInfo.isChecked());
                            if (orderGoodsInfo.isChecked()) {
                                boolean atChecked = true;
                                for (OrderGoodsInfo rec : adapter.getData()) {
                                    if (!rec.isChecked()) {
                                        atChecked = false;
                                        break;
                                    }
                                }
                                allChecked.set(atChecked);
                                binding.leftIcon.setImageResource(R.drawable.selected);
                            } else {
                                allChecked.set(false);
                                binding.leftIcon.setImageResource(R.drawable.un_selected);
                            }
                        });
                    }
                }

                @Override
                public int getItemType(OrderGoodsInfo orderGoodsInfo) {
                    return 1;
                }
            };
            // Every row uses view type 1, with layout item_deliver bound to the good variable.
            adapter.addItemType(R.layout.item_deliver, 1, BR.good);
        }
        return adapter;
    }

    /**
     * No method in this class changes it; it starts false.
     */
    public ObservableBoolean enabled = new ObservableBoolean(false);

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
