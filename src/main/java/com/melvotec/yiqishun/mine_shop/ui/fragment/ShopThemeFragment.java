/*
 * Shows the theme colour choices for one template in a four-column grid. initData copies the
 * "templateId" argument into the view model's themeType, then attaches the colour adapter the view
 * model provides. Without arguments themeType keeps its current value. Picking and saving a colour
 * are left to that adapter and the view model.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.ShopThemeVM;

import unnamed.ShopThemeBaseBinding;

public class ShopThemeFragment extends BaseFragment<ShopThemeBaseBinding, ShopThemeVM> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_shop_theme;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            viewModel.themeType = getArguments().getInt("templateId");
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.recyclerView.setAdapter(viewModel.getColorAdapter());
    }
}
