/*
 * Submits the chosen goods to open the shop and publishes the server's OpenShopSuccess through
 * openShopResult for the screen to observe. backCommand closes the screen.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.entity.OpenShopSuccess;

import java.util.List;

import unnamed.ShopRepository;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class ChoseSalesGoodsVM extends BaseViewModel<ShopRepository> {
    public ChoseSalesGoodsVM(@NonNull Application application) {
        super(application);
        model = new ShopRepository();
    }

    public MutableLiveData<OpenShopSuccess> openShopResult = new MutableLiveData<>();
    public ObservableField<String> searchText = new ObservableField<>();

    /**
     * The loading indicator is hidden on both success and error.
     */
    public void submitSalesGoods(String storeId, List<Integer> goodsIds) {
        showDialog("");
        // Store id and goods ids go straight to openShop. openShopResult is set only on success,
        // so an observer sees no new value after a failed call.
        addSubscribe(model.openShop(storeId, goodsIds, new ResultCallback<OpenShopSuccess>() {
            @Override
            public void onSuccess(OpenShopSuccess data) {
                dismissDialog();
                openShopResult.setValue(data);
            }

            @Override
            public void onError(String msg) {
                // The base error handling runs first; then the dialog, opened with an empty
                // message, is dismissed.
                super.onError(msg);
                dismissDialog();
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
