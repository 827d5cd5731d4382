/*
 * Displays the view model's invitation code and copies it to the system clipboard when the text is
 * tapped. The outcome is reported with a success or failure toast. onCreate switches the status
 * bar to its dark style on API 21 and above.
 */
package com.melvotec.yiqishun.mine.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.model.InvitationCodeVM;

import unnamed.InvitationCodeContentBinding;

public class InvitationCodeFragment extends BaseFragment<InvitationCodeContentBinding,InvitationCodeVM>{
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only from API 21 onward; on earlier versions the status bar is left unchanged.
        if (Build.VERSION.SDK_INT >= 21) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(),true);
        }
    }

    @Override
    public void initData() {
        super.initData();
        binding.contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception while getting the clipboard service or setting the clip is caught
                // and reported as a copy-failure toast instead of propagating.
                try {
                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies whatever invitationCode holds at tap time, as plain text labelled
                    // "Label".
                    ClipData clip = ClipData.newPlainText("Label", viewModel.invitationCode.get());
                    cmb.setPrimaryClip(clip);
                    ToastUtils.showShort(getString(R.string.copy_success));
                }catch (Exception e){
                    ToastUtils.showShort(getString(R.string.copy_fail));
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_invitation_code;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
