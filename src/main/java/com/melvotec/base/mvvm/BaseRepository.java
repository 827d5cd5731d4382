package com.melvotec.base.mvvm;

import android.text.TextUtils;

import com.melvotec.base.http.ApiException;
import com.melvotec.base.http.BaseResponse;
import com.melvotec.base.http.LogoutEvent;
import com.melvotec.base.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.EventBus;
import unnamed.ResultCallback;

/**
 * Base of the repositories: runs one backend call and completes its callback on the main thread.
 */
public class BaseRepository {

    /**
     * A successful response gives callback.onSuccess(data). A failed response with a message
     * (and a result other than -1) or a request error with a message gives callback.onError;
     * a re-login answer also posts a LogoutEvent.
     */
    protected <T> Disposable request(Observable<BaseResponse<T>> call, final ResultCallback<T> callback) {
        return call.compose(RxUtils.<BaseResponse<T>>schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<Object>() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void accept(Object o) throws Exception {
                        BaseResponse<T> response = (BaseResponse<T>) o;
                        if (response != null && response.isSuccess()) {
                            callback.onSuccess(response.getData());
                        } else if (response != null && response.getResult() != -1
                                && !TextUtils.isEmpty(response.getMessage())) {
                            if (response.getResult() == BaseResponse.RELOGIN) {
                                EventBus.getDefault().post(new LogoutEvent(response.getMessage()));
                            }
                            callback.onError(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (e instanceof ApiException) {
                            if (!TextUtils.isEmpty(((ApiException) e).message)) {
                                callback.onError(((ApiException) e).message);
                            }
                        } else if (!TextUtils.isEmpty(e.getMessage())) {
                            callback.onError(e.getMessage());
                        }
                    }
                });
    }
}
