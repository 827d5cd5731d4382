/*
 * ViewModel for a paged list of order evaluations, filtered by evaluateStatus. initAdapter must
 * run before any load, because the result callback writes straight into the adapter. refreshList
 * resets to page 1 and replaces the rows, and loadNextPage moves to the next page and appends its
 * rows. loadSuccess and loadedCount report each outcome back to the view. Tapping a row opens
 * either the submit screen or the evaluation detail screen, depending on the current status.
 */
package com.melvotec.yiqishun.order.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.EvaluateBean;
import com.melvotec.yiqishun.order.fragment.EvaluateDetailFragment;
import com.melvotec.yiqishun.order.fragment.SubmitEvaluateFragment;

import java.util.List;

import unnamed.BindingAdapter;
import unnamed.EvaluateItemBinding;
import unnamed.OrderRepository;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class OrderEvaluateListVM extends BaseViewModel<OrderRepository> {
    public MutableLiveData<Boolean> loadSuccess = new MutableLiveData<>();
    public MutableLiveData<Integer> loadedCount = new MutableLiveData<>();
    /**
     * Sent as the list filter. It also decides, at click time, which screen a tapped row opens.
     */
    public String evaluateStatus = "-1";
    /**
     * 1-based page index. It moves up in loadNextPage and is rolled back when a later page fails.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    public BindingAdapter<EvaluateBean> adapter;

    public BindingAdapter initAdapter() {
        adapter = new BindingAdapter<EvaluateBean>() {

            @Override
            public void onBindItem(ViewDataBinding binding, EvaluateBean item, int position) {
                EvaluateItemBinding itemBinding = (EvaluateItemBinding) binding;
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Class clz;
                        Bundle bd = new Bundle();
                        // The numeric ids are turned into strings with +"", so a null id would
                        // become the text "null".
                        bd.putString("evaluateId",item.getGoodsCommentId()+"");
                        bd.putString("goodsId",item.getId()+"");
                        bd.putString("goods_pic",item.getGoods_mainphoto_path());
                        // The status is read when the row is tapped, not when it is bound.
                        // Changing evaluateStatus later therefore changes where existing rows
                        // lead.
                        if ("0".equals(evaluateStatus)) {//未评价状态
                            clz = SubmitEvaluateFragment.class;
                        } else {
                            clz = EvaluateDetailFragment.class;
                        }

                        startContainerActivity(clz.getCanonicalName(),bd);
                    }
                });
            }

            @Override
            public int getItemType(EvaluateBean item) {
                // Every row uses type 1, which matches the one layout registered below.
                return 1;
            }
        };
        // 布局、item 类型 1、binding 变量 id 5
        adapter.addItemType(R.layout.item_evaluate, 1, BR.evaluateBean);
        return adapter;
    }

    public OrderEvaluateListVM(@NonNull Application application) {
        super(application);
        model = new OrderRepository();
    }

    public void loadNextPage() {
        pageNum++;
        loadEvaluations();
    }
    public void refreshList(){
        pageNum = 1;
        loadEvaluations();

    }

    private void loadEvaluations() {
        showDialog();
        // The page is captured at request time, so replace versus append follows the page that was
        // asked for. A refresh started while page 3 is loading does not change how page 3's result
        // is handled.
        final int requestPage = pageNum;
        addSubscribe(model.getEvaluateList(evaluateStatus, pageNum, pageSize, new ResultCallback<List<EvaluateBean>>() {
            @Override
            public void onSuccess(List<EvaluateBean> data) {
                dismissDialog();
                if (requestPage == 1) {
                    adapter.setData(data);
                } else {
                    adapter.addData(data);
                }
                loadSuccess.setValue(true);
                // Holds the size of this page only, not the running total.
                loadedCount.setValue(data.size());
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
                super.onError(msg);
                // Undoes the increment from loadNextPage, so the failed page is requested again.
                // Page 2 failing sets pageNum back to 1, and the next loadNextPage asks for 2
                // again; page 1 is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
                loadSuccess.setValue(false);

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
