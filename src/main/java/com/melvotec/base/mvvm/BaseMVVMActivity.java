package com.melvotec.base.mvvm;

import android.arch.lifecycle.Observer;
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

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Data-binding activity with a view model: the layout of initContentView, the view model from
 * initViewModel or else from the second type argument (VM), bound under initVariableId; then
 * initView, initData and initViewObservable.
 */
public abstract class BaseMVVMActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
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
        registerUIChangeLiveDataCallBack();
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
        Class modelClass = BaseViewModel.class;
        for (Class<?> c = getClass(); c != null && c != BaseMVVMActivity.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (args.length > 1 && args[1] instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) args[1])) {
                    modelClass = (Class<?>) args[1];
                    break;
                }
            }
        }
        return (VM) ViewModelProviders.of(this).get(modelClass);
    }

    /**
     * Carries out the UI events of the view model.
     */
    @SuppressWarnings("unchecked")
    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showDialog(title);
            }
        });
        uc.dismissDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        uc.startActivityEvent.observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                Intent intent = new Intent(BaseMVVMActivity.this, (Class<?>) params.get(BaseViewModel.CLASS));
                Bundle bundle = (Bundle) params.get(BaseViewModel.BUNDLE);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                int requestCode = (Integer) params.get(BaseViewModel.REQUEST_CODE);
                if (requestCode == -1) {
                    startActivity(intent);
                } else {
                    startActivityForResult(intent, requestCode);
                }
            }
        });
        uc.startContainerActivityEvent.observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                startContainerActivityForResult((String) params.get(BaseViewModel.CANONICAL_NAME),
                        (Integer) params.get(BaseViewModel.REQUEST_CODE), (Bundle) params.get(BaseViewModel.BUNDLE));
            }
        });
        uc.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                finish();
            }
        });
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
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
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

    private void startContainerActivityForResult(String canonicalName, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        if (requestCode == -1) {
            startActivity(intent);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    public void showDialog(String title) {
        if (isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new LoadingDialog(this);
        }
        dialog.setMessage(title);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void hideSoftInput() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
    }
}
