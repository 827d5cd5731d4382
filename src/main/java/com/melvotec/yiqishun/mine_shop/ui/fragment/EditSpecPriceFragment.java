/*
 * Lets the user edit per-SKU prices for one goods item and saves them as rate changes. The goods
 * id, default price difference and price mode come from the arguments, and the specs are loaded
 * into the view model's adapter. The cancel text and the back image both open the same save
 * dialog. A non-null dialog result builds a JSON array of skuId and rate pairs and submits it; a
 * null result closes without saving. When saveSuccess fires, the activity finishes with RESULT_OK
 * and a result map.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.SpecChangePriceEntity;
import com.melvotec.yiqishun.mine_shop.vm.EditSpecPriceVM;
import com.melvotec.yiqishun.widget.MultiPriceSaveDialog;

import java.util.HashMap;

import unnamed.EditSpecPriceBinding;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class EditSpecPriceFragment extends BaseFragment<EditSpecPriceBinding, EditSpecPriceVM> {
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dark status-bar theme is applied only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_edit_spec_price;
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            viewModel.goodsId = getArguments().getString("goodsId");
            viewModel.defaultDiffPrice = getArguments().getString("defaultDifPrice");
            // The argument key for the price difference is "defaultDifPrice". The price mode
            // defaults to 0 when "type" is absent.
            viewModel.priceMode = getArguments().getInt("type", 0);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list shows the view model's adapter, which is the same data that submitPrices reads
        // back.
        binding.recyclerView.setAdapter(viewModel.getSpecAdapter());
        // Both the cancel text and the back image open the same save dialog.
        binding.cancelText.setOnClickListener(v -> {
            onBatchPriceClick(v);
        });
        binding.backImage.setOnClickListener(v -> {
            onDefaultPriceClick(v);
        });
        viewModel.loadSpecs();
    }

    private void onBatchPriceClick(View view) {
        showBatchDialog();
    }

    private void onDefaultPriceClick(View view) {
        showBatchDialog();
    }

    private void showBatchDialog() {
        MultiPriceSaveDialog.showDialog(getActivity(), bundle -> {
            submitPrices(bundle);
        });
    }

    private void submitPrices(Bundle bundle) {
        // A null bundle from the dialog means leaving without saving, so the activity just
        // finishes.
        if (bundle != null) {
            JsonArray data = new JsonArray();
            for (SpecChangePriceEntity priceEntity : viewModel.getSpecAdapter().getData()) {
                // In mode 1 the rate sent is ratePrice minus price, e.g. 12.5 and 10 give 2.5;
                // SKUs whose ratePrice is zero are skipped.
                if (viewModel.priceMode == 1) {
                    if (!MathUtil.isZero(priceEntity.getRatePrice())) {
                        JsonObject params = new JsonObject();
                        params.addProperty("skuId", priceEntity.getSkuId());
                        params.addProperty("rate", MathUtil.subtract(priceEntity.getRatePrice(), priceEntity.getPrice()));
                        data.add(params);
                    }
                } else {
                    // In every other mode, the stored rate is sent as-is, and zero rates are
                    // skipped.
                    if (!MathUtil.isZero(priceEntity.getRate())) {
                        JsonObject params = new JsonObject();
                        params.addProperty("skuId", priceEntity.getSkuId());
                        params.addProperty("rate", priceEntity.getRate());
                        data.add(params);
                    }
                }
            }
            // The array is submitted even when every SKU was skipped and it is empty.
            viewModel.submitRates(data);
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.saveSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                // The Boolean value is ignored. Any emission returns RESULT_OK with a map holding
                // changeInfo=true under the "_flutter_result_" extra.
                HashMap<String,Object> hashMap =new HashMap<>();
                hashMap.put("changeInfo", true);
                Intent intent=new Intent();
                intent.putExtra("_flutter_result_",hashMap);
                getActivity().setResult(Activity.RESULT_OK,intent);
                getActivity().finish();
            }
        });
    }
}
