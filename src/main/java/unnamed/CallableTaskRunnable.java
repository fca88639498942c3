/*
 * Runs a callable and passes its returned value to the TaskSource's setResult.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTaskRunnable implements Runnable {
    public final Callable callable;
    public final TaskSource taskSource;

    public CallableTaskRunnable(TaskExecutor taskExecutor, TaskSource taskSource, Callable callable) {
        this.taskSource = taskSource;
        this.callable = callable;
    }

    @Override
    public final void run() {
        // Only Exception is caught, so an Error thrown by call reaches the running thread and
        // neither setter is called.
        try {
            this.taskSource.setResult(this.callable.call());
        } catch (Exception e) {
            this.taskSource.setException(e);
        }
    }
}
