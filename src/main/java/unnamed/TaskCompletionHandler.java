/*
 * Completion listener that, for a task which succeeded and was not cancelled, counts down the
 * waiting source's latch on the given executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskCompletionHandler<TResult> implements TaskCompleteListener<TResult> {
    public Executor executor;
    public final Object lock = new Object();
    public TaskSource<TResult> task;

    @Override
    public final void onComplete(final Task<TResult> completedTask) {
        // Failed or cancelled tasks trigger nothing; the cast requires the completed task to be a
        // CompletedTask.
        if (completedTask.isSuccessful() && !((CompletedTask) completedTask).cancelled) {
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    // The task field is read under the lock, and a null source means nothing is
                    // counted down.
                    synchronized (TaskCompletionHandler.this.lock) {
                        TaskSource<TResult> taskSource = TaskCompletionHandler.this.task;
                        if (taskSource != null) {
                            completedTask.getResult();
                            ((TaskAwaiter.CountDownHolder) taskSource).latch.countDown();
                        }
                    }
                }
            });
        }
    }

    public TaskCompletionHandler(Executor executor, TaskSource<TResult> taskSource) {
        this.task = taskSource;
        this.executor = executor;
    }
}
