/*
 * Menu for managing a lottery. Its commands open the record list, the prize settings, the web shop
 * popup settings, or the order list filtered to lottery orders, and one closes the screen. Each
 * command only starts another screen, and none of them uses the model.
 */
package com.melvotec.yiqishun.sem_tool.vm;

import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.order.activity.OrderActivity;
import com.melvotec.yiqishun.sem_tool.fragment.LotteryRecordFragment;
import com.melvotec.yiqishun.sem_tool.fragment.LotterySettingFragment;
import com.melvotec.yiqishun.sem_tool.fragment.WebShopPopupSetFragment;
import com.melvotec.yiqishun.sem_tool.model.DistributionModel;
import com.melvotec.yiqishun.utils.UserSession;

import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class LotteryManegeVM extends BaseViewModel<DistributionModel> {

    public LotteryManegeVM(@NonNull Application application) {
        super(application);
        this.model = new DistributionModel();
    }

    public BindingCommand recordCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(LotteryRecordFragment.class.getCanonicalName());
        }
    });
    public BindingCommand settingCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(LotterySettingFragment.class.getCanonicalName());
        }
    });
    /**
     * Opens OrderActivity with the signed-in user's store id, isMineGoods true, the title "抽奖订单"
     * and orderSource "2". The store id read calls getValue() directly, so the session user info
     * must already be loaded.
     */
    public BindingCommand orderCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("storeId", UserSession.getInstance().getUserInfo().getValue().getStoreId());
            bundle.putBoolean("isMineGoods", true);
            bundle.putString("title", "抽奖订单");
            bundle.putString("orderSource", "2");
            startActivity(OrderActivity.class, bundle);
        }
    });
    public BindingCommand webShopCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(WebShopPopupSetFragment.class.getCanonicalName());
        }
    });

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
