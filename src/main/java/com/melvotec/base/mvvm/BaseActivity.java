/*
 * Sets the activity's content through data binding, hands the binding to subclasses, and ties
 * subscriptions and the binding to the activity's lifetime. onCreate inflates the layout before
 * calling initView, so binding is ready there. onDestroy cancels the collected subscriptions and
 * unbinds.
 */
package com.melvotec.base.mvvm;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Data-binding activity without a view model: the layout of initContentView, then initView.
 * Subscriptions added with addSubscribe end with the activity.
 */
public abstract class BaseActivity<V extends ViewDataBinding> extends AppCompatActivity {
    protected V binding;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // Makes LiveData used in the layout's expressions update with this activity's lifecycle.
        binding.setLifecycleOwner(this);
        initView(savedInstanceState);
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public void initView(Bundle savedInstanceState) {
    }

    public void addSubscribe(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * Back key; finishes the activity by default.
     */
    protected void handleBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Routes the back key through handleBack, so subclasses override that instead of
        // onBackPressed.
        handleBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
        if (binding != null) {
            binding.unbind();
        }
    }
}
