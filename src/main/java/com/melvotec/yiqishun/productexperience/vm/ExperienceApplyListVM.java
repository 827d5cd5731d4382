/*
 * Loads the user's experience applications page by page and binds them to a list whose rows lead
 * to further screens. refresh and search ask for page 1 and replace the adapter's rows, while
 * loadNextPage asks for the next page and appends. The shared pageNum counter is moved before each
 * request, and loadPage moves it back on failure. Every result publishes loadState and the page's
 * row count through LiveData. In each row the action button opens the show submission screen for
 * audit status 1 and the show detail screen otherwise; the order button opens the order detail.
 */
package com.melvotec.yiqishun.productexperience.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.order.fragment.OrderDetailFragment;
import com.melvotec.yiqishun.productexperience.entity.ExperienceApplyBean;
import com.melvotec.yiqishun.productexperience.ui.fragment.ExperienceShowDetailFragment;
import com.melvotec.yiqishun.productexperience.ui.fragment.SubmitShowFragment;

import java.util.List;

import unnamed.BindingAdapter;
import unnamed.ExperienceApplyListRequest;
import unnamed.ItemExperienceApplyBinding;

public class ExperienceApplyListVM extends BaseViewModel<ExperienceApplyListRequest> {

    /**
     * Set to true after a page loads and false after a failed request.
     */
    public MutableLiveData<Boolean> loadState = new MutableLiveData<>();
    /**
     * Holds the row count of the latest page only, not the running total.
     */
    public MutableLiveData<Integer> itemCount = new MutableLiveData<>();
    public BindingAdapter<ExperienceApplyBean> adapter;

    /**
     * Sent by loadPage as the first query argument.
     */
    public String statusFilter = "-1";
    public int pageNum = 1;
    public int pageSize = 10;

    public ExperienceApplyListVM(@NonNull Application application) {
        super(application);
        model = new ExperienceApplyListRequest();
    }

    /**
     * Builds a new adapter on each call and keeps it in adapter, which loadPage and search write
     * into, so it must run before either of them.
     */
    public BindingAdapter createAdapter() {
        adapter = new BindingAdapter<ExperienceApplyBean>() {
            @Override
            public void onBindItem(ViewDataBinding binding, ExperienceApplyBean bean, int position) {
                ((ItemExperienceApplyBinding) binding).goodsPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                //晒单
                ((ItemExperienceApplyBinding) binding).actionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Status 1 sends the product fields that SubmitShowFragment reads from its
                        // arguments; numbers are turned into strings with ""+.
                        if(bean.getAuditStatus()==1){
                            bundle.putString("experienceOrderId", ""+bean.getExperienceOrderNum());
                            bundle.putString("goodsName", bean.getGoodsName());
                            bundle.putString("goodsPrice", bean.getGoodsPrice());
                            bundle.putString("goodsCurrentPrice", bean.getGoodsCurrentPrice());
                            bundle.putString("goodsPic", bean.getImagePath());
                            ExperienceApplyListVM.this.startContainerActivity(SubmitShowFragment.class.getCanonicalName(), bundle);
                        }else{
                            bundle.putString("experienceReportId", ""+bean.getExperienceReportId());
                            ExperienceApplyListVM.this.startContainerActivity(ExperienceShowDetailFragment.class.getCanonicalName(), bundle);
                        }
                    }
                });

                //订单
                ((ItemExperienceApplyBinding) binding).orderView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", bean.getOrderId()+"");
                        ExperienceApplyListVM.this.startContainerActivity(OrderDetailFragment.class.getCanonicalName(), bundle);
                    }
                });

                //设置状态文字颜色
                switch (bean.getAuditStatus()){
                    case 0:
                        ((ItemExperienceApplyBinding) binding).statusView.setTextColor(Color.parseColor("#FF983D"));
                        break;
                    case 1:
                        ((ItemExperienceApplyBinding) binding).statusView.setTextColor(Color.parseColor("#E32D2D"));
                        break;
                    case 2:
                        ((ItemExperienceApplyBinding) binding).statusView.setTextColor(Color.parseColor("#999999"));
                        break;
                    case 3:
                        ((ItemExperienceApplyBinding) binding).statusView.setTextColor(Color.parseColor("#333333"));
                        break;
                }

            }

            @Override
            public int getItemType(ExperienceApplyBean bean) {
                return 1;
            }
        };
        adapter.addItemType(R.layout.item_experience_apply, 1, BR.experienceApplyBean);
        return adapter;
    }

    public void loadNextPage(){
        pageNum++;
        loadPage();
    }

    public void refresh() {
        pageNum = 1;
        loadPage();
    }

    private void loadPage() {
        showDialog();
        // Captured so that onSuccess decides between replace and append by the page this request
        // asked for.
        final int requestedPage = pageNum;
        addSubscribe(model.getExperienceApplyList(statusFilter, pageNum+"", pageSize+"",new ResultCallback<List<ExperienceApplyBean>>() {
            @Override
            public void onSuccess(List<ExperienceApplyBean> data) {
                dismissDialog();
                if (requestedPage == 1) {
                    adapter.setData(data);
                } else {
                    adapter.addData(data);
                }
                loadState.setValue(true);
                itemCount.setValue(data.size());
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
                super.onError(msg);
                // Rolls the page back so the next loadNextPage asks for the same page again; a
                // failed page 3 leaves pageNum at 2, and page 1 is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
                loadState.setValue(false);
            }
        }));
    }

    /**
     * pageNum is reset to 1 here, so a search asks for its first page and replaces the rows
     * already shown.
     */
    public void search(String query) {
        pageNum = 1;
        showDialog();
        final int requestedPage = pageNum;
        // The query goes in the argument slot where loadPage sends statusFilter; statusFilter
        // itself is untouched, so a later refresh sends the filter again.
        addSubscribe(model.getExperienceApplyList(query, pageNum+"", pageSize+"", new ResultCallback<List<ExperienceApplyBean>>() {
            @Override
            public void onSuccess(List<ExperienceApplyBean> data) {
                dismissDialog();
                if (requestedPage == 1) {
                    adapter.setData(data);
                } else {
                    adapter.addData(data);
                }
                loadState.setValue(true);
                itemCount.setValue(data.size());
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
                super.onError(msg);
                // No page rollback is needed here, since pageNum is already 1.
                loadState.setValue(false);
            }
        }));
    }

}
