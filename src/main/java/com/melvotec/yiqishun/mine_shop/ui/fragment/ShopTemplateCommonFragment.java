/*
 * Shows a store template header whose divider colour follows the template. initData registers the
 * templateInfo observer before it calls loadTemplate, so the first result is caught. Template
 * events from the event bus recolour the divider at once and then load the template again.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.StoreTemplateInfo;
import com.melvotec.yiqishun.mine_shop.vm.ShopTemplateCommonVM;

import unnamed.EventBus;
import unnamed.ShopTemplateCommonBaseBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ShopTemplateCommonFragment extends BaseFragment<ShopTemplateCommonBaseBinding, ShopTemplateCommonVM> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.shop_template_common_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.templatebvm;
    }

    @Override
    public void initData() {
        super.initData();
        // Each templateInfo value rebinds the layout and resets the divider colour.
        viewModel.templateInfo.observe(this,info -> bindTemplateInfo(info));
        if (getArguments() != null) {
            // Without arguments no template id is set and nothing is loaded here; only bus events
            // trigger loadTemplate.
            viewModel.templateId.set(getArguments().getInt("templateId"));
            viewModel.loadTemplate();
        }
        viewModel.addSubscribe(
                EventBus.getDefault().toObservable(StoreTemplateInfo.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(info -> onTemplateInfoChanged(info), throwable -> showError(throwable))
        );

    }

    private void bindTemplateInfo(StoreTemplateInfo info) {
        binding.setVariable(BR.tempinfo,info);
        // This default is used when the template has no model info map or that map has no colour.
        // The string must be in a form Color.parseColor accepts, such as "#RRGGBB".
        String col = "#FF3B42";
        if (info.getModelInfoMap() != null && info.getModelInfoMap().getColor() != null) {
            col = info.getModelInfoMap().getColor();
        }
        binding.dividerView.setBackgroundColor(Color.parseColor(col));
    }

    private void onTemplateInfoChanged(StoreTemplateInfo storeTemplateInfo) throws Exception {
        // An empty or null colour leaves the divider as it is, but the template is still reloaded.
        if (!TextUtils.isEmpty(storeTemplateInfo.getColor())) {
            binding.dividerView.setBackgroundColor(Color.parseColor(storeTemplateInfo.getColor()));
        }
        viewModel.loadTemplate();
    }

    private static void showError(Throwable error) throws Exception {
        ToastUtils.showShort(error.getMessage());
    }
}
