/*
 * Shows a two-level category browser: a single-column list uses the view model's first-level
 * adapter, a three-column grid uses its second-level adapter, and loadCategories fills them. The
 * shared session's message count is pushed into the layout's msgNum variable whenever it changes.
 */
package com.melvotec.yiqishun.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseMVVMFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.main.vm.GoodsTypeVM;
import com.melvotec.yiqishun.utils.UserSession;

import unnamed.GoodsTypeBindingBase;

public class GoodsTypeFragment extends BaseMVVMFragment<GoodsTypeBindingBase, GoodsTypeVM> {

    @Override
    public void initView() {
        super.initView();
        setTitle("");

        binding.rightRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adapters are attached before loadCategories runs, so loaded data has a list to appear
        // in.
        binding.rightRecyclerView.setAdapter(viewModel.createFirstLevelAdapter());

        // Second-level items are laid out three per row.
        binding.leftRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.leftRecyclerView.setAdapter(viewModel.createSecondLevelAdapter());

        viewModel.loadCategories();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_goods_type;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observed with this fragment as lifecycle owner, so message count updates stop once it
        // is destroyed.
        UserSession.getInstance().getMessageCount().observe(this, this::updateMessageCount);
    }

    private void updateMessageCount(@Nullable String messageCount) {
        // Sets the binding variable directly rather than through the view model; a null count is
        // passed through as is.
        binding.setVariable(BR.msgNum,messageCount);
    }


}
