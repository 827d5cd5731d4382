/*
 * Drives the lottery record list. createAdapter builds a multi-type list adapter. refresh,
 * loadMore and loadRecords page the session store's records into that adapter and report each
 * page's size through recordCount. A sticky RxBusLotteryId subscription, started in the
 * constructor, patches the matching record's status and order id in place, so the list shows an
 * order placed on another screen without reloading. Tapping a prize record opens either order
 * submission, handing over the goods as a sticky BuyEntity list, or the order detail; coupon and
 * integral records open their own screens. createAdapter must run before loadRecords, because
 * results are written straight into the adapter.
 */
package com.melvotec.yiqishun.mine.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.BuyEntity;
import com.melvotec.yiqishun.entity.RxBusLotteryId;
import com.melvotec.yiqishun.mine.entity.StoreLRecord;
import com.melvotec.yiqishun.mine.fragment.MineCouponFragment;
import com.melvotec.yiqishun.mine.fragment.MineIntegralRecordFragment;
import com.melvotec.yiqishun.mine.model.MineModel;
import com.melvotec.yiqishun.order.fragment.OrderDetailFragment;
import com.melvotec.yiqishun.order.fragment.SubmitOrderFragment;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingAdapter;
import unnamed.EventBus;
import unnamed.LotteryRecordCouponBinding;
import unnamed.LotteryRecordIntegralBinding;
import unnamed.LotteryRecordPrizeBinding;
import unnamed.ResultCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * @description 抽奖记录
 */
public class MineLotteryRecordVM extends BaseViewModel<MineModel> {

    /**
     * Null until createAdapter runs; updateRecord skips its work while it is null.
     */
    private BindingAdapter<StoreLRecord> adapter;
    /**
     * Page currently shown, starting at 1. refresh resets it, loadMore advances it, and a failed
     * load may roll it back.
     */
    private int pageIndex = 1;// 页数
    public int pageSize = 10;
    /**
     * Receives the number of records in the last page loaded, or 0 after a failed load.
     */
    public MutableLiveData<Integer> recordCount = new MutableLiveData<>();

    //构造函数
    public MineLotteryRecordVM(@NonNull Application application) {
        super(application);
        // Subscribes before model is assigned; updateRecord only touches the adapter, so this
        // order does no harm.
        observeLotteryEvents();
        model = new MineModel();
    }

    //观察抽奖id
    private void observeLotteryEvents() {
        addSubscribe(EventBus.getDefault().toObservableSticky(RxBusLotteryId.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateRecord, MineLotteryRecordVM::showError));
    }
    //更新记录
    private void updateRecord(RxBusLotteryId lotteryId) throws Exception {
        if (adapter != null && adapter.getData().size() > 0) {
            for (StoreLRecord storeLRecord:adapter.getData()) {
                // Matches the event's userStoreLotteryId against each record's yqsStoreLotteryId;
                // only the first match is changed.
                if (lotteryId.getUserStoreLotteryId() == storeLRecord.getYqsStoreLotteryId()) {
                    // A positive order id sets status 1, isSubmit 1 and the order id. The click
                    // handler then opens that order's detail instead of submission. Any other id
                    // sets status 2.
                    if (lotteryId.getOrderId() > 0) {
                        storeLRecord.setStatus(1);
                        storeLRecord.setIsSubmit(1);
                        storeLRecord.setOrderId(lotteryId.getOrderId());
                    } else {
                        storeLRecord.setStatus(2);
                    }
                    // Rebinds every row, since the position of the changed record is not tracked
                    // here.
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }
    //失败
    private static void showError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Removes the sticky RxBusLotteryId before teardown, so the event this instance read through
     * its sticky subscription is not handed to a later one.
     */
    @Override
    public void onDestroy() {
        //关闭订阅
        EventBus.getDefault().removeStickyEvent(RxBusLotteryId.class);
        super.onDestroy();
    }

    //创建
    public BindingAdapter createAdapter() {
        adapter = new BindingAdapter<StoreLRecord>() {
            @Override
            public void onBindItem(ViewDataBinding binding, StoreLRecord record, int position) {
                // Listeners are set again on every bind, and each captures the record bound to
                // that row at that moment.
                if (binding instanceof LotteryRecordPrizeBinding) {
                    ((LotteryRecordPrizeBinding) binding).actionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only status 1 with isSubmit 0 leads to order submission. Every other
                            // combination, including status 2, opens order detail with the
                            // record's orderId.
                            if (record.getStatus() == 1 && record.getIsSubmit() == 0) {
                                Bundle bundle = new Bundle();
                                // Passes orderSource 6 and the record's lottery id as the submit
                                // screen's arguments.
                                bundle.putInt("orderSource", 6);
                                bundle.putInt("userStoreLotteryId", record.getYqsStoreLotteryId());
                                //提交订单
                                MineLotteryRecordVM.this.startContainerActivity(SubmitOrderFragment.class.getCanonicalName(), bundle);
                                ArrayList<BuyEntity> entities = new ArrayList<>();
                                BuyEntity entity = new BuyEntity();
                                entity.setGoodsId(record.getGoodsId() + "");
                                entity.setImagePath(record.getImagePath());
                                entity.setGoodsName(record.getGoodsName());
                                entity.setBuyNum("1");
                                entity.setGoodsCurrentPrice(record.getGoodsCurrentPrice() + "");
                                entity.setSpecId(record.getSpecId());
                                entities.add(entity);
                                // The one-item goods list, with quantity "1" and the price and id
                                // turned into strings, is posted sticky after the screen is
                                // started, so a subscriber that attaches later still receives it.
                                EventBus.getDefault().postSticky(entities);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("orderId", record.getOrderId() + "");
                                MineLotteryRecordVM.this.startContainerActivity(OrderDetailFragment.class.getCanonicalName(), bundle);
                            }
                        }
                    });
                } else if (binding instanceof LotteryRecordCouponBinding) {
                    ((LotteryRecordCouponBinding) binding).couponView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MineLotteryRecordVM.this.startContainerActivity(MineCouponFragment.class.getCanonicalName());
                        }
                    });
                } else if (binding instanceof LotteryRecordIntegralBinding) {
                    ((LotteryRecordIntegralBinding) binding).integralView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MineLotteryRecordVM.this.startContainerActivity(MineIntegralRecordFragment.class.getCanonicalName());
                        }
                    });
                }

            }

            @Override
            public int getItemType(StoreLRecord data) {
                // The record's type selects one of the layouts registered below: 1 gift, 2 coupon,
                // 3 integral. All of them bind the record to the same storeLRecord variable.
                return data.getType();
            }
        };
        //按类型注册布局
        adapter.addItemType(R.layout.item_lottery_record_gift, 1, BR.storeLRecord);
        adapter.addItemType(R.layout.item_lottery_record_coupon, 2, BR.storeLRecord);
        adapter.addItemType(R.layout.item_lottery_record_integral, 3, BR.storeLRecord);
        return adapter;
    }

    //刷新
    public void refresh() {
        pageIndex = 1;
        loadRecords();
    }

    //加载更多
    public void loadMore() {
        pageIndex++;
        loadRecords();
    }

    //加载抽奖记录
    public void loadRecords() {
        // Captures the page at request time, so the callbacks act on the page this request asked
        // for even if refresh or loadMore changes pageIndex first.
        final int requestPage = pageIndex;
        // The store id comes from UserSession, so user info must already be there;
        // MineViewModel.loadUserInfo stores it.
        addSubscribe(model.getStoreRecords(UserSession.getInstance().getUserInfo().getValue().getStoreId(), requestPage, pageSize, new ResultCallback<List<StoreLRecord>>() {
            @Override
            public void onSuccess(List<StoreLRecord> result) {
                // The page is the one captured when the request was sent.
                if (requestPage == 1) {
                    // Page 1 replaces the whole list; later pages are appended.
                    adapter.setData(result);
                } else {
                    adapter.addData(result);
                }
                recordCount.setValue(result.size());
            }

            @Override
            public void onError(String errorMsg) {
                // Rolls back only if no other call has moved pageIndex since this request. A
                // failed loadMore for page 3 returns pageIndex to 2, so the next loadMore asks for
                // page 3 again. If a refresh has reset it to 1 in between, nothing is undone, and
                // a failed page 1 never goes below 1.
                if (requestPage > 1 && pageIndex == requestPage) {
                    pageIndex--;
                }
                recordCount.setValue(0);
            }

        }));
    }
}
