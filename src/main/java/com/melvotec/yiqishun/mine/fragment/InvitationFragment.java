/*
 * Shows the invitation screen using the same view model class as the invitation code fragment.
 * Tapping the save text opens a share popup built on the activity and binding.backImage. onCreate
 * switches the status bar to its dark style on API 21 and above.
 */
package com.melvotec.yiqishun.mine.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.model.InvitationCodeVM;
import com.melvotec.yiqishun.widget.SharePopup;

import unnamed.InvitationCodeBinding;

public class InvitationFragment extends BaseFragment<InvitationCodeBinding,InvitationCodeVM>{
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dark status bar is applied only from API 21; older versions keep the default.
        if (Build.VERSION.SDK_INT >= 21) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(),true);
        }
    }

    @Override
    public void initData() {
        super.initData();
        binding.saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new SharePopup and keeps no reference to it. The popup
                // receives the activity, binding.backImage and the root_view id.
                new SharePopup(getActivity(),binding.backImage).setAnimStyle(R.id.root_view);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_invitation;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
