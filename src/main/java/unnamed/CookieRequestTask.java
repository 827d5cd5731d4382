/*
 * Sends one request built from a NetworkRequestHolder. Before sending, it appends any stored
 * cookie for the URL to the Cookie header, then passes the request and a ResponseCallback wrapping
 * this task to b.a. cancel() and run() share the volatile cancelled flag: a cancel that comes
 * before run skips the send, and any cancel also reaches whatever Cancelable is held in
 * cancelable.
 */
package unnamed;

import android.text.TextUtils;

import anet.channel.request.Cancelable;
import anet.channel.request.Request;
import anet.channel.util.StringUtils;

public class CookieRequestTask implements CancelableRunnable {
    /**
     * Volatile so a cancel() from another thread is seen by the check at the top of run().
     */
    private volatile boolean cancelled = false;
    volatile Cancelable cancelable = null;
    int retryCount = 0;
    int redirectCount = 0;
    NetworkRequestHolder requestContext;
    Request request;

    public CookieRequestTask(NetworkRequestHolder requestContext) {
        this.requestContext = requestContext;
        this.request = requestContext.request.buildRequest();
    }

    @Override
    public void cancel() {
        // The flag is set before cancelable is touched, so a run() that has not yet reached its
        // check returns without sending.
        cancelled = true;
        if (cancelable != null) {
            cancelable.cancel();
        }
    }

    @Override
    public void run() {
        if (cancelled) {
            return;
        }
        // The cookie setting and the URL are read from the holder's request, not from the copy
        // built in the constructor.
        if (requestContext.request.isCookieEnabled()) {
            String cookieString = CookieUtils.getCookie(requestContext.request.getUrlString());
            if (!TextUtils.isEmpty(cookieString)) {
                Request.Builder builder = request.newBuilder();
                String orgCookie = (String) request.getHeaders().get("Cookie");
                if (!TextUtils.isEmpty(orgCookie)) {
                    // The request's own cookies stay first: an existing "a=1" plus a stored "b=2"
                    // gives "a=1; b=2".
                    cookieString = StringUtils.concatString(orgCookie, "; ", cookieString);
                }
                builder.addHeader("Cookie", cookieString);
                request = builder.build();
            }
        }
        request.a.degraded = 2;
        request.a.sendBeforeTime = System.currentTimeMillis() - request.a.reqStart;
        anet.channel.session.b.a(request, new ResponseCallback(this));
    }
}
