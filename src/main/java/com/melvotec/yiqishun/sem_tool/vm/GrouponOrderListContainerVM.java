/*
 * Supplies the tab titles for the group-buy order list. getTitles builds four tabs on first call
 * and caches them, and selectTab moves the selected flag between them.
 */
package com.melvotec.yiqishun.sem_tool.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.entity.OrderTableTitle;
import com.melvotec.yiqishun.sem_tool.model.GroupGoodsRepository;

import java.util.ArrayList;
import java.util.List;

public class GrouponOrderListContainerVM extends BaseViewModel<GroupGoodsRepository> {

    public GrouponOrderListContainerVM(@NonNull Application application) {
        super(application);
        model = new GroupGoodsRepository();
    }

    private List<OrderTableTitle> titles;

    /**
     * The tabs are all, grouping in progress, awaiting shipment and awaiting receipt. Every tab
     * but the first passes an extra string value ("0", "2", "3") to the constructor.
     */
    public List<OrderTableTitle> getTitles() {
        if(titles==null) {
            titles = new ArrayList<>();
            titles.add(new OrderTableTitle("全部", false, 0));
            titles.add(new OrderTableTitle("拼团中", false, 1,"0"));
            titles.add(new OrderTableTitle("待发货", false, 2,"2"));
            titles.add(new OrderTableTitle("待收货", false, 3,"3"));
        }
        return titles;
    }

    /**
     * getTitles must have run first, or titles is null. Only the first selected tab found is
     * cleared, and position must lie in 0–3.
     */
    public void selectTab(int position){
        for(OrderTableTitle title:titles){
            if(title.isSelected()){
                title.setSelected(false);
                break;
            }
        }
        titles.get(position).setSelected(true);
    }
}
