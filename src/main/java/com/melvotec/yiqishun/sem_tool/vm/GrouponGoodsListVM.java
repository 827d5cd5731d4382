/*
 * Pages through the store's group-buy goods and hands each page to observers through goodsList.
 * refresh resets pageNum to 1 and loadMore increments it, then both call loadGoods. loadingState
 * records whether the pending page is an append (true) or a reload (false). The adapter is built
 * lazily and binds every row to item_groupon. Tapping a row remembers its position and opens
 * GrouponGoodsSetFragment for result with request code 30001, passing the tapped goods.
 */
package com.melvotec.yiqishun.sem_tool.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GroupGoods;
import com.melvotec.yiqishun.sem_tool.fragment.GrouponGoodsSetFragment;
import com.melvotec.yiqishun.sem_tool.model.GroupGoodsRepository;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractGroupGoodsBinding;
import unnamed.BindingAdapter;

public class GrouponGoodsListVM extends BaseViewModel<GroupGoodsRepository> {
    BindingAdapter<GroupGoods> adapter;

    public int pageNum = 1;
    public int pageSize = 10;

    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    public MutableLiveData<List<GroupGoods>> goodsList = new MutableLiveData<>();
    /**
     * Stays -1 until a row is tapped, then holds that row's adapter position.
     */
    public int selectedPosition = -1;
    public GrouponGoodsListVM(@NonNull Application application) {
        super(application);
        model = new GroupGoodsRepository();
    }

    public BindingAdapter getAdapter() {
        if (adapter == null) {
            adapter = new BindingAdapter<GroupGoods>() {
                @Override
                public int getItemType(GroupGoods data) {
                    // Every item reports type 1, which matches the single addItemType registration
                    // below, so all rows use item_groupon.
                    return 1;
                }

                @Override
                public void onBindItem(ViewDataBinding binding, GroupGoods data, int position) {
                    // setFlags replaces all paint flags with strike-through plus anti-alias, and
                    // it runs on every bind of the row.
                    if(binding instanceof AbstractGroupGoodsBinding){
                        // strike through the original price
                        ((AbstractGroupGoodsBinding)binding).goodsItem.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    }
                }
            };
            adapter.addItemType(R.layout.item_groupon, 1, BR.entity);
            adapter.setOnClickListener((view, item, position) -> onItemClick(view, item, position));
        }
        return adapter;
    }

    private void onItemClick(ViewDataBinding binding, GroupGoods item, int position) {
        this.selectedPosition = position;
        Bundle bundle = new Bundle();
        // The tapped goods travel as a Serializable under the key "groupGoods".
        bundle.putSerializable("groupGoods",  item);
        startContainerActivityForResult(GrouponGoodsSetFragment.class.getCanonicalName(), 30001,bundle);
    }

    public void loadMore() {
        pageNum++;
        // true marks an append of the next page; refresh sets false before reloading page 1.
        loadingState.setValue(true);
        loadGoods();
    }

    public void refresh() {
        loadingState.setValue(false);
        pageNum = 1;
        loadGoods();
    }

    private void loadGoods() {
        // The page number is captured so a failure can undo only its own increment. For example,
        // loadMore moves 2→3 and the request fails while pageNum is still 3, so it returns to 2. A
        // page-1 failure, or one after pageNum has moved on, leaves it alone.
        final int requestedPage = pageNum;
        addSubscribe(model.getGroupGoodsPage(pageNum, pageSize, new ResultCallback<List<GroupGoods>>() {
            @Override
            public void onSuccess(List<GroupGoods> data) {
                goodsList.setValue(data);
                dismissDialog();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                if (requestedPage > 1 && pageNum == requestedPage) {
                    pageNum = requestedPage - 1;
                }
                // On failure an empty list is posted in place of the page data.
                goodsList.setValue(new ArrayList<>());
            }
        }));
    }

}
