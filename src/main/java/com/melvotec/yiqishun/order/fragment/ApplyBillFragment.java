/*
 * Invoice application form. initView reads the bill and order ids from the arguments, wires popups
 * for invoice type, payer title and address, then asks the view model for the bill types. The
 * address picker is a CitySelectPopup fed by the view model. Picking an area requests its
 * children, and the new list comes back through areaListLiveData into the popup.
 */
package com.melvotec.yiqishun.order.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseMVVMFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.AdressCity;
import com.melvotec.yiqishun.order.vm.ApplyBillVM;
import com.melvotec.yiqishun.widget.SelectPopup;

import java.util.List;

import unnamed.ApplyBillBinding;
import unnamed.CitySelectPopup;
import unnamed.OnFilterSelectListener;

/**
 * 申请发票
 */
public class ApplyBillFragment extends BaseMVVMFragment<ApplyBillBinding, ApplyBillVM> {

    /**
     * Built on first use and reused on every later open.
     */
    private CitySelectPopup addressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Arguments are optional; param2 holds the order id and param1 the bill id.
        if (getArguments() != null) {
            viewModel.orderId = getArguments().getString("param2");
            viewModel.billId.set(getArguments().getString("param1"));
        }

        binding.invoiceTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invoice type cannot be changed while isPersonal is true, so the tap is
                // ignored.
                if (viewModel.isPersonal.get()) {
                    return;
                }
                // A new popup is built on every tap, and the chosen index goes to
                // selectInvoiceType.
                SelectPopup dialog = new SelectPopup(getActivity(), viewModel.model.getInvoiceTypes());
                dialog.setListener(new OnFilterSelectListener() {
                    @Override
                    public void onFilterSelected(int posiTion) {
                        viewModel.selectInvoiceType(posiTion);
                    }
                }).setAnimStyle(R.id.root_view);
            }
        });
        binding.billPayerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for the payer title: indices into getTitleTypes() are passed to
                // selectBillPayer.
                SelectPopup dialog = new SelectPopup(getActivity(), viewModel.model.getTitleTypes());
                dialog.setListener(new OnFilterSelectListener() {
                    @Override
                    public void onFilterSelected(int position) {
                        viewModel.selectBillPayer(position);
                    }
                }).setAnimStyle(R.id.root_view);
            }
        });
        binding.addressLayout.setOnClickListener(this::showAddressPicker);
        viewModel.loadBillTypes();
    }

    private void showAddressPicker(View view) {
        if (addressDialog == null) {
            // onAreaSelected asks the view model for the sub-areas of id, which arrive later
            // through areaListLiveData. onCitiesChanged stores the popup's current list back into
            // the view model.
            addressDialog = new CitySelectPopup(getActivity(), viewModel.areaList, new CitySelectPopup.CitySelectListener() {
                @Override
                public void onAreaSelected(String id) {
                    viewModel.loadAreaList(id);
                }

                @Override
                public void onCitiesChanged(List<AdressCity> cities) {
                    viewModel.setAreaList(cities);
                }
            });
        }
        // Each open reuses the popup with the latest viewModel.areaList.
        addressDialog.setCities(R.id.root_view, viewModel.areaList);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observed with the fragment as owner, so the observer ends when the fragment is
        // destroyed; one set by an earlier view is dropped first.
        viewModel.areaListLiveData.removeObservers(this);
        viewModel.areaListLiveData.observe(this, list -> {
            updateAddressList(list);
        });
    }

    private void updateAddressList(List list) {
        // Lists that arrive before the popup is first built are dropped, since there is no popup
        // to update yet.
        if (addressDialog != null) {
            addressDialog.updateCityList(list);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_apply_bill;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
