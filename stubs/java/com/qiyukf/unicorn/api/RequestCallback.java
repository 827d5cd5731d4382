// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api): outcome of an SDK request.
package com.qiyukf.unicorn.api;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
