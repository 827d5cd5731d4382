/*
 * Shows the distribution summary per sponsor as a paged list whose rows open the order list for
 * that sponsor. refresh and loadNextPage set the page, and loadPage fetches it through
 * DistributionModel and replaces or appends the adapter's items. A back command closes the screen.
 * getAdapter must be called before the first response arrives, because onSuccess uses the adapter
 * field directly.
 */
package com.melvotec.yiqishun.sem_tool.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.entity.DistributionDataSingle;
import com.melvotec.yiqishun.sem_tool.fragment.DistributionOrderFragment;
import com.melvotec.yiqishun.sem_tool.model.DistributionModel;

import java.util.List;

import unnamed.BindingAdapter;
import unnamed.DistributionDetailItemBinding;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class DistributionDetailVM extends BaseViewModel<DistributionModel> {
    int pageNum = 1;
    private int pageSize = 10;
    public MutableLiveData<Integer> listSize = new MutableLiveData<>();

    public DistributionDetailVM(@NonNull Application application) {
        super(application);
        model = new DistributionModel();
    }

    BindingAdapter<DistributionDataSingle> adapter;

    public BindingAdapter getAdapter() {
        // A new adapter is built on every call and replaces the field, so responses fill only the
        // adapter returned most recently.
        adapter = new BindingAdapter<DistributionDataSingle>() {
            @Override
            public int getItemType(DistributionDataSingle distributionDataSingle) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, final DistributionDataSingle item, int position) {
                ((DistributionDetailItemBinding) binding).container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The tapped row's sponsor is passed under the key "sponsor" to the order
                        // screen, which opens in the container activity.
                        bundle.putString("sponsor", item.getSponsor());
                        startContainerActivity(DistributionOrderFragment.class.getCanonicalName(), bundle);
                    }
                });
            }
        };
        adapter.addItemType(R.layout.item_distribution_detail, 1, BR.distributiondetail);
        return adapter;
    }

    public void refresh() {
        pageNum = 1;
        loadPage();
    }

    /**
     * The counter moves forward only once the requested page arrives. Refresh sets it back to 1.
     */
    public void loadNextPage() {
        // Trace: with pageNum 2, loadPage captures 3 and the field drops back to 2. When the
        // response arrives, onSuccess sets it to 3; a failed request leaves it at 2.
        pageNum++;
        loadPage();
        pageNum--;
    }

    private void loadPage() {
        final int page = pageNum;
        addSubscribe(model.getDistributionDetails(page, pageSize, new ResultCallback<List<DistributionDataSingle>>() {
            @Override
            public void onSuccess(List<DistributionDataSingle> data) {
                pageNum = page;
                if (page == 1) {
                    adapter.setData(data);
                } else {
                    adapter.addData(data);
                }
                // This is the size of the page received, for example 10 when full, not the running
                // total.
                listSize.setValue(data.size());
            }
        }));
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
