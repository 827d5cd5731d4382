package com.melvotec.base.mvvm;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.melvotec.base.R;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.base.widget.LoadingDialog;

import java.io.Serializable;
import java.util.Map;

/**
 * Base of the data-binding pages. The layout comes from initContentView, the view model from
 * initViewModel or else from the second type argument (VM), bound under initVariableId. Then
 * initView, initData (deferred while lazyLoad is set and the page is not visible) and
 * initViewObservable run.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment
        implements BaseViewModel.UIChangeLiveData.Host {
    /** The result map of setFragmentResult travels in the result intent under this key. */
    public static final String RESULT_KEY = "resultKey";

    protected V binding;
    protected VM viewModel;
    /** 可见时才加载数据（initData），子类在 onCreate 中可设为 false */
    protected boolean lazyLoad = true;
    /** 是否在加载时显示基类的加载框，子类在 onCreate 中可设为 false */
    protected boolean showLoadingLayout = true;
    /** 页面直接放在 Activity 中时，是否由基类把状态栏图标设为深色 */
    protected boolean handleStatusBar = true;
    /** 是否显示标题栏（id 为 title_bar 的 View） */
    protected boolean isNeedTitle = true;
    private boolean viewReady;
    private boolean dataLoaded;
    private LoadingDialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean created = viewModel == null;
        if (created) {
            viewModel = createViewModel();
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        if (handleStatusBar && getParentFragment() == null) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
        if (!isNeedTitle) {
            View titleBar = view.findViewById(R.id.title_bar);
            if (titleBar != null) {
                titleBar.setVisibility(View.GONE);
            }
        }
        if (created) {
            getLifecycle().addObserver(viewModel);
            viewModel.getUC().observe(this, this);
            viewModel.registerRxBus();
        }
        initView();
        viewReady = true;
        if (!lazyLoad || isPageVisible()) {
            loadDataOnce();
        }
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        VM vm = initViewModel();
        if (vm != null) {
            return vm;
        }
        return (VM) ViewModelProviders.of(this).get((Class) BaseViewModel.modelClassOf(getClass(), BaseFragment.class));
    }

    private boolean isPageVisible() {
        return getUserVisibleHint() && !isHidden();
    }

    private void loadDataOnce() {
        if (!dataLoaded) {
            dataLoaded = true;
            initData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewReady && !isHidden()) {
            loadDataOnce();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && viewReady && getUserVisibleHint()) {
            loadDataOnce();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        dataLoaded = false;
        dismissDialog();
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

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

    /**
     * Back key, asked by ContainerActivity.
     *
     * @return true when the page handled it
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * The result of a page opened for a result (RESULT_OK only); the map given to
     * setFragmentResult is under {@link #RESULT_KEY}.
     */
    protected void onFragmentResult(int requestCode, Bundle data) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            onFragmentResult(requestCode, data.getExtras());
        }
    }

    /**
     * Sets the result of the hosting activity; the caller then finishes the page.
     */
    public void setFragmentResult(Map map) {
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra(RESULT_KEY, (Serializable) map));
        }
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
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (requestCode == -1) {
            startActivity(intent);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startContainerActivityForResult(canonicalName, -1, bundle);
    }

    @Override
    public void startContainerActivityForResult(String canonicalName, int requestCode, Bundle bundle) {
        startActivity(ContainerActivity.class, ContainerActivity.extras(canonicalName, bundle), requestCode);
    }

    /**
     * Opens the fragment canonicalName in the ContainerActivity (sub)class that intent names.
     */
    public void startFragmentInActivity(Intent intent, Bundle bundle, String canonicalName) {
        startActivity(intent.putExtras(ContainerActivity.extras(canonicalName, bundle)));
    }

    @Override
    public void showDialog(String title) {
        if (!showLoadingLayout || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new LoadingDialog(getActivity());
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

    /**
     * Finishes the activity that shows this page.
     */
    @Override
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void hideSoftInput() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
