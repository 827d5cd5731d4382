/*
 * Runnable that, when run, submits the stored AsyncLoadTask to ThreadPoolExecutorFactory at HIGH
 * priority.
 */
package unnamed;

import anet.channel.thread.ThreadPoolExecutorFactory;

class PriorityTaskSubmitter implements Runnable {

    final AsyncLoadTask task;

    PriorityTaskSubmitter(AsyncLoadTask task){
        this.task = task;
    }

    @Override
    public void run() {
        ThreadPoolExecutorFactory.submitPriorityTask(task,ThreadPoolExecutorFactory.Priority.HIGH);
    }
}
