/*
 * Drives the list of distribution applications with paged loading and approve and reject buttons
 * on each row. refresh and loadNextPage choose a page number, and loadApplies fetches that page
 * through DistributionModel and either replaces or appends the adapter's items. handleApplyAction
 * sends a decision and updates the row in place. getAdapter must be called before any page
 * response arrives, because onSuccess writes to the adapter field without creating it.
 */
package com.melvotec.yiqishun.sem_tool.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.DistributionApplyPeople;
import com.melvotec.yiqishun.sem_tool.model.DistributionModel;

import java.util.List;

import unnamed.BindingAdapter;
import unnamed.DistributionPeopleItemBinding;

public class DistributionApplyListVM extends BaseViewModel<DistributionModel> {
    public int pageNum = 1;
    private int loadedPage = 1;
    public int pageSize = 10;

    public MutableLiveData<Integer> listSize = new MutableLiveData<>();
    public DistributionApplyListVM(@NonNull Application application) {
        super(application);
        model = new DistributionModel();
    }

    public void refresh() {
        pageNum = 1;
        loadApplies();
    }

    public void loadNextPage() {
        // Counting from loadedPage rather than pageNum means a failed or pending request never
        // skips a page: with loadedPage 2, every call asks for page 3 until it succeeds.
        pageNum = loadedPage + 1;
        loadApplies();
    }

    private void loadApplies() {
        // The page is captured so the response is filed under the page it requested.
        final int page = pageNum;
        addSubscribe(model.getDistributionApplyPeople(pageNum, pageSize, new ResultCallback<List<DistributionApplyPeople>>() {
            @Override
            public void onSuccess(List<DistributionApplyPeople> data) {
                dismissDialog();
                loadedPage = page;
                if (page == 1) {
                    adapter.setData(data);
                } else {
                    adapter.addData(data);
                }
                // This is the size of the page just received, not the adapter total: 10 when the
                // page is full, fewer at the end.
                listSize.setValue(data.size());
            }
        }));
    }

    BindingAdapter<DistributionApplyPeople> adapter;

    public BindingAdapter getAdapter() {
        // The adapter is created once and reused, so later calls return the same adapter that the
        // load callbacks fill.
        if (adapter == null) {
            adapter = new BindingAdapter<DistributionApplyPeople>() {
                @Override
                public int getItemType(DistributionApplyPeople distributionApplyPeople) {
                    return 1;
                }

                @Override
                public void onBindItem(ViewDataBinding binding, DistributionApplyPeople data, final int position) {
                    if (binding instanceof DistributionPeopleItemBinding) {
                        DistributionPeopleItemBinding distributionPeopleItemBinding = (DistributionPeopleItemBinding) binding;
                        distributionPeopleItemBinding.rejectButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The row is read from the adapter at click time, using the
                                // position captured when the row was bound.
                                DistributionApplyPeople item = adapter.getData().get(position);
                                handleApplyAction(item, -1);
                            }
                        });
                        distributionPeopleItemBinding.agreeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DistributionApplyPeople item = adapter.getData().get(position);
                                handleApplyAction(item, 1);
                            }
                        });
                    }
                }
            };
            adapter.addItemType(R.layout.item_distribution_people, 1, BR.entity);
        }
        return adapter;
    }


    private void handleApplyAction(final DistributionApplyPeople item, final int status) {
        showDialog();
        // -1 rejects and 1 agrees. On success the item's status is set locally and
        // notifyDataSetChanged redraws the list, so the row shows the decision without reloading.
        addSubscribe(model.updateApplyStatus(item.getApplyId(), status, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                item.setStatus(status);
                adapter.notifyDataSetChanged();
                dismissDialog();
            }
        }));
    }
}
