/*
 * Form for creating or editing one address through AdressViewModel. The "title" argument labels
 * the form. An "adress" Serializable argument, when present, takes the view model out of
 * new-address mode and fills the form from it. A CitySelectPopup reports each picked area to the
 * view model, which loads that area's sub-cities. The results come back through cityListLive and
 * are pushed into the popup.
 */
package com.melvotec.yiqishun.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.AdressCity;
import com.melvotec.yiqishun.mine.entity.AdressEntity;
import com.melvotec.yiqishun.mine.vm.AdressViewModel;
import com.melvotec.yiqishun.widget.MessageDialog;

import java.io.Serializable;
import java.util.List;

import unnamed.AddressFormBindingBase;
import unnamed.CitySelectPopup;

public class AdreesEditFragment extends BaseFragment<AddressFormBindingBase, AdressViewModel> {

    /**
     * Created lazily on the first city tap and then kept, so later taps reuse the same popup
     * instance.
     */
    CitySelectPopup cityPicker;

    @Override
    public void initView() {
        super.initView();
        // getArguments() must be non-null here, because both keys are read without a check.
        viewModel.title.set(getArguments().getString("title"));
        Serializable adress = getArguments().getSerializable("adress");
        if (adress != null) {
            viewModel.isNewAddress.set(false);
            viewModel.fillForm((AdressEntity) adress);
        }

        binding.cityText.setOnClickListener(view -> {
            showCityPicker(view);
        });
        binding.menuText.setOnClickListener(v -> {
            confirmDelete(v);
        });
    }

    private void showCityPicker(View view) {
        if (cityPicker == null) {
            cityPicker = new CitySelectPopup(getActivity(), viewModel.selectedCities, new CitySelectPopup.CitySelectListener() {
                @Override
                public void onAreaSelected(String areaId) {
                    viewModel.loadSubCities(areaId);
                }

                @Override
                public void onCitiesChanged(List<AdressCity> selectedCities) {
                    viewModel.updateCityName(selectedCities);
                }

            });
        }
        // Each time the popup opens it is given the view model's current selectedCities again, so
        // it shows the choices already made.
        cityPicker.setCities(R.id.root_view, viewModel.selectedCities);
    }

    private void confirmDelete(View view) {
        new MessageDialog(getActivity(), getString(R.string.confirm_del)).setSureListener(new MessageDialog.SureListener() {
            @Override
            public void onSure(MessageDialog dialog) {
                // The dialog closes right after the delete is requested and does not wait for its
                // outcome.
                viewModel.deleteAddress();
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_adress_edit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observed with the fragment as owner, so the observer ends when the fragment is
        // destroyed; one set by an earlier view is dropped first.
        viewModel.cityListLive.removeObservers(this);
        viewModel.cityListLive.observe(this, list -> updateCityList(list));
    }

    private void updateCityList(List list) {
        // A city list that arrives before the picker has been created is dropped.
        if (cityPicker != null) {
            cityPicker.updateCityList(list);
        }
    }
}
