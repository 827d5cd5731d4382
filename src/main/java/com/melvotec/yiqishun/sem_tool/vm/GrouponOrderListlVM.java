/*
 * Pages through group-buy orders and posts each page to orderList. Each request is filtered by
 * groupStatus and orderStatus. refresh resets the page to 1 and loadMore advances it, then both
 * call loadOrders.
 */
package com.melvotec.yiqishun.sem_tool.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.entity.GroupOrderEntity;
import com.melvotec.yiqishun.sem_tool.model.GroupGoodsRepository;

import java.util.List;

public class GrouponOrderListlVM extends BaseViewModel<GroupGoodsRepository> {
    /**
     * groupStatus and orderStatus go with every page request, so set them before calling refresh.
     */
    public String groupStatus="";

    public String orderStatus="";

    public int pageNum=1;

    public int pageSize=10;


    public MutableLiveData<List<GroupOrderEntity>> orderList=new MutableLiveData<>();
    public GrouponOrderListlVM(@NonNull Application application) {
        super(application);
        model = new GroupGoodsRepository();
    }

    public void refresh(){
        pageNum=1;
        loadOrders();
    }
    public void loadMore(){
        pageNum++;
        loadOrders();
    }


    private void loadOrders(){
        // The page number is captured per request. On success it is reasserted. On failure a page
        // above 1 steps back by one, but only if no later call has moved pageNum. For example,
        // loadMore moves 3→4, the request fails, and pageNum returns to 3. orderList is left
        // untouched on error.
        final int requestedPage = pageNum;
        addSubscribe(model.getGroupOrderPage(groupStatus,orderStatus,pageNum, pageSize, new ResultCallback<List<GroupOrderEntity>>() {
            @Override
            public void onSuccess(List<GroupOrderEntity> data) {
                pageNum = requestedPage;
                orderList.setValue(data);
                dismissDialog();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                if (requestedPage > 1 && pageNum == requestedPage) {
                    pageNum = requestedPage - 1;
                }
            }
        }));
    }
}
