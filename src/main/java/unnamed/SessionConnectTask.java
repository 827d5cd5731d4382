/*
 * Runnable that obtains a session for one request on whatever thread runs it, times that lookup
 * into the request statistic and hands the request to the owning AsyncLoadTask. The fallback URL
 * and flag are not read here. They go to outer.resolveSession, which returns the session that is
 * finally used.
 */
package unnamed;

import anet.channel.Session;
import anet.channel.SessionCenter;
import anet.channel.statist.RequestStatistic;
import anet.channel.util.HttpUrl;

/**
 * Gets a session for the url, records the connection wait time and sends the request on it.
 */
class SessionConnectTask implements Runnable {

    final AsyncLoadTask outer;
    final SessionCenter sessionCenter;
    final HttpUrl url;
    final RequestStatistic statistic;
    final HttpUrl fallbackUrl;
    final boolean allowFallback;

    SessionConnectTask(AsyncLoadTask asyncLoadTask, SessionCenter sessionCenter, HttpUrl url, RequestStatistic statistic, HttpUrl fallbackUrl, boolean allowFallback) {
        this.outer = asyncLoadTask;
        this.sessionCenter = sessionCenter;
        this.url = url;
        this.statistic = statistic;
        this.fallbackUrl = fallbackUrl;
        this.allowFallback = allowFallback;
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        // The elapsed wall-clock milliseconds of this call become connWaitTime; 3000L is passed as
        // the last argument to SessionCenter.get.
        Session session = sessionCenter.get(url, anet.channel.entity.c.a, 3000L);
        statistic.connWaitTime = System.currentTimeMillis() - start;
        // Set before resolveSession, so it shows only whether this first lookup returned a
        // session.
        statistic.spdyRequestSend = session != null;
        session = outer.resolveSession(session, sessionCenter, fallbackUrl, allowFallback);
        // The request is taken from the outer task's context at send time, together with whatever
        // session resolveSession returned.
        outer.sendRequest(session, outer.requestContext.config.getRequest());
    }
}
