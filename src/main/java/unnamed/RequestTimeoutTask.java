/*
 * Ends a request that has run past its time limit, with status code -202, unless it has already
 * completed. The compareAndSet on the request task's isDone flag settles the race with normal
 * completion. The statistic has its own isDone flag, so the timeout error is only recorded if no
 * other path has already marked the statistic done. The task is then cancelled and its callback
 * receives the -202 finish event.
 */
package unnamed;

import anet.channel.appmonitor.AppMonitor;
import anet.channel.statist.ExceptionStatistic;
import anet.channel.statist.RequestStatistic;
import anet.channel.util.ALog;
import anet.channel.util.ErrorConstant;

import anetwork.channel.aidl.DefaultFinishEvent;

class RequestTimeoutTask implements Runnable {

    final CancelHandler handler;

    RequestTimeoutTask(CancelHandler cancelHandler) {
        this.handler = cancelHandler;
    }

    @Override
    public void run() {
        boolean canceled = this.handler.requestTask.isDone.compareAndSet(false, true);
        if (canceled) {
            RequestStatistic rs = this.handler.requestTask.context.statistic;
            // if task not finish, commit the timeout error
            if (rs.isDone.compareAndSet(false, true)) {
                rs.statusCode = -202;
                rs.msg = ErrorConstant.getErrMsg(-202);
                rs.rspEnd = System.currentTimeMillis();
                ALog.e("anet.UnifiedRequestTask", "task time out", this.handler.requestTask.seqNo, "rs", rs);
                AppMonitor.getInstance().commitStat(new ExceptionStatistic(-202, null, rs, null));
            }
            this.handler.requestTask.cancelTask();
            this.handler.requestTask.callback.onFinish(new DefaultFinishEvent(-202, null, this.handler.requestTask.context.getRequest()));
        }
    }
}
