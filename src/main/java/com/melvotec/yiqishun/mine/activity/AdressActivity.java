/*
 * Shows the address list: initData adds an AdressListFragment into R.id.content, keeps a weak
 * reference to it and sets the view model's selectMode from the launching intent. The view model
 * comes from ViewModelProviders, so it is scoped to this activity and survives configuration
 * changes.
 */
package com.melvotec.yiqishun.mine.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.melvotec.base.mvvm.BaseMVVMActivity;
import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.fragment.AdressListFragment;
import com.melvotec.yiqishun.mine.vm.AdressViewModel;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Hosts the address list fragment. The extra "select_adress" (default false) is handed to the view
 * model as selectMode.
 */
public class AdressActivity extends BaseMVVMActivity {

    /**
     * Cleared in onStop; clear() disposes the current subscriptions but leaves the container
     * usable for later ones.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();
    protected WeakReference<AdressListFragment> listFragmentRef;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_adress;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        AdressListFragment fragment = AdressListFragment.newInstance();
        FragmentTransaction ft = getSupportFragmentManager()
                .beginTransaction();
        ft.add(R.id.content, fragment);
        ft.commit();
        // Held weakly, so this reference alone does not keep the fragment alive, and readers must
        // expect get() to return null.
        listFragmentRef = new WeakReference<>(fragment);
        boolean isSelected = getIntent().getBooleanExtra("select_adress", false);
        ((AdressViewModel) viewModel).selectMode = isSelected;
    }

    public AdressViewModel obtainViewModel() {
        return ViewModelProviders.of(this).get(AdressViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected void onStop() {
        super.onStop();
        subscriptions.clear();
    }

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }
}
