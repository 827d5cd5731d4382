/*
 * Makes a shop-choice view tappable; when the session's user info carries a usable store id, the
 * tap tells the main screen to switch to its shop page by posting a ChangeMainTable event.
 */
package com.melvotec.yiqishun.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseMVVMFragment;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ChangeMainTable;
import com.melvotec.yiqishun.main.vm.MainViewModel;
import com.melvotec.yiqishun.utils.UserSession;

import unnamed.MainFragmentBinding;
import unnamed.EventBus;

public class ShopChoiceFragment extends BaseMVVMFragment<MainFragmentBinding, MainViewModel> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        binding.shopChoiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens without session user info or without a loaded value in it.
                if(UserSession.getInstance().getUserInfo()!=null){
                    if(UserSession.getInstance().getUserInfo().getValue()==null) return;
                    String storeId=UserSession.getInstance().getUserInfo().getValue().getStoreId();
                    // A store id of "0" is treated like an empty one, and both leave the tap with
                    // no effect.
                    if(!StringUtils.isEmpty(storeId)&&!"0".equals(storeId)){
                        // Posted on the default bus, so whichever subscriber handles
                        // ChangeMainTable performs the switch; this fragment holds no reference to
                        // it.
                        EventBus.getDefault().post(new ChangeMainTable("page_shop"));
                    }
                }
            }
        });

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_shop_choice;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
