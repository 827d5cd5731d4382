/*
 * Adds a WeChat group through the clipboard. After checking the entered name, the click handler
 * copies the name and launches WeChat, where the user pastes it. The layout is bound to
 * WcGroupAddVM through BR.wcGroupAddVM, and the button is wired in initData after
 * super.initData().
 */
package com.melvotec.yiqishun.wchelper.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.utils.SharePlatform;
import com.melvotec.yiqishun.utils.ShareUtils;
import com.melvotec.yiqishun.wchelper.vm.WcGroupAddVM;

import unnamed.WcGroupAddBaseBinding;

/**
 * 微信群助手-添加群：输入群名称后复制到剪贴板并打开微信
 */
public class WcGroupAddFragment extends BaseFragment<WcGroupAddBaseBinding, WcGroupAddVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.wc_group_add_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.wcGroupAddVM;
    }

    @Override
    public void initData() {
        super.initData();
        binding.goButton.setOnClickListener(v -> {
            String groupName = viewModel.groupName.get();
            // An empty or null name stops here with a prompt, and nothing is copied.
            if (TextUtils.isEmpty(groupName)) {
                ToastUtils.showShort("请输入群名称");
                return;
            }
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copying happens before WeChat opens, so the name is on the clipboard when the client
            // comes up. If WeChat is missing, ShareUtils shows a second toast right after the copy
            // message.
            clipboard.setPrimaryClip(ClipData.newPlainText("groupName", groupName));
            ToastUtils.showShort("群名称已复制");
            ShareUtils.share(getActivity(), SharePlatform.WECHAT);
        });
    }
}
