/*
 * Turns the delivery traces of one goods item into a flat row list for a foldable tracking view.
 * The goods list arrives as a sticky EventBus event; loadTraces then fetches traces for the item
 * at an index, caches them per index, and buildDeliverList flattens them into delivers.
 * insertChildren and removeChildren expand or fold one parcel by splicing its older trace rows
 * into or out of that same list, while foldState keeps a flag per tracking number.
 */
package com.melvotec.yiqishun.order.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.entity.Deliver;
import com.melvotec.yiqishun.entity.DeliverDetail;
import com.melvotec.yiqishun.entity.DeliverEntity;
import com.melvotec.yiqishun.entity.OrderGoodsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.OrderRepository;
import unnamed.EventBus;

public class DeliveryTruckVM extends BaseViewModel<OrderRepository> {
    public DeliveryTruckVM(@NonNull Application application) {
        super(application);
        // Subscribes to the sticky goods list posted on EventBus.
        observeUpdates();
        model = new OrderRepository();
    }

    public MutableLiveData<List<Deliver>> delivers = new MutableLiveData<>();
    public Map<String, Boolean> foldState = new HashMap<>();

    public MutableLiveData<List<OrderGoodsInfo>> goodsList = new MutableLiveData<>();

    /**
     * Traces per goods index, keyed by the index as a string. Failed requests store an empty list,
     * so each index is requested at most once.
     */
    public Map<String, List<DeliverEntity>> cachedTraces = new HashMap<>();

    public void insertChildren(Deliver header, int index) {

        // Each child is inserted at the same index, so later children land before earlier ones.
        // The list held by delivers is changed in place and then set again to notify observers.
        List<Deliver> childsToInsert = header.getHeaderDeliver().getChilds();
        List<Deliver> delivers = this.delivers.getValue();
        if (childsToInsert == null || delivers == null) return;
        for (int i = 0; i < childsToInsert.size(); i++) {
            if (i != childsToInsert.size()) {
                delivers.add(index, childsToInsert.get(i));
            }
        }
        this.delivers.setValue(delivers);
    }

    public void removeChildren(Deliver header, int index) {
        List<Deliver> delivers = this.delivers.getValue();
        if (header.getHeaderDeliver() == null || header.getHeaderDeliver().getChilds() == null) return;
        // removeAll matches by equals, so every occurrence of each child is removed.
        delivers.removeAll(header.getHeaderDeliver().getChilds());
        this.delivers.setValue(delivers);
    }

    private void observeUpdates() {
        addSubscribe(EventBus.getDefault().toObservableSticky(ArrayList.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onTrucksUpdated,
                        DeliveryTruckVM::showError
                )
        );
    }

    private void onTrucksUpdated(ArrayList list) throws Exception {
        // The sticky event is cleared once consumed so it is not replayed to a later subscriber.
        EventBus.getDefault().removeStickyEvent(ArrayList.class);
        goodsList.setValue(list);
    }

    private static void showError(Throwable t) throws Exception {
        ToastUtils.showShort(t.getMessage());
    }

    public void loadTraces(int i, String orderId) {
        if (cachedTraces.containsKey(i + "")) {
            buildDeliverList(cachedTraces.get(i + ""));
            return;
        }
        showDialog();
        // goodsList must already hold an item at index i before a trace request can be built.
        OrderGoodsInfo info = goodsList.getValue().get(i);
        addSubscribe(model.getDeliverInfo(orderId, info.getGoods_id() + "", info.getGoods_gsp_ids(), new ResultCallback<List<DeliverEntity>>() {
            @Override
            public void onSuccess(List<DeliverEntity> data) {
                dismissDialog();
                List<DeliverEntity> traces = data;
                if (traces == null) traces = new ArrayList<>();
                cachedTraces.put(i + "", traces);
                buildDeliverList(traces);

            }

            @Override
            public void onError(String message) {
                super.onError(message);
                List<DeliverEntity> traces = new ArrayList<>();
                cachedTraces.put(i + "", traces);
                buildDeliverList(traces);
            }
        }));

    }

    private void buildDeliverList(List<DeliverEntity> data) {
        List<Deliver> localDelivers = new ArrayList<>();
        for (DeliverEntity datum : data) {
            // Only entries with status "200" produce rows. Each one gives a header row built from
            // the company info, the first detail as a type 1 latest-trace row, and a closing type
            // 3 row built from the header. Details after the first become type 2 children held by
            // the header and stay out of the list until expanded. For example, one entry with
            // three details gives three rows and two hidden children.
            if (!"200".equals(datum.getStatus())) continue;
            Deliver hDeliver = new Deliver(datum.getCompanyIcon(), datum.getCompanyTel(), datum.getCompanyName(),
                    datum.getCom(), datum.getNu(), "");
            localDelivers.add(hDeliver);
            // Each rebuild resets this parcel's fold flag to false.
            foldState.put(hDeliver.getNu(), false);
            List<DeliverDetail> details = datum.getData();
            for (int i = 0; i < details.size(); i++) {
                DeliverDetail detail = details.get(i);
                if (i == 0) {
                    Deliver lastDeliver = new Deliver(detail.getDate(), detail.getDateTime(), detail.getContext(), 1);
                    hDeliver.setLastDeliver(lastDeliver);
                    localDelivers.add(lastDeliver);
                } else {
                    hDeliver.addChilds(new Deliver(detail.getDate(), detail.getDateTime(), detail.getContext(), 2));
                }
            }
            localDelivers.add(new Deliver(hDeliver, 3));
        }
        delivers.setValue(localDelivers);
    }
}
