/*
 * Supplies RxJava transformers for network calls. They bind a stream to a RxLifecycle provider,
 * subscribe on the io scheduler and deliver on the Android main thread, and pass errors through
 * ThrowableConverter. HandleFuc unwraps a BaseResponse into its data or fails the stream with its
 * message.
 */
package com.melvotec.base.utils;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.melvotec.base.http.BaseResponse;
import com.melvotec.base.http.ThrowableConverter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxUtils {
    /**
     * Works only when the Context object itself implements LifecycleProvider; any other context
     * throws IllegalArgumentException instead of returning a transformer.
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(Context context) {
        if (context instanceof LifecycleProvider) {
            return ((LifecycleProvider) context).bindToLifecycle();
        } else {
            throw new IllegalArgumentException("context not the LifecycleProvider type");
        }
    }

    /**
     * Returns a raw transformer, so callers get an unchecked conversion when composing it.
     */
    public static LifecycleTransformer bindToLifecycle(Fragment fragment) {
        if (fragment instanceof LifecycleProvider) {
            return ((LifecycleProvider) fragment).bindToLifecycle();
        } else {
            throw new IllegalArgumentException("fragment not the LifecycleProvider type");
        }
    }

    /**
     * No type check is needed here, and a null provider throws NullPointerException.
     */
    public static LifecycleTransformer bindToLifecycle(LifecycleProvider provider) {
        return provider.bindToLifecycle();
    }

    public static <T> ObservableTransformer<T, T> observeOnMainThread() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> apiCall) {
                // The call is subscribed and disposed on the io scheduler, and results are
                // delivered on AndroidSchedulers.mainThread().
                return apiCall
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io());
            }
        };
    }

    /**
     * 三个线程池转换
     *
     * @param <T> 泛型
     * @return 返回
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        // Builds the same scheduler chain as observeOnMainThread from raw types, so the generic
        // result is an unchecked conversion.
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable apiCall) {
                return apiCall.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io());
            }
        };
    }


    /**
     * Replaces an upstream error with an error Observable holding the converted throwable, so the
     * stream still terminates with an error.
     */
    private static class HttpResponseFunc<T> implements Function<Throwable, Observable<T>> {

        @Override
        public Observable<T> apply(Throwable throwable) {
            return Observable.error(ThrowableConverter.convert(throwable));
        }
    }

    private static class HandleFuc<T> implements Function<BaseResponse<T>, T> {
        @Override
        public T apply(BaseResponse<T> response) {
            if (!response.isSuccess()) {
                // On failure, the message is getMessage() unless getResult() and getMessage()
                // concatenate to the empty string, in which case it is empty.
                throw new RuntimeException(!"".equals(response.getResult() + response.getMessage()) ? response.getMessage() : "");
            }
            return response.getData();
        }
    }

    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable apiCall) {
                // Only errors raised upstream of where this transformer is composed are converted.
                return apiCall.onErrorResumeNext(new HttpResponseFunc());
            }
        };
    }

}
