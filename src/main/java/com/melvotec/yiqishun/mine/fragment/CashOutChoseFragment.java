/*
 * Screen for choosing which balance to cash out, listing store income and task income as two
 * CashOutChose rows in the view model's adapter. On destroy it sets the host activity's result to
 * RESULT_OK with a map that asks the caller to refresh. It also removes any sticky WxAccessToken
 * event from the default EventBus.
 */
package com.melvotec.yiqishun.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.WxAccessToken;
import com.melvotec.yiqishun.mine.entity.CashOutChose;
import com.melvotec.yiqishun.mine.vm.CashOutChoseVM;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BindingAdapter;
import unnamed.CashOutChoseFragmentBinding;
import unnamed.EventBus;

public class CashOutChoseFragment extends BaseFragment<CashOutChoseFragmentBinding, CashOutChoseVM> {
    private BindingAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.cash_out_chose_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.cashOutChoseVM;
    }

    @Override
    public void initView() {
        super.initView();
        // initRecycler has to run first because it assigns adapter from the view model before the
        // rows are set.
        initRecycler();
        List list = new ArrayList();
        if (getArguments() != null) {
            String storeAmount = getArguments().getString("storeAmount");
            String taskAmount = getArguments().getString("taskAmount");
            // An empty or missing amount shows a fixed ¥0.0. Otherwise the cny string is put in
            // front, so a storeAmount of "12.5" becomes that prefix followed by 12.5.
            list.add(new CashOutChose(TextUtils.isEmpty(storeAmount) ? "\u00a50.0" : getString(R.string.cny) + storeAmount, "小店收益"));
            list.add(new CashOutChose(TextUtils.isEmpty(taskAmount) ? "\u00a50.0" : getString(R.string.cny) + taskAmount, "任务收益"));
            // Without arguments no rows are set at all.
            if (adapter != null) adapter.setData(list);
        }
    }

    @Override
    public void onDestroy() {
        // The result carries a HashMap with changeInfo set to refresh under the "_flutter_result_"
        // extra. It is cast to Serializable so putExtra accepts it.
        Map resultMap=new HashMap();
        resultMap.put("changeInfo","refresh");
        Intent intent=new Intent();
        intent.putExtra("_flutter_result_",(Serializable) resultMap);
        getActivity().setResult(Activity.RESULT_OK,intent);
        // Removing the sticky token keeps EventBus from handing it to a subscriber that registers
        // later.
        EventBus.getDefault().removeStickyEvent(WxAccessToken.class);
        super.onDestroy();
    }

    private void initRecycler() {
        binding.categoryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = viewModel.getAdapter();
        binding.categoryList.setAdapter(adapter);
    }
}
