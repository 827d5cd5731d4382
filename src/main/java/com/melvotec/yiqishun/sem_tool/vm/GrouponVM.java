/*
 * Backs the group-buy home screen. It holds the current tab index and a title read from the
 * groupon string resource. It also offers two navigation commands. webShopCommand opens
 * WebShopPopupSetFragment without waiting for a result. addGoodsCommand opens
 * GrouponGoodsSetFragment for result.
 */
package com.melvotec.yiqishun.sem_tool.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.fragment.GrouponGoodsSetFragment;
import com.melvotec.yiqishun.sem_tool.fragment.WebShopPopupSetFragment;
import com.melvotec.yiqishun.sem_tool.model.GroupGoodsRepository;

import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class GrouponVM  extends BaseViewModel<GroupGoodsRepository> {
    public GrouponVM(@NonNull Application application) {
        super(application);
        model = new GroupGoodsRepository();
    }


    /**
     * Starts at tab 0; nothing in this class changes it.
     */
    public ObservableInt tabIndex=new ObservableInt(0);

    public ObservableField<String> title = new ObservableField<>(Utils.getContext().getString(R.string.groupon));

    public BindingCommand webShopCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
           startContainerActivity(WebShopPopupSetFragment.class.getCanonicalName());
        }
    });

    public BindingCommand addGoodsCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Uses the same request code 30001 as a row tap in the goods list, but passes no
            // bundle, so no goods arrive with it.
            startContainerActivityForResult(GrouponGoodsSetFragment.class.getCanonicalName(), 30001, null);
        }
    });
}
