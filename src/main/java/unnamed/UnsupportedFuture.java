/*
 * A Future that supports only cancellation: cancel forwards to the wrapped CancelHandler the first
 * time and then records it, while isDone and both get methods throw a RuntimeException.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class UnsupportedFuture implements Future {

    // Objects
    private CancelHandler task;

    // Variables
    private boolean cancelled;

    public UnsupportedFuture(CancelHandler task) {
        this.task = task;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // This guard lets repeated calls reach the handler only once, and the result is true
        // whatever the state.
        if (!this.cancelled) {
            this.task.cancel();
            this.cancelled = true;
        }

        return true;
    }

    @Override
    public boolean isCancelled() {
        // Becomes true after the first cancel call and never resets.
        return this.cancelled;
    }

    @Override
    public boolean isDone() {
        throw new RuntimeException("NOT SUPPORT!");
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return getResult();
    }

    @Override
    public Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // Delegates to getResultWithTimeout, which throws before any waiting.
        return getResultWithTimeout();
    }

    public FutureResult getResult() throws InterruptedException, ExecutionException {
        throw new RuntimeException("NOT SUPPORT!");
    }

    public FutureResult getResultWithTimeout() throws InterruptedException, ExecutionException, TimeoutException {
        throw new RuntimeException("NOT SUPPORT!");
    }
}
