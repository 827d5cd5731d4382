/*
 * Points-tools landing page. Two layouts open routed pages, "integral_manage" and
 * "integral_goods", through PageRouter. Each passes the current user's store id, parsed with
 * Integer.valueOf, under "storeId". The id is read from UserSession at tap time, so it follows the
 * session's current user.
 */
package com.melvotec.yiqishun.sem_tool.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.vm.IntegralVM;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.HashMap;
import java.util.Map;

import unnamed.IntegralFragmentBinding;
import unnamed.PageRouter;

public class IntegralFragment extends BaseFragment<IntegralFragmentBinding, IntegralVM> {


    public IntegralFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public void initView() {
        super.initView();

        binding.integralManageLayout.setOnClickListener(this::onManageClick);
        binding.integralGoodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> param = new HashMap<>();
                // The routed page receives the store id as an Integer, not as the session's
                // string.
                param.put("storeId", Integer.valueOf(UserSession.getInstance().getUserInfo().getValue().getStoreId()));
                PageRouter.openPageByUrl(getActivity(), "integral_goods", param);
            }
        });
    }

    private void onManageClick(View v) {
        Map<String, Object> param = new HashMap<>();
        param.put("storeId", Integer.valueOf(UserSession.getInstance().getUserInfo().getValue().getStoreId()));
        PageRouter.openPageByUrl(getActivity(), "integral_manage", param);
    }

    @Override
    public int initVariableId() {
        return BR.integralvm;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.integral_fragment;
    }
}
