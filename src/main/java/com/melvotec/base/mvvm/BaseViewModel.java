package com.melvotec.base.mvvm;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.melvotec.base.utils.KLog;
import com.melvotec.base.utils.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

/**
 * Base of the view models. M is the repository, assigned by the subclass to {@link #model}.
 * UI requests (loading dialog, opening pages, finishing) are posted as events in {@link #getUC()}
 * and carried out by the base fragment or activity that observes them.
 */
public class BaseViewModel<M> extends AndroidViewModel implements LifecycleObserver {
    public static final String CLASS = "CLASS";
    public static final String CANONICAL_NAME = "CANONICAL_NAME";
    public static final String BUNDLE = "BUNDLE";
    public static final String REQUEST_CODE = "REQUEST_CODE";

    public M model;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final UIChangeLiveData uc = new UIChangeLiveData();

    /** 标题栏返回 */
    public BindingCommand backCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public UIChangeLiveData getUC() {
        return uc;
    }

    public Application getApp() {
        return getApplication();
    }

    public void addSubscribe(Disposable disposable) {
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    public void showDialog() {
        showDialog("请稍后...");
    }

    public void showDialog(String title) {
        uc.showDialogEvent.post(title);
    }

    public void dismissDialog() {
        uc.dismissDialogEvent.post(null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        startActivityForResult(clz, -1, bundle);
    }

    /**
     * requestCode -1 starts without waiting for a result.
     */
    public void startActivityForResult(Class<?> clz, int requestCode, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(CLASS, clz);
        params.put(REQUEST_CODE, requestCode);
        if (bundle != null) {
            params.put(BUNDLE, bundle);
        }
        uc.startActivityEvent.post(params);
    }

    /**
     * 跳转容器页面
     *
     * @param canonicalName 规范名 : Fragment.class.getCanonicalName()
     */
    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startContainerActivityForResult(canonicalName, -1, bundle);
    }

    public void startContainerActivityForResult(String canonicalName, int requestCode, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(CANONICAL_NAME, canonicalName);
        params.put(REQUEST_CODE, requestCode);
        if (bundle != null) {
            params.put(BUNDLE, bundle);
        }
        uc.startContainerActivityEvent.post(params);
    }

    /**
     * Opens a page named by its class: an Activity directly, a Fragment in ContainerActivity; the
     * params become String extras. A name that is no class of the app is logged and dropped.
     */
    public void route(String action, Map<String, String> params) {
        if (action == null || action.isEmpty()) {
            return;
        }
        Bundle bundle = new Bundle();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        if (action.endsWith("Activity")) {
            try {
                startActivity(Class.forName(action), bundle);
            } catch (ClassNotFoundException e) {
                KLog.d("route", action);
            }
        } else if (action.endsWith("Fragment")) {
            try {
                Class.forName(action);
                startContainerActivity(action, bundle);
            } catch (ClassNotFoundException e) {
                KLog.d("route", action);
            }
        } else {
            KLog.d("route", action);
        }
    }

    public void finish() {
        uc.finishEvent.post(null);
    }

    /**
     * Called once by the view after the view model is bound; subscribe to bus events here.
     */
    public void registerRxBus() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }

    /**
     * Repository callback bound to this view model: a failure dismisses the loading dialog and
     * shows the message.
     */
    public abstract class ResultCallback<T> extends unnamed.ResultCallback<T> {
        @Override
        public void onError(String message) {
            dismissDialog();
            ToastUtils.showShort(message);
        }
    }

    /**
     * The UI events of a view model.
     */
    public static final class UIChangeLiveData {
        public final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Map<String, Object>> startContainerActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

        /**
         * The activity or fragment that carries out the events.
         */
        public interface Host {
            void showDialog(String title);

            void dismissDialog();

            void startActivity(Class<?> clz, Bundle bundle, int requestCode);

            void startContainerActivityForResult(String canonicalName, int requestCode, Bundle bundle);

            void finish();
        }

        /**
         * Carries out each event on host while owner is active.
         */
        void observe(LifecycleOwner owner, Host host) {
            showDialogEvent.observe(owner, host::showDialog);
            dismissDialogEvent.observe(owner, v -> host.dismissDialog());
            startActivityEvent.observe(owner, params -> host.startActivity((Class<?>) params.get(CLASS),
                    (Bundle) params.get(BUNDLE), (Integer) params.get(REQUEST_CODE)));
            startContainerActivityEvent.observe(owner, params -> host.startContainerActivityForResult(
                    (String) params.get(CANONICAL_NAME), (Integer) params.get(REQUEST_CODE), (Bundle) params.get(BUNDLE)));
            finishEvent.observe(owner, v -> host.finish());
        }
    }

    /**
     * The view-model class that screen, or one of its superclasses below base, names as its second
     * type argument; BaseViewModel when none does.
     */
    static Class<?> modelClassOf(Class<?> screen, Class<?> base) {
        for (Class<?> c = screen; c != null && c != base; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (args.length > 1 && args[1] instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) args[1])) {
                    return (Class<?>) args[1];
                }
            }
        }
        return BaseViewModel.class;
    }

    /**
     * LiveData that delivers each value once, so an event is not repeated when a view observes
     * again.
     */
    public static final class SingleLiveEvent<T> extends MutableLiveData<T> {
        private final AtomicBoolean pending = new AtomicBoolean(false);

        @MainThread
        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<T> observer) {
            super.observe(owner, new Observer<T>() {
                @Override
                public void onChanged(@Nullable T t) {
                    if (pending.compareAndSet(true, false)) {
                        observer.onChanged(t);
                    }
                }
            });
        }

        @MainThread
        @Override
        public void setValue(@Nullable T t) {
            pending.set(true);
            super.setValue(t);
        }

        /**
         * setValue on the main thread, postValue elsewhere.
         */
        void post(T t) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(t);
            } else {
                postValue(t);
            }
        }
    }
}
