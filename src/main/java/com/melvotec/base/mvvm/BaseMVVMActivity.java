/*
 * Builds an activity from a data-binding layout and a view model, and lets the view model drive
 * the screen. The view model is registered as a lifecycle observer, and its UI change data is
 * observed with this activity as Host. The @Override methods for the loading dialog and for
 * starting activities are what that data reaches. onDestroy closes the dialog and unbinds the
 * layout.
 */
package com.melvotec.base.mvvm;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.melvotec.base.widget.LoadingDialog;


/**
 * Data-binding activity with a view model: the layout of initContentView, the view model from
 * initViewModel or else from the second type argument (VM), bound under initVariableId; then
 * initView, initData and initViewObservable.
 */
public abstract class BaseMVVMActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity
        implements BaseViewModel.UIChangeLiveData.Host {
    protected V binding;
    protected VM viewModel;
    private LoadingDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = createViewModel();
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.getUC().observe(this, this);
        // Observers are set up before initView, initData and initViewObservable, so hooks that
        // trigger view model events already have the UI change observer in place.
        viewModel.registerRxBus();
        initView();
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        VM vm = initViewModel();
        if (vm != null) {
            return vm;
        }
        // Without an override, modelClassOf reads the view model class from this class's type
        // arguments, and ViewModelProviders fetches it, returning the same instance across
        // configuration changes. The raw Class cast only satisfies the compiler.
        return (VM) ViewModelProviders.of(this).get((Class) BaseViewModel.modelClassOf(getClass(), BaseMVVMActivity.class));
    }

    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * @return the data-binding variable id of the view model
     */
    public abstract int initVariableId();

    /**
     * A view model to use instead of the one made from the type argument; null by default.
     */
    public VM initViewModel() {
        return null;
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        startActivity(clz, bundle, -1);
    }

    /**
     * Starts clz with bundle as its extras; for a result unless requestCode is -1.
     */
    @Override
    public void startActivity(Class<?> clz, Bundle bundle, int requestCode) {
        // -1 is the sentinel for a plain start; any other value, including 0, starts for a result.
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (requestCode == -1) {
            startActivity(intent);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    public void startActivityForResult(Class<?> clz, int requestCode) {
        startActivityForResult(new Intent(this, clz), requestCode);
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startContainerActivityForResult(canonicalName, -1, bundle);
    }

    @Override
    public void startContainerActivityForResult(String canonicalName, int requestCode, Bundle bundle) {
        // ContainerActivity.extras packs the fragment name and bundle, and the -1 from
        // startContainerActivity makes this a plain start.
        startActivity(ContainerActivity.class, ContainerActivity.extras(canonicalName, bundle), requestCode);
    }

    @Override
    public void showDialog(String title) {
        // No dialog is shown over a finishing activity, whose window is going away.
        if (isFinishing()) {
            return;
        }
        // One dialog is created lazily and reused; a second call while it shows only updates the
        // message.
        if (dialog == null) {
            dialog = new LoadingDialog(this);
        }
        dialog.setMessage(title);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void hideSoftInput() {
        // Hiding needs the window token of the focused view, so nothing happens when no view has
        // focus.
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity's.
        dismissDialog();
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
    }
}
