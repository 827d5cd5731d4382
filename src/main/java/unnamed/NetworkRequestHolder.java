/*
 * Keeps a network request with its URL, its callback and two cancellation handles, a running
 * CancelableRunnable and a Future. Each cancel method reads its volatile field into a local once,
 * cancels the handle if one is set and then clears the field.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

class NetworkRequestHolder {

    public final anetwork.channel.entity.h request;//临时快速访问request中的url
    public final String url;

    public volatile AtomicBoolean cancelled = new AtomicBoolean();
    public volatile CancelableRunnable call = null;
    public volatile Future future = null;

    public NetworkCallback callback;

    public NetworkRequestHolder(anetwork.channel.entity.h request, NetworkCallback callback) {
        this.request = request;
        // The URL is copied from the request when the holder is built.
        this.url = request.e;
        this.callback = callback;
    }

    //用Future取消
    public void cancelFuture() {
        Future future = this.future;
        if (future != null) {
            // The true argument lets the task be interrupted if it is already running.
            future.cancel(true);
            this.future = null;
        }
    }

    //取消正在执行的调用
    public void cancelCall() {
        CancelableRunnable call = this.call;
        if (call != null) {
            call.cancel();
            this.call = null;
        }
    }
}
