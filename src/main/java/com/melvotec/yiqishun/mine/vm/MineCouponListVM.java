/*
 * Pages the user's coupons of couponType into one list adapter, replacing the rows on page 1 and
 * appending for later pages. refreshCoupons and loadMoreCoupons only move pageIndex and then share
 * requestCoupons, which ignores any response to a request issued before the latest refresh.
 * couponCount receives the size of each received page.
 */
package com.melvotec.yiqishun.mine.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.fragment.GoodsListFragment;
import com.melvotec.yiqishun.entity.MineCoupon;
import com.melvotec.yiqishun.mine.model.MineModel;

import java.util.List;

import unnamed.BindingAdapter;
import unnamed.MineCouponListItemBaseBinding;

public class MineCouponListVM extends BaseViewModel<MineModel> {
    BindingAdapter<MineCoupon> couponAdapter;
    public MutableLiveData<Integer> couponCount = new MutableLiveData<>();
    int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Bumped on every refresh so that responses to older requests can be recognized and dropped.
     */
    private int refreshGeneration = 0;

    /**
     * Read at request time and at bind time; only type 0 rows get the goods entry click.
     */
    public int couponType = 1;

    public MineCouponListVM(@NonNull Application application) {
        super(application);
        model = new MineModel();
    }

    public BindingAdapter createCouponAdapter() {
        couponAdapter = new BindingAdapter<MineCoupon>() {
            @Override
            public void onBindItem(ViewDataBinding itemBinding, MineCoupon itemData, int viewType) {
                MineCouponListItemBaseBinding binding = (MineCouponListItemBaseBinding) itemBinding;
                binding.ivSelect.setVisibility(View.INVISIBLE);
                //显示简介
                binding.descToggle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggles a local flag on the item itself, so the description state
                        // belongs to the data object rather than the row view.
                        itemData.setLocalShowDes(!itemData.isLocalShowDes());
                    }
                });
                if (couponType == 0) {
                    //显示商品
                    binding.goodsEntry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            // The voucher id goes as a string, together with a showSearch marker
                            // for the goods list.
                            bundle.putString("userVoucherId", "" + itemData.getUserVoucherId());
                            bundle.putString("showSearch", "showSearch");
                            startContainerActivity(GoodsListFragment.class.getCanonicalName(), bundle);
                        }
                    });
                }
            }

            @Override
            public int getItemType(MineCoupon itemData) {
                return 1;
            }

        };
        couponAdapter.addItemType(R.layout.item_mine_coupon_new, 1, BR.coupon);
        return couponAdapter;
    }

    //刷新优惠券
    public void refreshCoupons() {
        pageIndex = 1;
        refreshGeneration++;
        requestCoupons();
    }

    //加载优惠券
    public void loadMoreCoupons() {
        // There is no generation bump here, so a load-more started before a refresh is discarded
        // when it returns.
        pageIndex++;
        requestCoupons();
    }

    private void requestCoupons() {
        // Page and generation are captured now because the fields may change before the response
        // arrives.
        final int requestPage = pageIndex;
        final int requestGeneration = refreshGeneration;
        addSubscribe(model.getCoupons(couponType, pageIndex, pageSize, new ResultCallback<List<MineCoupon>>() {
            @Override
            public void onSuccess(List<MineCoupon> data) {
                // Example: a refresh sets generation 1 and a load-more for page 2 is sent, then
                // another refresh sets generation 2. The page-2 reply still carries 1 and is
                // dropped, so it can't append onto the new first page.
                if (requestGeneration != refreshGeneration) {
                    return;
                }
                if (requestPage == 1) {
                    couponAdapter.setData(data);
                } else {
                    couponAdapter.addData(data);
                }
                couponCount.setValue(data.size());
            }
        }));
    }

}
