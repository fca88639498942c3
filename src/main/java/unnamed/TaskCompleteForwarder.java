/*
 * Forwards a finished Task to an OnCompleteListener on a given Executor. The callback is read
 * under the lock only when the runnable runs, so if it is null at that moment nothing is
 * delivered.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskCompleteForwarder<TResult> implements TaskCompleteListener<TResult> {
    public final Object lock = new Object();

    public OnCompleteListener<TResult> callback;

    public Executor executor;

    public TaskCompleteForwarder(Executor executor, OnCompleteListener<TResult> callback) {
        this.callback = callback;
        this.executor = executor;
    }

    /**
     * Passes the finished task to the callback on the executor.
     */
    @Override
    public final void onComplete(final Task<TResult> task) {
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                // The lock is held through callback.onComplete, so other code synchronizing on it
                // waits until the callback returns.
                synchronized (lock) {
                    OnCompleteListener<TResult> callback = TaskCompleteForwarder.this.callback;
                    if (callback == null) {
                        return;
                    }

                    callback.onComplete(task);
                }
            }
        });
    }
}
