/*
 * Pages through the experience activities of one tab into a lazily built list adapter. refreshData
 * resets to page 1 and loadMore moves to the next page, and both go through loadPage. loadPage
 * requests `pageSize` items for the current `type`. It replaces the adapter data for page 1,
 * appends for later pages and publishes how many items came back in count. A failed request rolls
 * page back and publishes 0. Tapping a row opens the detail screen with that activity's ids.
 */
package com.melvotec.yiqishun.productexperience.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.productexperience.entity.ProductExActivity;
import com.melvotec.yiqishun.productexperience.entity.ProductExAllAc;
import com.melvotec.yiqishun.productexperience.ui.fragment.ProductExDetailFragment;

import java.util.List;

import unnamed.BindingAdapter;
import unnamed.ProductExBinding;
import unnamed.ProductExperienceRequest;

/**
 * 体验活动列表vm
 */

public class ProductExAcListVM extends BaseViewModel<ProductExperienceRequest> {
    /**
     * Number of items in the last page received, or 0 after a failure. For example, a last page of
     * 7 items publishes 7.
     */
    public MutableLiveData<Integer> count =new MutableLiveData<>();

    /**
     * The page number is 1-based; refreshData sets it to 1.
     */
    public int page;
    private MutableLiveData<ProductExAllAc> allActivity = new MutableLiveData<>();

    public ProductExAcListVM(@NonNull Application application) {
        super(application);

        model = new ProductExperienceRequest();
    }

    private BindingAdapter<ProductExActivity> activityAdapter;

    /**
     * The adapter is built on the first call, and every later call returns that same instance with
     * its data.
     */
    public BindingAdapter<ProductExActivity> getActivityAdapter() {
        if (activityAdapter == null) {
            activityAdapter = new BindingAdapter<ProductExActivity>() {
                @Override
                public int getItemType(ProductExActivity item) {
                    // Every row uses the single item type 1 registered below.
                    return 1;
                }

                @Override
                public void onBindItem(ViewDataBinding binding, ProductExActivity item, int position) {
                    ProductExBinding binding2 = ((ProductExBinding)binding);
                    //中分割线
                    binding2.textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                }
            };
            // The row layout is registered for type 1 and bound to the productExActivity variable.
            activityAdapter.addItemType(R.layout.item_product_ex_activity, 1, BR.productExActivity);
            activityAdapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewDataBinding binding, Object item, int position) {
                    Bundle bundle = new Bundle();
                    ProductExActivity productExActivity = (ProductExActivity) item;
                    // goodsId and experienceId are turned into strings by concatenating them with
                    // an empty string; specId is passed as it is.
                    bundle.putString("goodsId", productExActivity.getGoods_id() + "");
                    bundle.putString("specId", productExActivity.getSpec_id());
                    bundle.putString("experienceId", productExActivity.getExperience_id() + "");
                    startContainerActivity(ProductExDetailFragment.class.getCanonicalName(), bundle);
                }
            });
        }
        return activityAdapter;
    }

    /**
     * 活动类型，0/1 对应两个 tab
     */
    public int type;
    /**
     * Number of items requested for each page.
     */
    public int pageSize = 10;

    public void refreshData(){
        page = 1;
        loadPage();
    }

    public void loadMore() {
        page++;
        loadPage();
    }

    private void loadPage() {
        showDialog();
        // The requested page is captured so that replacing or appending depends on this request's
        // page, even if page has changed before the response arrives.
        final int requestedPage = page;
        addSubscribe(model.getExperienceActivities(type, page, pageSize, new ResultCallback<List<ProductExActivity>>() {
            @Override
            public void onSuccess(List<ProductExActivity> data) {
                dismissDialog();
                if (requestedPage == 1) {
                    getActivityAdapter().setData(data);
                } else {
                    getActivityAdapter().addData(data);
                }
                count.setValue(data.size());
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                // Undoes the increment from loadMore, so the next loadMore asks for the same page
                // again. For example, a failed load of page 3 leaves page at 2. Page 1 is never
                // decremented.
                if (page > 1) {
                    page--;
                }
                count.setValue(0);
            }
        }));
    }
}
