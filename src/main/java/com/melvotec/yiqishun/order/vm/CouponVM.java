/*
 * Backs a coupon-picking list: createAdapter builds the adapter, requestCoupons pages coupons from
 * OrderRepository into it using filter, and a tap selects or clears one coupon. createAdapter must
 * run before the first request, since both the request callbacks and the tap handler use adapter.
 * The choice is kept in two places: selectedVoucherId, which the bind step compares to mark the
 * chosen row, and selectedCoupon for observers. A value of -1 and null means nothing is chosen.
 */
package com.melvotec.yiqishun.order.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.MineCoupon;

import java.util.List;

import unnamed.BindingAdapter;
import com.google.gson.JsonArray;
import unnamed.MineCouponListItemBaseBinding;
import unnamed.OrderRepository;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class CouponVM extends BaseViewModel<OrderRepository> {
    public CouponVM(@NonNull Application application) {
        super(application);
        model = new OrderRepository();
    }

    public BindingAdapter createAdapter() {

        adapter = new BindingAdapter<MineCoupon>() {
            @Override
            public void onBindItem(ViewDataBinding binding, MineCoupon item, int layoutPosition) {
                // Every row is forced into the pick layout, with the select icon shown and the
                // action button hidden. The check image is set only on the row whose voucher id
                // matches selectedVoucherId and cleared to no image on all others.
                MineCouponListItemBaseBinding b = ((MineCouponListItemBaseBinding) binding);
                b.setCheckedState(1);
                b.ivSelect.setVisibility(View.VISIBLE);
                b.actionButton.setVisibility(View.GONE);
                if (selectedVoucherId == item.getUserVoucherId()) {
                    b.ivSelect.setImageResource(R.mipmap.ic_new_coupon_chose);
                } else {
                    b.ivSelect.setImageResource(0);
                }
                // The description flag lives on the coupon item itself, so it follows the item
                // rather than the row position.
                b.descToggle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        item.setLocalShowDes(!item.isLocalShowDes());
                    }
                });
            }

            @Override
            public int getItemType(MineCoupon item) {
                return 1;
            }
        };
        adapter.setOnClickListener((binding, item, layoutPosition) -> {
            onItemClick(binding, item, layoutPosition);
        });
        adapter.addItemType(R.layout.item_mine_coupon_new, 1, BR.coupon);
        return adapter;
    }

    private void onItemClick(ViewDataBinding binding, Object item, int layoutPosition) {
        MineCoupon coupon = (MineCoupon) item;

        // A tap selects only a coupon whose isUsable is 2 and which is not already selected.
        // Tapping the selected coupon or an unusable one clears the selection to -1 and null. The
        // whole list is then redrawn so the old row loses its check mark.
        if (coupon.getIsUsable() == 2 && selectedVoucherId != coupon.getUserVoucherId()) {
            selectedVoucherId = coupon.getUserVoucherId();
            selectedCoupon.setValue(coupon);
        } else {
            selectedVoucherId = -1;
            selectedCoupon.setValue(null);
        }
        adapter.notifyDataSetChanged();
    }

    BindingAdapter<MineCoupon> adapter;

    public MutableLiveData<MineCoupon> selectedCoupon = new MutableLiveData<>();
    public MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    public int selectedVoucherId = -1;

    int page = 1;
    private int pageSize = 10;

    public void requestCoupons() {
        // With no filter set, nothing is requested.
        if (filter == null) return;
        // The page is captured so the response chooses replace or append for the page it asked
        // for, even if page changes before it returns.
        final int requestPage = page;
        addSubscribe(model.getCouponList(filter, page, pageSize, new ResultCallback<List<MineCoupon>>() {
            @Override
            public void onSuccess(List<MineCoupon> data) {
                dismissDialog();
                if (requestPage == 1) {
                    adapter.setData(data);
                } else {
                    adapter.addData(data);
                }
                // couponCount holds the size of this page only, not a running total. emptyState is
                // true only when the first page comes back empty.
                couponCount.setValue(data.size());
                if (requestPage == 1 && data.size() == 0) {
                    emptyState.setValue(true);
                } else {
                    emptyState.setValue(false);
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                // Rolls back the increment made by loadMore so a retry asks for the same page. The
                // error also sets emptyState to true whatever the page.
                if (page > 1) {
                    page--;
                }
                emptyState.setValue(true);
            }
        }));
    }

    public void refresh() {
        page = 1;
        requestCoupons();
    }

    public void loadMore() {
        page++;
        requestCoupons();
    }

    public JsonArray filter;
    public MutableLiveData<Integer> couponCount = new MutableLiveData<>();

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
