/*
 * Fetches the shop's invitation data from the repository and hands it to the bound view. The whole
 * entity goes out through an observable field, and its describe image goes out through live data.
 * The loading dialog opens before the request and closes in the success path.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.entity.ShopInvitationEntity;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.ShopRepository;

public class ShopInvitationVM extends BaseViewModel<ShopRepository> {
    public ObservableField<ShopInvitationEntity> invitation = new ObservableField<ShopInvitationEntity>();
    public MutableLiveData<String> describeImage = new MutableLiveData<String>();
    public BindingCommand clickCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {

        }
    });
    public BindingCommand viewCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {

        }
    });
    public ShopInvitationVM(@NonNull Application application) {
        super(application);
        model = new ShopRepository();
    }

    /**
     * Shows the dialog and passes the request to addSubscribe. On success it stores the entity
     * first and the describe image second.
     */
    public void loadInvitation(){
        showDialog();
        addSubscribe(model.getShopInvitation(new ResultCallback<ShopInvitationEntity>(){
            @Override
            public void onSuccess(ShopInvitationEntity shopInvitationEntity) {
                invitation.set(shopInvitationEntity);
                // setValue on MutableLiveData must be called on the main thread, so this callback
                // is expected to run there.
                describeImage.setValue(shopInvitationEntity.getDescribeImg());
                dismissDialog();
            }

            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
            }
        }));
    }
}
