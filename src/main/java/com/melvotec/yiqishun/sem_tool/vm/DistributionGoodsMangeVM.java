/*
 * Holds the search text and the selected tab index, which starts at 0, as observable fields for
 * data binding on the distribution goods screen. The constructor assigns no model.
 */
package com.melvotec.yiqishun.sem_tool.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;

import unnamed.ShopRepository;

public class DistributionGoodsMangeVM extends BaseViewModel<ShopRepository> {
    /**
     * 搜索内容
     */
    public ObservableField<String> searchText = new ObservableField<>();

    /**
     * 已选tab
     */
    public ObservableInt selectedTab = new ObservableInt(0);

    public DistributionGoodsMangeVM(@NonNull Application application) {
        super(application);
    }

}
