/*
 * Runnable that cancels a task: it sets the task's canceled flag first, then aborts its request
 * and finishes it.
 */
package unnamed;

public class CancelRunnable implements Runnable {
    public final CancellableTask task;

    public CancelRunnable(WeakOwnerHolder owner, CancellableTask task, boolean interrupt) {
        this.task = task;
    }

    @Override // java.lang.Runnable
    public void run() {
        CancellableTask task = this.task;
        task.canceled.set(true);
        task.request.abort();
        task.finish();
    }
}
